// Stand-in for the service framework's requestor start.
package sorcer.core.requestor;

import java.io.FileInputStream;
import java.io.InputStream;

public abstract class SorcerRequestor {

    public static void main(String... args) throws Exception {
        try (InputStream in = new FileInputStream(args[0])) {
            System.getProperties().load(in);
        }
        ((SorcerRequestor) Class.forName(System.getProperty("requestor.class"))
                .getDeclaredConstructor().newInstance()).run(args);
    }

    protected abstract void run(String... args) throws Exception;

    public String getProperty(String key) {
        return System.getProperty(key);
    }
}
