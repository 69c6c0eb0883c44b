package exec;

import android.os.Handler;

public class HandlerTask {
    public final int kind;
    public final Handler handler;

    public HandlerTask(int kind, Handler handler) {
        this.kind = kind;
        this.handler = handler;
    }
}
