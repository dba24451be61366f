/*
 * Turns typed text into a styled form of its letters and digits, then offers the result for
 * copying and sharing, with banner and interstitial ads around it. initViews fills six lookup
 * lists from BoldLetterStyles, wires the buttons and the spinner, and registers with EventBus;
 * onDestroy unregisters. Pressing generate, or picking a spinner entry while input is present,
 * calls updatePreview. updatePreview runs convertText on an RxJava io thread and writes the result
 * and its byte size back on the main thread. selectedMode, set by the spinner, picks which of the
 * six lists convertText reads, so the lists must be filled before any conversion runs. The back
 * key and the back handler both go through an interstitial when one is already cached.
 */
package auto.text.repeater.free.act;

import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActivityBoldLettersTextBinding;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.BoldLetterStyles;
import unnamed.ConfigChangeEvent;
import unnamed.ShareHelper;

/**
 * Screen whose view binding type is ActivityBoldLettersTextBinding. The binding field and the
 * showLoading and hideLoading calls come from MyBaseActivity, since none of them is declared here;
 * every way a conversion can end calls hideLoading.
 */
public class BoldLettersTextActivity extends MyBaseActivity<ActivityBoldLettersTextBinding> {

    /**
     * Six lookup lists, one per style, each empty until initViews fills it. convertText indexes a
     * list by position: 0-25 for a through z and 26-35 for 0 through 9. Each list therefore needs
     * at least 36 entries, or a lookup throws and the whole conversion returns an empty string.
     */
    public List<String> style0Chars = new ArrayList<>();
    public List<String> style1Chars = new ArrayList<>();
    public List<String> style2Chars = new ArrayList<>();
    public List<String> style3Chars = new ArrayList<>();
    public List<String> style4Chars = new ArrayList<>();
    /**
     * style5Chars is the last list; a selectedMode above 5 matches none of the branches in
     * convertText.
     */
    public List<String> style5Chars = new ArrayList<>();
    // Default to first mode
    public int selectedMode = 0;

    @Override
    public void onBackPressedSupport() {
        // An interstitial is shown only if one is already cached for INSERT_AD; nothing is loaded
        // here. With an ad, the activity finishes only when the ad callback fires, and
        // super.onBackPressedSupport is skipped there. Without one, it finishes at once and
        // then calls super.
        AdItem interstitialAd = AdManager.getInstance(this).findCachedInterstitial(AdPlacement.INSERT_AD);
        if (interstitialAd != null) {
            AdManager.getInstance(this).showInterstitial(this, interstitialAd, new AdManager.InterstitialCallback() {
                @Override
                public void onResult(InterstitialAd interstitialAd) {
                    // The callback's InterstitialAd argument is not read, so the activity finishes
                    // whatever that argument holds. Because finish waits for the callback, the
                    // screen stays open behind the ad until then.
                    finish();
                }
            });
        } else {
            finish();
            // finish is requested before super runs, so the base back handling sees an activity
            // already marked as finishing.
            super.onBackPressedSupport();
        }
    }

    @Override
    public void initViews() {
        // The matching unregister call is in onDestroy. EventBus throws if the same subscriber
        // registers twice, so initViews must run only once per instance.
        EventBus.getDefault().register(this);
        // The binding's toolbar is installed as this activity's action bar.
        setSupportActionBar(binding.toolbar);

        // The lists are filled before any listener is attached, so a conversion started from the
        // spinner or the generate button never reads an empty list.
        BoldLetterStyles.fillStyle0(style0Chars);
        BoldLetterStyles.fillStyle1(style1Chars);
        BoldLetterStyles.fillStyle2(style2Chars);
        BoldLetterStyles.fillStyle3(style3Chars);
        BoldLetterStyles.fillStyle4(style4Chars);
        BoldLetterStyles.fillStyle5(style5Chars);

        // AppConfig.isVip is read once here. Later changes arrive only through onEvent.
        if (!AppConfig.isVip) {
            // For non-VIP users the banner is loaded into bannerAdsLayout once, while the screen
            // is being set up.
            AdManager.getInstance(this).loadBannerAd(this, binding.bannerAdsLayout);
        } else {
            // GONE removes the layout from the layout flow rather than only hiding it, so the
            // container takes no space for VIP users.
            binding.bannerAdsLayout.setVisibility(View.GONE);
        }

        // The size label starts at "0" by filling the repeated_letters_text04 format with a
        // literal. After a non-empty conversion, updatePreview fills the same slot with a
        // formatted byte size.
        binding.textSizeText.setText(String.format(getString(R.string.repeated_letters_text04), "0"));
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing empties both the preview and the input. The size label is not touched
                // here, so it keeps showing the size of the last result.
                binding.previewText.setText("");
                // Clearing the input does not start a conversion; only the generate button and the
                // spinner call updatePreview.
                binding.textInput.setText("");
            }
        });
        binding.generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input does nothing: no keyboard change, no conversion and no analytics
                // event. Only a truly empty string is rejected here. Input made only of spaces
                // passes the check but converts to an empty result, because convertText drops
                // spaces.
                if (!TextUtils.isEmpty(binding.textInput.getText().toString())) {
                    KeyboardUtils.hideSoftInput(binding.textInput);
                    // The text is read again rather than reused from the check above. Both reads
                    // happen on the main thread within the same click, so they see the same
                    // content. The result arrives later, asynchronously.
                    updatePreview(binding.textInput.getText().toString());
                    // The bold event is recorded when the conversion is started, not when it
                    // finishes, so it counts even if the result turns out empty.
                    AnalyticsTracker.trackBold();
                }
            }
        });
        binding.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy and share both work from the preview text, not the input, so they do
                // nothing until a conversion has written a non-empty result.
                if (!TextUtils.isEmpty(binding.previewText.getText().toString())) {
                    // ClipboardUtils puts the preview text on the system clipboard as plain text,
                    // replacing what it held.
                    ClipboardUtils.copyText(binding.previewText.getText().toString());
                    // The copy event and the confirmation toast happen only when a non-empty
                    // preview was actually copied.
                    AnalyticsTracker.trackCopy();
                    ToastUtils.showShort(R.string.text_sub_text16);
                }
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with copying, sharing is skipped for an empty preview.
                if (!TextUtils.isEmpty(binding.previewText.getText().toString())) {
                    // BoldLettersTextActivity.this is needed because a plain this inside the
                    // anonymous listener refers to the listener, not the activity.
                    ShareHelper.shareText(BoldLettersTextActivity.this, binding.previewText.getText().toString());
                }
            }
        });
        binding.spacerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is stored directly as the style index, so position 0
                // selects style0Chars and position 5 selects style5Chars.
                selectedMode = position;
                // With empty input, only the mode is stored. With text present, the preview is
                // rebuilt in the new style at once, and no bold analytics event is recorded on
                // this path.
                if (!TextUtils.isEmpty(binding.textInput.getText().toString())) {
                    KeyboardUtils.hideSoftInput(binding.textInput);
                    updatePreview(binding.textInput.getText().toString());
                }
            }

            // When nothing is selected, selectedMode keeps its last value.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // Maps a-z (either case) to indexes 0-25 and 0-9 to 26-35 of the selected style; other characters are dropped.
    public final String convertText(String originalText) {
        // Any exception in the loop is caught below, such as an index past the end of a style list
        // or a null originalText. It turns the whole result into an empty string rather than a
        // partial one.
        try {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < originalText.length(); i++) {
                // Each char is wrapped in a one-character String so it can be compared with
                // equals. A character that Java stores as two chars is examined as two halves, and
                // neither half matches any branch.
                String c = String.valueOf(originalText.charAt(i));
                // Upper and lower case map to the same entry. Example: "Ab 1!" in mode 0 becomes
                // style0Chars.get(0) + style0Chars.get(1) + style0Chars.get(27); the space and the
                // exclamation mark match no branch and are left out.
                if (c.equals("a") || c.equals("A")) {
                    // selectedMode is read afresh for every character, at the time the conversion
                    // runs on the io thread, not when the button was pressed.
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(0));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(0));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(0));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(0));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(0));
                    } else if (selectedMode == 5) {
                        // Mode 5 is the last test, so any other value of selectedMode passes every
                        // test and adds nothing for this character.
                        stringBuilder.append(style5Chars.get(0));
                    }
                } else if (c.equals("b") || c.equals("B")) {
                    if (selectedMode == 0) {
                        // Each letter's index is its distance from a, so b uses index 1 and each
                        // later letter adds one.
                        stringBuilder.append(style0Chars.get(1));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(1));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(1));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(1));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(1));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(1));
                    }
                } else if (c.equals("c") || c.equals("C")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(2));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(2));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(2));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(2));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(2));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(2));
                    }
                } else if (c.equals("d") || c.equals("D")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(3));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(3));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(3));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(3));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(3));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(3));
                    }
                } else if (c.equals("e") || c.equals("E")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(4));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(4));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(4));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(4));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(4));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(4));
                    }
                } else if (c.equals("f") || c.equals("F")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(5));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(5));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(5));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(5));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(5));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(5));
                    }
                } else if (c.equals("g") || c.equals("G")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(6));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(6));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(6));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(6));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(6));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(6));
                    }
                } else if (c.equals("h") || c.equals("H")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(7));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(7));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(7));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(7));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(7));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(7));
                    }
                } else if (c.equals("i") || c.equals("I")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(8));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(8));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(8));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(8));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(8));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(8));
                    }
                } else if (c.equals("j") || c.equals("J")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(9));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(9));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(9));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(9));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(9));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(9));
                    }
                } else if (c.equals("k") || c.equals("K")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(10));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(10));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(10));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(10));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(10));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(10));
                    }
                } else if (c.equals("l") || c.equals("L")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(11));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(11));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(11));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(11));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(11));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(11));
                    }
                } else if (c.equals("m") || c.equals("M")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(12));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(12));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(12));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(12));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(12));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(12));
                    }
                } else if (c.equals("n") || c.equals("N")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(13));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(13));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(13));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(13));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(13));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(13));
                    }
                } else if (c.equals("o") || c.equals("O")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(14));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(14));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(14));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(14));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(14));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(14));
                    }
                } else if (c.equals("p") || c.equals("P")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(15));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(15));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(15));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(15));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(15));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(15));
                    }
                } else if (c.equals("q") || c.equals("Q")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(16));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(16));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(16));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(16));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(16));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(16));
                    }
                } else if (c.equals("r") || c.equals("R")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(17));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(17));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(17));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(17));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(17));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(17));
                    }
                } else if (c.equals("s") || c.equals("S")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(18));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(18));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(18));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(18));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(18));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(18));
                    }
                } else if (c.equals("t") || c.equals("T")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(19));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(19));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(19));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(19));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(19));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(19));
                    }
                } else if (c.equals("u") || c.equals("U")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(20));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(20));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(20));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(20));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(20));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(20));
                    }
                } else if (c.equals("v") || c.equals("V")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(21));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(21));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(21));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(21));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(21));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(21));
                    }
                } else if (c.equals("w") || c.equals("W")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(22));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(22));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(22));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(22));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(22));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(22));
                    }
                } else if (c.equals("x") || c.equals("X")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(23));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(23));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(23));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(23));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(23));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(23));
                    }
                } else if (c.equals("y") || c.equals("Y")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(24));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(24));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(24));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(24));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(24));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(24));
                    }
                } else if (c.equals("z") || c.equals("Z")) {
                    if (selectedMode == 0) {
                        // z uses index 25, the last letter slot; the digit slots begin right after
                        // it.
                        stringBuilder.append(style0Chars.get(25));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(25));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(25));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(25));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(25));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(25));
                    }
                } else if (c.equals("0")) {
                    // Digits have no case, so only one string is compared. Their index is 26 plus
                    // the digit's value, so 0 reads index 26 and 1 reads 27.
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(26));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(26));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(26));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(26));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(26));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(26));
                    }
                } else if (c.equals("1")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(27));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(27));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(27));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(27));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(27));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(27));
                    }
                } else if (c.equals("2")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(28));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(28));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(28));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(28));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(28));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(28));
                    }
                } else if (c.equals("3")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(29));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(29));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(29));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(29));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(29));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(29));
                    }
                } else if (c.equals("4")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(30));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(30));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(30));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(30));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(30));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(30));
                    }
                } else if (c.equals("5")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(31));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(31));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(31));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(31));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(31));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(31));
                    }
                } else if (c.equals("6")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(32));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(32));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(32));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(32));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(32));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(32));
                    }
                } else if (c.equals("7")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(33));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(33));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(33));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(33));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(33));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(33));
                    }
                } else if (c.equals("8")) {
                    if (selectedMode == 0) {
                        stringBuilder.append(style0Chars.get(34));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(34));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(34));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(34));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(34));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(34));
                    }
                } else if (c.equals("9")) {
                    if (selectedMode == 0) {
                        // 9 reads index 35, the highest index used, which is why each style list
                        // needs at least 36 entries.
                        stringBuilder.append(style0Chars.get(35));
                    } else if (selectedMode == 1) {
                        stringBuilder.append(style1Chars.get(35));
                    } else if (selectedMode == 2) {
                        stringBuilder.append(style2Chars.get(35));
                    } else if (selectedMode == 3) {
                        stringBuilder.append(style3Chars.get(35));
                    } else if (selectedMode == 4) {
                        stringBuilder.append(style4Chars.get(35));
                    } else if (selectedMode == 5) {
                        stringBuilder.append(style5Chars.get(35));
                    }
                }
            }
            // When no character matched, the builder is empty and an empty string is returned,
            // which updatePreview treats as nothing to show.
            return stringBuilder.toString();
        } catch(Exception e) {
            // The stack trace is printed and the exception is not rethrown, so a conversion
            // failure never reaches onError in updatePreview.
            e.printStackTrace();
            // An empty string here looks the same to the caller as input that had no letters or
            // digits.
            return "";
        }
    }

    /**
     * Runs one conversion off the main thread and applies the result on the main thread.
     */
    public final void updatePreview(final String text) {
        // showLoading runs on the calling thread before any work is scheduled; for the button and
        // spinner listeners that is the main thread.
        showLoading();
        // The Observable emits one item, the converted string, and then completes. subscribeOn
        // moves that work to an io scheduler thread, and observeOn brings the callbacks back to
        // the main thread, where views may be changed.
        Observable.create(new ObservableOnSubscribe<String>() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // convertText catches its own exceptions, so this call hands on a string, possibly
                // empty, rather than throwing.
                emitter.onNext(convertText(text));
                // Completion is signalled only after the single value, so the observer sees onNext
                // before onComplete.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(@NonNull String s) {
                        // The loading state ends as soon as the value arrives; the following
                        // onComplete calls hideLoading again.
                        hideLoading();
                        // An empty result leaves the current preview and size label unchanged. So
                        // after converting input with no letters or digits, the screen still shows
                        // the previous result.
                        if (!TextUtils.isEmpty(s)) {
                            binding.previewText.setText(s);
                            // The size is the result's byte count in the platform default charset,
                            // not its character count. A styled character outside ASCII takes more
                            // than one byte, so the figure can exceed the character count.
                            // byte2FitMemorySize picks a unit for the count and formats it with
                            // one decimal place.
                            binding.textSizeText.setText(String.format(getString(R.string.repeated_letters_text04), ConvertUtils.byte2FitMemorySize(s.getBytes().length, 1)));
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {}

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error ends the loading state without touching the preview or the size
                        // label.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Completion follows onNext, so this hideLoading call runs after the
                        // result has already been applied.
                        hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first; once unregistered, no ConfigChangeEvent reaches onEvent for
        // this instance.
        super.onDestroy();
        // This matches the register call in initViews. Without it, EventBus would keep a reference
        // to the activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode runs the view change on the main thread, whatever thread posted the event.
     * Only VIP_CHANGED changes are handled, and this only toggles visibility without loading a
     * banner, so a banner appears only if initViews loaded one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigChangeEvent event) {
        // Other change types are ignored, so after setup only the VIP flag affects this screen.
        if (event.getType() == ConfigChangeEvent.ChangeType.VIP_CHANGED) {
            // AppConfig.isVip is read when the event is handled rather than taken from the event,
            // so visibility follows the flag's value at that moment.
            if (AppConfig.isVip) {
                binding.bannerAdsLayout.setVisibility(View.GONE);
            } else {
                // VISIBLE undoes a GONE set either by initViews or by an earlier event.
                binding.bannerAdsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs this screen's back handling, interstitial first when one is cached.
        // Every other key falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedSupport();
            // Returning true consumes the key, so super.onKeyDown never sees it and no second back
            // handling comes from it.
            return true;
        } else {
            // Other keys keep the base activity's handling and its return value.
            return super.onKeyDown(keyCode, event);
        }
    }
}
