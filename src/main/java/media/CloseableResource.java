package media;

public class CloseableResource {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
