/*
 * Checks that ViewingConditions.DEFAULT holds fixed precomputed values for each derived field.
 * Tolerances range from exact to 1e-3.
 */
package app.color;

import static org.junit.Assert.*;

import org.junit.Test;

public class ViewingConditionsTest {

    @Test
    public void defaultIsTheStandardCam16ViewingConditions() {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        assertEquals(0.18418652f, vc.backgroundRatio, 1e-6f);
        // The surround and chromatic induction factors are compared with zero tolerance.
        assertEquals(0.69f, vc.surroundFactor, 0f);
        assertEquals(1.0f, vc.chromaticInductionFactor, 0f);
        assertEquals(1.0169192f, vc.nbb, 1e-5f);
        // ncb must equal nbb exactly.
        assertEquals(vc.nbb, vc.ncb, 0f);
        assertEquals(1.9091696f, vc.z, 1e-5f);
        assertEquals(0.38848145f, vc.luminanceAdaptation, 1e-5f);
        assertEquals(0.7894826f, vc.luminanceAdaptationRoot, 1e-5f);
        assertEquals(29.981f, vc.achromaticResponse, 1e-3f);
        assertArrayEquals(new float[]{1.0211777f, 0.9863077f, 0.9339605f}, vc.rgbFactors, 1e-5f);
    }
}
