package cameracompat;

import android.hardware.camera2.CameraDevice;

/** The device on API 28 and up, where the framework takes an executor itself. */
public class DeviceImplApi28 extends DeviceImplBase {
    public DeviceImplApi28(CameraDevice device, Object params) {
        super(device, params);
    }
}
