/*
 * Turns a permission string into a Permission that implies checks can use.
 */
package org.meltero.security.core.auth.permission;

import org.meltero.security.core.auth.Permission;

public interface PermissionResolver {
    Permission resolvePermission(String permissionString);
}
