/*
 * Copies varargs permission names into a new ArrayList in order; null input yields an empty list
 * and null entries are kept.
 */
package app.permission2;

import java.util.ArrayList;
import java.util.List;

public class PermissionList {

    public static List<String> toPermissionList(String... permissions) {
        List<String> p = new ArrayList<>();
        if (permissions != null) {
            for (String s : permissions) {
                p.add(s);
            }
        }
        return p;
    }
}
