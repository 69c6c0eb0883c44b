package channel;

public interface Sink {
    void success(Object event);
}
