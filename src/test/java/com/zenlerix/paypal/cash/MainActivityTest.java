/*
 * Checks MainActivity against small JSON databases. Each test writes one to a temporary file,
 * points the firebase.database property at it and starts the activity, then inspects the list
 * rows, the progress bar and which activity a click starts.
 */
package com.zenlerix.paypal.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity start(String database) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), database.getBytes());
        // Must be set before the activity is built, since DatabaseReference reads the property
        // when a listener is added; the property stays set for later tests.
        System.setProperty("firebase.database", file.getPath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Delivers the answer DatabaseReference posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // RecyclerView creates no child views until it is laid out.
        main.findViewById(R.id.recycler_view).layout(0, 0, 1080, 1920);
        return main;
    }

    @Test
    public void browseAndOpen() throws Exception {
        // Single quotes parse because JsonParser reads leniently; children keep file order, so key
        // b (First, with no body) lists before key a.
        MainActivity main = start("{'bestways':{'b':{'heading':'First'},'a':{'heading':'Second','body':'Two'}}}");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(2, list.getChildCount());
        assertEquals("First", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Second", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.progressBar).getVisibility());

        list.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BodyActivity.class.getName(), intent.getComponent().getClassName());
        BodyActivity body = Robolectric.buildActivity(BodyActivity.class, intent).setup().get();
        assertEquals("Second", ((TextView) body.findViewById(R.id.heading)).getText().toString());
        assertEquals("Two", ((TextView) body.findViewById(R.id.content)).getText().toString());

        // After rebinding, a click on the bodyless first row starts no activity.
        list.getAdapter().notifyDataSetChanged();
        list.getChildAt(0).performClick();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void noBestwaysNodeOrFailedRead() throws Exception {
        // With no bestways node, nothing is listed and the progress bar stays shown; a file that
        // can't be parsed answers onCancelled, which hides it.
        MainActivity main = start("{'other':{'a':{'heading':'First'}}}");
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, start("{").findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void backFinishesTheList() throws Exception {
        MainActivity main = start("{}");
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
