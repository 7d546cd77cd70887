/*
 * Converts mail objects between MailDTO and MailVO in both directions, copying the same properties
 * each way. The single-object methods do the work, and the List and Stream variants loop over
 * them, so null elements become null entries. The creating methods return fresh objects, while the
 * two-argument methods overwrite an existing target in place. The recipient arrays to, cc and bcc
 * are copied rather than shared, so later edits to one side's arrays do not reach the other. The
 * from, text, subject and template values are passed by reference.
 */
package com.ralbero.sso.crm.mail.mapping;

import com.ralbero.sso.crm.mail.dto.MailDTO;
import com.ralbero.sso.crm.mail.vo.MailVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

@Component
public class MailDTOMappingImpl implements MailDTOMapping {

    @Override
    public MailVO sourceToTarget(MailDTO source) {
        // A null source yields null, which is also how null elements pass through the list and
        // stream methods.
        if ( source == null ) {
            return null;
        }

        MailVO targetEntity = new MailVO();

        targetEntity.setFrom( source.getFrom() );
        String[] to = source.getTo();
        if ( to != null ) {
            // Copies the array so the VO does not share it with the DTO. For example, a two-entry
            // to array becomes a new two-entry array, and replacing to[0] on the DTO later leaves
            // the VO unchanged. A null array is skipped, leaving whatever default the new VO
            // holds.
            targetEntity.setTo( Arrays.copyOf( to, to.length ) );
        }
        targetEntity.setText( source.getText() );
        targetEntity.setSubject( source.getSubject() );
        String[] cc = source.getCc();
        if ( cc != null ) {
            targetEntity.setCc( Arrays.copyOf( cc, cc.length ) );
        }
        String[] bcc = source.getBcc();
        if ( bcc != null ) {
            targetEntity.setBcc( Arrays.copyOf( bcc, bcc.length ) );
        }
        targetEntity.setTemplate( source.getTemplate() );

        return targetEntity;
    }

    @Override
    public MailDTO targetToSource(MailVO source) {
        if ( source == null ) {
            return null;
        }

        MailDTO targetEntity = new MailDTO();

        targetEntity.setFrom( source.getFrom() );
        String[] to = source.getTo();
        if ( to != null ) {
            targetEntity.setTo( Arrays.copyOf( to, to.length ) );
        }
        targetEntity.setText( source.getText() );
        targetEntity.setSubject( source.getSubject() );
        String[] cc = source.getCc();
        if ( cc != null ) {
            targetEntity.setCc( Arrays.copyOf( cc, cc.length ) );
        }
        String[] bcc = source.getBcc();
        if ( bcc != null ) {
            targetEntity.setBcc( Arrays.copyOf( bcc, bcc.length ) );
        }
        targetEntity.setTemplate( source.getTemplate() );

        return targetEntity;
    }

    @Override
    public List<MailVO> sourceToTarget(List<MailDTO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        // Pre-sized to the input size, with each element sent through the single-object overload
        // in order, so output index i matches input index i.
        List<MailVO> targetList = new ArrayList<MailVO>( sourceList.size() );
        for ( MailDTO mailDTO : sourceList ) {
            targetList.add( sourceToTarget( mailDTO ) );
        }

        return targetList;
    }

    public List<MailDTO> targetToSource(List<MailVO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        List<MailDTO> targetList = new ArrayList<MailDTO>( sourceList.size() );
        for ( MailVO mailVO : sourceList ) {
            targetList.add( targetToSource( mailVO ) );
        }

        return targetList;
    }

    public List<MailVO> sourceToTarget(Stream<MailDTO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        // Runs a terminal collect on the given stream, so the caller's stream is consumed and
        // cannot be reused; the result is always a mutable ArrayList.
        return sourceList.map( mailDTO -> sourceToTarget( mailDTO ) ).collect( Collectors.toCollection( ArrayList<MailVO>::new ) );
    }

    public List<MailDTO> targetToSource(Stream<MailVO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        return sourceList.map( mailVO -> targetToSource( mailVO ) ).collect( Collectors.toCollection( ArrayList<MailDTO>::new ) );
    }

    @Override
    public void sourceToTarget(MailDTO source, MailVO targetEntity) {
        // A null source leaves the target untouched, while a null target with a non-null source
        // throws NullPointerException at the first setter.
        if ( source == null ) {
            return;
        }

        targetEntity.setFrom( source.getFrom() );
        String[] to = source.getTo();
        if ( to != null ) {
            targetEntity.setTo( Arrays.copyOf( to, to.length ) );
        }
        else {
            // Unlike the creating methods, a null source array here clears the target's array, so
            // the target ends with exactly the source's recipients.
            targetEntity.setTo( null );
        }
        targetEntity.setText( source.getText() );
        targetEntity.setSubject( source.getSubject() );
        String[] cc = source.getCc();
        if ( cc != null ) {
            targetEntity.setCc( Arrays.copyOf( cc, cc.length ) );
        }
        else {
            targetEntity.setCc( null );
        }
        String[] bcc = source.getBcc();
        if ( bcc != null ) {
            targetEntity.setBcc( Arrays.copyOf( bcc, bcc.length ) );
        }
        else {
            targetEntity.setBcc( null );
        }
        targetEntity.setTemplate( source.getTemplate() );
    }

    @Override
    public void targetToSource(MailVO source, MailDTO targetEntity) {
        if ( source == null ) {
            return;
        }

        targetEntity.setFrom( source.getFrom() );
        String[] to = source.getTo();
        if ( to != null ) {
            targetEntity.setTo( Arrays.copyOf( to, to.length ) );
        }
        else {
            targetEntity.setTo( null );
        }
        targetEntity.setText( source.getText() );
        targetEntity.setSubject( source.getSubject() );
        String[] cc = source.getCc();
        if ( cc != null ) {
            targetEntity.setCc( Arrays.copyOf( cc, cc.length ) );
        }
        else {
            targetEntity.setCc( null );
        }
        String[] bcc = source.getBcc();
        if ( bcc != null ) {
            targetEntity.setBcc( Arrays.copyOf( bcc, bcc.length ) );
        }
        else {
            targetEntity.setBcc( null );
        }
        targetEntity.setTemplate( source.getTemplate() );
    }
}
