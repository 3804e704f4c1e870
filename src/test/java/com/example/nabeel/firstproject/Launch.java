/*
 * Resolves the app's launcher activity through the package manager and runs it through setup. It
 * then prints the activity's class name and walks the decor view tree depth-first, printing the
 * text of each visible TextView.
 */
package com.example.nabeel.firstproject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// The start (mvn test -Dtest=Launch): starts the manifest's MAIN/LAUNCHER activity and prints its screen.
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        Intent i = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(launcher, i).setup().get();
        System.out.println(a.getClass().getSimpleName());
        print(a.getWindow().getDecorView());
    }

    static void print(View v) {
        // Buttons extend TextView, so their labels print too; hidden views are skipped.
        if (v instanceof TextView && v.isShown()) System.out.println(((TextView) v).getText());
        // The loop condition also acts as the type check, so a view that is not a ViewGroup runs
        // no iterations.
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            print(((ViewGroup) v).getChildAt(k));
        }
    }
}
