package scan;

import holder.ValueHolder;

public interface LogEventSource {
    ValueHolder createLogEvent();
}
