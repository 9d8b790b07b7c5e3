/*
 * Immutable holder that pairs a Status with optional data and a message, and compares by value
 * across all three fields.
 */
package app.ui.util;

import com.app.blink.utils.Status;

import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {
   public final Status status;
   public final T data;
   public final String message;

   public Resource(Status status, T data, String message) {
      // Status must not be null; data and message may be.
      Intrinsics.checkNotNullParameter(status, "status");
      this.status = status;
      this.data = data;
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Resource)) {
         return false;
      }

      Resource that = (Resource) other;
      // Statuses compare by reference, so equal but distinct Status objects count as different.
      if (this.status != that.status) {
         return false;
      }

      if (!Intrinsics.areEqual(this.data, that.data)) {
         return false;
      }

      if (!Intrinsics.areEqual(this.message, that.message)) {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Example: with null data and message the hash is status.hashCode() * 961.
      int result = this.status.hashCode() * 31;
      T data = this.data;
      result = (result + (data == null ? 0 : data.hashCode())) * 31;
      String message = this.message;
      return result + (message != null ? message.hashCode() : 0);
   }

   @Override
   public String toString() {
      // With null data and message the output reads Resource(status=..., data=null, message=null).
      StringBuilder builder = new StringBuilder("Resource(status=");
      builder.append(this.status);
      builder.append(", data=");
      builder.append(this.data);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(')');
      return builder.toString();
   }
}
