package scan;

public enum LibraryType {
    TYPE_THICK,
    TYPE_THIN
}
