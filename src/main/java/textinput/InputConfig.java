package textinput;

public class InputConfig {
    public static class Autofill {
        public EditState payload;
    }

    public Autofill autofill;
}
