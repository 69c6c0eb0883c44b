package processing

import app.update.MultiCallbackAdapter
import concurrent.CompletionResult
import utils.FutureUtil

class SurfaceOutputImpl {
    var closeCompleter: CompletionResult? = null
    val closeFuture = FutureUtil.getFuture(MultiCallbackAdapter(3, this))

    fun close() = closeCompleter!!.set(null)
}
