package appset.client;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public interface AppSetIdCallback extends IInterface {
 /**
  * The info argument may be null; the status still arrives.
  */
 void onResult(Status status, @Nullable zzc info) throws RemoteException;
}
