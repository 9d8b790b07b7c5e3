/*
 * A map from Option to value that also serves as a Glide Key. get returns the stored value or, if
 * none is stored, the option's default. putAll copies entries from another Options.
 * updateDiskCacheKey passes each entry's key bytes and value into a digest through that option's
 * own updater. Equality and hashing delegate to the map.
 */
package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

/**
 * A wrapper for arbitrary {@link Option}s.
 */
public final class Options implements Key {
  private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @SuppressWarnings("unchecked")
  @Nullable
  public <T> T get(@NonNull Option<T> option) {
    // This tests for the key rather than for null, so an explicitly stored null is returned
    // instead of the default.
    return values.indexOfKey(option) >= 0
        ? (T) values.getOrDefault(option, null) : option.value;
  }

  @SuppressWarnings("unchecked")
  public void putAll(@NonNull Options options) {
    values.putAll((SimpleArrayMap<Option<?>, Object>) options.values);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option key = (Option) values.keyAt(i);
      Object value = values.valueAt(i);

      Option.Updater updater = key.updater;
      // Key bytes are computed once per Option and reused in later digests.
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(Key.CHARSET);
      }
      updater.update(key.keyBytes, value, messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;

      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{"
        + "values=" + values
        + '}';
  }
}
