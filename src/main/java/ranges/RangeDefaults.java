package ranges;

import android.hardware.camera2.params.DynamicRangeProfiles;

import app.dispatch.TaggedHolder;

import java.util.Collections;

public class RangeDefaults {
    /** Standard dynamic range only. */
    public static final TaggedHolder standard = new TaggedHolder(16, Collections.singleton(DynamicRangeProfiles.STANDARD));
}
