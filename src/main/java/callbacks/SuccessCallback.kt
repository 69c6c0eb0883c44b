package callbacks

fun interface SuccessCallback {
    fun onSuccess(value: Any?)
}
