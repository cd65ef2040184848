/*
 * Handles a dialog button by deleting the file currently selected in MySoundActivity, passing its
 * single path to MySoundActivity.deleteFiles along with the application context.
 */
package com.veltevan.smartvideoeditor;

import android.content.DialogInterface;

final class DeleteClickListener implements DialogInterface.OnClickListener {
    private MySoundActivity activity;

    DeleteClickListener(MySoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The one path is wrapped in an array because deleteFiles takes several paths;
        // selectedFile must be set before the button is pressed.
        String[] paths = { activity.selectedFile.path };
        MySoundActivity.deleteFiles(activity, paths, activity.getApplicationContext());
    }
}
