package p3;

import android.content.Context;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * the loader factory; a(...) makes the parts of a loader for a request.
 */
public class yl1 {

    public xl1 a(ql1 format, Context context, jl1 request, b6 tracker) {
        return new xl1(new nl1(request), tracker);
    }
}
