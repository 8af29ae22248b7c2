/*
 * Resolves GraphQL handler method arguments marked with a given annotation, leaving value lookup
 * and missing-value handling to subclasses. Spring calls supportsParameter to pick parameters
 * carrying the annotation, then resolveArgument, which reads that annotation, unwraps an Optional
 * parameter, asks resolveValue for the value and post-processes a null result. The annotation type
 * is fixed at construction and shared by every step.
 */
package org.meltero.security.graphql.resolver;

import graphql.schema.DataFetchingEnvironment;

import java.lang.annotation.Annotation;
import java.util.Optional;

import org.springframework.core.MethodParameter;
import org.springframework.graphql.data.method.HandlerMethodArgumentResolver;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;
import org.springframework.util.Assert;

public abstract class AbstractTokenArgumentResolver<A extends Annotation> implements HandlerMethodArgumentResolver {

    private Class<A> annotationClass;

    public AbstractTokenArgumentResolver(Class<A> annotationClass) {
        this.annotationClass = annotationClass;
    }

    public boolean supportsParameter(MethodParameter parameter) {
        return parameter.hasParameterAnnotation(this.annotationClass);
    }

    public A resolveAnnotation(MethodParameter parameter) {
        return parameter.getParameterAnnotation(this.annotationClass);
    }

    /**
     * Return whether the parameter is required.
     *
     * @param annotation the parameter annotation (never {@code null})
     * @return whether the parameter is required
     */
    public abstract boolean isRequired(A annotation);

    @Nullable
    public Object resolveArgument(@NonNull MethodParameter parameter, @NonNull DataFetchingEnvironment environment)
            throws Exception {

        A annotation = this.resolveAnnotation(parameter);
        // A parameter accepted by supportsParameter carries the annotation, so this only fails
        // with IllegalStateException if resolveArgument is called for some other parameter.
        Assert.state(annotation != null, "No " + this.annotationClass.getSimpleName() + " annotation");

        // For an Optional<String> parameter this gives the nested String parameter, so
        // resolveValue and the boolean check see the inner type.
        MethodParameter nestedParameter = parameter.nestedIfOptional();
        Object arg = resolveValue(annotation, nestedParameter, environment);
        if (arg == null) {
            // An Optional parameter never counts as missing, so for Optional<T> a null value ends
            // up as Optional.empty().
            if (this.isRequired(annotation) && !nestedParameter.isOptional()) {
                handleMissingValue(parameter);
            }

            arg = handleNullValue(arg, nestedParameter.getNestedParameterType());
        }

        // No binder converts the value here, so an Optional parameter gets its wrapper back
        // explicitly.
        return parameter.isOptional() ? Optional.ofNullable(arg) : arg;
    }

    protected abstract void handleMissingValue(MethodParameter parameter);

    @Nullable
    private Object handleNullValue(@Nullable Object value, Class<?> paramType) {
        // Only primitive boolean is replaced here, since null cannot fill a primitive; other
        // primitive types stay null.
        if (value == null && boolean.class.equals(paramType)) {
            return Boolean.FALSE;
        }
        return value;
    }

    @Nullable
    protected abstract Object resolveValue(A annotation, MethodParameter parameter,
                                           DataFetchingEnvironment environment);
}
