// Stand-in for the remote service behind ApiService, which runs in another app: it reads the call
// that ApiService sends and answers through the callback binder with the request's data, or an error.
package api;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteApiService extends Binder {
    private final String descriptor;

    public RemoteApiService(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(descriptor);
        IBinder callback = data.readStrongBinder();
        ApiRequest request = data.readInt() != 0 ? ApiRequest.CREATOR.createFromParcel(data) : null;
        Parcel answer = Parcel.obtain();
        if (code == 1 && request != null && request.data != null) {
            answer.writeInt(0);
            answer.writeString(request.data);
        } else {
            answer.writeInt(13);
            answer.writeString("bad request");
        }
        try {
            callback.transact(1, answer, null, FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        return true;
    }
}
