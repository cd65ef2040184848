/*
 * Posted by RemoveSoundScanListener once the output video is scanned; it calls
 * HomeMenus.showInterstitial with the editor activity, reached through the task and its dialog.
 */
package com.raltarix.soundedit;

import com.veltevan.smartvideoeditor.HomeMenus;

final class RemoveRefreshRunnable
  implements Runnable
{
  private RemoveSoundScanListener globalData;
  
  RemoveRefreshRunnable(RemoveSoundScanListener paramRemoveSoundScanListener)
  {
    this.globalData = paramRemoveSoundScanListener;
  }
  
  @Override
  public final void run()
  {
    HomeMenus.showInterstitial(this.globalData.task.dialog.activity);
  }
}
