package cameracompat;

import android.hardware.camera2.CameraDevice;

/** The camera device with what it needs to run its callbacks. */
public class DeviceImplBase {
    public final CameraDevice device;
    public final Object params;

    public DeviceImplBase(CameraDevice device, Object params) {
        this.device = device;
        this.params = params;
    }
}
