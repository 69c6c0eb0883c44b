package tasks

fun interface SuccessListener {
    fun forwardValue(value: Any?)
}

fun interface FailureListener {
    fun onError(e: Exception)
}

fun interface CompleteListener {
    fun closeDelegate(task: Task)
}

/** The outcome of work that finishes later: its listeners run once it has a result or an exception. */
class Task {
    var result: Any? = null
    var exception: Exception? = null
    private var complete = false
    private val listeners = ArrayList<() -> Unit>()

    fun addOnSuccessListener(listener: SuccessListener) = whenDone { if (exception == null) listener.forwardValue(result) }

    fun addOnFailureListener(listener: FailureListener) = whenDone { exception?.let(listener::onError) }

    fun addOnCompleteListener(listener: CompleteListener) = whenDone { listener.closeDelegate(this) }

    private fun whenDone(action: () -> Unit): Task {
        synchronized(this) { if (!complete) return apply { listeners += action } }
        action()
        return this
    }

    fun finish(value: Any?, error: Exception?) {
        synchronized(this) {
            result = value
            exception = error
            complete = true
        }
        listeners.forEach { it() }
    }
}
