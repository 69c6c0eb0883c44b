// Stand-in for the Flutter engine: no Dart runs here, only its messenger.
package io.flutter.embedding.engine

import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine {
    val binaryMessenger = BinaryMessenger()
}
