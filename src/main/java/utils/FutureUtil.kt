package utils

import concurrent.CompletionResult
import concurrent.Resolver
import listenable.FutureValue

object FutureUtil {
    /** A new future whose completer goes to [resolver]. */
    fun getFuture(resolver: Resolver): FutureValue = FutureValue().also { resolver.onFutureComplete(CompletionResult(it)) }
}
