package runtime;

public class ModuleCheck {
    /** Whether the barcode model ships inside the app (else it is fetched on demand). */
    public static boolean isBundled() {
        return ModuleCheck.class.getResource("/models/barcode_model.tflite") != null;
    }
}
