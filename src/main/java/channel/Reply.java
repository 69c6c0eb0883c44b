package channel;

public interface Reply {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);
}
