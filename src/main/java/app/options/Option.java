/*
 * A named option made of a non-empty key, a default value and an Updater that feeds the key bytes
 * and a value into a MessageDigest. equals and hashCode use only the key, so Options treats two
 * options with equal keys as the same entry whatever their values or updaters. Options also fills
 * keyBytes lazily before calling the updater.
 */
package app.options;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.util.Objects;

public final class Option<T> {
  @Nullable public final T value;
  public final String key;

  @NonNull public final Updater<T> updater;

  public static final Updater<Object> NO_OP_UPDATER = new Updater<Object>() {
    @Override
    public void update(@NonNull byte[] keyBytes, @NonNull Object value,
        @NonNull MessageDigest messageDigest) {
      // Do nothing.
    }
  };

  @NonNull
  public static <T> Option<T> of(@NonNull String key, @Nullable T value) {
    return new Option<>(key, value, Option.<T>noOpUpdater());
  }

  public Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
    // A null or empty key is rejected here, so equals and hashCode can use key without null
    // checks.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;

    this.value = value;

    Objects.requireNonNull(updater, "Argument must not be null");
    this.updater = updater;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof Option) {
      Option<?> that = (Option<?>) other;
      return this.key.equals(that.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{"
        + "key='" + key + '\''
        + '}';
  }

  // Cached bytes of the key, filled in on first use.
  public volatile byte[] keyBytes;

  @SuppressWarnings("unchecked")
  @NonNull
  private static <T> Updater<T> noOpUpdater() {
    // One shared no-op instance serves every type parameter. The cast is unchecked, but this
    // updater never touches its arguments.
    return (Updater<T>) NO_OP_UPDATER;
  }
  public interface Updater<T> {
    void update(@NonNull byte[] keyBytes, @NonNull T value,
        @NonNull MessageDigest messageDigest);
  }
}
