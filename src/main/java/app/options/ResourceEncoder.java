package app.options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for writing data from a resource to a file.
 *
 * @param <T> The type of the data contained by the resource.
 * @see FileEncoder
 */
public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {
  /**
   * The strategy may vary with the options but must not be null.
   */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
