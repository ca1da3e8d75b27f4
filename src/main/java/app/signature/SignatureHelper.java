/*
 * Collects static helpers beside one stateless implementation of four interfaces: a FIPS check
 * built from k12.a() and a reflective Conscrypt lookup, a loader chooser driven by values from
 * m.d.c.a, two integer mapping functions, and interface methods that create Signature objects or
 * call b() on a q_2. The class has no instance fields, so its three static instances behave
 * identically.
 */
package app.signature;

import android.content.Context;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.logging.Level;

import p2.s_2;

import p3.a80;
import p3.aq;
import p3.b6;
import p3.b80;
import p3.d72;
import p3.fj1;
import p3.ji1;
import p3.jl1;
import p3.k12;
import p3.kj2;
import p3.ni1;
import p3.nl1;
import p3.pp;
import p3.ql1;
import p3.qp2;
import p3.si1;
import p3.sr0;
import p3.ui1;
import p3.vg2;
import p3.vi1;
import p3.w60;
import p3.wp0;
import p3.xl1;
import p3.yl1;

import q2.m;

import r2.q_2;

import s2.k1_2;

public final class SignatureHelper implements d72, wp0, sr0, kj2 {
    /**
     * For any i other than 1, the result is true unless k12.a() holds and Conscrypt's
     * isBoringSslFIPSBuild does not return true; for i equal to 1, the result is the negation of
     * k12.a().
     */
    public static boolean isFipsCompatible(int i) {
        if (i - 1 != 0) {
            if (k12.a()) {
                Boolean bool;
                try {
                    bool = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke((Object) null);
                } catch (Exception e) {
                    // Any reflection failure, including Conscrypt being absent, is logged at INFO
                    // and treated as false.
                    k12.a.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil", "checkConscryptIsAvailableAndUsesFipsBoringSsl", "Conscrypt is not available or does not support checking for FIPS build.");
                    bool = Boolean.FALSE;
                }
                if (!bool.booleanValue()) {
                    return false;
                }
            }
            return true;
        }
        return !k12.a();
    }

    public static fj1 createAppOpenLoader(Context context, jl1 request, yl1 factory) {
        int i;
        // Both branches set i to 1 only when the settings object is non-null and its j flag is
        // set; the else branch reads field p while holding the lock on provider.a.
        if (((Boolean) m.d.c.a(aq.H4)).booleanValue()) {
            w60 settings = ((k1_2) s_2.B.g.c()).e();
            i = (settings == null || !settings.j) ? 0 : 1;
        } else {
            k1_2 provider = (k1_2) s_2.B.g.c();
            synchronized (provider.a) {
                w60 settings = provider.p;
                i = (settings == null || !settings.j) ? 0 : 1;
            }
        }
        if (((Integer) m.d.c.a(aq.X4)).intValue() > 0) {
            pp adConfigKey = aq.G4;
            // The chain is built only when the aq.X4 value is positive and either aq.G4 is false
            // or i is 1; every other case falls through to a bare ui1.
            if (!((Boolean) m.d.c.a(adConfigKey)).booleanValue() || i != 0) {
                ji1 tracker = new ji1();
                xl1 parts = factory.a(ql1.AppOpen, context, request, new b6(tracker, 7));
                a80 runner;
                return new ni1(new vi1(new ui1()), new si1(parts.a, runner = b80.a), parts.b, ((nl1) parts.a).b.o, runner);
            }
        }
        return new ui1();
    }

    /**
     * Maps 0 to 4 onto 2 to 6 and any other input to 0; getNumber(mapEnumValue(3)) gives 5 - 2 =
     * 3, undoing the shift for inputs 0 to 4.
     */
    public static int mapEnumValue(int i) {
        if (i == 0) {
            return 2;
        }
        if (i == 1) {
            return 3;
        }
        if (i == 2) {
            return 4;
        }
        if (i == 3) {
            return 5;
        }
        if (i != 4) {
            return 0;
        }
        return 6;
    }

    /**
     * Input 1 throws IllegalArgumentException; any other value, including 0, returns i - 2.
     */
    public static int getNumber(int i) {
        if (i != 1) {
            return i - 2;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Override
    public Object b(String str, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return Signature.getInstance(str);
        }
        return Signature.getInstance(str, provider);
    }

    @Override
    public void d(Object obj) {
        ((q_2) obj).b();
    }

    @Override
    public void o(Object primitiveObject, qp2 config) {
        vg2 signer = (vg2) primitiveObject;
    }

    public static final SignatureHelper INSTANCE = new SignatureHelper();
    public static final SignatureHelper SECONDARY_INSTANCE = new SignatureHelper();
    public static final SignatureHelper TERTIARY_INSTANCE = new SignatureHelper();
}
