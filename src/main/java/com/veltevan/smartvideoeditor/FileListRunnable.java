/*
 * Refreshes MySoundActivity's file list on the thread that owns the activity's handler. It reloads
 * the files, gives them to the adapter, updates the placeholder, and shows a toast when the list
 * is null or empty.
 */
package com.veltevan.smartvideoeditor;

import android.widget.Toast;

final class FileListRunnable implements Runnable {
    private LoaderThread loaderThread;

    FileListRunnable(LoaderThread thread) {
        this.loaderThread = thread;
    }

    @Override
    public final void run() {
        loaderThread.activity.files = loaderThread.activity.loadFiles();

        loaderThread.activity.adapter
                .setItems(loaderThread.activity.files);

        // Runs after setItems so the placeholder reflects the list just loaded.
        MySoundActivity.updateEmptyView(loaderThread.activity);

        // The null test comes first so size() is never called on a null list.
        if (loaderThread.activity.files == null
                || loaderThread.activity.files.size() <= 0) {
            Toast.makeText(loaderThread.activity.getApplicationContext(),
                    "You don't have any file",
                    Toast.LENGTH_LONG).show();
        }
    }
}
