package textinput;

public class InputConfig {
    public static class Autofill {
        public Object payload;
    }

    public Autofill autofill;
}
