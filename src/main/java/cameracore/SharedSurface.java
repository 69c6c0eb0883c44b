package cameracore;

/** A surface shared by sessions: it is free once no session uses it. */
public class SharedSurface {
    public int useCount;

    public void decrementUseCount() {
        useCount--;
    }
}
