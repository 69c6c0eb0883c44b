package scan;

import android.util.Log;

public class LogHelper {
    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
