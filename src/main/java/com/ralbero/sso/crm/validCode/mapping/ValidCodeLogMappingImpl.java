/*
 * Converts between ValidCodeLog entities and ValidCodeLogDTO objects in both directions, copying
 * id, validKey, validCode and the two timestamps. The single-object methods do the copying; the
 * list and stream overloads call them per element, and the two-argument overloads copy into an
 * existing object instead of creating one. A null input gives null or, for the in-place forms,
 * leaves the other object unchanged.
 */
package com.ralbero.sso.crm.validCode.mapping;

import com.ralbero.sso.crm.validCode.dto.ValidCodeLogDTO;
import com.ralbero.sso.crm.validCode.entity.ValidCodeLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

@Component
public class ValidCodeLogMappingImpl implements ValidCodeLogMapping {

    @Override
    public ValidCodeLogDTO sourceToTarget(ValidCodeLog source) {
        if ( source == null ) {
            return null;
        }

        // The builder only takes validKey and validCode; id and the timestamps are set with
        // setters on the built object afterwards.
        ValidCodeLogDTO.ValidCodeLogDTOBuilder validCodeLogDTO = ValidCodeLogDTO.builder();

        validCodeLogDTO.validKey( source.getValidKey() );
        validCodeLogDTO.validCode( source.getValidCode() );

        ValidCodeLogDTO target = validCodeLogDTO.build();

        target.setId( source.getId() );
        target.setCreateTime( source.getCreateTime() );
        target.setUpdateTime( source.getUpdateTime() );

        return target;
    }

    @Override
    public ValidCodeLog targetToSource(ValidCodeLogDTO target) {
        if ( target == null ) {
            return null;
        }

        ValidCodeLog validCodeLog = new ValidCodeLog();

        validCodeLog.setId( target.getId() );
        validCodeLog.setValidKey( target.getValidKey() );
        validCodeLog.setValidCode( target.getValidCode() );
        validCodeLog.setCreateTime( target.getCreateTime() );
        validCodeLog.setUpdateTime( target.getUpdateTime() );

        return validCodeLog;
    }

    @Override
    public List<ValidCodeLogDTO> sourceToTarget(List<ValidCodeLog> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        // Sized to the input and filled in order, one output per element, so a null element
        // becomes a null entry.
        List<ValidCodeLogDTO> list = new ArrayList<ValidCodeLogDTO>( sourceList.size() );
        for ( ValidCodeLog validCodeLog : sourceList ) {
            list.add( sourceToTarget( validCodeLog ) );
        }

        return list;
    }

    /**
     * Same per-element mapping as the list overload above, in the entity direction.
     */
    public List<ValidCodeLog> targetToSource(List<ValidCodeLogDTO> targetList) {
        if ( targetList == null ) {
            return null;
        }

        List<ValidCodeLog> list = new ArrayList<ValidCodeLog>( targetList.size() );
        for ( ValidCodeLogDTO validCodeLogDTO : targetList ) {
            list.add( targetToSource( validCodeLogDTO ) );
        }

        return list;
    }

    public List<ValidCodeLogDTO> sourceToTarget(Stream<ValidCodeLog> sourceStream) {
        if ( sourceStream == null ) {
            return null;
        }

        // Collects into an ArrayList; the stream is consumed by this call and cannot be reused.
        return sourceStream.map( validCodeLog -> sourceToTarget( validCodeLog ) ).collect( Collectors.toCollection( ArrayList::new ) );
    }

    public List<ValidCodeLog> targetToSource(Stream<ValidCodeLogDTO> targetStream) {
        if ( targetStream == null ) {
            return null;
        }

        return targetStream.map( validCodeLogDTO -> targetToSource( validCodeLogDTO ) ).collect( Collectors.toCollection( ArrayList::new ) );
    }

    @Override
    public void sourceToTarget(ValidCodeLog source, ValidCodeLogDTO target) {
        // Only the source is null-checked; a null target with a non-null source throws
        // NullPointerException.
        if ( source == null ) {
            return;
        }

        target.setId( source.getId() );
        target.setCreateTime( source.getCreateTime() );
        target.setUpdateTime( source.getUpdateTime() );
        target.setValidKey( source.getValidKey() );
        target.setValidCode( source.getValidCode() );
    }

    @Override
    public void targetToSource(ValidCodeLogDTO target, ValidCodeLog source) {
        // Overwrites every mapped field of the existing entity, including id, with the DTO's
        // values, nulls included.
        if ( target == null ) {
            return;
        }

        source.setId( target.getId() );
        source.setValidKey( target.getValidKey() );
        source.setValidCode( target.getValidCode() );
        source.setCreateTime( target.getCreateTime() );
        source.setUpdateTime( target.getUpdateTime() );
    }
}
