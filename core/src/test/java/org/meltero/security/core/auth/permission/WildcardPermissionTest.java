/*
 * Checks permission strings from WildcardPermissionResolver against one another as
 * granted.implies(asked). The cases cover wildcards, comma sub-part lists, differing part counts,
 * letter case and a permission of another class, and blank or null strings must be refused.
 */
package org.meltero.security.core.auth.permission;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;

import org.junit.jupiter.api.Test;
import org.meltero.security.core.auth.Permission;

class WildcardPermissionTest {

    private final PermissionResolver resolver = new WildcardPermissionResolver();

    private boolean implies(String granted, String asked) {
        return this.resolver.resolvePermission(granted).implies(this.resolver.resolvePermission(asked));
    }

    @Test
    void wildcardAndSubPartLists() {
        // Part by part, printer matches, {print,query} holds query and * takes lp7200, so the
        // result is true.
        assertThat(implies("printer:print,query:*", "printer:query:lp7200")).isTrue();
        assertThat(implies("printer:print,query:*", "printer:manage")).isFalse();
        assertThat(implies("printer:*", "printer:manage:lp7200")).isTrue();
        assertThat(implies("printer:print,query", "printer:print,query")).isTrue();
        // {print} does not hold both print and query, so a sub-part list in the asked string needs
        // every one of its values granted.
        assertThat(implies("printer:print", "printer:print,query")).isFalse();
        // Values are compared with their case, so printer does not hold Printer.
        assertThat(implies("printer:print", "Printer:print")).isFalse();
    }

    @Test
    void fewerAndMoreParts() {
        // The granted string has one part, so the asked string's later parts are never checked.
        assertThat(implies("printer", "printer:print:lp7200")).isTrue();
        assertThat(implies("printer:print:*", "printer:print")).isTrue();
        // The asked string has no third part and lp7200 is not *, so the result is false.
        assertThat(implies("printer:print:lp7200", "printer:print")).isFalse();
    }

    @Test
    void otherPermissions() {
        Permission printer = this.resolver.resolvePermission("printer:print");
        assertThat(new AllPermission().implies(printer)).isTrue();
        // The check runs one way only: AllPermission implies the wildcard permission, but the
        // wildcard permission does not imply AllPermission.
        assertThat(printer.implies(new AllPermission())).isFalse();
    }

    @Test
    void blankStringIsRefused() {
        // A blank string and a null string are both refused when resolving.
        assertThatIllegalArgumentException().isThrownBy(() -> this.resolver.resolvePermission(" "));
        assertThatIllegalArgumentException().isThrownBy(() -> this.resolver.resolvePermission(null));
    }
}
