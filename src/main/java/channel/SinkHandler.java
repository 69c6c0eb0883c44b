package channel;

public interface SinkHandler {
    void attach(Sink sink);

    void clear();
}
