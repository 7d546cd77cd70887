/*
 * Draws captcha images and keeps each expected answer in the session under the name taken from the
 * URL's type segment. MemberController.resetPassword reads the "resetPassword" attribute, so the
 * client must load an image with type resetPassword in the same session first.
 */
package com.ralbero.sso.crm.member.controller;

import cn.hutool.captcha.AbstractCaptcha;
import cn.hutool.captcha.CaptchaUtil;
import cn.hutool.captcha.generator.MathGenerator;
import cn.hutool.core.math.Calculator;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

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
    public void renderChar(HttpServletRequest request, @PathVariable("type") String type, HttpServletResponse response) throws IOException {
        // The answer is exactly the characters drawn on the 120×40 image.
        AbstractCaptcha captcha = CaptchaUtil.createLineCaptcha(120, 40);
        render(captcha, captcha.getCode(), request, type, response);
    }

    /**
     * 渲染数学验证码图片
     */
    @GetMapping("/validateIoMath/{type}/valid.png")
    public void renderMath(HttpServletRequest request, @PathVariable("type") String type, HttpServletResponse response) throws IOException {
        AbstractCaptcha captcha = CaptchaUtil.createShearCaptcha(120, 40, new MathGenerator(), 4);
        // The image shows an arithmetic expression, and Calculator evaluates it; the cast drops
        // the fraction, so a result of 21.0 is stored as "21".
        render(captcha, String.valueOf((int) Calculator.conversion(captcha.getCode())), request, type, response);
    }

    /**
     * 会话中以type为名保存用户应输入的答案，并输出PNG图片
     */
    private void render(AbstractCaptcha captcha, String answer, HttpServletRequest request, String type,
                        HttpServletResponse response) throws IOException {
        // Each render overwrites the earlier answer for the same type, so only the latest image
        // can be solved.
        request.getSession().setAttribute(type, answer);
        response.setContentType("image/png");
        captcha.write(response.getOutputStream());
    }
}
