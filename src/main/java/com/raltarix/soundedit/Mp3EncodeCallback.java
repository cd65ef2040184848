/*
 * Empty ProcessListener given to convertAudio; it keeps no reference to the task it is given.
 */
package com.raltarix.soundedit;

import com.veltevan.smartvideoeditor.ProcessListener;

final class Mp3EncodeCallback
  implements ProcessListener
{
  Mp3EncodeCallback(ExtractMp3Task paramExtractMp3Task) {}
}
