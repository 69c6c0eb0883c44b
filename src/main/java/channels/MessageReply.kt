package channels

fun interface MessageReply {
    fun onKeyEventHandled(reply: Any?)
}
