package interstitial;

import ads.AdLoadError;

/**
 * Stand-in for the ad SDK's callbacks (ad services are not rebuilt here): onAdLoaded(ad) an ad
 * loaded, onAdFailedToLoad(error) none did; c() a shown ad closed, e() it failed to show; b(), f()
 * and h() its other events. Each does nothing unless overridden.
 */
public class AdCallback {

    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void b() {
    }

    public void c() {
    }

    public void e() {
    }

    public void f() {
    }

    public void h() {
    }
}
