// Stand-in for the service framework's environment.
package sorcer.util;

public class Sorcer {

    public static String getProperty(String key) {
        return System.getProperty(key);
    }

    public static String getActualName(String name) {
        return name;
    }
}
