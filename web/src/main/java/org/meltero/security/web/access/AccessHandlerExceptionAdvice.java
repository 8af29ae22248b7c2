/*
 * Turns an AccessDeniedException raised while handling a request into an error response, picking
 * between an unauthenticated error and an access-denied error by whether the current caller is
 * anonymous. The exception is logged first. The authentication held in the thread's security
 * context is then checked by an AuthenticationTrustResolver. The chosen standard error goes to the
 * inherited returnErrorMessage together with the request and response.
 */
package org.meltero.security.web.access;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.meltero.data.message.ErrorMessageSource;
import org.meltero.data.message.StandardErrors;
import org.meltero.web.servlet.error.AbstractExceptionAdvice;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.authentication.AuthenticationTrustResolver;
import org.springframework.security.authentication.AuthenticationTrustResolverImpl;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.servlet.ModelAndView;

@RestControllerAdvice
public class AccessHandlerExceptionAdvice extends AbstractExceptionAdvice {

    private static final Logger log = LoggerFactory.getLogger(AccessHandlerExceptionAdvice.class);

    /**
     * The default Spring resolver reports anonymous only for anonymous-token authentications, so a
     * request with no authentication at all is treated as not anonymous and gets the 403 error.
     */
    private AuthenticationTrustResolver authenticationTrustResolver = new AuthenticationTrustResolverImpl();

    public AccessHandlerExceptionAdvice(ErrorMessageSource errorMessageSource) {
        super(errorMessageSource);
    }

    /**
     * 处理403|401异常
     */
    @ExceptionHandler(AccessDeniedException.class)
    public ModelAndView handleAccessDeniedException(AccessDeniedException exception,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        log.warn("AccessDenied: {} message: {}", getRequestInfo(request),
                exception.getMessage());

        // Read from the security context of the current thread, so it reflects the caller of this
        // request; it may be null.
        Authentication authentication = SecurityContextHolder.getContext()
                .getAuthentication();

        boolean isAnonymous = this.authenticationTrustResolver.isAnonymous(authentication);
        // is anonymous indicate 401
        if (isAnonymous) {
            // An anonymous caller was never logged in, so the response asks for authentication
            // instead of refusing permission.
            return returnErrorMessage(StandardErrors.UNAUTHENTICATED.toError(), request,
                    response);
        }

        // else 403
        return returnErrorMessage(StandardErrors.ACCESS_DENIED.toError(), request,
                response);

    }
}
