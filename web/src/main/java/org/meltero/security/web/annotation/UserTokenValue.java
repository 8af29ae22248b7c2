/*
 * Runtime-retained marker for a method parameter that takes a user token, readable through
 * reflection.
 */
package org.meltero.security.web.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *  用户TOKEN参数注解
 */
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface UserTokenValue {
    // Mandatory by default.
    boolean required() default true;
}
