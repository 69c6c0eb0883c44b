package callbacks;

import java.io.Serializable;
import java.util.HashMap;

public interface OperationResult {
    void publish(Serializable serializable);

    void reportSqliteError(String errorCode, HashMap data);
}
