package cameracore

import app.dispatch.TaggedHolder
import camera2.CameraAvailabilityFetcher
import channel.Sink
import concurrent.CompletionResult

/** A runnable whose [kind] picks what it does with [first] and [second]. */
open class TaggedRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // The event map goes to the holder's attached sink, if any.
            28 -> ((first as TaggedHolder).value as Sink?)?.success(second)
            // A session's config update or CameraX's shutdown is done.
            13, 24 -> (second as CompletionResult).set(null)
            18 -> (second as CompletionResult).set((first as CameraAvailabilityFetcher).cameraManager.cameraIdList.toList())
            // A camera of the repository is released; the repository's deinit ends with the last one.
            else -> {
                val repository = first as CameraRepository
                synchronized(repository.lock) {
                    repository.releasingCameras.remove(second)
                    if (repository.releasingCameras.isEmpty()) {
                        repository.deinitCompleter?.set(null)
                        repository.deinitCompleter = null
                        repository.deinitFuture = null
                    }
                }
            }
        }
    }
}
