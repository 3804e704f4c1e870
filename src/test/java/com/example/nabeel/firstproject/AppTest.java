/*
 * Robolectric tests drive the Dashboard, Link and SingleScreen screens and check them through
 * shadows, toasts and log lines under the "Ads" tag, where banner loads and interstitial shows are
 * recorded. Helpers share the button list, count interstitial shows and check that a button opens
 * a feed. Logs and toasts are reset between tests, so counts build up only within one test.
 */
package com.example.nabeel.firstproject;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;
import android.widget.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Order matters: the tests index this array, and dashboardOpens expects the labels Live 1,
     * Live 2, Sports News, Scores in this order.
     */
    static final int[] BUTTONS = {R.id.btn_Live_1, R.id.btn_Live_2, R.id.btn_start, R.id.btn_scores_1};

    /**
     * Counts the "shown" lines for this one unit id, so each call to InterstitialAd.show adds one.
     */
    static long shown() {
        return ShadowLog.getLogsForTag("Ads").stream()
                .filter(i -> i.msg.equals("interstitial ca-app-pub-3940256099942544/1033173712 shown")).count();
    }

    static void opensFeed(int button, String s, String page) {
        Dashboard d = Robolectric.setupActivity(Dashboard.class);
        d.findViewById(button).performClick();
        Intent i = shadowOf(d).getNextStartedActivity();
        assertEquals(Link.class.getName(), i.getComponent().getClassName());
        assertEquals(s, i.getStringExtra("_s"));
        WebView w = Robolectric.buildActivity(Link.class, i).setup().get().findViewById(R.id.webView1);
        assertEquals("http://sportsfeed.example/sports/" + page, shadowOf(w).getLastLoadedUrl());
        assertTrue(w.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(w).getWebViewClient());
    }

    @Test public void dashboardOpens() {
        Dashboard d = Robolectric.setupActivity(Dashboard.class);
        assertEquals("First Project", d.getSupportActionBar().getTitle());
        String[] words = {"Live 1", "Live 2", "Sports News", "Scores"};
        for (int k = 0; k < 4; k++) assertEquals(words[k], ((Button) d.findViewById(BUTTONS[k])).getText());
        // The banner request must be the first "Ads" line written during setup, before any
        // interstitial line.
        assertEquals("banner requested", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test public void liveButtonsOpenLive() {
        opensFeed(BUTTONS[0], "1", "live.php");
        // Both live buttons send the same "_s" value and page.
        opensFeed(BUTTONS[1], "1", "live.php");
    }

    @Test public void sportsNewsOpensNews() { opensFeed(BUTTONS[2], "2", "sports_news.php"); }

    @Test public void scoresOpensScores() { opensFeed(BUTTONS[3], "5", "index.php"); }

    @Test public void offlineButtonsToastAndOpenNothing() {
        Dashboard d = Robolectric.setupActivity(Dashboard.class);
        ShadowConnectivityManager cm = shadowOf(d.getSystemService(ConnectivityManager.class));
        // A null active network covers the first offline case.
        cm.setActiveNetworkInfo(null);
        d.findViewById(BUTTONS[0]).performClick();
        // This network exists but is DISCONNECTED, which covers the isConnected() check.
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, 1, 0, true, NetworkInfo.State.DISCONNECTED));
        for (int k = 1; k < 4; k++) d.findViewById(BUTTONS[k]).performClick();
        // One toast per click, four in all, and the last one has the offline text.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("Connect With Internet to Continue", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test public void backOnDashboardShowsInterstitialAndFinishes() {
        Dashboard d = Robolectric.setupActivity(Dashboard.class);
        d.onBackPressed();
        assertTrue(d.isFinishing());
        // InterstitialAd reports it has loaded only through a post to the main looper, so the show
        // is counted only after the looper has run.
        ShadowLooper.idleMainLooper();
        assertEquals(1, shown());
    }

    @Test public void linkShowsInterstitialEvery240sUntilBackOrDestroy() {
        Intent i = new Intent().putExtra("_s", "1");
        Link l = Robolectric.buildActivity(Link.class, i).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, shown());
        // Advancing the clock by 240 seconds should add exactly one more show.
        ShadowLooper.idleMainLooper(240, TimeUnit.SECONDS);
        assertEquals(2, shown());
        l.onBackPressed();
        assertTrue(l.isFinishing());
        Robolectric.buildActivity(Link.class, i).setup().destroy();
        // 480 seconds would span two more 240s periods, so an exact total of 4 checks that the
        // repeat stops once the first Link has finished and the second has been destroyed.
        ShadowLooper.idleMainLooper(480, TimeUnit.SECONDS);
        assertEquals(4, shown());
    }

    @Test public void pictureScreenShowsS1OrS2() {
        // Parallel arrays: "_s" values 1 and 5 expect s1, and 2 and 3 expect s2.
        String[] s = {"1", "5", "2", "3"};
        int[] pictures = {R.drawable.s1, R.drawable.s1, R.drawable.s2, R.drawable.s2};
        for (int k = 0; k < 4; k++) {
            ImageView v = Robolectric.buildActivity(SingleScreen.class, new Intent().putExtra("_s", s[k]))
                    .setup().get().findViewById(R.id.imageView1);
            assertEquals(pictures[k], shadowOf(v.getDrawable()).getCreatedFromResId());
        }
    }
}
