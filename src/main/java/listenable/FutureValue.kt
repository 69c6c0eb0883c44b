package listenable

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

/** A future that runs its listeners on their executors once it is done. */
class FutureValue : CompletableFuture<Any?>() {
    fun addListener(listener: Runnable, executor: Executor) {
        whenCompleteAsync({ _, _ -> listener.run() }, executor)
    }
}
