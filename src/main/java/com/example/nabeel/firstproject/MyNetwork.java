/*
 * Turns the system ConnectivityManager's active network into an int flag.
 */
package com.example.nabeel.firstproject;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MyNetwork {

    // 0 when there is no active, connected network, 1 otherwise
    public static int getStatus(Context context)
    {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null info means no active network at all; a non-null one that is not connected also
        // counts as offline.
        if (info == null || !info.isConnected())
        {
            return 0;
        }
        return 1;
    }
}
