package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdListener whose load failure and impression also arrive as onLoadFailed and onImpression.
 */
public class NativeAdListener extends AdListener {

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        onLoadFailed(loadAdError);
    }

    @Override
    public void onAdImpression() {
        onImpression();
    }

    public void onLoadFailed(@NonNull LoadAdError loadAdError) {
    }

    public void onImpression() {
    }
}
