/*
 * Resolves each permission string by wrapping it in a new WildcardPermission, so no instance is
 * cached or shared between calls.
 */
package org.meltero.security.core.auth.permission;

import org.meltero.security.core.auth.Permission;

public class WildcardPermissionResolver implements PermissionResolver {

    @Override
    public Permission resolvePermission(String permissionString) {
        return new WildcardPermission(permissionString);
    }

}
