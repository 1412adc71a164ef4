// Stand-in for the service framework's context helpers.
package sorcer.core.context;

import java.util.AbstractMap.SimpleEntry;
import java.util.Map;
import sorcer.service.Context;

public class Contexts {

    public static void putInValue(Context cxt, String path, Object value, String association) {
        cxt.put(path, new SimpleEntry<>(value, association));
    }

    public static boolean hasMarkedValue(Context cxt, String association) {
        return getMarkedValues(cxt, association).length > 0;
    }

    public static Object[] getMarkedValues(Context cxt, String association) {
        return cxt.values().stream().filter(entry -> association.equals(entry.getValue()))
                .map(Map.Entry::getKey).toArray();
    }
}
