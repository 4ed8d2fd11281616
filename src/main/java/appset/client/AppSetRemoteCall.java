/*
 * Performs the remote app set ID request on a connected client. It sends a request built from two
 * nulls, plus a TaskCallback bound to the caller's completion source, so the Task finishes when
 * the service answers.
 */
package appset.client;

import android.os.RemoteException;

import com.google.android.gms.appset.zza;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.GmsServiceClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetRemoteCall implements RemoteCall<Object, Object> {

  /**
   * The arguments must be an AppSetGmsClient and a TaskCompletionSource, or the casts throw
   * ClassCastException.
   */
  @Override public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
      AppSetIdClientImpl appSetIdClient = client;
      GmsServiceClient gmsClient = (AppSetGmsClient) clientObject;
      TaskCompletionSource source = (TaskCompletionSource) sourceObject;
      ((AppSetServiceClient) gmsClient.getService()).requestIds(new zza(null, null), new TaskCallback(appSetIdClient, source));
  }
  public final AppSetIdClientImpl client;

  public AppSetRemoteCall(AppSetIdClientImpl appSetIdClient) {
     client = appSetIdClient;
  }
 }
