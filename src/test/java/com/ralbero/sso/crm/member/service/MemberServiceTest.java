/*
 * Exercises the member service against the real Spring context, with each test rolled back
 * afterwards by the transactional annotation. Each test first inserts a fresh member through
 * addMember, then drives the service with partly filled DTOs built by probe. The tests check
 * lookup by each key, password matching in queryMember, and that both activation and password
 * reset only take effect when the caller supplies the member's own code.
 */
package com.ralbero.sso.crm.member.service;

import cn.hutool.core.util.RandomUtil;
import com.ralbero.sso.crm.member.dto.MemberDTO;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import javax.annotation.Resource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class MemberServiceTest {

    @Resource
    private IMemberService memberService;

    /**
     * The random code, the email derived from it and the 11 random digits for the phone make each
     * key unlikely to clash with existing rows. The member starts inactive ("0") with password
     * "hash-1", which the later assertions rely on.
     */
    private MemberDTO addMember() {
        String code = "u" + RandomUtil.randomString(10);
        MemberDTO memberDTO = new MemberDTO();
        memberDTO.setCode(code);
        memberDTO.setEmail(code + "@test.local");
        memberDTO.setPhone(RandomUtil.randomNumbers(11));
        memberDTO.setPassword("hash-1");
        memberDTO.setValid("0");
        return memberService.add(memberDTO);
    }

    /**
     * Only the fields passed in are set; the rest stay null, so each call tests a single key or a
     * key-and-password pair.
     */
    private MemberDTO probe(String id, String code, String email, String phone, String password) {
        MemberDTO memberDTO = new MemberDTO();
        memberDTO.setId(id);
        memberDTO.setCode(code);
        memberDTO.setEmail(email);
        memberDTO.setPhone(phone);
        memberDTO.setPassword(password);
        return memberDTO;
    }

    @Test
    void addedMemberIsFoundByEachKey() {
        MemberDTO added = addMember();
        assertNotNull(added.getId());

        // get(0) takes the first match, which holds because the random keys make the added member
        // the only row with that value.
        assertEquals(added.getId(), memberService.find(probe(null, added.getCode(), null, null, null)).get(0).getId());
        assertEquals(added.getId(), memberService.find(probe(null, null, added.getEmail(), null, null)).get(0).getId());
        assertEquals(added.getId(), memberService.find(probe(null, null, null, added.getPhone(), null)).get(0).getId());
        assertEquals(added.getId(), memberService.queryMember(probe(null, null, added.getEmail(), null, "hash-1")).getId());
        assertEquals(added.getId(), memberService.queryMember(probe(null, null, null, added.getPhone(), "hash-1")).getId());
        assertNull(memberService.queryMember(probe(null, null, added.getEmail(), null, "wrong")));
        // With neither email nor phone given, queryMember rejects the probe instead of returning
        // null.
        assertThrows(IllegalArgumentException.class, () -> memberService.queryMember(probe(null, null, null, null, "hash-1")));
        assertEquals(added.getCode(), memberService.queryMemberById(added.getId()).getCode());
    }

    @Test
    void activeNeedsTheMembersCode() {
        MemberDTO added = addMember();

        // A wrong code does not throw; the service returns a DTO without an id and the stored flag
        // stays "0".
        assertNull(memberService.active(probe(added.getId(), "other", null, null, null)).getId());
        assertEquals("0", memberService.queryMemberById(added.getId()).getValid());

        MemberDTO active = memberService.active(probe(added.getId(), added.getCode(), null, null, null));
        assertEquals(added.getId(), active.getId());
        assertEquals("1", memberService.queryMemberById(added.getId()).getValid());
    }

    @Test
    void resetPasswordNeedsTheMembersCode() {
        MemberDTO added = addMember();
        // Activates first using the added DTO itself, which already carries the correct code.
        memberService.active(added);

        // As with activation, a wrong code yields a null id and the stored password stays
        // "hash-1".
        assertNull(memberService.resetPassword(probe(added.getId(), "other", null, null, "hash-2")).getId());
        assertEquals("hash-1", memberService.queryMemberById(added.getId()).getPassword());

        MemberDTO reset = memberService.resetPassword(probe(added.getId(), added.getCode(), null, null, "hash-2"));
        assertEquals("hash-2", reset.getPassword());
        assertEquals("hash-2", memberService.queryMemberById(added.getId()).getPassword());
    }
}
