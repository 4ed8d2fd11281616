// Stand-in for Google Play services' com.google.android.gms.common.api.Api: names an API and
// holds the builder that makes its client.
package api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class ServiceApi<O> {
    final String name;
    final ClientBuilder<?, O> builder;

    /**
     * The key is not kept, unlike the library's Api, which stores it beside the client builder.
     */
    public <C extends Client> ServiceApi(String name, ClientBuilder<C, O> builder, ClientKey<C> key) {
        this.name = name;
        this.builder = builder;
    }

    /** Makes the client of an API. */
    public abstract static class ClientBuilder<C extends Client, O> {
        public abstract C buildClient(Context context, Looper looper, ClientSettings settings, O options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener);
    }

    /** Names the client of an API. */
    public static final class ClientKey<C extends Client> {
    }

    /** A connection to the service behind an API. */
    public interface Client {
        void connect();

        void disconnect();
    }
}
