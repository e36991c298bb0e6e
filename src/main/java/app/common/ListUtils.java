// Stand-in for ListUtils: the emptiness check its callers use on lists, maps and plain objects.
package app.common;

import java.util.Collection;
import java.util.Map;

public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Object object) {
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        return object == null;
    }
}
