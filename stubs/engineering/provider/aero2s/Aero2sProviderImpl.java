// Stand-in for the Aero2s provider: it runs no analysis and tables the lines of its inputs.
package engineering.provider.aero2s;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import sorcer.core.context.Contexts;
import sorcer.service.Context;
import sorcer.vfe.util.Table;

public class Aero2sProviderImpl implements Aero2sRemoteInterface {

    public static final String aero2sInputDT = "aero2s|input|main";
    public static final String engineeringMachAltSumFileDT = "aero2s|input|machalt";
    public static final String aero2sOutputTableDT = "aero2s|output|table";

    public Context executeAero2s(Context context) throws Exception {
        Table table = new Table();
        for (String association : new String[] {aero2sInputDT, engineeringMachAltSumFileDT}) {
            for (Object input : Contexts.getMarkedValues(context, association)) {
                try (BufferedReader reader =
                        new BufferedReader(new InputStreamReader(((URL) input).openStream()))) {
                    reader.lines().forEach(line -> table.add(input + ": " + line));
                }
            }
        }
        Contexts.putInValue(context, "out/value/AERO2S/OUTPUT/TABLE", table, aero2sOutputTableDT);
        return context;
    }
}
