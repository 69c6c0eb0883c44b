package flow;

import async.ContinuationHandle;

public interface Collector {
    Object emit(Object value, ContinuationHandle continuation);
}
