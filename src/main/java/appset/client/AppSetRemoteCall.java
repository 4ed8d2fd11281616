package appset.client;

import android.os.RemoteException;

import com.google.android.gms.appset.zza;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetRemoteCall implements com.google.android.gms.common.api.internal.l_2 {

  /**
   * Types are fixed by the casts; any other argument types throw ClassCastException.
   */
  @Override public final void a(Object clientObject, Object sourceObject) throws RemoteException {
      AppSetIdClientImpl clientBuilder = client;
      com.google.android.gms.common.internal.c_2 connection = (AppSetGmsClient) clientObject;
      TaskCompletionSource taskTarget = (TaskCompletionSource) sourceObject;
      ((AppSetServiceClient) connection.getService()).requestIds(new zza(null, null), new TaskCallback(clientBuilder, taskTarget));
  }
  public final AppSetIdClientImpl client;

  /**
   * Keeps the client so each request's callback is tied to it.
   */
  public AppSetRemoteCall(AppSetIdClientImpl appSetIdClient) {
     client = appSetIdClient;
  }
 }
