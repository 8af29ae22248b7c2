/*
 * Tests the GraphQL argument resolver base through a small subclass that reads the token from the
 * context entry named token. Each case picks one handler parameter by index and resolves it
 * against a fresh DataFetchingEnvironment built from the given context map. Together the cases
 * cover what the base class returns or throws for a missing value and how it wraps an Optional.
 */
package org.meltero.security.graphql.resolver;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalStateException;

import graphql.GraphQLContext;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.DataFetchingEnvironmentImpl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.springframework.core.MethodParameter;

class AbstractTokenArgumentResolverTest {

    /**
     * Runtime retention is needed so that the resolver can find the annotation on handler's
     * parameters through reflection.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Token {
        boolean required() default true;
    }

    /**
     * Reads the token from the "token" entry of the GraphQL context.
     */
    static class ContextTokenResolver extends AbstractTokenArgumentResolver<Token> {

        ContextTokenResolver() {
            super(Token.class);
        }

        @Override
        public boolean isRequired(Token annotation) {
            return annotation.required();
        }

        @Override
        protected void handleMissingValue(MethodParameter parameter) {
            throw new IllegalStateException("missing");
        }

        @Override
        protected Object resolveValue(Token annotation, MethodParameter parameter,
                DataFetchingEnvironment environment) {
            return environment.getGraphQlContext().get("token");
        }
    }

    /**
     * Its parameters cover the cases by index: 0 is an Optional and required, 1 a primitive
     * boolean not required, 2 a String not required, and 3 a String required.
     */
    @SuppressWarnings("unused")
    void handler(@Token Optional<String> optional, @Token(required = false) boolean flag,
            @Token(required = false) String notRequired, @Token String required) {
    }

    /**
     * index picks a handler parameter, and context becomes the GraphQL context that resolveValue
     * reads.
     */
    private Object resolve(int index, Map<String, Object> context) throws Exception {
        Method method = getClass().getDeclaredMethod("handler", Optional.class, boolean.class, String.class, String.class);
        DataFetchingEnvironment environment = DataFetchingEnvironmentImpl.newDataFetchingEnvironment()
                .graphQLContext(GraphQLContext.of(context)).build();
        return new ContextTokenResolver().resolveArgument(new MethodParameter(method, index), environment);
    }

    @Test
    void missingValueBranches() throws Exception {
        // With an empty context, the Optional gets Optional.empty even though required, and the
        // primitive gets false since it cannot be null. The non-required String gets null, and
        // only the required String reaches handleMissingValue.
        assertThat(resolve(0, Map.of())).isEqualTo(Optional.empty());
        assertThat(resolve(1, Map.of())).isEqualTo(false);
        assertThat(resolve(2, Map.of())).isNull();
        assertThatIllegalStateException().isThrownBy(() -> resolve(3, Map.of()));
    }

    @Test
    void optionalParameterGetsValueWrapped() throws Exception {
        // A present value is wrapped to match the Optional parameter type.
        assertThat(resolve(0, Map.of("token", "abc"))).isEqualTo(Optional.of("abc"));
    }
}
