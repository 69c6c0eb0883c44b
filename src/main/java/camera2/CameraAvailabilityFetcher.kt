package camera2

import android.hardware.camera2.CameraManager
import app.update.MultiCallbackAdapter
import java.util.concurrent.Executor
import utils.FutureUtil

/** Fetches the ids of the cameras that are available. */
class CameraAvailabilityFetcher(val executor: Executor, val cameraManager: CameraManager) {
    fun fetchData() = FutureUtil.getFuture(MultiCallbackAdapter(10, this))
}
