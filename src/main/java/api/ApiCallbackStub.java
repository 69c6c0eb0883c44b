package api;

import android.os.Binder;
import android.os.Parcel;

import support.CompletionSource;

/** Receives the service's answer: a status (0 is success), then the result or an error message. */
public class ApiCallbackStub extends Binder {
    private final CompletionSource source;

    public ApiCallbackStub(CompletionSource source, int kind) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.readInt();
        if (status == 0) {
            source.setResult(data.readString());
        } else {
            source.setException(new IllegalStateException("status " + status + ": " + data.readString()));
        }
        return true;
    }
}
