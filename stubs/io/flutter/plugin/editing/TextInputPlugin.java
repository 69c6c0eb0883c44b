// Stand-in for the Flutter engine's text input plugin: the state that the app's editing code works on.
package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import textinput.EditState;
import textinput.InputConfig;
import util.KeyedValue;

public class TextInputPlugin {
    public static class InputTarget {
        /** The kinds of text input client. */
        public enum Type {
            FRAMEWORK_CLIENT,
            VIRTUAL_DISPLAY_PLATFORM_VIEW,
            PHYSICAL_DISPLAY_PLATFORM_VIEW
        }
    }

    public View mView;
    public InputMethodManager mImm;
    public KeyedValue inputTarget;
    public InputConfig configuration;
    public ListenableEditingState mEditable;
    public boolean mRestartInputPending;
    public Object lastInputConnection;
    public Rect lastClientRect;
    public EditState mLastKnownFrameworkTextEditingState;
    public boolean isInputConnectionLocked;

    public TextInputPlugin(View view) {
        mView = view;
        mImm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mEditable = new ListenableEditingState(null, view);
    }

    /** Leaves the previous client: its input connection is dropped. */
    public void notifyViewExited() {
        lastInputConnection = null;
    }

    /** Applies the client's autofill configuration: the engine's work, nothing here. */
    public void updateAutofillConfigurationIfNeeded(InputConfig configuration) {
    }
}
