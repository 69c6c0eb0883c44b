// Stand-in for the Flutter engine's platform views controller: the views by id.
package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.View;

public class j_2 {
    public final SparseArray<View> V = new SparseArray<>();
}
