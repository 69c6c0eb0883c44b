package camerax

import app.update.MultiCallbackAdapter
import cameracore.ImageReaderProxy

/** Counts the images of its reader and takes each in. */
class ImageAvailableListener {
    val lock = Any()
    var imageCount = 0
    val images = ArrayList<ImageFrame>()
    val imageReader = ImageReaderProxy(MultiCallbackAdapter(5, this))

    fun onImageIncoming(reader: ImageReaderProxy) {
        reader.acquireLatestImage()?.let { synchronized(lock) { images += it } }
    }
}
