package callbacks

fun interface ErrorCallback {
    fun onError(message: String)
}
