package camerax

fun interface ImageFrameConsumer {
    fun forwardImage(frame: ImageFrame)
}
