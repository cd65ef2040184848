/*
 * Runs MediaConverter.removeAudio on ExtractPhoto.moviePath into the path chosen in
 * SaveVideoDialog, off the UI thread. onPreExecute shows a progress dialog, and doInBackground
 * does the conversion. onPostExecute either reports a failure or asks the media scanner to index
 * the file, after which RemoveSoundScanListener closes the progress dialog and opens
 * VideoNoSoundActivity.
 */
package com.raltarix.soundedit;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.raltarix.util.AppPaths;
import com.veltevan.smartvideoeditor.ExtractPhoto;
import com.veltevan.smartvideoeditor.MediaConverter;

import java.io.File;

final class RemoveSoundTask
  extends AsyncTask
{
  final SaveVideoDialog dialog;
  ProgressDialog progressDialog;
  /**
   * Set when the removal throws, so onPostExecute reports it instead of the result.
   */
  private Exception failure;
  
  RemoveSoundTask(SaveVideoDialog paramSaveVideoDialog)
  {
    this.dialog = paramSaveVideoDialog;
  }
  
  private Void removeSound()
  {
    // Exceptions are logged and kept, so onPostExecute scans and navigates only after a success.
    try
    {
      // The converter is rooted at AppPaths.videoFolder, the same folder where the dialog placed
      // the output file.
      MediaConverter localConverter = new MediaConverter(this.dialog.activity, new File(AppPaths.videoFolder));
      RemoveSoundCallback localRemoveSoundCallback = new RemoveSoundCallback(this);
      // Reads the shared static ExtractPhoto.moviePath, which must be set before the task runs.
      localConverter.removeAudio(ExtractPhoto.moviePath, this.dialog.file_name, localRemoveSoundCallback);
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
    return removeSound();
  }
  
  @Override
  protected final void onPostExecute(Object paramObject)
  {
    // failure is written in doInBackground and read here, which AsyncTask runs after
    // doInBackground returns.
    if (this.failure != null)
    {
      // The empty file that the dialog created is dropped, and the editor stays open.
      this.progressDialog.dismiss();
      this.progressDialog = null;
      new File(this.dialog.file_name).delete();
      Toast.makeText(this.dialog.activity, "Sound could not be removed", Toast.LENGTH_LONG).show();
      return;
    }
    // The progress dialog stays open until the scan callback closes it.
    MediaScannerConnection.scanFile(this.dialog.activity.getApplicationContext(), new String[] { this.dialog.file_name }, null, new RemoveSoundScanListener(this));
    super.onPostExecute(paramObject);
  }
  
  @Override
  protected final void onPreExecute()
  {
    // Built only when none exists; touching outside does not cancel it.
    if (this.progressDialog == null)
    {
      this.progressDialog = new ProgressDialog(this.dialog.activity);
      this.progressDialog.setMessage("Sound is Removing...");
      this.progressDialog.setCanceledOnTouchOutside(false);
      this.progressDialog.show();
    }
    super.onPreExecute();
  }
}
