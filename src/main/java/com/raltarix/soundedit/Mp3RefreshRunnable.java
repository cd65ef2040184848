/*
 * Posted by Mp3ScanListener after the mp3 is scanned; it calls HomeMenus.showInterstitial with the
 * editor activity.
 */
package com.raltarix.soundedit;

import com.veltevan.smartvideoeditor.HomeMenus;

final class Mp3RefreshRunnable
  implements Runnable
{
  private Mp3ScanListener globalData;
  
  Mp3RefreshRunnable(Mp3ScanListener paramMp3ScanListener)
  {
    this.globalData = paramMp3ScanListener;
  }
  
  @Override
  public final void run()
  {
    HomeMenus.showInterstitial(this.globalData.task.dialog.activity);
  }
}
