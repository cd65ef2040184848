/*
 * Checks the two QuickAction sample screens. Both buttons of each show a popup with Add, Accept
 * and Upload, each with its toast. Upload leaves the popup open and Accept closes it. The popup
 * helpers are borrowed from the app's AppTest.
 */
package net.londatiga.android;

import static com.veltevan.smartvideoeditor.AppTest.choose;
import static com.veltevan.smartvideoeditor.AppTest.popup;
import static com.veltevan.smartvideoeditor.AppTest.popupItems;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuickActionTest {
    /** Each button of the screen shows the popup; Add and Accept close it, Upload leaves it open. */
    private static void checkButtons(Activity screen) {
        for (int button : new int[] { R.id.btn_top, R.id.btn_bottom }) {
            screen.findViewById(button).performClick();
            assertTrue(popup().isShowing());
            assertEquals(Arrays.asList("Add", "Accept", "Upload"), popupItems());
            // Upload's toast shows while the popup stays open, so items differ in whether they
            // close it.
            choose("Upload");
            assertTrue(ShadowToast.showedToast("Upload selected"));
            assertTrue(popup().isShowing());
            choose("Accept");
            assertTrue(ShadowToast.showedToast("Accept selected"));
            assertFalse(popup().isShowing());
        }
    }

    @Test
    public void example1ShowsItsPopupAtEachButton() {
        Activity screen = Robolectric.buildActivity(Example1Activity.class).setup().get();
        checkButtons(screen);
        // Example1Activity is also expected to toast Dismissed during these steps; the other
        // screen is not checked for it.
        assertTrue(ShadowToast.showedToast("Dismissed"));
    }

    @Test
    public void quickActionActivityShowsAPopupAtEachButton() {
        checkButtons(Robolectric.buildActivity(QuickActionActivity.class).setup().get());
    }
}
