// Stand-in for the ad SDK's AdListener (not served): only the member this app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
