package org.meltero.security.core.auth.permission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.meltero.security.core.auth.Permission;

/**
 * A permission string of parts divided by {@code :}, each part a list of sub-parts divided by
 * {@code ,}; a part {@code *} stands for any value. Values are compared as given.
 */
public class WildcardPermission implements Permission, Serializable {

    private static final String WILDCARD_TOKEN = "*";

    private static final String PART_DIVIDER_TOKEN = ":";

    private static final String SUBPART_DIVIDER_TOKEN = ",";

    private final ArrayList<Set<String>> parts = new ArrayList<>();

    public WildcardPermission(String wildcardString) {
        if (wildcardString == null || wildcardString.isBlank()) {
            throw new IllegalArgumentException("Wildcard string cannot be null or blank");
        }
        for (String part : wildcardString.split(PART_DIVIDER_TOKEN)) {
            this.parts.add(new LinkedHashSet<>(Arrays.asList(part.split(SUBPART_DIVIDER_TOKEN))));
        }
    }

    /**
     * At each place this part must be {@code *} or hold every sub-part of the other's part; parts
     * this one lacks count as {@code *}, and parts the other lacks must be {@code *} here.
     */
    @Override
    public boolean implies(Permission p) {
        if (!(p instanceof WildcardPermission)) {
            return false;
        }
        List<Set<String>> otherParts = ((WildcardPermission) p).parts;
        for (int i = 0; i < this.parts.size(); i++) {
            Set<String> part = this.parts.get(i);
            if (part.contains(WILDCARD_TOKEN)) {
                continue;
            }
            if (i >= otherParts.size() || !part.containsAll(otherParts.get(i))) {
                return false;
            }
        }
        return true;
    }
}
