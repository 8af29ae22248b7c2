/*
 * Tests the MVC argument resolver base through a subclass that reads the token from the request
 * parameter named token. Each case picks one handler parameter by index and resolves it against a
 * mock request wrapped for the call. The cases check what a missing value gives for each kind of
 * parameter, and that a found string is converted to the parameter's type through the data binder.
 */
package org.meltero.security.web.resolver;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatExceptionOfType;

import java.lang.reflect.Method;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.meltero.security.web.annotation.UserTokenValue;
import org.springframework.core.MethodParameter;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.bind.ServletRequestBindingException;
import org.springframework.web.bind.support.DefaultDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.context.request.ServletWebRequest;
import org.springframework.web.method.annotation.MethodArgumentTypeMismatchException;

class AbstractArgumentResolverTest {

    /**
     * Reads the token from the "token" request parameter.
     */
    static class ParameterTokenResolver extends AbstractArgumentResolver<UserTokenValue> {

        ParameterTokenResolver() {
            super(UserTokenValue.class);
        }

        @Override
        public boolean isRequired(UserTokenValue annotation) {
            return annotation.required();
        }

        @Override
        protected void handleMissingValue(MethodParameter parameter) throws ServletRequestBindingException {
            throw new ServletRequestBindingException("missing");
        }

        @Override
        protected Object resolveValue(UserTokenValue annotation, MethodParameter parameter,
                NativeWebRequest webRequest) {
            return webRequest.getParameter("token");
        }
    }

    /**
     * The parameters by index: 0 is an Optional and required, 1 a primitive boolean not required,
     * 2 a String not required, and 3 an int required.
     */
    @SuppressWarnings("unused")
    void handler(@UserTokenValue Optional<String> optional, @UserTokenValue(required = false) boolean flag,
            @UserTokenValue(required = false) String notRequired, @UserTokenValue int number) {
    }

    /**
     * JUnit builds a new test instance for each test method, so every test starts with a request
     * that has no parameters.
     */
    private final MockHttpServletRequest request = new MockHttpServletRequest();

    private Object resolve(int index) throws Exception {
        Method method = getClass().getDeclaredMethod("handler", Optional.class, boolean.class, String.class, int.class);
        MethodParameter parameter = new MethodParameter(method, index);
        // No ModelAndViewContainer is passed. The binder factory, built with no initializer,
        // supplies the conversion of the string value to the parameter type.
        return new ParameterTokenResolver().resolveArgument(parameter, null,
                new ServletWebRequest(this.request), new DefaultDataBinderFactory(null));
    }

    @Test
    void missingValueBranches() throws Exception {
        // With no token parameter, the cases give Optional.empty, false for the primitive, and
        // null for the optional String. The required int gets handleMissingValue's exception.
        assertThat(resolve(0)).isEqualTo(Optional.empty());
        assertThat(resolve(1)).isEqualTo(false);
        assertThat(resolve(2)).isNull();
        assertThatExceptionOfType(ServletRequestBindingException.class).isThrownBy(() -> resolve(3));
    }

    @Test
    void valueIsConvertedToParameterType() throws Exception {
        this.request.setParameter("token", "42");
        // The string 42 is converted to the int parameter's type, giving the number 42.
        assertThat(resolve(3)).isEqualTo(42);

        this.request.setParameter("token", "abc");
        // The string abc cannot become an int, so conversion fails with a type mismatch.
        assertThatExceptionOfType(MethodArgumentTypeMismatchException.class).isThrownBy(() -> resolve(3));
    }
}
