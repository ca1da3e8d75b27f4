package androidx.activity.result;

import ads.AdLoadError;

/**
 * Stand-in for the ad SDK's callbacks (ad services are not rebuilt here): g(ad) an ad loaded,
 * d(error) none did; c() a shown ad closed, e() it failed to show; b(), f() and h() its other
 * events. Each does nothing unless overridden.
 */
public class c_2 {

    public void g(Object ad) {
    }

    public void d(AdLoadError error) {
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
