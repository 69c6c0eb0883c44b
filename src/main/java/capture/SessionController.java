package capture;

public class SessionController {
    public enum State { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENED, OPENING, CLOSED, RELEASING, RELEASED }

    public static class Opener {
        public boolean stopped;

        public void stop() {
            stopped = true;
        }
    }

    public final Object lock = new Object();
    public final Opener opener = new Opener();
    public State state = State.UNINITIALIZED;

    public void finishClose() {
        state = State.RELEASED;
    }
}
