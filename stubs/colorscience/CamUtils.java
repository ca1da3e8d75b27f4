package colorscience;

/**
 * Replacement for the colour-science constants that ViewingConditions reads (outside code, not
 * served here): the D65 white point (XYZ, Y = 100), the XYZ to CAM16 cone-response (RGB) matrix
 * and the relative luminance of a lightness.
 */
public final class CamUtils {

    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /**
     * The CIE relation from lightness L* to relative luminance, Y out of 100.
     */
    public static float yFromLStar(float lstar) {
        double fy = (lstar + 16.0) / 116.0;
        double cube = fy * fy * fy;
        return (float) (100.0 * (cube > 216.0 / 24389.0 ? cube : lstar / (24389.0 / 27.0)));
    }
}
