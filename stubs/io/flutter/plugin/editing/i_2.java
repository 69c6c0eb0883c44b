// Stand-in for the Flutter engine's kinds of text input client.
package io.flutter.plugin.editing;

public enum i_2 {
    FRAMEWORK_CLIENT,
    VIRTUAL_DISPLAY_PLATFORM_VIEW,
    PHYSICAL_DISPLAY_PLATFORM_VIEW
}
