package androidx.appcompat.widget;

/**
 * Replacement for the colour-science constants that ViewingConditions reads (outside code, not
 * served here): k the D65 white point (XYZ, Y = 100), i the XYZ to CAM16 cone-response (RGB)
 * matrix, k() the Y of L* = 50.
 */
public final class o_2 {

    public static final float[] k = {95.047f, 100.0f, 108.883f};

    public static final float[][] i = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /**
     * The CIE relation from lightness to relative luminance, Y out of 100, at L* = 50.
     */
    public static float k() {
        double fy = (50.0 + 16.0) / 116.0;
        double cube = fy * fy * fy;
        return (float) (100.0 * (cube > 216.0 / 24389.0 ? cube : (116.0 * fy - 16.0) / (24389.0 / 27.0)));
    }
}
