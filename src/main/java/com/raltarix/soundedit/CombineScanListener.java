/*
 * Ends the combine flow once the media scanner has indexed the merged video. It closes the task's
 * progress dialog, opens VideoNoSoundActivity, posts CombineRefreshRunnable to the UI thread and
 * finishes the editor activity.
 */
package com.raltarix.soundedit;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.veltevan.smartvideoeditor.VideoNoSoundActivity;

final class CombineScanListener
  implements MediaScannerConnection.OnScanCompletedListener
{
  final CombineSoundTask task;
  
  CombineScanListener(CombineSoundTask paramCombineSoundTask)
  {
    this.task = paramCombineSoundTask;
  }
  
  @Override
  public final void onScanCompleted(String paramString, Uri paramUri)
  {
    try
    {
      this.task.progressDialog.dismiss();
    }
    catch (Exception localException)
    {
      // the progress dialog may already be gone
    }
    // Cleared even when dismiss threw, so the task keeps no stale dialog.
    this.task.progressDialog = null;
    Intent localIntent = new Intent();
    localIntent.setClass(this.task.dialog.activity, VideoNoSoundActivity.class);
    this.task.dialog.activity.startActivity(localIntent);
    this.task.dialog.activity.runOnUiThread(new CombineRefreshRunnable(this));
    this.task.dialog.activity.finish();
  }
}
