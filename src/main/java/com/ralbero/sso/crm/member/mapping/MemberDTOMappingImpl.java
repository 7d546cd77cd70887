/*
 * Converts member data between MemberDTO and MemberVO in both directions with the same set of
 * properties: id, the create, update and delete audit fields, version, params, email, phone and
 * password. Most fields are passed by reference, but the params map gets its own container so the
 * two sides do not share it. The List and Stream methods route each element through the
 * single-object methods. The two-argument methods update an existing target and reuse its params
 * map when it has one.
 */
package com.ralbero.sso.crm.member.mapping;

import com.ralbero.sso.crm.member.dto.MemberDTO;
import com.ralbero.sso.crm.member.vo.MemberVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

@Component
public class MemberDTOMappingImpl implements MemberDTOMapping {

    @Override
    public MemberVO sourceToTarget(MemberDTO source) {
        if ( source == null ) {
            return null;
        }

        MemberVO targetEntity = new MemberVO();

        // Id, audit fields and version are copied as-is, so the VO carries the same identity and
        // version the DTO had.
        targetEntity.setId( source.getId() );
        targetEntity.setCreateBy( source.getCreateBy() );
        targetEntity.setCreateTime( source.getCreateTime() );
        targetEntity.setDeleteFlag( source.getDeleteFlag() );
        targetEntity.setDeleteTime( source.getDeleteTime() );
        targetEntity.setUpdateRemark( source.getUpdateRemark() );
        targetEntity.setUpdateBy( source.getUpdateBy() );
        targetEntity.setUpdateTime( source.getUpdateTime() );
        targetEntity.setVersion( source.getVersion() );
        // Copies params into a new HashMap. The map itself is separate, but its values are the
        // same objects, so mutating a value object is visible on both sides. A null map is skipped
        // and the target keeps its default.
        Map<String, Object> map = source.getParams();
        if ( map != null ) {
            targetEntity.setParams( new HashMap<String, Object>( map ) );
        }
        targetEntity.setEmail( source.getEmail() );
        targetEntity.setPhone( source.getPhone() );
        targetEntity.setPassword( source.getPassword() );

        return targetEntity;
    }

    @Override
    public MemberDTO targetToSource(MemberVO source) {
        if ( source == null ) {
            return null;
        }

        MemberDTO targetEntity = new MemberDTO();

        targetEntity.setId( source.getId() );
        targetEntity.setCreateBy( source.getCreateBy() );
        targetEntity.setCreateTime( source.getCreateTime() );
        targetEntity.setDeleteFlag( source.getDeleteFlag() );
        targetEntity.setDeleteTime( source.getDeleteTime() );
        targetEntity.setUpdateRemark( source.getUpdateRemark() );
        targetEntity.setUpdateBy( source.getUpdateBy() );
        targetEntity.setUpdateTime( source.getUpdateTime() );
        targetEntity.setVersion( source.getVersion() );
        Map<String, Object> map = source.getParams();
        if ( map != null ) {
            targetEntity.setParams( new HashMap<String, Object>( map ) );
        }
        targetEntity.setEmail( source.getEmail() );
        targetEntity.setPhone( source.getPhone() );
        targetEntity.setPassword( source.getPassword() );

        return targetEntity;
    }

    @Override
    public List<MemberVO> sourceToTarget(List<MemberDTO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        // Preserves order and size, with null elements mapped to null entries.
        List<MemberVO> targetList = new ArrayList<MemberVO>( sourceList.size() );
        for ( MemberDTO memberDTO : sourceList ) {
            targetList.add( sourceToTarget( memberDTO ) );
        }

        return targetList;
    }

    public List<MemberDTO> targetToSource(List<MemberVO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        List<MemberDTO> targetList = new ArrayList<MemberDTO>( sourceList.size() );
        for ( MemberVO memberVO : sourceList ) {
            targetList.add( targetToSource( memberVO ) );
        }

        return targetList;
    }

    public List<MemberVO> sourceToTarget(Stream<MemberDTO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        // The collect is terminal, so the supplied stream is consumed, and the result is a new
        // ArrayList.
        return sourceList.map( memberDTO -> sourceToTarget( memberDTO ) ).collect( Collectors.toCollection( ArrayList<MemberVO>::new ) );
    }

    public List<MemberDTO> targetToSource(Stream<MemberVO> sourceList) {
        if ( sourceList == null ) {
            return null;
        }

        return sourceList.map( memberVO -> targetToSource( memberVO ) ).collect( Collectors.toCollection( ArrayList<MemberDTO>::new ) );
    }

    @Override
    public void sourceToTarget(MemberDTO source, MemberVO targetEntity) {
        // A null source does nothing, while a null target with a non-null source fails with
        // NullPointerException on the first setter.
        if ( source == null ) {
            return;
        }

        targetEntity.setId( source.getId() );
        targetEntity.setCreateBy( source.getCreateBy() );
        targetEntity.setCreateTime( source.getCreateTime() );
        targetEntity.setDeleteFlag( source.getDeleteFlag() );
        targetEntity.setDeleteTime( source.getDeleteTime() );
        targetEntity.setUpdateRemark( source.getUpdateRemark() );
        targetEntity.setUpdateBy( source.getUpdateBy() );
        targetEntity.setUpdateTime( source.getUpdateTime() );
        targetEntity.setVersion( source.getVersion() );
        // Params follow four cases. If both maps are present, the target's own map is cleared and
        // refilled, so code holding that map instance sees the new contents; for example, target
        // {a=1} with source {b=2} ends as the same map holding only {b=2}. If the target map is
        // present and the source map is null, the target's map is set to null. If the target map
        // is null and the source map is present, a new HashMap copy is made. If both are null,
        // nothing changes.
        if ( targetEntity.getParams() != null ) {
            Map<String, Object> map = source.getParams();
            if ( map != null ) {
                // Clearing first drops keys absent from the source; putAll alone would leave {a=1}
                // beside {b=2}.
                targetEntity.getParams().clear();
                targetEntity.getParams().putAll( map );
            }
            else {
                targetEntity.setParams( null );
            }
        }
        else {
            Map<String, Object> map = source.getParams();
            if ( map != null ) {
                targetEntity.setParams( new HashMap<String, Object>( map ) );
            }
        }
        targetEntity.setEmail( source.getEmail() );
        targetEntity.setPhone( source.getPhone() );
        targetEntity.setPassword( source.getPassword() );
    }

    @Override
    public void targetToSource(MemberVO source, MemberDTO targetEntity) {
        if ( source == null ) {
            return;
        }

        targetEntity.setId( source.getId() );
        targetEntity.setCreateBy( source.getCreateBy() );
        targetEntity.setCreateTime( source.getCreateTime() );
        targetEntity.setDeleteFlag( source.getDeleteFlag() );
        targetEntity.setDeleteTime( source.getDeleteTime() );
        targetEntity.setUpdateRemark( source.getUpdateRemark() );
        targetEntity.setUpdateBy( source.getUpdateBy() );
        targetEntity.setUpdateTime( source.getUpdateTime() );
        targetEntity.setVersion( source.getVersion() );
        // Same four-case params update as the DTO-to-VO direction, applied to the DTO's map.
        if ( targetEntity.getParams() != null ) {
            Map<String, Object> map = source.getParams();
            if ( map != null ) {
                targetEntity.getParams().clear();
                targetEntity.getParams().putAll( map );
            }
            else {
                targetEntity.setParams( null );
            }
        }
        else {
            Map<String, Object> map = source.getParams();
            if ( map != null ) {
                targetEntity.setParams( new HashMap<String, Object>( map ) );
            }
        }
        targetEntity.setEmail( source.getEmail() );
        targetEntity.setPhone( source.getPhone() );
        targetEntity.setPassword( source.getPassword() );
    }
}
