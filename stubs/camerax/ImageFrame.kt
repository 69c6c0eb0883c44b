// Stand-in for a camera image: the app's code only passes frames along and closes them.
package camerax

class ImageFrame : AutoCloseable {
    var closed = false

    override fun close() {
        closed = true
    }
}
