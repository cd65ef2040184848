/*
 * Posted by CombineScanListener once the merged video is scanned; it calls
 * HomeMenus.showInterstitial with the editor activity, reached through the task and its dialog.
 */
package com.raltarix.soundedit;

import com.veltevan.smartvideoeditor.HomeMenus;

final class CombineRefreshRunnable
  implements Runnable
{
  private CombineScanListener globalData;
  
  CombineRefreshRunnable(CombineScanListener paramCombineScanListener)
  {
    this.globalData = paramCombineScanListener;
  }
  
  @Override
  public final void run()
  {
    HomeMenus.showInterstitial(this.globalData.task.dialog.activity);
  }
}
