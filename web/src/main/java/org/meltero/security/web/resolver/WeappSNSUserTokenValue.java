/*
 * Declares a parameter-only annotation, kept at runtime so reflection can read it, that carries an
 * SNSUserTokenValue setting.
 */
package org.meltero.security.web.resolver;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.meltero.security.web.annotation.SNSUserTokenValue;

/**
 * 微信小程序专用注解
 */
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WeappSNSUserTokenValue {

    // When omitted, this defaults to an SNSUserTokenValue using all of its own defaults.
    SNSUserTokenValue token() default @SNSUserTokenValue;
}
