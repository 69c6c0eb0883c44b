package quirks;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.Quirk;

import cameracore.QuirkSet;

public class QuirkRegistry {
    /** The quirks of this device. */
    public static final QuirkSet all = new QuirkSet(DeviceQuirks.getAll().getAll(Quirk.class));
}
