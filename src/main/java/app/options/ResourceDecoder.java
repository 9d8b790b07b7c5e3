package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
  /** Returns {@code true} if this decoder will be able to decode the given source. */
  boolean handles(@NonNull T model, @NonNull Options options)
      throws IOException;

  /**
   * The result may be null. Width and height give the requested size.
   */
  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height,
      @NonNull Options options) throws IOException;
}
