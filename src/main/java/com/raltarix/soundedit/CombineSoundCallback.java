/*
 * Empty ProcessListener passed to mergeAudio; it keeps no reference to the task it is given.
 */
package com.raltarix.soundedit;

import com.veltevan.smartvideoeditor.ProcessListener;

final class CombineSoundCallback
  implements ProcessListener
{
  CombineSoundCallback(CombineSoundTask paramCombineSoundTask) {}
}
