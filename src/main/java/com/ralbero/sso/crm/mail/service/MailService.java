/*
 * Turns a MailDTO into one MIME message and sends it through the injected JavaMailSender. The
 * sender defaults to the sso.mail.from property. When a template name is given, the body is the
 * Thymeleaf output of that template with the DTO text bound as the variable text, marked as HTML.
 * Otherwise the text is sent as plain text.
 */
package com.ralbero.sso.crm.mail.service;

import cn.hutool.core.util.ObjectUtil;
import com.ralbero.sso.crm.mail.dto.MailDTO;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.stereotype.Service;
import org.thymeleaf.ITemplateEngine;
import org.thymeleaf.context.Context;

import javax.annotation.Resource;
import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

/**
 * 邮件发送服务：有模板的邮件由Thymeleaf渲染（模板中以text取得正文参数），否则发送其文本
 */
@Service
public class MailService {

    @Resource
    private JavaMailSender mailSender;

    @Resource
    private ITemplateEngine templateEngine;

    @Value("${sso.mail.from}")
    private String from;

    public void send(MailDTO mailDTO) throws MessagingException {
        MimeMessage message = mailSender.createMimeMessage();
        MimeMessageHelper helper = new MimeMessageHelper(message);
        helper.setFrom(ObjectUtil.defaultIfNull(mailDTO.getFrom(), from));
        helper.setTo(mailDTO.getTo());
        // Null cc and bcc arrays are skipped, so the helper only receives real arrays.
        if (mailDTO.getCc() != null) helper.setCc(mailDTO.getCc());
        if (mailDTO.getBcc() != null) helper.setBcc(mailDTO.getBcc());
        helper.setSubject(mailDTO.getSubject());
        // isNotEmpty treats both null and an empty string as no template, so either sends plain
        // text.
        if (ObjectUtil.isNotEmpty(mailDTO.getTemplate())) {
            Context context = new Context();
            context.setVariable("text", mailDTO.getText());
            helper.setText(templateEngine.process(mailDTO.getTemplate(), context), true);
        } else {
            helper.setText(mailDTO.getText());
        }
        mailSender.send(message);
    }
}
