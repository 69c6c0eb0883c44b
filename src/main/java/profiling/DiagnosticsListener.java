package profiling;

import java.io.Serializable;

public interface DiagnosticsListener {
    void handleResult(int resultCode, Serializable data);

    void logCompressed();
}
