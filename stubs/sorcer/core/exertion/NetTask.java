// Stand-in for the service framework's network task: exert finds the provider in this JVM and,
// as a remote call would, sends it a copy of the context.
package sorcer.core.exertion;

import java.util.ServiceLoader;
import sorcer.core.context.ServiceContext;
import sorcer.core.signature.NetSignature;
import sorcer.service.Context;

public class NetTask {

    private final String name;
    private final NetSignature signature;
    private Context context;

    public NetTask(String name, String description, NetSignature signature) {
        this.name = name;
        this.signature = signature;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public NetTask exert(Object transaction) throws Exception {
        for (Object provider : ServiceLoader.load(signature.serviceType)) {
            if (provider.getClass().getSimpleName().startsWith(signature.providerName)) {
                Context sent = new ServiceContext(name, name);
                sent.putAll(context);
                context = (Context) signature.serviceType.getMethod(signature.selector, Context.class)
                        .invoke(provider, sent);
                return this;
            }
        }
        throw new Exception("No provider found: " + signature.providerName);
    }

    public Context getContext() {
        return context;
    }

    public String toString() {
        return name + " " + context;
    }
}
