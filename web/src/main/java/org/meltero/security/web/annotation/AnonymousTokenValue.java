/*
 * Runtime-retained marker for a method parameter that takes an anonymous user token, and it can
 * also annotate other annotations.
 */
package org.meltero.security.web.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *  匿名用户TOKEN参数注解
 */
@Target({ElementType.PARAMETER,ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AnonymousTokenValue {
    // Optional by default, unlike every other token annotation here.
    boolean required() default false;
}
