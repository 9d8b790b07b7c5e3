/*
 * Encodes data of type T into a file using Options, returning a boolean result.
 */
package app.options;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileEncoder<T> {
  boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
