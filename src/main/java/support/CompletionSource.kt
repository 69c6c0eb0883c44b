package support

import tasks.Task

class CompletionSource {
    val task = Task()

    fun setResult(value: Any?) = task.finish(value, null)

    fun setException(e: Exception) = task.finish(null, e)
}
