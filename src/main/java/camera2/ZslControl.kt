package camera2

import app.update.MultiCallbackAdapter
import camerax.ImageFrame
import cameracore.ImageReaderProxy

/** Keeps the latest images of the zero-shutter-lag stream. */
class ZslControl {
    /** Holds at most [capacity] images: the oldest is closed and dropped when it is full. */
    class ImageRingBuffer(private val capacity: Int) {
        val images = ArrayDeque<ImageFrame>()

        fun enqueue(image: ImageFrame) = synchronized(images) {
            images.addLast(image)
            if (images.size > capacity) images.removeFirst().close()
        }
    }

    val imageRingBuffer = ImageRingBuffer(3)
    val imageReader = ImageReaderProxy(MultiCallbackAdapter(11, this))
}
