package channels

import messaging.MethodResult

fun interface MethodCallHandler {
    fun handleUpdateCall(call: MethodCall, result: MethodResult)
}
