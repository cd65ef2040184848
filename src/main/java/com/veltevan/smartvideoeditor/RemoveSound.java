package com.veltevan.smartvideoeditor;

import android.view.View;

import com.raltarix.soundedit.SaveVideoDialog;

/**
 * Plays the chosen video; the button asks for a name and saves the video without its sound.
 */
public class RemoveSound extends ExtractPhoto {
    @Override
    public void onClick(View v) {
        new SaveVideoDialog(this).show();
    }
}
