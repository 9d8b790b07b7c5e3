/*
 * Holds the conditions a unit of work waits for: a network type, four device-state flags, and
 * content URI triggers with two delays. The Builder constructor takes only the network type, the
 * delays and the triggers, leaving all four flags false. The copy constructor takes the flags,
 * network type and triggers. equals and hashCode use all eight fields, so two instances that
 * differ only in a delay are unequal.
 */
package app.work;

import androidx.work.NetworkType;

public final class WorkConstraints {
    public static final WorkConstraints DEFAULT = new WorkConstraints(new Builder());

    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    public boolean charging = false;
    public boolean batteryNotLow = false;
    public boolean deviceIdle = false;
    public boolean storageNotLow = false;
    /**
     * Both delays default to -1, the same value Builder starts with.
     */
    public long triggerContentUpdateDelay = -1;
    public long triggerMaxContentDelay = -1;
    public UriTriggers contentUriTriggers = new UriTriggers();

    public WorkConstraints() {
    }

    public WorkConstraints(Builder builder) {
        requiredNetworkType = builder.requiredNetworkType;
        triggerContentUpdateDelay = builder.triggerContentUpdateDelay;
        triggerMaxContentDelay = builder.triggerMaxContentDelay;
        // The trigger collection is shared by reference, not copied, so later changes to the
        // builder's triggers show up here too.
        contentUriTriggers = builder.contentUriTriggers;
    }

    // The trigger delays are not copied and keep their defaults.
    public WorkConstraints(WorkConstraints other) {
        charging = other.charging;
        batteryNotLow = other.batteryNotLow;
        requiredNetworkType = other.requiredNetworkType;
        deviceIdle = other.deviceIdle;
        storageNotLow = other.storageNotLow;
        // Shares the other instance's trigger collection by reference.
        contentUriTriggers = other.contentUriTriggers;
    }

    public boolean hasContentUriTriggers() {
        // True once the trigger collection reports at least one entry.
        return contentUriTriggers.count() > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WorkConstraints that = (WorkConstraints) o;

        if (charging != that.charging) return false;
        if (batteryNotLow != that.batteryNotLow) return false;
        if (deviceIdle != that.deviceIdle) return false;
        if (storageNotLow != that.storageNotLow) return false;
        if (triggerContentUpdateDelay != that.triggerContentUpdateDelay) return false;
        if (triggerMaxContentDelay != that.triggerMaxContentDelay) return false;
        if (requiredNetworkType != that.requiredNetworkType) return false;
        return contentUriTriggers.equals(that.contentUriTriggers);

    }

    @Override
    public int hashCode() {
        int result = requiredNetworkType.hashCode();
        result = 31 * result + (charging ? 1 : 0);
        result = 31 * result + (batteryNotLow ? 1 : 0);
        result = 31 * result + (deviceIdle ? 1 : 0);
        result = 31 * result + (storageNotLow ? 1 : 0);
        // Each long is folded to an int by XOR of its two halves; for the default -1 this gives
        // 0xFFFFFFFF00000000, which casts to the int 0.
        result = 31 * result + (int) (triggerContentUpdateDelay ^ (triggerContentUpdateDelay >>> 32));
        result = 31 * result + (int) (triggerMaxContentDelay ^ (triggerMaxContentDelay >>> 32));
        result = 31 * result + contentUriTriggers.hashCode();
        return result;
    }

    public static final class Builder {
        public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
        public long triggerContentUpdateDelay = -1;
        public long triggerMaxContentDelay = -1;
        public UriTriggers contentUriTriggers = new UriTriggers();
    }
}
