package app.update

fun interface KeyEventHandler {
    fun handleEvent(handled: Boolean)
}
