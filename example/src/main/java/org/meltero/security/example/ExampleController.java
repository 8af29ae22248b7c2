/*
 * Exposes handlers that return the caller's token as the MVC and GraphQL resolvers fill it, plus
 * one that checks a requested permission against the current authentication's authorities. Each
 * authority string is parsed with the same wildcard resolver as the request. The first authority
 * that implies the request grants access.
 */
package org.meltero.security.example;

import org.meltero.security.core.auth.Permission;
import org.meltero.security.core.auth.permission.PermissionResolver;
import org.meltero.security.core.auth.permission.WildcardPermissionResolver;
import org.meltero.security.web.annotation.UserTokenValue;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The handlers through which the library's parts run: Spring MVC endpoints and a GraphQL query.
 */
@RestController
public class ExampleController {

    private final PermissionResolver permissionResolver = new WildcardPermissionResolver();

    @GetMapping("/token")
    public String token(@UserTokenValue String token) {
        return token;
    }

    @QueryMapping("token")
    public String graphQlToken(@UserTokenValue String token) {
        return token;
    }

    /**
     * 200 when one of the caller's authorities, read as a permission string, implies the asked
     * permission; else AccessDeniedException, which AccessHandlerExceptionAdvice answers.
     */
    @GetMapping("/permissions/check")
    public String check(@RequestParam String permission) {
        // Parsed first, so an unparsable permission fails before any authority is looked at.
        Permission asked = this.permissionResolver.resolvePermission(permission);
        // Read from the thread's security context, which the filter chain filled for this request.
        // A null authentication is treated as having no authorities.
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // For the example user, the one authority printer:print,query:* implies
        // printer:query:lp7200, so that request is granted.
        if (authentication != null && authentication.getAuthorities().stream().anyMatch(
                authority -> this.permissionResolver.resolvePermission(authority.getAuthority()).implies(asked))) {
            return "granted: " + permission;
        }
        // Thrown for anonymous and logged-in callers alike. The application test expects 401 for
        // the first and 403 for the second.
        throw new AccessDeniedException("Not granted: " + permission);
    }
}
