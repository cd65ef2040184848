/*
 * Start menu of the app. When external storage is available, onCreate creates the app's folders
 * and routes the taps on seven tiles to onClick; otherwise it only shows a toast. Each tile writes
 * a number into the static selectedMode, then opens the matching screen and finishes this one.
 * Screens opened from here read that mode, and some return here from their back button. The static
 * adCounter and interstitial helpers are shared with those screens: three tiles bump the counter,
 * and other screens decide from it when to call showInterstitial.
 */
package com.veltevan.smartvideoeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.raltarix.util.AppPaths;

import java.io.File;

public class HomeMenus extends Activity implements View.OnClickListener {
    private RelativeLayout extractPhotosLayout;
    private RelativeLayout removeSoundLayout;
    private RelativeLayout addSoundLayout;
    private RelativeLayout convertMp3Layout;
    /**
     * Shared by all screens through the static helpers; it stays null until loadInterstitial first
     * runs.
     */
    private static InterstitialAd interstitialAd;
    private static AdRequest adRequest;
    /**
     * Starts at 1 and is raised only by the photos, no-sound and my-sound tiles. ListPhotoActivity
     * shows an ad when adCounter % 3 == 0, so with two such taps the counter goes 1 → 3 and the
     * next back press shows one.
     */
    public static int adCounter = 1;
    private RelativeLayout photosLayout;
	private RelativeLayout noSoundLayout;
	private RelativeLayout soundLayout;

	/**
	 * Read by the next screen in its onCreate. ListAllMovie uses values 0–3 (extract photos,
	 * remove sound, add sound, convert MP3); tiles write 4, 5 and 6 for the other screens.
	 */
	public static int selectedMode = 0;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_menus);

        // Without external storage no listener is attached, so the tiles stay inert and only the
        // toast appears.
        if (AppPaths.isSdCardAvailable()) {
            // mkdir makes one level and its result is ignored, so folders that already exist are
            // left as they are.
            new File(AppPaths.appDir).mkdir();
            new File(AppPaths.photoDir).mkdir();
            new File(AppPaths.videoFolder).mkdir();
            new File(AppPaths.audioFolder).mkdir();

            extractPhotosLayout = (RelativeLayout) findViewById(R.id.extract_photos_layout);
            removeSoundLayout = (RelativeLayout) findViewById(R.id.remove_sound_layout);
            addSoundLayout = (RelativeLayout) findViewById(R.id.add_sound_layout);
            convertMp3Layout= (RelativeLayout) findViewById(R.id.convert_mp3_layout);
            photosLayout = (RelativeLayout) findViewById(R.id.all_photos_layout);
            noSoundLayout= (RelativeLayout) findViewById(R.id.no_sound_layout);
            soundLayout = (RelativeLayout) findViewById(R.id.my_sound_layout);
            
            extractPhotosLayout.setOnClickListener(this);
            removeSoundLayout.setOnClickListener(this);
            addSoundLayout.setOnClickListener(this);
            convertMp3Layout.setOnClickListener(this);
            photosLayout.setOnClickListener(this);
            noSoundLayout.setOnClickListener(this);
            soundLayout.setOnClickListener(this);
        } else {
            Toast.makeText(getApplicationContext(), "Please check SDCard!",
                    Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onBackPressed() {
        // Back does not close the app directly: the dialog cannot be cancelled, so the user must
        // pick Rate, Cancel or Yes.
        new AlertDialog.Builder(HomeMenus.this)
                .setTitle(R.string.exit)
                .setMessage("Are you sure to close?")
                .setPositiveButton("Rate", new RateClickListener(this))
                .setNeutralButton("Cancel", new DismissOnClickListener(this))
                .setNegativeButton("Yes", new FinishOnClickListener(this))
                .setCancelable(false).show().show();
    }

    /**
     * Each call replaces the previous ad and request, using the ad unit id from the string
     * resources.
     */
    public static void loadInterstitial(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_ad_unit_id));
        adRequest = new AdRequest.Builder().build(); 
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Shows an ad only if one has finished loading, then always starts loading a fresh one. A
     * first call with nothing loaded therefore only begins loading.
     */
    public static void showInterstitial(Context context) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        loadInterstitial(context);
    }

    @Override
    public void onClick(View v) {
        // In every case selectedMode is set before startActivity so the new screen sees it, and
        // finish() removes this menu from the back stack; the target screens start HomeMenus again
        // on back.
        Intent intent = new Intent();
        switch (v.getId()) {
        case R.id.extract_photos_layout:
            selectedMode = 0;
            intent.setClass(getApplicationContext(), ListAllMovie.class);
            startActivity(intent);
            finish();
            break;
        case R.id.remove_sound_layout:
            selectedMode = 1;
            intent.setClass(getApplicationContext(), ListAllMovie.class);
            startActivity(intent);
            finish();
            break;
        case R.id.add_sound_layout:
            selectedMode = 2;
            intent.setClass(getApplicationContext(), ListAllMovie.class);
            startActivity(intent);
            finish();
            break;
        case R.id.convert_mp3_layout:
            selectedMode = 3;
            intent.setClass(getApplicationContext(), ListAllMovie.class);
            startActivity(intent);
            finish();
            break;
        // Only this tile and the next two count toward the interstitial.
        case R.id.all_photos_layout:
            adCounter++;
            selectedMode = 5;
            intent.setClass(getApplicationContext(), ListPhotoActivity.class);
            startActivity(intent);
            finish();
            break;
        case R.id.no_sound_layout:
            adCounter++;
            selectedMode = 4;
            intent.setClass(getApplicationContext(), VideoNoSoundActivity.class);
            startActivity(intent);
            finish();
            break;
        case R.id.my_sound_layout:
        	adCounter++;
        	selectedMode = 6;
            intent.setClass(getApplicationContext(), MySoundActivity.class);
            startActivity(intent);
            finish();
            break;
        default:
            break;
        }

    }
}
