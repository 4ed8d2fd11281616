package appset.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.zza;

public final class AppSetServiceClient extends AppSetServiceProxy {
    AppSetServiceClient(IBinder binder) {
        super(binder, "com.google.android.gms.appset.internal.IAppSetService");
    }

    /**
     * Sends the request and waits for delivery. The ids come back later through callback.
     */
    public final void requestIds(zza request, AppSetIdCallback callback) throws RemoteException {
        Parcel data = newRequestParcel();
        // The parcelable is written before the callback binder; the service reads them in that
        // order.
        ParcelCodec.writeParcelable(data, request);
        ParcelCodec.writeStrongBinder(data, callback);
        // transact recycles the parcel, so it is not reused after this line.
        transact(1, data);
    }
}
