/*
 * Shows the home screen with a banner ad and four buttons, each of which opens Link with a string
 * extra "_s" that picks the page Link loads. Every button first calls check_Internet and shows a
 * short toast instead of navigating when it reports 0. Pressing back starts an interstitial load
 * through loadInterstitial and then finishes the activity. The field myInter_Ad is shared:
 * loadInterstitial creates it, and showInterstitial, called from the ad listener once loading
 * completes, reads it.
 */
package com.example.nabeel.firstproject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Dashboard extends AppCompatActivity {
    /**
     * Set only by loadInterstitial, so it stays null until the first back press.
     */
    InterstitialAd myInter_Ad;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // The banner is requested once per onCreate with a default request.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Button btn_Live_1=findViewById(R.id.btn_Live_1);
        Button btn_Live_2=findViewById(R.id.btn_Live_2);
        Button btn_start=findViewById(R.id.btn_start);
        Button btn_scores_1=findViewById(R.id.btn_scores_1);

        btn_Live_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A result of 0 means no connection, so navigation is skipped.
                if(check_Internet()==0)
                {
                    Toast.makeText(getApplicationContext(),"Connect With Internet to Continue",Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent i = new Intent(getApplicationContext(), Link.class);
                    // Link parses "_s" as an integer, and "1" leaves Link on its default page.
                    i.putExtra("_s","1");
                    startActivity(i);
                }
            }
        });
        btn_scores_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(check_Internet()==0)
                {
                    Toast.makeText(getApplicationContext(),"Connect With Internet to Continue",Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent i = new Intent(getApplicationContext(), Link.class);
                    // Link treats "5" as the choice of its index page.
                    i.putExtra("_s","5");
                    startActivity(i);
                }
            }
        });

//        Buttons click listeners
        btn_Live_2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(check_Internet()==0)
                {
                    Toast.makeText(getApplicationContext(),"Connect With Internet to Continue",Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent i = new Intent(getApplicationContext(), Link.class);
                    // Sends the same "1" as btn_Live_1, so both buttons open the same page.
                    i.putExtra("_s","1");
                    startActivity(i);

                }
            }
        });
        btn_start.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(check_Internet()==0)
                {
                    Toast.makeText(getApplicationContext(),"Connect With Internet to Continue",Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent i = new Intent(getApplicationContext(), Link.class);

                    // Link treats "2" as the choice of its news page.
                    i.putExtra("_s","2");
                    startActivity(i);
                }
            }
        });


    }
    @Override
    public void onBackPressed() {
        // Loading is asynchronous and finish runs straight after, so the ad appears only if
        // onAdLoaded fires later.
        loadInterstitial();

        finish();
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
        // The listener is attached right after loadAd, and its onAdLoaded shows the ad as soon as
        // it arrives.
        myInter_Ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }


    /**
     * Maps MyNetwork.getStatus to 0 or 1, and any non-zero status counts as connected.
     */
    public int check_Internet()
    {
        // 0 when there is no connection, 1 otherwise
        if (MyNetwork.getStatus(getApplicationContext()) == 0)
        {
            return 0;
        }
        return 1;
    }
}
