package resources

import app.update.MultiCallbackAdapter
import media.CloseableResource
import tasks.Task

class ResourceHolder : CloseableResource() {
    /** Closes this once [task] completes. */
    fun closeOnComplete(task: Task) = task.addOnCompleteListener(MultiCallbackAdapter(0, this))
}
