package appset.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AppSetServiceProxy implements IInterface {
  private final IBinder binder;
  private final String descriptor;

  /**
   * Both parcels are recycled even on failure, so callers must not touch data afterwards.
   * readException rethrows an error reported by the service.
   */
  protected final void transact(int code, Parcel data) throws RemoteException {
    // Flags 0 make the call wait for the reply.
    Parcel reply = Parcel.obtain(); try { binder.transact(1, data, reply, 0); reply.readException(); } finally { data.recycle(); reply.recycle(); } }
  /**
   * The interface token goes first, ahead of any arguments. The caller owns the parcel until it is
   * passed to transact.
   */
  protected final Parcel newRequestParcel() {
    Parcel data = Parcel.obtain(); data.writeInterfaceToken(descriptor); return data; }
  protected AppSetServiceProxy(IBinder binder, String descriptor) { this.binder = binder;
    this.descriptor = "com.google.android.gms.appset.internal.IAppSetService";
  }
  @Override public final IBinder asBinder() { return binder;
  } }
