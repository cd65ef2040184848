package com.veltevan.smartvideoeditor;

import android.view.View;

import com.raltarix.soundedit.SaveMp3Dialog;

/**
 * Plays the chosen video; the button asks for a name and saves the video's sound as MP3.
 */
public class ExtractMp3 extends ExtractPhoto {
    @Override
    public void onClick(View v) {
        new SaveMp3Dialog(this).show();
    }
}
