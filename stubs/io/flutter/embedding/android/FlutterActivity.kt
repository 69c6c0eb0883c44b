// Stand-in for the Flutter embedding's activity: it creates the engine and lets the app configure it.
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine

open class FlutterActivity : Activity() {
    val flutterEngine = FlutterEngine()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureFlutterEngine(flutterEngine)
    }

    open fun configureFlutterEngine(flutterEngine: FlutterEngine) {}
}
