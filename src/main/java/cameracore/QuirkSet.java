package cameracore;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.List;

public class QuirkSet extends Quirks {
    public QuirkSet(List<Quirk> quirks) {
        super(quirks);
    }

    public Object find(Class<? extends Quirk> quirkClass) {
        return get(quirkClass);
    }
}
