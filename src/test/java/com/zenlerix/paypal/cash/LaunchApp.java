/*
 * Starts MainActivity under Robolectric, then prints whether the progress bar shows and each list
 * row's text. If the system property open names a row index, it clicks that row, builds
 * BodyActivity from the intent that was started, and prints its heading and content.
 */
package com.zenlerix.paypal.cash;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start (see README). */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the answer that DatabaseReference posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.layout(0, 0, 1080, 1920);
        System.out.println("progress bar showing: " + (main.findViewById(R.id.progressBar).getVisibility() == View.VISIBLE));
        for (int i = 0; i < list.getChildCount(); i++) System.out.println(((TextView) list.getChildAt(i)).getText());
        if (System.getProperty("open") == null) return;
        // A non-numeric open value makes getInteger return null, which throws when unboxed.
        list.getChildAt(Integer.getInteger("open")).performClick();
        BodyActivity body = Robolectric.buildActivity(BodyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        System.out.println(((TextView) body.findViewById(R.id.heading)).getText());
        System.out.println(((TextView) body.findViewById(R.id.content)).getText());
    }
}
