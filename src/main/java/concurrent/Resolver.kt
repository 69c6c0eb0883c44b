package concurrent

fun interface Resolver {
    /** Takes the completer of a new future; returns a tag that names the future. */
    fun onFutureComplete(completer: CompletionResult): Any?
}
