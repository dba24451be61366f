package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * FullScreenContentCallback with short names; label tags the log of a failed show.
 */
public class FullScreenCallback extends FullScreenContentCallback {

    private final String label;

    public FullScreenCallback(String label) {
        this.label = label;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        onAdFailedToShow(adError);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onAdShown();
    }

    @Override
    public void onAdClicked() {
        onClicked();
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(@NonNull AdError adError) {
        Log.d("kr", label + " failed to show: " + adError.getMessage());
    }

    public void onAdShown() {
    }

    public void onClicked() {
    }
}
