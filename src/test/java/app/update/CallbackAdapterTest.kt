/*
 * Checks that the app's callback adapters, future owners and image consumers hand results on to
 * the right place, under Robolectric. A shared executor only queues runnables. Each test can
 * therefore assert that a future is still pending, call runQueued, and then assert that it
 * completed. This separates work done inline from work posted to the executor.
 * MultiCallbackAdapter takes a number and a wrapped target, and each test checks that the call
 * reaches that target.
 */
package app.update

import android.hardware.camera2.CameraManager
import callbacks.ErrorCallback
import callbacks.FrameRegistration
import callbacks.SuccessCallback
import camera2.CameraAvailabilityFetcher
import camera2.CameraSession
import camera2.RequestCompleteListener
import camera2.ZslControl
import cameracore.CameraRepository
import cameracore.ImageReaderProxy
import camerax.CameraXShutdown
import camerax.ImageAvailableListener
import camerax.ImageFrame
import functions.Transformer
import java.util.concurrent.Executor
import listenable.FutureValue
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLog
import processing.SettableFuture
import processing.SurfaceOutputImpl
import resources.ResourceHolder
import support.CompletionSource

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    /**
     * Runnables handed to executor wait here until runQueued; nothing runs on submission.
     */
    private val queued = ArrayList<Runnable>()
    private val executor = Executor { queued += it }

    /**
     * Copies the queue and clears it before running, so a runnable queued during this pass waits
     * for the next call.
     */
    private fun runQueued() = queued.toList().also { queued.clear() }.forEach { it.run() }

    @Test
    fun keyEventReplyTellsTheHandler() {
        val seen = ArrayList<Boolean>()
        // Two adapters are nested, so the reply must pass through an adapter whose target is
        // itself an adapter.
        val reply = MultiCallbackAdapter(0, MultiCallbackAdapter(0, KeyEventHandler { seen += it }))
        reply.onKeyEventHandled(JSONObject("{\"handled\": true}"))
        reply.onKeyEventHandled(JSONObject("{}"))
        // A missing "handled" key and a null reply both come out as false, and the three replies
        // together leave exactly one entry under KeyEventChannel.
        reply.onKeyEventHandled(null)
        assertEquals(listOf(true, false, false), seen)
        assertEquals(1, ShadowLog.getLogsForTag("KeyEventChannel").size)
    }

    @Test
    fun futuresCompleteThroughTheirOwners() {
        val settable = SettableFuture()
        assertFalse(settable.future.isDone)
        settable.set("value")
        assertEquals("value", settable.future.get())

        val output = SurfaceOutputImpl()
        assertFalse(output.closeFuture.isDone)
        output.close()
        assertTrue(output.closeFuture.isDone)

        // The update is posted to the executor, so it stays pending until runQueued.
        val update = CameraSession(executor).updateSessionConfigAsync()
        assertFalse(update.isDone)
        runQueued()
        assertTrue(update.isDone)

        val manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)!!
        // Registers camera "0" on the shadow manager so the fetched list has one known entry.
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val availability = CameraAvailabilityFetcher(executor, manager).fetchData()
        assertFalse(availability.isDone)
        runQueued()
        assertEquals(listOf("0"), availability.get())

        val listener = RequestCompleteListener()
        assertFalse(listener.future.isDone)
        listener.onRequestComplete()
        assertTrue(listener.future.isDone)
    }

    @Test
    fun shutdownReleasesEveryCameraBeforeItCompletes() {
        val repository = CameraRepository()
        val releases = List(2) { FutureValue() }
        // Each camera's release returns its own FutureValue, so the test decides when each release
        // finishes.
        releases.forEachIndexed { i, release -> repository.cameras["$i"] = CameraRepository.Camera { release } }
        val shutdown = CameraXShutdown(repository, executor)
        // Cancels retries and empties the map at once, but leaves a deinit future pending on the
        // releases.
        val done = shutdown.shutdownInternal()
        assertTrue(shutdown.retryScheduler.isCanceled)
        assertTrue(repository.cameras.isEmpty())
        val deinit = repository.deinitFuture!!

        releases[0].complete(null)
        // One of two releases done is not enough: deinit completes only with the last one, and
        // then deinitFuture is cleared.
        assertFalse(deinit.isDone)
        releases[1].complete(null)
        assertTrue(deinit.isDone)
        assertNull(repository.deinitFuture)
        // The shutdown result is completed through the executor, so it waits for runQueued even
        // after deinit is done.
        assertFalse(done.isDone)
        runQueued()
        assertTrue(done.isDone)

        // With no cameras and an executor that runs inline, shutdown is complete when it returns.
        assertTrue(CameraXShutdown(CameraRepository(), Executor { it.run() }).shutdownInternal().isDone)
    }

    @Test
    fun applyReturnsTheTransformersFuture() {
        val future = MultiCallbackAdapter(0, Transformer { FutureValue().apply { complete("made from $it") } }).apply("x")
        assertEquals("made from x", future.get())
    }

    @Test
    fun arrivingImagesAreClosedBufferedOrTakenIn() {
        // With a null target, the proxy closes a frame arriving on the test's main thread but
        // leaves one arriving on another thread open.
        val stray = ImageReaderProxy(MultiCallbackAdapter(0, null))
        val image = ImageFrame()
        stray.onImageArrived(image)
        assertTrue(image.closed)
        val offMain = ImageFrame()
        Thread { stray.onImageArrived(offMain) }.apply { start(); join() }
        assertFalse(offMain.closed)

        val zsl = ZslControl()
        val frames = List(4) { ImageFrame() }
        frames.forEach(zsl.imageReader::onImageArrived)
        // Of four frames the ring buffer keeps the last three; the first is evicted and closed,
        // and the kept ones stay open.
        assertEquals(frames.drop(1), zsl.imageRingBuffer.images.toList())
        assertEquals(listOf(true, false, false, false), frames.map { it.closed })

        val listener = ImageAvailableListener()
        listener.imageReader.onImageArrived(image)
        assertEquals(1, listener.imageCount)
        assertEquals(listOf(image), listener.images)
    }

    @Test
    fun forwardImageHandsTheFrameToItsRegistration() {
        val frames = ArrayList<ImageFrame>()
        val frame = ImageFrame()
        MultiCallbackAdapter(0, FrameRegistration { frames += it }).forwardImage(frame)
        assertEquals(listOf(frame), frames)
    }

    @Test
    fun completedTasksReachTheirListeners() {
        val seen = ArrayList<Any?>()
        val succeeding = CompletionSource()
        succeeding.task.addOnSuccessListener(MultiCallbackAdapter(16, SuccessCallback { seen += it }))
        succeeding.task.addOnFailureListener(MultiCallbackAdapter(0, ErrorCallback { seen += "failed" }))
        succeeding.setResult("ok")
        // This listener is added after setResult yet runs at once, so its entry lands right after
        // "ok".
        succeeding.task.addOnSuccessListener(MultiCallbackAdapter(0, Transformer { seen.add("transformed $it") }))

        val failing = CompletionSource()
        failing.task.addOnSuccessListener(MultiCallbackAdapter(16, SuccessCallback { seen += "succeeded" }))
        // The error callback receives the exception's message, which is why seen holds the string
        // "no network".
        failing.task.addOnFailureListener(MultiCallbackAdapter(0, ErrorCallback { seen += it }))
        val holder = ResourceHolder()
        holder.closeOnComplete(failing.task)
        assertFalse(holder.closed)
        failing.setException(IllegalStateException("no network"))
        assertEquals(listOf("ok", "transformed ok", "no network"), seen)
        // The holder stays open until the task it watches fails, while the mismatched listeners on
        // both tasks add nothing.
        assertTrue(holder.closed)
    }
}
