/*
 * Robolectric tests that drive the upgrade screen, the two offer screens, the restore dialog and
 * the billing callback, then check prices, dialogs, toasts, started intents and the paid flag
 * AppConfig.isVip. Stored prices and owned purchases reach the screens through AppPreferences and
 * BillingClient.setTestPurchases. Both must be set before the screen or the callback reads them.
 * Helpers open the upgrade screen and find a showing dialog by type. Others read a toast's text
 * and, after a link is clicked, unwrap the chooser intent it started. A test can pass the paid
 * state straight to screens already open, so those screens are built first.
 */
package auto.text.repeater.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import auto.text.repeater.free.Mydialog.ReSetSubDialog;
import auto.text.repeater.free.Mydialog.SubActDialog;
import auto.text.repeater.free.Mydialog.SubNofDialog;
import auto.text.repeater.free.act.NewHomeActivity;
import auto.text.repeater.free.act.PaySubActivity;
import auto.text.repeater.free.act.PaySubActivity02;
import auto.text.repeater.free.act.PlusActivity;
import auto.text.repeater.free.act.TextBlankActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AppConfig;
import unnamed.AppPreferences;

/** The upgrade screen, the two offer screens, restore and the ads that go once paid. */
public class PremiumTest extends AppTest {

    /**
     * Builds the activity through create, start and resume, then runs idle() so that work the
     * screen posts, such as its store queries, has finished before a test reads the bindings.
     */
    private static PlusActivity openPlus() {
        PlusActivity plus = Robolectric.buildActivity(PlusActivity.class).setup().get();
        idle();
        return plus;
    }

    /** A browser that opens every http(s) address given. */
    private static void installBrowser(FragmentActivity activity, String... urls) {
        // Robolectric's package manager resolves only the intents registered here, so each exact
        // ACTION_VIEW address the screen opens needs its own entry; an address that differs by one
        // character stays unresolved.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        for (String url : urls) {
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        }
    }

    private static String chooserUrl(FragmentActivity activity) {
        // Pops the next started intent from the shadow's queue, so every call must follow exactly
        // one link click. It fails unless that intent is a chooser, and returns the data of the
        // intent the chooser wraps in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString();
    }

    private static <T extends DialogFragment> T shown(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the given type whose dialog is on screen, or null when
        // none is showing, so a dismissed dialog reads as null.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog().isShowing()) return type.cast(fragment);
        }
        return null;
    }

    /** The text of the latest toast, blankj's icon toasts (a custom view) included. */
    private static String lastToast() {
        // Fails when no toast was made at all. Plain toasts give their text through the shadow; a
        // toast built on a custom view has no such text, so its view tree is searched instead.
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("a toast", toast);
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return textIn(toast.getView());
    }

    /**
     * Depth-first search in child index order that returns the first non-empty TextView text. For
     * an icon ImageView followed by a TextView in one layout, the ImageView yields null and the
     * TextView's text comes back; null when no view holds text.
     */
    private static String textIn(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    /**
     * Touch is not simulated, so the span's onClick is called directly. The phrase's range must
     * overlap exactly one ClickableSpan, or the assertion fails.
     */
    private static void clickSpan(TextView view, String phrase) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(phrase);
        ClickableSpan[] spans = text.getSpans(at, at + phrase.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(view);
    }

    /**
     * Only the response code is set, which is all the billing callback is tested on here.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void upgradeScreenShowsTheTwoPlansWithTheirLastKnownPrices() {
        // A fresh install has no price from the stand-in store: the price lines stay empty.
        PlusActivity fresh = openPlus();
        assertEquals("", fresh.binding.tvPrice01.getText().toString());
        // With no stored price, the first plan's label falls back to the plus_text17 resource.
        assertEquals(fresh.getString(R.string.plus_text17), fresh.binding.tvType01.getText().toString());

        // Prices an earlier store answer left behind (weekly dy_2 and monthly plan, priceType 0).
        AppPreferences.getInstance().putString(AppConfig.dyTitle, "$4.99");
        AppPreferences.getInstance().putDouble(AppConfig.dyPrice, 4.99);
        AppPreferences.getInstance().putString(AppConfig.dyCurrency, "USD");
        AppPreferences.getInstance().putString(AppConfig.monthTitle, "$9.99");
        AppPreferences.getInstance().putDouble(AppConfig.monthPrice, 9.99);
        AppPreferences.getInstance().putString(AppConfig.monthCurrency, "USD");
        // A fresh screen is opened because the stored prices are read when the screen is created,
        // not while it runs.
        PlusActivity plus = openPlus();
        assertEquals("Weekly", plus.binding.tvType01.getText().toString());
        assertEquals("$4.99", plus.binding.tvPrice01.getText().toString());
        assertEquals("$4.99 per week", plus.binding.tvPriceType01.getText().toString());
        // Both tips are the stored price divided by four, shown to two decimals with trailing
        // zeros dropped: 4.99 / 4 = 1.2475 gives 1.25, and 9.99 / 4 = 2.4975 gives 2.5. The
        // full-width brackets are part of the expected text.
        assertEquals("（USD1.25 / week）", plus.binding.tvPriceTip01.getText().toString());
        assertEquals("Monthly", plus.binding.tvType02.getText().toString());
        assertEquals("$9.99", plus.binding.tvPrice02.getText().toString());
        assertEquals("$9.99 per month", plus.binding.tvPriceType02.getText().toString());
        assertEquals("（USD2.5 / week）", plus.binding.tvPriceTip02.getText().toString());
    }

    @Test
    public void buyingWithAStoreThatSellsNothingFailsAndACancelOffersTheLifetimePlan() {
        PlusActivity plus = openPlus();
        // The stand-in store has no dy_2: the tap starts no purchase and changes nothing.
        plus.binding.ll01.performClick();
        idle();
        // No toast at all shows the tap neither started a purchase flow nor reported a failure.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(AppConfig.isVip);

        // A purchase the store answers without a purchase is reported as failed.
        plus.billingManager.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE), null);
        idle();
        // A non-OK answer with a null purchase list gives the failure toast, and no retention
        // offer appears, because that dialog comes only on a cancel.
        assertEquals("Payment failed", lastToast());
        assertNull(shown(plus, SubActDialog.class));

        // A purchase the user cancels brings the retention offer (the failure toast comes too, as coded).
        AppPreferences.getInstance().putString(AppConfig.vipTitle, "$19.99");
        // The lifetime price is stored before the cancel because the offer dialog reads vipTitle
        // when it is shown.
        plus.binding.ll02.performClick();
        idle();
        plus.billingManager.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        idle();
        SubActDialog offer = shown(plus, SubActDialog.class);
        assertNotNull(offer);
        // The offer shows the stored lifetime price and the "Unlimited" type, whatever plan was
        // tapped.
        assertEquals("$19.99", offer.binding.priceView.getText().toString());
        assertEquals("Unlimited", offer.binding.typeView.getText().toString());
        // Continuing dismisses the offer without buying, so the user stays unpaid.
        offer.binding.goNextButton.performClick();
        idle();
        assertNull(shown(plus, SubActDialog.class));
        assertFalse(AppConfig.isVip);
    }

    @Test
    public void restoreWithNothingBoughtSaysNothingWasFound() {
        PlusActivity plus = openPlus();
        // The restore link opens a confirmation dialog first, and the query runs only once it is
        // confirmed.
        plus.binding.tvReset.performClick();
        idle();
        ReSetSubDialog dialog = shown(plus, ReSetSubDialog.class);
        assertNotNull(dialog);
        // Confirming closes the dialog and queries owned purchases; with none set, the not-found
        // toast follows.
        dialog.binding.resetView.performClick();
        idle();
        assertNull(shown(plus, ReSetSubDialog.class));
        assertEquals("No subscription was found", lastToast());
        assertFalse(AppConfig.isVip);
    }

    @Test
    public void noticeTermsAndStoreSubscriptionsOpen() {
        PlusActivity plus = openPlus();
        plus.binding.tvSubNof.performClick();
        idle();
        SubNofDialog notice = shown(plus, SubNofDialog.class);
        assertNotNull(notice);
        // Tapping the notice text is what dismisses it.
        notice.binding.textView.performClick();
        idle();
        assertNull(shown(plus, SubNofDialog.class));

        String terms = "https://docs.google.com/document/d/1QkEnsoSevj9D-Hez837Kc3sXQPJmcdcze9xwWU5MnM0/edit?usp=sharing";
        // The terms link goes through a chooser, so the address must resolve before the click.
        installBrowser(plus, terms);
        plus.binding.tvTerms.performClick();
        assertEquals(terms, chooserUrl(plus));

        // The store's subscriptions page is started as a plain ACTION_VIEW, not wrapped in a
        // chooser, so it is read straight off the started-activity queue with no browser
        // installed.
        plus.binding.tvGoogleSub.performClick();
        Intent store = shadowOf(plus).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?&package=auto.text.repeater.free", store.getDataString());
    }

    @Test
    public void offerScreenAfterTheGuideShowsNoPriceLinksItsTermsAndContinuesHome() {
        PaySubActivity02 offer = Robolectric.buildActivity(PaySubActivity02.class).setup().get();
        idle();
        // The unpaid stand-in has no dy_1: no price and no subscribe button.
        assertEquals(View.GONE, offer.binding.payPriceText.getVisibility());
        assertEquals(View.GONE, offer.binding.payButton.getVisibility());
        // With no price and no button, the continue text is the only way on.
        assertEquals(View.VISIBLE, offer.binding.nextText.getVisibility());

        String terms = "https://www.app-publisher.example/terms.html";
        String privacy = "https://www.app-publisher.example/privacy_policy.html";
        installBrowser(offer, terms, privacy);
        // Each span opens its own chooser, and these are popped in click order.
        clickSpan(offer.binding.subTipsText, "Terms of Use");
        assertEquals(terms, chooserUrl(offer));
        clickSpan(offer.binding.subTipsText, "Privacy Policy");
        assertEquals(privacy, chooserUrl(offer));

        // Continuing starts the home screen and finishes this one, so the back stack does not
        // return to the offer.
        offer.binding.nextText.performClick();
        assertEquals(NewHomeActivity.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(offer.isFinishing());
    }

    @Test
    public void plainOfferScreenShowsContinueFirstThenCloseAndLinksItsTerms() {
        PaySubActivity first = Robolectric.buildActivity(PaySubActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, first.binding.payPriceText.getVisibility());
        assertEquals(View.GONE, first.binding.payButton.getVisibility());
        assertEquals(View.VISIBLE, first.binding.nextText.getVisibility());
        // On the first showing the close icon is INVISIBLE, keeping its space but not its tap, so
        // continue is the only exit.
        assertEquals(View.INVISIBLE, first.binding.closeIcon.getVisibility());

        String terms = "https://www.vendor.example/terms_textrepeater.html";
        String privacy = "https://www.vendor.example/privacy_policy_textrepeater.html";
        installBrowser(first, terms, privacy);
        clickSpan(first.binding.subTipsText, "Terms of Use");
        assertEquals(terms, chooserUrl(first));
        clickSpan(first.binding.subTipsText, "Privacy Policy");
        assertEquals(privacy, chooserUrl(first));
        first.binding.nextText.performClick();
        assertTrue(first.isFinishing());

        // A second opening swaps the exits, continue gone and close shown, so the first opening
        // leaves state that later openings read.
        PaySubActivity later = Robolectric.buildActivity(PaySubActivity.class).setup().get();
        assertEquals(View.GONE, later.binding.nextText.getVisibility());
        assertEquals(View.VISIBLE, later.binding.closeIcon.getVisibility());
        later.binding.closeIcon.performClick();
        assertTrue(later.isFinishing());
    }

    @Test
    public void restoringAPurchaseMakesTheUserPaidAndTheBannersGo() {
        // Both screens are open before the purchase, so the banner hiding must reach screens that
        // already exist, not only new ones.
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        TextBlankActivity tool = Robolectric.buildActivity(TextBlankActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.binding.flBannerAds.getVisibility());
        assertEquals(View.VISIBLE, tool.binding.bannerAdLayout.getVisibility());

        // Seeds what the store reports as owned, which the restore query then reads.
        BillingClient.setTestPurchases(new Purchase(BillingClient.ProductType.SUBS, "dy_2", "token-1", Purchase.PurchaseState.PURCHASED));
        PlusActivity plus = openPlus();
        plus.binding.tvReset.performClick();
        idle();
        shown(plus, ReSetSubDialog.class).binding.resetView.performClick();
        idle();
        assertEquals("Your subscription was restored", lastToast());
        assertTrue(AppConfig.isVip);
        assertEquals(View.GONE, home.binding.flBannerAds.getVisibility());
        // The home screen removes its banner with GONE, while the tool screen uses INVISIBLE and
        // keeps the banner's space.
        assertEquals(View.INVISIBLE, tool.binding.bannerAdLayout.getVisibility());

        // The ad manager shows no interstitial any more: it answers at once with none.
        AtomicBoolean answered = new AtomicBoolean();
        // The flag is set only if the callback runs with a null ad before showInterstitial
        // returns, so a late or non-null answer fails the test.
        AdManager.getInstance(plus).showInterstitial(plus, new AdItem(null, AdPlacement.INSERT_AD), ad -> answered.set(ad == null));
        assertTrue(answered.get());
    }

    @Test
    public void aCompletedPurchaseIsAcknowledgedMakesTheUserPaidAndClosesTheUpgradeScreen() {
        TextBlankActivity tool = Robolectric.buildActivity(TextBlankActivity.class).setup().get();
        PlusActivity plus = openPlus();
        // Starts the flow for the first plan; the OK callback below stands in for the store's
        // answer to it.
        plus.binding.ll01.performClick();
        idle();
        // The store completes the purchase of dy_2 (it owns it from now on).
        Purchase bought = new Purchase(BillingClient.ProductType.SUBS, "dy_2", "token-2", Purchase.PurchaseState.PURCHASED);
        // Set before the callback so that any follow-up query the screen runs also finds dy_2
        // owned.
        BillingClient.setTestPurchases(bought);
        // An OK answer carrying a purchased item makes the user paid and closes the upgrade
        // screen. An already open tool screen hides its banner too.
        plus.billingManager.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(bought));
        idle();
        assertTrue(AppConfig.isVip);
        assertTrue(plus.isFinishing());
        assertEquals(View.INVISIBLE, tool.binding.bannerAdLayout.getVisibility());
    }
}
