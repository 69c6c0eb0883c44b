package utils

import android.os.Looper

object ThreadUtil {
    fun checkMainThread() = check(Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
}
