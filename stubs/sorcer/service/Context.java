// Stand-in for the service framework's context: each path maps to its value and the association it is marked with.
package sorcer.service;

import java.util.Map;

public interface Context extends Map<String, Map.Entry<Object, String>> {
}
