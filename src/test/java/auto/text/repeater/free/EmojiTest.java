/*
 * Robolectric tests of the emoji, emoticon and blank-text screens, each driven through its
 * binding. They cover the emoji page's JavaScript bridge, the emoticon list built from an asset
 * file, the emoticon share setting, and the blank-text copy and share buttons. Each test checks
 * the clipboard, toast or share intent through the AppTest helpers. The last test checks that
 * empty input changes none of them.
 */
package auto.text.repeater.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import auto.text.repeater.free.act.TextBlankActivity;
import auto.text.repeater.free.act.TextEmoticonsActivity;
import auto.text.repeater.free.act.TextEmoticonsSetActivity;
import auto.text.repeater.free.act.TextToEmojiActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.suke.widget.SwitchButton;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class EmojiTest extends AppTest {
    /**
     * Blank text is made of no-break spaces, so the expected strings are built from this.
     */
    private static final String NBSP = "\u00A0";

    /**
     * The object the screen registered with its WebView under the name Android, which the page's
     * script calls.
     */
    private static Object bridge(TextToEmojiActivity a) {
        return shadowOf(a.binding.webContent).getJavascriptInterface("Android");
    }

    @Test
    public void emojiPageLoadsFromAssetsAndBridgeCopiesAndShares() throws Exception {
        TextToEmojiActivity a = Robolectric.buildActivity(TextToEmojiActivity.class).setup().get();
        // The page is loaded from the app's assets, not from the network.
        String url = shadowOf(a.binding.webContent).getLastLoadedUrl();
        assertEquals("file:///android_asset/emoji-translate/index.html", url);
        String page = new String(a.getAssets().open("emoji-translate/index.html").readAllBytes(), StandardCharsets.UTF_8);
        // The asset page must call both bridge methods, or copying and sharing on the page would
        // never reach the app.
        assertTrue(page.contains("Android.onCopyText(") && page.contains("Android.onShareText("));

        TextToEmojiActivity.JsBridge js = (TextToEmojiActivity.JsBridge) bridge(a);
        js.onCopyText("I \u2764\ufe0f \ud83c\udf55");
        // Runs whatever the bridge posted to the main looper before the clipboard and toast are
        // read.
        idle();
        assertEquals("I \u2764\ufe0f \ud83c\udf55", clip(a));
        assertEquals(a.getString(R.string.text_sub_text16), toast());

        js.onShareText("\ud83d\udc4b \ud83c\udf0d");
        idle();
        assertEquals("\ud83d\udc4b \ud83c\udf0d", shared(a));
    }

    @Test
    public void emoticonListShowsFileEntriesAndCopiesAndShares() throws Exception {
        TextEmoticonsActivity a = Robolectric.buildActivity(TextEmoticonsActivity.class).setup().get();
        idle();
        // The test compares against the same asset file, so edits to the file do not break it.
        JsonArray file = JsonParser.parseReader(new InputStreamReader(a.getAssets().open("text_emoticons.json"), StandardCharsets.UTF_8)).getAsJsonArray();
        String first = file.get(0).getAsJsonObject().get("emoticon").getAsString();
        RecyclerView rv = a.binding.rvEmoticonList;
        assertEquals(file.size(), rv.getAdapter().getItemCount());
        // Row 0's holder exists only once the list is laid out, which setup and idle have done.
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(first, ((TextView) row.findViewById(R.id.tv_text_emotion)).getText().toString());

        row.findViewById(R.id.iv_text_copy).performClick();
        idle();
        assertEquals(first, clip(a));
        assertEquals(a.getString(R.string.text_stylish_text_copied), toast());

        row.findViewById(R.id.iv_text_share).performClick();
        // No idle here: the chooser has already started by the time the click returns.
        assertEquals(first, shared(a));
    }

    @Test
    public void emoticonShareSettingSurvivesRestartAndChangesNextShare() {
        ActivityController<TextEmoticonsSetActivity> set = Robolectric.buildActivity(TextEmoticonsSetActivity.class).setup();
        SwitchButton sw = set.get().binding.shareSwitch;
        assertTrue(!sw.isChecked());
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at the switch's centre make a tap, the input the switch
        // reacts to.
        sw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, sw.getWidth() / 2f, sw.getHeight() / 2f, 0));
        sw.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, sw.getWidth() / 2f, sw.getHeight() / 2f, 0));
        // Lets delayed main-looper tasks from the toggle run before the screen is torn down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        set.pause().stop().destroy();

        // A fresh activity reads the stored setting, so a checked switch proves the setting was
        // saved.
        TextEmoticonsSetActivity again = Robolectric.buildActivity(TextEmoticonsSetActivity.class).setup().get();
        assertTrue(again.binding.shareSwitch.isChecked());

        TextEmoticonsActivity a = Robolectric.buildActivity(TextEmoticonsActivity.class).setup().get();
        idle();
        a.binding.rvEmoticonList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_text_share).performClick();
        // With the setting on, the share is a direct ACTION_SEND aimed at one package rather than
        // a chooser, so it is read without shared().
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
    }

    @Test
    public void blankTextCopiesAndSharesCountBlanks() {
        TextBlankActivity a = Robolectric.buildActivity(TextBlankActivity.class).setup().get();
        // A count of 3 copies three no-break spaces with nothing between them.
        a.binding.textEdit.setText("3");
        a.binding.copyText.performClick();
        idle();
        assertEquals(NBSP + NBSP + NBSP, clip(a));
        assertEquals(a.getString(R.string.text_blank_text_copied), toast());

        // With the checkbox on, a line break comes before each blank, so the text starts with a
        // break and holds three lines.
        a.binding.checkbox.performClick();
        a.binding.copyText.performClick();
        assertEquals("\n" + NBSP + "\n" + NBSP + "\n" + NBSP, clip(a));
        a.binding.shareText.performClick();
        assertEquals("\n" + NBSP + "\n" + NBSP + "\n" + NBSP, shared(a));
    }

    @Test
    public void emptyTextOrZeroCountCopiesAndSharesNothing() {
        TextToEmojiActivity e = Robolectric.buildActivity(TextToEmojiActivity.class).setup().get();
        TextToEmojiActivity.JsBridge js = (TextToEmojiActivity.JsBridge) bridge(e);
        js.onCopyText("");
        js.onShareText("");
        idle();
        assertNull(clip(e));
        // Empty bridge text neither fills the clipboard nor starts a share.
        assertNull(shadowOf(e).getNextStartedActivity());

        TextBlankActivity b = Robolectric.buildActivity(TextBlankActivity.class).setup().get();
        // Both an empty count and 0 must leave the clipboard empty and start no activity; one
        // screen is reused for both inputs.
        for (String n : new String[]{"", "0"}) {
            b.binding.textEdit.setText(n);
            b.binding.copyText.performClick();
            b.binding.shareText.performClick();
            idle();
            assertNull(clip(b));
            assertNull(shadowOf(b).getNextStartedActivity());
        }
    }
}
