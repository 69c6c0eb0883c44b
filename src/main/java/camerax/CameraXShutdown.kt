package camerax

import android.os.CancellationSignal
import app.update.MultiCallbackAdapter
import cameracore.CameraRepository
import java.util.concurrent.Executor
import utils.FutureUtil

class CameraXShutdown(val cameraRepository: CameraRepository, val executor: Executor) {
    /** Cancels the pending retry of initialization. */
    val retryScheduler = CancellationSignal()

    fun shutdownInternal() = FutureUtil.getFuture(MultiCallbackAdapter(0, this))
}
