package cameracore

class DelayedTask(kind: Int, first: Any?, second: Any?) : TaggedRunnable(kind, first, second) {
    constructor(repository: CameraRepository, camera: CameraRepository.Camera) : this(0, repository, camera)
}
