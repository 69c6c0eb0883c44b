package callbacks

import camerax.ImageFrame

fun interface FrameRegistration {
    fun forwardImage(frame: ImageFrame)
}
