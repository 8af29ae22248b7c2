/*
 * Boots a Spring application that wires the library's MVC and GraphQL token argument resolvers and
 * an advice that turns access errors into JSON. It also sets up a security chain with HTTP Basic
 * and one in-memory user. A GraphQL interceptor copies the X-User-Token header into the GraphQL
 * context, and the GraphQL resolver reads it from there, while the MVC resolver reads the header
 * straight from the request. Permissions are checked in the handlers, not in the filter chain.
 */
package org.meltero.security.example;

import java.util.List;

import org.meltero.data.message.ErrorMessageSource;
import org.meltero.security.web.access.AccessHandlerExceptionAdvice;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.MessageSource;
import org.springframework.context.annotation.Bean;
import org.springframework.graphql.server.WebGraphQlInterceptor;
import org.springframework.security.config.Customizer;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.provisioning.InMemoryUserDetailsManager;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Hosts the library's Spring parts: the access-denied advice, the MVC and the GraphQL token
 * argument resolvers.
 */
@SpringBootApplication
public class ExampleApplication {

    /**
     * Serves as both the header name and the GraphQL context key, for the interceptor and both
     * resolvers alike, so all of them must use this one value.
     */
    public static final String TOKEN_HEADER = "X-User-Token";

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    public AccessHandlerExceptionAdvice accessHandlerExceptionAdvice(MessageSource messageSource) {
        // Error texts are looked up in the application's MessageSource by error code.
        return new AccessHandlerExceptionAdvice(new ErrorMessageSource(messageSource));
    }

    /**
     * Every request is let through, so an anonymous caller reaches the handlers as anonymous.
     */
    @Bean
    public SecurityFilterChain securityFilterChain(HttpSecurity http) throws Exception {
        // With CSRF protection on, POST requests to /graphql that carry no CSRF token would be
        // rejected. HTTP Basic lets a caller log in on each request.
        return http.authorizeHttpRequests(requests -> requests.anyRequest().permitAll())
                .httpBasic(Customizer.withDefaults())
                .csrf(csrf -> csrf.disable())
                .build();
    }

    @Bean
    public InMemoryUserDetailsManager userDetailsManager() {
        // {noop} keeps the password as plain text for the delegating encoder. The single authority
        // is a wildcard permission string: it implies printer:query:lp7200 but not printer:manage.
        return new InMemoryUserDetailsManager(User.withUsername("user").password("{noop}password")
                .authorities("printer:print,query:*").build());
    }

    @Bean
    public WebMvcConfigurer tokenArgumentResolverConfigurer() {
        return new WebMvcConfigurer() {
            @Override
            public void addArgumentResolvers(List<HandlerMethodArgumentResolver> resolvers) {
                // Added to the MVC argument resolvers so that handler parameters marked
                // UserTokenValue are filled from the header.
                resolvers.add(new HeaderUserTokenArgumentResolver());
            }
        };
    }

    @Bean
    public GraphQlUserTokenArgumentResolver graphQlUserTokenArgumentResolver() {
        return new GraphQlUserTokenArgumentResolver();
    }

    /**
     * Carries the token header into the GraphQL context, where the GraphQL resolver reads it.
     */
    @Bean
    public WebGraphQlInterceptor tokenHeaderInterceptor() {
        return (request, chain) -> {
            // getFirst takes the first value if the header repeats, and gives null when the header
            // is absent.
            String token = request.getHeaders().getFirst(TOKEN_HEADER);
            // Without the header nothing is put, so the context has no entry and the GraphQL
            // resolver treats the token as missing.
            if (token != null) {
                request.configureExecutionInput((input, builder) ->
                        builder.graphQLContext(context -> context.put(TOKEN_HEADER, token)).build());
            }
            return chain.next(request);
        };
    }
}
