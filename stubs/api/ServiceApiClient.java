// Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApi: runs an API call
// against a client of that API. Each call builds its client, connects it, runs the call once it is
// connected, then lets it go; a failed connection fails the call's task.
package api;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ServiceApiClient<O> {
    private final Context context;
    private final ServiceApi<O> api;
    private final O options;

    public ServiceApiClient(Context context, ServiceApi<O> api, O options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    public <T> Task<T> execute(com.google.android.gms.common.api.internal.n_2 call) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        ServiceApi.Client[] client = new ServiceApi.Client[1];
        client[0] = api.builder.buildClient(context, Looper.getMainLooper(), new com.google.android.gms.common.internal.d_2(), options,
                hint -> {
                    try {
                        call.run(client[0], source);
                    } catch (RemoteException e) {
                        source.trySetException(e);
                    } finally {
                        client[0].disconnect();
                    }
                },
                result -> source.trySetException(new ServiceApiException(new Status(result, api.name + " is not available on this device."))));
        client[0].connect();
        return source.getTask();
    }

    /** How calls are made. */
    public static final class Settings {
        public static final Settings DEFAULT = new Settings();
    }
}
