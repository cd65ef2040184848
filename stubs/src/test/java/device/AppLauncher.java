package device;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltevan.smartvideoeditor.HomeMenus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: does the device's part, launches HomeMenus,
 * the launcher activity, and prints what the screen shows. Run it with
 * mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Device.setUp();
        HomeMenus home = Robolectric.buildActivity(HomeMenus.class).setup().get();
        System.out.println(home.getTitle());
        print(home.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
