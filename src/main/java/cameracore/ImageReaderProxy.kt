package cameracore

import camerax.ImageFrame

/** Queues the images that arrive and tells [listener] of each. */
class ImageReaderProxy(private val listener: ImageReaderListener) {
    private val images = ArrayDeque<ImageFrame>()

    fun onImageArrived(image: ImageFrame) {
        synchronized(images) { images.addLast(image) }
        listener.onImageAvailable(this)
    }

    /** The newest image, or null; older ones are closed. */
    fun acquireLatestImage(): ImageFrame? = synchronized(images) {
        val latest = images.removeLastOrNull()
        images.forEach { it.close() }
        images.clear()
        latest
    }
}
