package messaging

interface MethodResult {
    fun success(result: Any?)

    fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)

    fun notImplemented()
}
