/*
 * Runs the home screen under Robolectric and checks it against the string-array resources: the
 * server shown for a saved position, the ad banner, the connect button's three outcomes and its
 * reset, the site shortcuts into VPNWebViewone, and choosing a country in SettingActivity. The
 * saved position travels through SharedPreferencesUtilone under "pos".
 */
package com.altatix.ultravpnunblocker588341;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.altatix.ultravpnunblocker588341.fragments.HomeFragment;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static String[] array(int id) {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(id);
    }

    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Country, IP and port at one index belong together, so position pos must show entry pos of
     * all three arrays.
     */
    private static void assertServer(Activity activity, int pos) {
        assertEquals(array(R.array.countries)[pos], text(activity, R.id.country_txt).getText().toString());
        assertEquals(array(R.array.ipaddresses)[pos], text(activity, R.id.ip_txt).getText().toString());
        assertEquals(array(R.array.port)[pos], text(activity, R.id.port_txt).getText().toString());
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsFirstServerWhenNoneOrBeyondListSaved() {
        assertServer(Robolectric.setupActivity(MainActivity.class), 0);
        // 9 is the first index after the nine positions the settings test checks, yet the home
        // screen must still show position 0.
        SharedPreferencesUtilone.putInt("pos", 9);
        assertServer(Robolectric.setupActivity(MainActivity.class), 0);
    }

    @Test
    public void bannerHiddenWhenNoAdServed() {
        assertEquals(View.GONE, Robolectric.setupActivity(MainActivity.class).findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void connectShowsEachResultAndResumeEnablesItAgain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        View connect = activity.findViewById(R.id.connected_layout);
        View progress = activity.findViewById(R.id.progressbar);
        Set<String> seen = new HashSet<>();
        // The outcome differs between clicks, so the loop clicks up to 100 times until all three
        // result toasts have appeared.
        for (int i = 0; i < 100 && seen.size() < 3; i++) {
            connect.performClick();
            assertEquals(View.VISIBLE, progress.getVisibility());
            // The result arrives after a delay; idling the main looper three seconds runs it,
            // after which the spinner must be gone.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertEquals(View.GONE, progress.getVisibility());
            seen.add(ShadowToast.getTextOfLatestToast());
            // Only a successful connect changes the button: white "Connected" label, disabled,
            // blue circle, and an interstitial created.
            if (ShadowToast.getTextOfLatestToast().equals("VPN Connected")) {
                assertEquals("Connected", text(activity, R.id.connect_txt).getText().toString());
                assertEquals(Color.WHITE, text(activity, R.id.connect_txt).getCurrentTextColor());
                assertFalse(connect.isEnabled());
                assertEquals(R.drawable.circle_blue, shadowOf(connect.getBackground()).getCreatedFromResId());
                assertNotNull(HomeFragment.mInterstitialAd);
                // Pausing and resuming must re-enable the button and restore the plain circle.
                controller.pause().resume();
                assertTrue(connect.isEnabled());
                assertEquals(R.drawable.circle, shadowOf(connect.getBackground()).getCreatedFromResId());
            }
        }
        // No other message may appear, only exactly these three.
        assertEquals(Set.of("Internet Error", "VPN Connected", "Check Proxy Setting"), seen);
        // Clicks once more and tears the activity down before the delayed result runs; idling
        // afterwards fails the test if that late result throws.
        connect.performClick();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void siteShortcutsOpenCountrySitesInWebView() {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        // Order matters: the i-th shortcut must open canada[i], the first country's sites, since
        // no position is saved.
        int[] ids = {R.id.google_layout, R.id.facebook_layout, R.id.youtube_layout,
                R.id.dailymotion_layout, R.id.twitter_layout, R.id.vimeo_layout};
        Intent intent = null;
        for (int i = 0; i < ids.length; i++) {
            intent = click(activity, ids[i]);
            assertEquals(VPNWebViewone.class.getName(), intent.getComponent().getClassName());
            assertEquals(array(R.array.canada)[i], intent.getStringExtra("website"));
        }
        // Opens the last captured intent, the Vimeo shortcut, so the WebView should load
        // canada[5].
        Activity web = Robolectric.buildActivity(VPNWebViewone.class, intent).setup().get();
        // The WebView is the only view set as content, so it is child 0 of android.R.id.content.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(array(R.array.canada)[5], shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void settingChoosesServerAndSitesOfEachCountry() {
        // The settings icon must start SettingActivity; its intent is reused to launch it once per
        // country.
        Intent intent = click(Robolectric.setupActivity(MainActivity.class), R.id.setting_img);
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // Nine site arrays in the same order as the countries list, so position pos pairs with
        // countrySites[pos].
        int[] countrySites = {R.array.canada, R.array.korea, R.array.usa, R.array.australia, R.array.france,
                R.array.germany, R.array.russia, R.array.sudi, R.array.qatar};
        for (int pos = 0; pos < countrySites.length; pos++) {
            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
            // A click on row pos runs onListItemClick, which saves pos and finishes.
            setting.getListView().performItemClick(null, pos, pos);
            assertTrue(setting.isFinishing());
            Activity home = Robolectric.setupActivity(MainActivity.class);
            assertServer(home, pos);
            // The Google shortcut opens the first site of the chosen country's array.
            assertEquals(array(countrySites[pos])[0], click(home, R.id.google_layout).getStringExtra("website"));
        }
    }
}
