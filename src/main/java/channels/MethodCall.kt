package channels

/** A call of [method] with its arguments, a map of named values. */
class MethodCall(val method: String, val arguments: Map<String, Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> argument(key: String): T? = arguments[key] as T?
}
