/*
 * Fills GraphQL handler parameters marked UserTokenValue from the GraphQL context entry that the
 * application's interceptor stores under the token header name. The base class decides when a
 * missing value is an error.
 */
package org.meltero.security.example;

import graphql.schema.DataFetchingEnvironment;

import org.meltero.security.graphql.resolver.AbstractTokenArgumentResolver;
import org.meltero.security.web.annotation.UserTokenValue;
import org.springframework.core.MethodParameter;

/**
 * Fills a {@link UserTokenValue} GraphQL handler parameter from the X-User-Token header, which
 * the interceptor put in the GraphQL context.
 */
public class GraphQlUserTokenArgumentResolver extends AbstractTokenArgumentResolver<UserTokenValue> {

    public GraphQlUserTokenArgumentResolver() {
        super(UserTokenValue.class);
    }

    @Override
    public boolean isRequired(UserTokenValue annotation) {
        // A parameter marked required=false raises no error when the token is missing.
        return annotation.required();
    }

    @Override
    protected void handleMissingValue(MethodParameter parameter) {
        // Raised during query execution, so the client sees it in the response's errors entry
        // instead of in the HTTP status.
        throw new IllegalStateException("Missing header " + ExampleApplication.TOKEN_HEADER
                + " for parameter " + parameter.getParameterName());
    }

    @Override
    protected Object resolveValue(UserTokenValue annotation, MethodParameter parameter,
            DataFetchingEnvironment environment) {
        // Gives null when the interceptor found no header and so stored nothing.
        return environment.getGraphQlContext().get(ExampleApplication.TOKEN_HEADER);
    }
}
