/*
 * Decodes incoming callback transactions: code 1 carries a Status followed by a zzc, both
 * unmarshalled and passed to onResult. Any other code is reported as unhandled.
 */
package appset.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public abstract class AppSetIdCallbackBase extends AppSetCallbackStub implements AppSetIdCallback {
  public AppSetIdCallbackBase() { super("com.google.android.gms.appset.internal.IAppSetIdCallback");
  }

  @Override protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        case 1: {
          // The read order must match the sender's write order: Status first, then zzc.
          onResult(ParcelCodec.createFromParcel(data,
          Status.CREATOR), ParcelCodec.createFromParcel(data, zzc.CREATOR));
          return true;
        }
        default: return false;
    } } }
