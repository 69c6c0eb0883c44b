package flow;

import async.ContinuationHandle;

public interface Collectable {
    Object collect(Collector collector, ContinuationHandle continuation);
}
