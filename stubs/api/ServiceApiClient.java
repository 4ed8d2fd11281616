// Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApi: runs an API call
// against a client of that API. Each call builds its client, connects it, runs the call once it is
// connected, then lets it go; a failed connection fails the call's task.
package api;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.ServiceApiCall;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ServiceApiClient<O> {
    private final Context context;
    private final ServiceApi<O> api;
    private final O options;

    /**
     * The Settings are ignored, unlike GoogleApi, which takes its looper and its exception mapper
     * from them.
     */
    public ServiceApiClient(Context context, ServiceApi<O> api, O options, GoogleApi.Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    public <T> Task<T> execute(ServiceApiCall call) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        ServiceApi.Client[] client = new ServiceApi.Client[1];
        client[0] = api.builder.buildClient(context, Looper.getMainLooper(), ClientSettings.createDefault(context), options,
                new ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle hint) {
                        try {
                            call.run(client[0], source);
                        } catch (RemoteException e) {
                            source.trySetException(e);
                        } finally {
                            client[0].disconnect();
                        }
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                    }
                },
                result -> source.trySetException(new ApiException(new Status(result, api.name + " is not available on this device."))));
        client[0].connect();
        return source.getTask();
    }
}
