package com.veltevan.smartvideoeditor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.raltarix.soundedit.CombineSoundDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the chosen video; the button lets the user choose a sound of the media store, then asks
 * for a name and saves the video with that sound.
 */
public class AddSound extends ExtractPhoto {
    /** The chosen sound, read and cleared by CombineSoundTask. */
    public static String soundPath;

    @Override
    public void onClick(View v) {
        final List<String> sounds = new ArrayList<String>();
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Audio.Media.DATA }, null, null, MediaStore.Audio.Media._ID);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                sounds.add(cursor.getString(0));
            }
            cursor.close();
        }
        if (sounds.isEmpty()) {
            Toast.makeText(this, "You don't have any sound", Toast.LENGTH_LONG).show();
            return;
        }
        String[] names = new String[sounds.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = new File(sounds.get(i)).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle("Choose a sound")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        soundPath = sounds.get(which);
                        new CombineSoundDialog(AddSound.this).show();
                    }
                }).show();
    }
}
