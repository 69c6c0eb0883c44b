package cameracore;

public class CameraConfig {
}
