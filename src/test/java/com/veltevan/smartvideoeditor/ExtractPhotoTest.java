/*
 * Drives the whole extract-photo flow from the home screen. A two-second red-then-blue clip is
 * listed, opened and tapped at two playing positions. The test then checks the colours of the
 * saved photos and that the all-photos list shows both.
 */
package com.veltevan.smartvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raltarix.util.AppPaths;

import device.Device;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

public class ExtractPhotoTest extends AppTest {
    @Test
    public void eachTapExtractsTheFrameAtThePlayingPosition() throws Exception {
        HomeMenus home = home();
        video(new File(Device.STORAGE, "Movies/clip.mp4"));
        home.findViewById(R.id.extract_photos_layout).performClick();
        ListAllMovie list = next(home, ListAllMovie.class);
        waitUntil(() -> list.adapter.getCount() == 1);
        tapCell(list, 0);
        ExtractPhoto screen = next(list, ExtractPhoto.class);

        // 500 ms lies in the red first second and 1500 ms in the blue second.
        screen.videoView.seekTo(500);
        screen.findViewById(R.id.action_button).performClick();
        // The gallery pager exists only once the first extraction is shown.
        waitUntil(() -> screen.galleryPager != null);
        screen.videoView.seekTo(1500);
        screen.findViewById(R.id.action_button).performClick();
        waitUntil(() -> screen.galleryPager.getCurrentItem() == 1);
        assertEquals(2, screen.galleryAdapter.getCount());

        File[] photos = new File(AppPaths.photoDir).listFiles();
        // Sorting by name must put the first extraction first for the red and blue checks to hold.
        Arrays.sort(photos);
        assertEquals(2, photos.length);
        BufferedImage red = ImageIO.read(photos[0]);
        BufferedImage blue = ImageIO.read(photos[1]);
        // The centre of the 64x48 frame; bits 16 to 23 hold red and bits 0 to 7 hold blue.
        int redPixel = red.getRGB(32, 24);
        int bluePixel = blue.getRGB(32, 24);
        assertTrue(Integer.toHexString(redPixel), (redPixel >> 16 & 0xff) > 200 && (redPixel & 0xff) < 50);
        assertTrue(Integer.toHexString(bluePixel), (bluePixel & 0xff) > 200 && (bluePixel >> 16 & 0xff) < 50);

        screen.onBackPressed();
        HomeMenus again = next(screen, HomeMenus.class);
        again.findViewById(R.id.all_photos_layout).performClick();
        ListPhotoActivity all = next(again, ListPhotoActivity.class);
        waitUntil(() -> all.adapter.getCount() == 2);
    }
}
