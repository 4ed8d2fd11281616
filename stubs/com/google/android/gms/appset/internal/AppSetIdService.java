// Stand-in for the App Set ID service inside the Google Play services app
// (com.google.android.gms.appset.internal.IAppSetService, bound with the action
// com.google.android.gms.appset.service.START): answers each request (transaction 1) by calling the
// request's IAppSetIdCallback with a success Status and the id and scope it was made with.
package com.google.android.gms.appset.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public class AppSetIdService extends Binder {
    private final String id;
    private final int scope;

    public AppSetIdService(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
        if (data.readInt() != 0) {
            zza.CREATOR.createFromParcel(data);
        }
        IBinder callback = data.readStrongBinder();
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetIdCallback");
            answer.writeInt(1);
            new Status(0).writeToParcel(answer, 0);
            answer.writeInt(1);
            new zzc(id, scope).writeToParcel(answer, 0);
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
