/*
 * Binder base for the app set ID callback. It registers itself under the callback descriptor and
 * checks the interface token on app-level transactions. It then hands them to dispatchTransaction,
 * which subclasses override to decode them.
 */
package appset.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AppSetCallbackStub extends Binder implements IInterface {
  /**
   * Codes above LAST_CALL_TRANSACTION are Binder system calls; any that the base class does not
   * handle still reach dispatchTransaction without a token check.
   */
  @Override public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException { if (code > IBinder.LAST_CALL_TRANSACTION) { if (super.onTransact(code, data, reply, flags)) { return true;
        }
      }
      else { data.enforceInterface(getInterfaceDescriptor()); }
      return dispatchTransaction(code, data, reply, flags);
  }
  protected AppSetCallbackStub(String descriptor) { attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
  }
  @Override public final IBinder asBinder() { return this; }
  protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    throw null;
  }
}
