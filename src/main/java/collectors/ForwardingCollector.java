package collectors;

import async.ContinuationHandle;
import flow.Collector;

/** Hands each value on to the downstream collector. */
public class ForwardingCollector implements Collector {
    private final Collector downstream;

    public ForwardingCollector(Collector downstream, int kind) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, ContinuationHandle continuation) {
        return downstream.emit(value, continuation);
    }
}
