/*
 * Empty ProcessListener passed to removeAudio; it keeps no reference to the task it is given.
 */
package com.raltarix.soundedit;

import com.veltevan.smartvideoeditor.ProcessListener;

final class RemoveSoundCallback
  implements ProcessListener
{
  RemoveSoundCallback(RemoveSoundTask paramRemoveSoundTask) {}
}
