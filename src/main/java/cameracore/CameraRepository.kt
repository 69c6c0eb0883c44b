package cameracore

import concurrent.CompletionResult
import listenable.FutureValue

class CameraRepository {
    fun interface Camera {
        fun release(): FutureValue
    }

    val lock = Any()
    val cameras = LinkedHashMap<String, Camera>()
    val releasingCameras = HashSet<Camera>()
    var deinitCompleter: CompletionResult? = null
    var deinitFuture: FutureValue? = null
}
