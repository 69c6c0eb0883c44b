package app.dispatch;

import async.ContinuationHandle;
import flow.Collectable;
import flow.Collector;
import suspension.SuspendState;
import units.UnitValue;

/** A flow of the given values: each is emitted to the collector in turn. */
public class SourceFlow implements Collectable {
    private final Object[] values;

    public SourceFlow(Object... values) {
        this.values = values;
    }

    @Override
    public Object collect(Collector collector, ContinuationHandle continuation) {
        for (Object value : values) {
            if (collector.emit(value, continuation) == SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED;
            }
        }
        return UnitValue.INSTANCE;
    }
}
