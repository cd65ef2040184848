/*
 * Empty ProcessListener given to extractAudio; it keeps no reference to the task it is given.
 */
package com.raltarix.soundedit;

import com.veltevan.smartvideoeditor.ProcessListener;

final class WavExtractCallback
  implements ProcessListener
{
  WavExtractCallback(ExtractMp3Task paramExtractMp3Task) {}
}
