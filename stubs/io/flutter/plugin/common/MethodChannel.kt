// Stand-in for the Flutter engine's channels: the engine's side sends a call by the channel's name.
package io.flutter.plugin.common

import channels.MethodCall
import channels.MethodCallHandler
import messaging.MethodResult

class BinaryMessenger {
    internal val handlers = HashMap<String, MethodCallHandler>()

    /** Sends [call] as the engine's side would; a channel with no handler answers not implemented. */
    fun send(channel: String, call: MethodCall, result: MethodResult) =
        handlers[channel]?.handleUpdateCall(call, result) ?: result.notImplemented()
}

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    fun setMethodCallHandler(handler: MethodCallHandler) {
        messenger.handlers[name] = handler
    }
}
