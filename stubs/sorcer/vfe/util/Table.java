// Stand-in for the service framework's table: its rows as text.
package sorcer.vfe.util;

import java.util.ArrayList;

public class Table extends ArrayList<String> {

    public String describe() {
        return String.join("\n", this);
    }
}
