package ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelWriter {
    public static void writeBinder(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }

    /** A presence flag, then the value. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
