package org.meltero.security.core.auth;

/**
 * Represents the act of allowing or disallowing access to a resource.
 */
public interface Permission {

    /**
     * Returns {@code true} if this {@code Permission} implies the specified permission, {@code false} otherwise.
     *
     * @param p the permission to check
     * @return {@code true} if this permission implies the specified permission, {@code false} otherwise
     */
    boolean implies(Permission p);

}
