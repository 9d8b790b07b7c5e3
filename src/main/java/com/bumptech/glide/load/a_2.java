/*
 * Asks a list of image header parsers, in order, for an image's orientation or its type, and
 * returns the first definite answer. The input can be a stream or a byte buffer. The stream
 * methods make the stream markable, mark it once, and reset it after each parser, so every parser
 * starts reading from the same position. A result of -1 or UNKNOWN means that no input was given
 * or that no parser recognised the data.
 */
package com.bumptech.glide.load;

import static com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class a_2 {

  public static int a(List<ImageHeaderParser> parsers, InputStream is,
      ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return -1;
    }
    // A stream without mark support is wrapped in a pooled buffered stream so reset works; later
    // reads go through the wrapper.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // 5 MB mark limit so every parser can rewind the stream
    is.mark(5242880);

    final int parserCount = parsers.size();
    for (int i = 0; i < parserCount; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        int result = parser.getOrientation(is, byteArrayPool);
        // -1 means not found, so the next parser gets a turn; with p1 giving -1 and p2 giving 6,
        // the result is 6.
        if (result != -1) {
          return result;
        }
      } finally {
        // The reset sits in finally, so the stream is rewound after each parser, even when it
        // returns or throws.
        is.reset();
      }
    }

    return -1;
  }

  public static ImageType b(List<ImageHeaderParser> parsers, InputStream is,
      ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return UNKNOWN;
    }
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    is.mark(5242880);

    final int parserCount = parsers.size();
    for (int i = 0; i < parserCount; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        ImageType result = parser.getType(is);
        // The first type other than UNKNOWN wins, and later parsers are not asked.
        if (result != UNKNOWN) {
          return result;
        }
      } finally {
        is.reset();
      }
    }

    return UNKNOWN;
  }

  public static ImageType c(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer)
      throws IOException {
    if (byteBuffer == null) {
      return UNKNOWN;
    }

    final int parserCount = parsers.size();
    for (int i = 0; i < parserCount; i++) {
      ImageHeaderParser parser = parsers.get(i);
      // Unlike the stream methods, this does no mark or reset, and each parser receives the same
      // ByteBuffer object as it is.
      ImageType result = parser.getType(byteBuffer);
      if (result != UNKNOWN) {
        return result;
      }
    }

    return UNKNOWN;
  }
}
