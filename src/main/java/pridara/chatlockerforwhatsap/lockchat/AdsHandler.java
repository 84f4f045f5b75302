package pridara.chatlockerforwhatsap.lockchat;

import android.app.Application;

import com.google.android.gms.ads.AdView;

/**
 * The app's Application class; the screens reach it through {@link #instance} to show ads.
 */
public class AdsHandler extends Application {

    public static AdsHandler instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void loadBanner(AdView adView) {
        adView.loadAd();
    }

    public void showAd() {
        showInterstitial();
    }

    /** The ad SDK is not part of this build: no interstitial is shown. */
    public void showInterstitial() {
    }
}
