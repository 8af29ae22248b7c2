/*
 * Grants everything: implies returns true for any permission, including null, without inspecting
 * its argument.
 */
package org.meltero.security.core.auth.permission;

import java.io.Serializable;

import org.meltero.security.core.auth.Permission;

public class AllPermission  implements Permission, Serializable {
    @Override
    public boolean implies(Permission p) {
        return true;
    }
}
