package api;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy of the remote service: sends marshalled calls to its binder. */
public class ApiService {
    public final String descriptor;
    private final IBinder remote;

    public ApiService(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public void send(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
