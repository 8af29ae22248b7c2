/*
 * Base for Spring MVC argument resolvers that fill handler parameters carrying one annotation
 * type. Spring selects it through supportsParameter and then calls resolveArgument. That method
 * reads the annotation and asks the subclass's resolveValue for the raw value. It lets the
 * subclass react to a missing required value and puts false in place of null for a primitive
 * boolean. When a binder factory is present, it converts the value to the declared parameter type
 * with a WebDataBinder, rethrowing conversion failures as Spring's method-argument exceptions that
 * name the parameter.
 */
package org.meltero.security.web.resolver;

import java.lang.annotation.Annotation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.ConversionNotSupportedException;
import org.springframework.beans.TypeMismatchException;
import org.springframework.core.MethodParameter;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;
import org.springframework.util.Assert;
import org.springframework.web.bind.ServletRequestBindingException;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.annotation.MethodArgumentConversionNotSupportedException;
import org.springframework.web.method.annotation.MethodArgumentTypeMismatchException;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;
import org.springframework.web.util.UrlPathHelper;

/**
 * 注解参数解析的抽象类
 */
public abstract class AbstractArgumentResolver<A extends Annotation> implements
        HandlerMethodArgumentResolver {

    private static final Logger log = LoggerFactory.getLogger(AbstractArgumentResolver.class);

    private UrlPathHelper urlPathHelper = new UrlPathHelper();

    /**
     * Set once by the constructor and used for both matching and lookup, so any parameter this
     * resolver supports also yields an annotation from resolveAnnotation.
     */
    private Class<A> annotationClass;

    public AbstractArgumentResolver(Class<A> annotationClass) {
        this.annotationClass = annotationClass;
    }

    @Override
    public boolean supportsParameter(MethodParameter parameter) {
        return parameter.hasParameterAnnotation(annotationClass);
    }

    public abstract boolean isRequired(A annotation);

    public A resolveAnnotation(MethodParameter parameter) {
        return parameter.getParameterAnnotation(annotationClass);
    }

    @Nullable
    @Override
    public Object resolveArgument(@NonNull MethodParameter parameter,
            @Nullable ModelAndViewContainer mavContainer,
            @NonNull NativeWebRequest webRequest,
            @Nullable WebDataBinderFactory binderFactory) throws Exception {

        A annotation = resolveAnnotation(parameter);
        // Throws IllegalStateException if resolveArgument is reached for a parameter without the
        // annotation, that is, one supportsParameter would have rejected.
        Assert.state(annotation != null, "No " + annotationClass.getSimpleName() + " annotation");

        String name = parameter.getParameterName();
        // The name is null when the class was compiled without parameter-name information; an
        // empty name is then passed to the binder and the exceptions.
        if (name == null) {
            name = "";
        }
        // For an Optional<T> parameter this points at T, so resolveValue and the boolean default
        // see the inner type, while conversion below still targets the declared parameter type.
        MethodParameter nestedParameter = parameter.nestedIfOptional();
        Object arg = resolveValue(annotation, nestedParameter, webRequest);
        if (arg == null) {
            // A missing value is reported only when the annotation marks it required and the
            // parameter is not an Optional; if handleMissingValue returns without throwing, null
            // carries on.
            if (isRequired(annotation) && !nestedParameter.isOptional()) {
                handleMissingValue(parameter);
            }

            // A missing value for a primitive boolean parameter becomes Boolean.FALSE, since null
            // cannot be assigned to boolean; any other type keeps null.
            arg = handleNullValue(arg, nestedParameter.getNestedParameterType());
        }

        // Without a binder factory, the raw value from resolveValue is returned as is.
        if (binderFactory != null) {
            WebDataBinder binder = binderFactory.createBinder(webRequest, null, name);
            try {
                arg = binder.convertIfNecessary(arg, parameter.getParameterType(), parameter);
            } catch (ConversionNotSupportedException ex) {
                throw new MethodArgumentConversionNotSupportedException(arg,
                        ex.getRequiredType(), name, parameter, ex.getCause());
            } catch (TypeMismatchException ex) {
                throw new MethodArgumentTypeMismatchException(arg, ex.getRequiredType(),
                        name, parameter, ex.getCause());
            }
        }
        return arg;
    }

    protected abstract void handleMissingValue(MethodParameter parameter)
            throws ServletRequestBindingException;

    @Nullable
    private Object handleNullValue(@Nullable Object value, Class<?> paramType) {
        if (value == null && boolean.class.equals(paramType)) {
            return Boolean.FALSE;
        }
        return value;
    }

    @Nullable
    protected abstract Object resolveValue(A annotation, MethodParameter parameter,
            NativeWebRequest webRequest) throws ServletRequestBindingException;
}
