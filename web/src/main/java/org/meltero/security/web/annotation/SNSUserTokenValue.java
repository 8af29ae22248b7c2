/*
 * Runtime-retained parameter annotation for social user tokens that names SNSTokenType values, and
 * it can annotate annotation types so the platform-specific annotations each preset one type.
 */
package org.meltero.security.web.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.meltero.security.core.SNSTokenType;

/**
 *  社交网络-用户TOKEN参数注解
 */
@Target({ElementType.PARAMETER,ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SNSUserTokenValue {
    // Empty by default, so a bare use names no type.
    SNSTokenType[] type() default {};
    boolean required() default true;
}
