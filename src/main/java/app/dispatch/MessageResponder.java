package app.dispatch;

public interface MessageResponder {
    void writeParcel(Object client, Object completion);
}
