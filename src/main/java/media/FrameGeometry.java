package media;

import android.graphics.Rect;
import android.util.Size;

import holder.ValueHolder;

public class FrameGeometry extends ValueHolder {
    public FrameGeometry(Size size, Rect cropRect, int rotationDegrees) {
        super(size, cropRect, rotationDegrees);
    }
}
