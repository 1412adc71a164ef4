// Stand-in for the Aero2s provider's remote interface.
package engineering.provider.aero2s;

import sorcer.service.Context;

public interface Aero2sRemoteInterface {

    Context executeAero2s(Context context) throws Exception;
}
