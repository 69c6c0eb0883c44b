package concurrent

import listenable.FutureValue

/** Completes [future]. */
class CompletionResult(private val future: FutureValue) {
    fun set(value: Any?) = future.complete(value)
}
