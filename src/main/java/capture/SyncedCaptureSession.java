package capture;

import cameracore.SharedSurface;

import java.util.List;

import registry.SessionRegistry;

public class SyncedCaptureSession {
    public static class RequestMonitor {
        public boolean monitoring = true;

        public void stopMonitoring() {
            monitoring = false;
        }
    }

    public final Object lock = new Object();
    public final RequestMonitor requestMonitor = new RequestMonitor();
    public final SessionRegistry registry;
    public List<SharedSurface> heldSurfaces;

    public SyncedCaptureSession(SessionRegistry registry, List<SharedSurface> heldSurfaces) {
        this.registry = registry;
        this.heldSurfaces = heldSurfaces;
    }
}
