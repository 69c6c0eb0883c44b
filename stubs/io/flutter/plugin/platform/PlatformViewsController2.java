// Stand-in for the Flutter engine's platform views controller: the views by id.
package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.View;

public class PlatformViewsController2 {
    public final SparseArray<View> platformViews = new SparseArray<>();
}
