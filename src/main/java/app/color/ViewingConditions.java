/*
 * Computes one shared set of colour-appearance viewing conditions in a static initializer and
 * exposes them as public final fields. The static block starts from CamUtils' D65 white point, a
 * background of L* 50 and the XYZ_TO_CAM16RGB matrix, then derives each adaptation value from the
 * ones before it before passing all ten to the constructor to build DEFAULT. The constructor only
 * stores its arguments, so any other instance carries whatever values its caller computed.
 */
package app.color;

import colorscience.CamUtils;

/**
 * Fixed viewing conditions derived once from CamUtils' white point, luminance and matrix. Every field
 * is final.
 */
public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;

    static {
        float[] whitePoint = CamUtils.WHITE_POINT_D65;
        final double luminanceY = CamUtils.yFromLStar(50.0f);
        // adaptingLuminance feeds three later steps: the degree of adaptation, k and
        // luminanceAdaptation.
        final float adaptingLuminance = (float) (luminanceY * 63.66197723675813 / 100.0);
        final float[][] matrix = CamUtils.XYZ_TO_CAM16RGB;
        // Each white component is one row of the matrix dotted with the white point; the
        // rgbFactors and adapted steps below divide by or scale these three values.
        final float redWhite = whitePoint[0] * matrix[0][0] + whitePoint[1] * matrix[0][1] + whitePoint[2] * matrix[0][2];
        final float greenWhite = whitePoint[0] * matrix[1][0] + whitePoint[1] * matrix[1][1] + whitePoint[2] * matrix[1][2];
        final float blueWhite = whitePoint[0] * matrix[2][0] + whitePoint[1] * matrix[2][1] + whitePoint[2] * matrix[2][2];
        float surroundFactor;
        // The surround value is fixed at 1.0 here, so this test always holds and surroundFactor is
        // 0.69; the 0.655 branch never runs.
        if (1.0f >= 0.9) {
            surroundFactor = 0.69f;
        }
        else {
            surroundFactor = 0.655f;
        }
        // Degree of adaptation is 1 - exp((-La - 42) / 92) * 0.2777778, and the trailing 1.0
        // leaves it unchanged. At La = 0, exp(-0.4565) ≈ 0.6335, times 0.2778 ≈ 0.176, so discount
        // ≈ 0.824; a larger La pushes it toward 1.
        float discount = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        // Clamp the degree of adaptation to [0, 1]
        if (discount > 1.0) {
            discount = 1.0f;
        }
        else if (discount < 0.0) {
            discount = 0.0f;
        }
        // Each factor blends full adaptation (100 / white) with none (1) by discount: discount 1
        // gives 100 / redWhite, discount 0 gives 1, and 0.5 gives 50 / redWhite + 0.5.
        final float[] rgbFactors = { 100.0f / redWhite * discount + 1.0f - discount, 100.0f / greenWhite * discount + 1.0f - discount, 100.0f / blueWhite * discount + 1.0f - discount };
        final float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        final float k4 = k * k * k * k;
        final float k4Complement = 1.0f - k4;
        // With k4 = k^4 this is 0.1 * (1 - k4)^2 * cbrt(5 * La) + k4 * La. At La = 0, k = 1 and k4
        // = 1, so both terms vanish and the result is 0.
        final float luminanceAdaptation = 0.1f * k4Complement * k4Complement * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // Background luminance over the white's Y; z and nbb both depend on this ratio.
        final float backgroundRatio = CamUtils.yFromLStar(50.0f) / whitePoint[1];
        final float z = (float) Math.sqrt(backgroundRatio) + 1.48f;
        // nbb = 0.725 / backgroundRatio^0.2, and the constructor call passes it as both nbb and
        // ncb.
        final float nbb = 0.725f / (float) Math.pow(backgroundRatio, 0.2);
        final float[] adapted = new float[3];
        // Each adapted value is rgbFactor * luminanceAdaptation * white / 100 raised to 0.42; the
        // three lines differ only in channel.
        adapted[0] = (float) Math.pow(rgbFactors[0] * luminanceAdaptation * redWhite / 100.0, 0.42);
        adapted[1] = (float) Math.pow(rgbFactors[1] * luminanceAdaptation * greenWhite / 100.0, 0.42);
        adapted[2] = (float) Math.pow(rgbFactors[2] * luminanceAdaptation * blueWhite / 100.0, 0.42);
        // Each response is 400x / (x + 27.13) of its adapted value, so from x = 0 upward it rises
        // from 0 toward, but stays below, 400; at x = 27.13 it is exactly 200.
        final float[] cones = { adapted[0] * 400.0f / (adapted[0] + 27.13f), adapted[1] * 400.0f / (adapted[1] + 27.13f), adapted[2] * 400.0f / (adapted[2] + 27.13f) };
        // Arguments follow the constructor order: achromaticResponse is (2 * red + green + 0.05 *
        // blue) * nbb, chromaticInductionFactor is 1.0, and luminanceAdaptationRoot is
        // luminanceAdaptation^0.25.
        DEFAULT = new ViewingConditions(backgroundRatio, (cones[0] * 2.0f + cones[1] + cones[2] * 0.05f) * nbb, nbb, nbb, surroundFactor, 1.0f, rgbFactors, luminanceAdaptation, (float) Math.pow(luminanceAdaptation, 0.25), z);
    }

    public final float backgroundRatio;
    public final float luminanceAdaptationRoot;
    public final float nbb;
    public final float z;

    /**
     * Stores each argument with no checks; rgbFactors keeps the caller's array rather than a copy,
     * so later writes to that array show through this field.
     */
    public ViewingConditions(final float backgroundRatio, final float achromaticResponse, final float nbb, final float ncb, final float surroundFactor, final float chromaticInductionFactor, final float[] rgbFactors, final float luminanceAdaptation, final float luminanceAdaptationRoot, final float z) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundFactor = surroundFactor;
        this.chromaticInductionFactor = chromaticInductionFactor;
        this.rgbFactors = rgbFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.z = z;
    }

    public final float achromaticResponse;
    public final float chromaticInductionFactor;
    public final float ncb;
    public final float[] rgbFactors;
    public final float luminanceAdaptation;
    public final float surroundFactor;
}
