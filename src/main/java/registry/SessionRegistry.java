package registry;

import capture.SyncedCaptureSession;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class SessionRegistry {
    public final Object lock = new Object();
    public final LinkedHashSet<SyncedCaptureSession> closingSessions = new LinkedHashSet<>();

    /** The closing sessions in the order they came. */
    public ArrayList<SyncedCaptureSession> listSessions() {
        synchronized (lock) {
            return new ArrayList<>(closingSessions);
        }
    }
}
