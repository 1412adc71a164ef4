// Stand-in for the service framework's context.
package sorcer.core.context;

import java.util.LinkedHashMap;
import java.util.Map;
import sorcer.service.Context;

public class ServiceContext extends LinkedHashMap<String, Map.Entry<Object, String>> implements Context {

    private final String name;

    public ServiceContext(String name, String subject) {
        this.name = name;
    }

    public String toString() {
        return name + " " + super.toString();
    }
}
