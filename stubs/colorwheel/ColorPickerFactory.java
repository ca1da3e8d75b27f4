package colorwheel;

/**
 * Replacement for the colour-picker library (not served here): its one renderer, the wheel of
 * dots, whatever the wheel type asked for.
 */
public final class ColorPickerFactory {

    public static ColorWheelRenderer createRenderer(int wheelType) {
        return new ColorWheelRenderer();
    }
}
