package app.options;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface that can be used to apply transformations to {@link Resource} objects.
 *
 * @param <T> The type of data returned by the resource.
 */
public interface ResourceTransformer<T> extends Key {
  /**
   * Apply the transformation to the given resource and returns a transformed resource.
   *
   * @param context A context.
   * @param resource The resource to transform.
   * @param outWidth The ideal width of the transformed resource.
   * @param outHeight The ideal height of the transformed resource.
   */
  @Nullable
  Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
      int outWidth, int outHeight);
}
