package futures;

public interface FutureListener {
    void consumeVoid(Object result);

    void handleError(Throwable throwable) throws Exception;
}
