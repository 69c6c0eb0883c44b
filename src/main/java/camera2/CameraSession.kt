package camera2

import app.update.MultiCallbackAdapter
import java.util.concurrent.Executor
import utils.FutureUtil

class CameraSession(val executor: Executor) {
    fun updateSessionConfigAsync() = FutureUtil.getFuture(MultiCallbackAdapter(8, this))
}
