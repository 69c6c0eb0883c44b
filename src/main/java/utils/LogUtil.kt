package utils

import android.util.Log

object LogUtil {
    fun warn(tag: String, message: String) = Log.w(tag, message)

    fun error(tag: String, message: String) = Log.e(tag, message)
}
