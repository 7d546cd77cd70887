/*
 * Converts mail templates between the MailTemplate entity and MailTemplateDTO, copying code, name
 * and template by reference in each direction. The single-object methods return null for null
 * input and build a new object otherwise. The List and Stream variants delegate to them for each
 * element, and the two-argument methods write into a target supplied by the caller.
 */
package com.ralbero.sso.crm.mail.mapping;

import com.ralbero.sso.crm.mail.dto.MailTemplateDTO;
import com.ralbero.sso.crm.mail.entity.MailTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

@Component
public class MailTemplateMappingImpl implements MailTemplateMapping {

    @Override
    public MailTemplateDTO sourceToTarget(MailTemplate source) {
        if ( source == null ) {
            return null;
        }

        MailTemplateDTO targetEntity = new MailTemplateDTO();

        targetEntity.setCode( source.getCode() );
        targetEntity.setName( source.getName() );
        // Only these three properties are set; any other property of the new DTO keeps its
        // constructor default.
        targetEntity.setTemplate( source.getTemplate() );

        return targetEntity;
    }

    @Override
    public MailTemplate targetToSource(MailTemplateDTO source) {
        if ( source == null ) {
            return null;
        }

        MailTemplate targetEntity = new MailTemplate();

        targetEntity.setCode( source.getCode() );
        targetEntity.setName( source.getName() );
        targetEntity.setTemplate( source.getTemplate() );

        return targetEntity;
    }

    @Override
    public List<MailTemplateDTO> sourceToTarget(List<MailTemplate> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        // Keeps order and length: a list of three templates, one of them null, gives three entries
        // with null at the same position.
        List<MailTemplateDTO> targetList = new ArrayList<MailTemplateDTO>( sourceList.size() );
        for ( MailTemplate mailTemplate : sourceList ) {
            targetList.add( sourceToTarget( mailTemplate ) );
        }

        return targetList;
    }

    public List<MailTemplate> targetToSource(List<MailTemplateDTO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        List<MailTemplate> targetList = new ArrayList<MailTemplate>( sourceList.size() );
        for ( MailTemplateDTO mailTemplateDTO : sourceList ) {
            targetList.add( targetToSource( mailTemplateDTO ) );
        }

        return targetList;
    }

    public List<MailTemplateDTO> sourceToTarget(Stream<MailTemplate> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        // Consumes the stream with a terminal collect into a new ArrayList, so the same stream
        // cannot be passed again.
        return sourceList.map( mailTemplate -> sourceToTarget( mailTemplate ) ).collect( Collectors.toCollection( ArrayList<MailTemplateDTO>::new ) );
    }

    public List<MailTemplate> targetToSource(Stream<MailTemplateDTO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        return sourceList.map( mailTemplateDTO -> targetToSource( mailTemplateDTO ) ).collect( Collectors.toCollection( ArrayList<MailTemplate>::new ) );
    }

    @Override
    public void sourceToTarget(MailTemplate source, MailTemplateDTO targetEntity) {
        // With a null source the target is left as it was. Otherwise code, name and template are
        // all overwritten, null values included, and a null target then throws
        // NullPointerException.
        if ( source == null ) {
            return;
        }

        targetEntity.setCode( source.getCode() );
        targetEntity.setName( source.getName() );
        targetEntity.setTemplate( source.getTemplate() );
    }

    @Override
    public void targetToSource(MailTemplateDTO source, MailTemplate targetEntity) {
        if ( source == null ) {
            return;
        }

        targetEntity.setCode( source.getCode() );
        targetEntity.setName( source.getName() );
        targetEntity.setTemplate( source.getTemplate() );
    }
}
