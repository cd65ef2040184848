/*
 * Turns the current movie's audio into the mp3 named in SaveMp3Dialog, off the UI thread.
 * onPreExecute shows a progress dialog. doInBackground extracts the track to a temporary wav and
 * encodes that wav to the dialog's path. onPostExecute then either cleans up after a failure, or
 * deletes the wav and requests a media scan whose Mp3ScanListener closes the progress dialog and
 * moves on.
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
import com.veltevan.smartvideoeditor.MediaSource;

import java.io.File;

final class ExtractMp3Task
  extends AsyncTask
{
  final SaveMp3Dialog dialog;
  ProgressDialog progressDialog;
  /**
   * Path of the temporary wav under AppPaths.videoFolder, set inside extractMp3 and deleted in
   * onPostExecute on both outcomes.
   */
  private String tempPath;
  /**
   * Set when extraction or encoding throws, so onPostExecute reports it instead of the result.
   */
  private Exception failure;
  
  ExtractMp3Task(SaveMp3Dialog paramSaveMp3Dialog)
  {
    this.dialog = paramSaveMp3Dialog;
  }
  
  private Void extractMp3()
  {
    try
    {
      MediaConverter localConverter = new MediaConverter(this.dialog.activity, new File(AppPaths.videoFolder));
      MediaSource localSource = new MediaSource();
      localSource.path = ExtractPhoto.moviePath;
      // the audio track is first written to a temporary wav file, then encoded
      this.tempPath = (AppPaths.videoFolder + File.separator + "tmp.wav");
      WavExtractCallback localWavExtractCallback = new WavExtractCallback(this);
      localConverter.extractAudio(localSource, "wav", new File(this.tempPath), localWavExtractCallback);
      Mp3EncodeCallback localMp3EncodeCallback = new Mp3EncodeCallback(this);
      // Encoding reads the wav written by the call above, so these two calls must stay in this
      // order.
      localConverter.convertAudio(this.tempPath, this.dialog.file_name, localMp3EncodeCallback);
      return null;
    }
    catch (Exception localException)
    {
      Log.e("Photo Save Dialog", "" + localException.getLocalizedMessage());
      // Kept for onPostExecute on the UI thread; extractMp3 returns null on both paths, so the
      // result carries nothing.
      this.failure = localException;
    }
    return null;
  }
  
  @Override
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    return extractMp3();
  }
  
  @Override
  protected final void onPostExecute(Object paramObject)
  {
    if (this.failure != null)
    {
      // The empty mp3 that the dialog created and the temporary file are dropped, and the editor
      // stays open.
      this.progressDialog.dismiss();
      this.progressDialog = null;
      new File(this.dialog.file_name).delete();
      new File(this.tempPath).delete();
      Toast.makeText(this.dialog.activity, "Mp3 could not be extracted", Toast.LENGTH_LONG).show();
      return;
    }
    MediaScannerConnection.scanFile(this.dialog.activity.getApplicationContext(), new String[] { this.dialog.file_name }, null, new Mp3ScanListener(this));
    // The wav is deleted right after the scan is requested; the scan is given only the mp3 path.
    new File(this.tempPath).delete();
    super.onPostExecute(paramObject);
  }
  
  @Override
  protected final void onPreExecute()
  {
    // Built only when none exists yet; touching outside does not dismiss it.
    if (this.progressDialog == null)
    {
      this.progressDialog = new ProgressDialog(this.dialog.activity);
      this.progressDialog.setMessage("Mp3 is extracting...");
      this.progressDialog.setCanceledOnTouchOutside(false);
      this.progressDialog.show();
    }
    super.onPreExecute();
  }
}
