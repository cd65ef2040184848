package com.raltarix.soundedit;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.raltarix.util.AppPaths;
import com.veltevan.smartvideoeditor.AddSound;
import com.veltevan.smartvideoeditor.ExtractPhoto;
import com.veltevan.smartvideoeditor.MediaConverter;

import java.io.File;

/**
 * Merges ExtractPhoto.moviePath with AddSound.soundPath into the chosen file off the UI thread,
 * then scans it.
 */
final class CombineSoundTask
  extends AsyncTask
{
  final CombineSoundDialog dialog;
  ProgressDialog progressDialog;
  /**
   * Set when the merge throws, so onPostExecute reports it instead of the result.
   */
  private Exception failure;
  
  CombineSoundTask(CombineSoundDialog paramCombineSoundDialog)
  {
    this.dialog = paramCombineSoundDialog;
  }
  
  private Void combineSoundAndVideo()
  {
    // Exceptions are logged and kept, so onPostExecute scans and navigates only after a success.
    try
    {
      MediaConverter localConverter = new MediaConverter(this.dialog.activity, new File(AppPaths.videoFolder));
      CombineSoundCallback localCombineSoundCallback = new CombineSoundCallback(this);
      localConverter.mergeAudio(ExtractPhoto.moviePath, AddSound.soundPath, this.dialog.file_name, localCombineSoundCallback);
      return null;
    }
    catch (Exception localException)
    {
      Log.e("Photo Save Dialog", "" + localException.getLocalizedMessage());
      this.failure = localException;
    }
    return null;
  }
  
  @Override
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    return combineSoundAndVideo();
  }
  
  @Override
  protected final void onPostExecute(Object paramObject)
  {
    // The chosen sound is cleared whether or not the merge succeeded.
    AddSound.soundPath = null;
    if (this.failure != null)
    {
      // The empty file that the dialog created is dropped, and the editor stays open.
      this.progressDialog.dismiss();
      this.progressDialog = null;
      new File(this.dialog.file_name).delete();
      Toast.makeText(this.dialog.activity, "Sound and Video could not be combined", Toast.LENGTH_LONG).show();
      return;
    }
    // A null MIME type lets the scanner infer it from the extension.
    MediaScannerConnection.scanFile(this.dialog.activity.getApplicationContext(), new String[] { this.dialog.file_name }, null, new CombineScanListener(this));
    super.onPostExecute(paramObject);
  }
  
  @Override
  protected final void onPreExecute()
  {
    // Keeps a single progress dialog per task.
    if (this.progressDialog == null)
    {
      this.progressDialog = new ProgressDialog(this.dialog.activity);
      this.progressDialog.setMessage("Sound and Video is combining...");
      this.progressDialog.setCanceledOnTouchOutside(false);
      this.progressDialog.show();
    }
    super.onPreExecute();
  }
}
