package cameracore

fun interface ImageReaderListener {
    fun onImageAvailable(imageReader: ImageReaderProxy)
}
