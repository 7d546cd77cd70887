/*
 * Converts extended member information between MemberExtInfoDTO and MemberExtInfoVO, copying
 * userId, icon, gender and birthday by reference in each direction. The single-object methods
 * return null for null input. The List and Stream forms map each element through them, and the
 * two-argument forms overwrite a given target.
 */
package com.ralbero.sso.crm.member.mapping;

import com.ralbero.sso.crm.member.dto.MemberExtInfoDTO;
import com.ralbero.sso.crm.member.vo.MemberExtInfoVO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

@Component
public class MemberExtInfoDTOMappingImpl implements MemberExtInfoDTOMapping {

    @Override
    public MemberExtInfoVO sourceToTarget(MemberExtInfoDTO source) {
        if ( source == null ) {
            return null;
        }

        MemberExtInfoVO targetEntity = new MemberExtInfoVO();

        targetEntity.setUserId( source.getUserId() );
        targetEntity.setIcon( source.getIcon() );
        targetEntity.setGender( source.getGender() );
        // Birthday is the same object on both sides, so if its type is mutable, a change made
        // through one object shows through the other.
        targetEntity.setBirthday( source.getBirthday() );

        return targetEntity;
    }

    @Override
    public MemberExtInfoDTO targetToSource(MemberExtInfoVO source) {
        if ( source == null ) {
            return null;
        }

        MemberExtInfoDTO targetEntity = new MemberExtInfoDTO();

        targetEntity.setUserId( source.getUserId() );
        targetEntity.setIcon( source.getIcon() );
        targetEntity.setGender( source.getGender() );
        targetEntity.setBirthday( source.getBirthday() );

        return targetEntity;
    }

    @Override
    public List<MemberExtInfoVO> sourceToTarget(List<MemberExtInfoDTO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        // Output order and size follow the input: two elements in give two out, and a null element
        // gives a null entry rather than being dropped.
        List<MemberExtInfoVO> targetList = new ArrayList<MemberExtInfoVO>( sourceList.size() );
        for ( MemberExtInfoDTO memberExtInfoDTO : sourceList ) {
            targetList.add( sourceToTarget( memberExtInfoDTO ) );
        }

        return targetList;
    }

    public List<MemberExtInfoDTO> targetToSource(List<MemberExtInfoVO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        List<MemberExtInfoDTO> targetList = new ArrayList<MemberExtInfoDTO>( sourceList.size() );
        for ( MemberExtInfoVO memberExtInfoVO : sourceList ) {
            targetList.add( targetToSource( memberExtInfoVO ) );
        }

        return targetList;
    }

    public List<MemberExtInfoVO> sourceToTarget(Stream<MemberExtInfoDTO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        // Collecting is a terminal operation, so the given stream is used up; a null stream
        // returns null rather than an empty list.
        return sourceList.map( memberExtInfoDTO -> sourceToTarget( memberExtInfoDTO ) ).collect( Collectors.toCollection( ArrayList<MemberExtInfoVO>::new ) );
    }

    public List<MemberExtInfoDTO> targetToSource(Stream<MemberExtInfoVO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        return sourceList.map( memberExtInfoVO -> targetToSource( memberExtInfoVO ) ).collect( Collectors.toCollection( ArrayList<MemberExtInfoDTO>::new ) );
    }

    @Override
    public void sourceToTarget(MemberExtInfoDTO source, MemberExtInfoVO targetEntity) {
        // A null source leaves the target unchanged. Otherwise all four fields are overwritten,
        // nulls included, and a null target throws NullPointerException.
        if ( source == null ) {
            return;
        }

        targetEntity.setUserId( source.getUserId() );
        targetEntity.setIcon( source.getIcon() );
        targetEntity.setGender( source.getGender() );
        targetEntity.setBirthday( source.getBirthday() );
    }

    @Override
    public void targetToSource(MemberExtInfoVO source, MemberExtInfoDTO targetEntity) {
        // Mirror of the update above in the VO-to-DTO direction, with the same null rules.
        if ( source == null ) {
            return;
        }

        targetEntity.setUserId( source.getUserId() );
        targetEntity.setIcon( source.getIcon() );
        targetEntity.setGender( source.getGender() );
        targetEntity.setBirthday( source.getBirthday() );
    }
}
