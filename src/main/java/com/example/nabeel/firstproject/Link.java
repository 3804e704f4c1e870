/*
 * Shows a web page chosen by the "_s" extra in a WebView with JavaScript on, and keeps loading
 * interstitial ads. One ad is loaded in onCreate, then scheduleInterstitial posts a Runnable that
 * loads another every My_time milliseconds and re-posts itself. The handler and runnable fields
 * are shared, so onBackPressed and onDestroy can remove the pending callback and stop the cycle.
 * Each load replaces myInter_Ad, and the listener shows the ad once it has loaded.
 */
package com.example.nabeel.firstproject;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Link extends Activity {
    /**
     * The delay in milliseconds: 240000 ms is 4 minutes between loads.
     */
    int My_time=240000;
    Handler handler;
    Runnable runnable;
    InterstitialAd myInter_Ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link);
        loadInterstitial();

            String Link="http://sportsfeed.example/sports/live.php";
            // "_s" must hold a numeric string, because Integer.parseInt throws
            // NumberFormatException on null or non-digits.
            int _n=Integer.parseInt(getIntent().getStringExtra("_s"));
            // Only 5 and 2 replace the live page, so 1, 3 or any other number keeps the default.
            if(_n==5)
        {
            Link="http://sportsfeed.example/sports/index.php";
        }
        else if(_n==2)
        {
            Link="http://sportsfeed.example/sports/sports_news.php";

        }

        //webView1
        WebView myWebView=findViewById(R.id.webView1);
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        myWebView.requestFocusFromTouch();
        // Setting a WebViewClient keeps clicked links inside this view instead of handing them to
        // a browser.
        myWebView.setWebViewClient(new WebViewClient());
        myWebView.setWebChromeClient(new WebChromeClient());

        myWebView.loadUrl(Link);
        scheduleInterstitial();
    }


    // Reloads and shows an interstitial every My_time milliseconds
    public void scheduleInterstitial(){
        handler=new Handler();
         runnable=new Runnable(){
            public void run(){
                loadInterstitial();
                // Re-posting itself makes the load repeat, at 4, 8, 12 minutes and so on, until
                // removeCallbacks runs.
                handler.postDelayed(this,My_time);
            }
        };
        handler.postDelayed(runnable,My_time);
    }
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (myInter_Ad.isLoaded()) {
            myInter_Ad.show();
        }
    }

    public void loadInterstitial()
    {
        myInter_Ad = new InterstitialAd(this);
        myInter_Ad.setAdUnitId(getString(R.string.inters_ad));
        AdRequest adRequest = new AdRequest.Builder().build();
        myInter_Ad.loadAd(adRequest);
        myInter_Ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Cancels the pending reload before leaving.
        handler.removeCallbacks(runnable);
        loadInterstitial();

        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

}
