// Stand-in for the Flutter engine's editing state: the text being edited and who listens to it.
package io.flutter.plugin.editing;

import android.text.SpannableStringBuilder;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import textinput.EditState;

public class ListenableEditingState extends SpannableStringBuilder {
    public final List<Object> listeners = new ArrayList<>();

    public ListenableEditingState(EditState state, View view) {
        super(state == null ? "" : state.text);
    }

    public void addEditingStateListener(Object listener) {
        listeners.add(listener);
    }

    public void removeEditingStateListener(Object listener) {
        listeners.remove(listener);
    }

    public void setEditingState(EditState state) {
        replace(0, length(), state.text);
    }
}
