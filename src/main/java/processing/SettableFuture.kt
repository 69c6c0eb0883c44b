package processing

import app.update.MultiCallbackAdapter
import concurrent.CompletionResult
import utils.FutureUtil

class SettableFuture {
    var completer: CompletionResult? = null
    val future = FutureUtil.getFuture(MultiCallbackAdapter(2, this))

    fun set(value: Any?) = completer!!.set(value)
}
