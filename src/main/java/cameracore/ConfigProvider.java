package cameracore;

public interface ConfigProvider {
    CameraConfig getConfig();
}
