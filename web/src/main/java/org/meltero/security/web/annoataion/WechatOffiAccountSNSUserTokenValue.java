/*
 * Parameter annotation kept at runtime whose SNSUserTokenValue meta-annotation fixes the
 * WECHAT_OFFIACCOUNT token type, so one annotation stands for the generic form with that type.
 */
package org.meltero.security.web.annoataion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.meltero.security.core.SNSTokenType;

/**
 * 获取微信公众号用户信息Session
 *
 */
@SNSUserTokenValue(type=SNSTokenType.WECHAT_OFFIACCOUNT)
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WechatOffiAccountSNSUserTokenValue {
	/**
	 * Defaults to true, apart from the meta-annotation's value.
	 */
	boolean required() default true;
}
