package camera2

import app.update.MultiCallbackAdapter
import concurrent.CompletionResult
import utils.FutureUtil

class RequestCompleteListener {
    var completer: CompletionResult? = null
    val future = FutureUtil.getFuture(MultiCallbackAdapter(12, this))

    fun onRequestComplete() = completer!!.set(null)
}
