/*
 * Tests helpers of SignatureHelper that depend on static flags, so resetFlags runs after each test
 * to put back every flag the tests touch. The cases cover FIPS compatibility under k12.fipsOnly,
 * objects from b used as Signature engines with and without a provider, a two-way integer mapping,
 * which of ui1 or ni1 createAppOpenLoader returns under the aq flags, and a call made through d.
 */
package app.signature;

import static org.junit.Assert.*;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.security.Signature;

import org.junit.After;
import org.junit.Test;

import p2.s_2;
import p3.aq;
import p3.jl1;
import p3.k12;
import p3.ni1;
import p3.ui1;
import p3.w60;
import p3.yl1;
import r2.q_2;

public class SignatureHelperTest {

    /**
     * Static fields keep their values from one test to the next. Without this reset, a flag set in
     * one test would change the results of later tests.
     */
    @After
    public void resetFlags() {
        k12.fipsOnly = false;
        aq.H4.value = aq.G4.value = false;
        aq.X4.value = 0;
        s_2.B.g.c().p = null;
    }

    @Test
    public void fipsCompatibilityFollowsFipsOnlyMode() {
        // Both inputs pass while k12.fipsOnly is false and both fail once it is true.
        assertTrue(SignatureHelper.isFipsCompatible(1));
        assertTrue(SignatureHelper.isFipsCompatible(2));
        k12.fipsOnly = true;
        assertFalse(SignatureHelper.isFipsCompatible(1));
        assertFalse(SignatureHelper.isFipsCompatible(2));
    }

    @Test
    public void signatureEnginesSignAndVerify() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("EC").generateKeyPair();
        // Each engine, one obtained with a null provider and one with SunEC, must sign the same
        // three bytes and then verify the signature.
        for (Signature engine : new Signature[]{(Signature) SignatureHelper.INSTANCE.b("SHA256withECDSA", null), (Signature) SignatureHelper.INSTANCE.b("SHA256withECDSA", Security.getProvider("SunEC"))}) {
            engine.initSign(keys.getPrivate());
            engine.update(new byte[]{1, 2, 3});
            byte[] signature = engine.sign();
            engine.initVerify(keys.getPublic());
            engine.update(new byte[]{1, 2, 3});
            assertTrue(engine.verify(signature));
        }
        // When a provider is passed, the returned engine comes from that provider.
        assertEquals("SunEC", ((Signature) SignatureHelper.INSTANCE.b("SHA256withECDSA", Security.getProvider("SunEC"))).getProvider().getName());
    }

    @Test
    public void enumValuesMapBothWays() {
        int[] mapped = new int[7];
        // Inputs -1 to 5 fill indexes 0 to 6. Inputs -1 and 5 both map to 0, and inputs 0 to 4 map
        // to 2 to 6.
        for (int i = -1; i <= 5; i++) mapped[i + 1] = SignatureHelper.mapEnumValue(i);
        assertArrayEquals(new int[]{0, 2, 3, 4, 5, 6, 0}, mapped);
        // getNumber maps the other way: 6 gives 4 and 0 gives -2, while 1 throws
        // IllegalArgumentException.
        assertEquals(4, SignatureHelper.getNumber(6));
        assertEquals(-2, SignatureHelper.getNumber(0));
        assertThrows(IllegalArgumentException.class, () -> SignatureHelper.getNumber(1));
    }

    @Test
    public void appOpenLoaderIsFullOnlyWhenItsFlagsAllowIt() {
        yl1 factory = new yl1();
        jl1 request = new jl1("unit");
        assertTrue(SignatureHelper.createAppOpenLoader(null, request, factory) instanceof ui1);
        // The flags are changed one step at a time: X4 at 0 gives ui1, and X4 at 1 gives an ni1
        // holding the request. Setting G4 gives ui1 again. Setting j on the object at
        // s_2.B.g.c().p gives ni1, which stays ni1 even with H4 set. Clearing j gives ui1.
        aq.X4.value = 1;
        ni1 full = (ni1) SignatureHelper.createAppOpenLoader(null, request, factory);
        assertEquals("unit", full.request);
        aq.G4.value = true;
        assertTrue(SignatureHelper.createAppOpenLoader(null, request, factory) instanceof ui1);
        s_2.B.g.c().p = new w60();
        s_2.B.g.c().p.j = true;
        assertTrue(SignatureHelper.createAppOpenLoader(null, request, factory) instanceof ni1);
        aq.H4.value = true;
        assertTrue(SignatureHelper.createAppOpenLoader(null, request, factory) instanceof ni1);
        s_2.B.g.c().p.j = false;
        assertTrue(SignatureHelper.createAppOpenLoader(null, request, factory) instanceof ui1);
    }

    @Test
    public void finishingCallsTheObjectsB() {
        boolean[] called = {false};
        // The flag is checked right after d returns, so the lambda must run before d returns.
        SignatureHelper.INSTANCE.d((q_2) () -> called[0] = true);
        assertTrue(called[0]);
    }
}
