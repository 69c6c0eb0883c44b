// Stand-in for the Flutter engine's text input plugin: the state that the app's editing code works on.
package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import textinput.EditState;
import textinput.InputConfig;

public class TextInputPlugin {
    public View a;
    public InputMethodManager b;
    public Object e;
    public InputConfig f;
    public ListenableEditingState h;
    public boolean i;
    public Object j;
    public Rect m;
    public EditState o;
    public boolean p;

    public TextInputPlugin(View view) {
        a = view;
        b = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        h = new ListenableEditingState(null, view);
    }

    /** Clears the previous client's platform view input. */
    public void c() {
        j = null;
    }

    /** Applies the client's autofill configuration: the engine's work, nothing here. */
    public void d(InputConfig configuration) {
    }
}
