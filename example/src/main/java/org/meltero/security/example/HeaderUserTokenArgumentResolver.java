/*
 * Fills MVC handler parameters marked UserTokenValue from the X-User-Token request header. The
 * base class calls resolveValue and, when that gives nothing for a required parameter, calls
 * handleMissingValue.
 */
package org.meltero.security.example;

import org.meltero.security.web.annotation.UserTokenValue;
import org.meltero.security.web.resolver.AbstractArgumentResolver;
import org.springframework.core.MethodParameter;
import org.springframework.web.bind.MissingRequestHeaderException;
import org.springframework.web.context.request.NativeWebRequest;

/**
 * Fills a {@link UserTokenValue} handler parameter from the X-User-Token header.
 */
public class HeaderUserTokenArgumentResolver extends AbstractArgumentResolver<UserTokenValue> {

    public HeaderUserTokenArgumentResolver() {
        super(UserTokenValue.class);
    }

    @Override
    public boolean isRequired(UserTokenValue annotation) {
        return annotation.required();
    }

    @Override
    protected void handleMissingValue(MethodParameter parameter) throws MissingRequestHeaderException {
        // Spring MVC answers this exception with 400 Bad Request, which the application test
        // expects for /token without the header.
        throw new MissingRequestHeaderException(ExampleApplication.TOKEN_HEADER, parameter);
    }

    @Override
    protected Object resolveValue(UserTokenValue annotation, MethodParameter parameter,
            NativeWebRequest webRequest) {
        // getHeader gives the first value of the header, or null when it is absent.
        return webRequest.getHeader(ExampleApplication.TOKEN_HEADER);
    }
}
