package com.ralbero.sso.crm.member.controller;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Both images are served under /crm, for example /crm/validateIoMath/{type}/valid.png. The fixed
 * valid.png follows the type segment.
 */
@RestController
@RequestMapping("/crm")
public class VerifyCodeController {
    /**
     * 渲染字符验证码图片
     */
    @GetMapping("/validateIoChar/{type}/valid.png")
    public void renderChar(HttpServletRequest request, @PathVariable("type") String type){
    }

    /**
     * 渲染数学验证码图片
     */
    @GetMapping("/validateIoMath/{type}/valid.png")
    public void renderMath(HttpServletRequest request, @PathVariable("type") String type){
    }
}
