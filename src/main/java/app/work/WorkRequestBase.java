/*
 * Base for work requests, holding an id, a WorkSpec and a tag set. Its Builder starts with a
 * random id, a WorkSpec keyed by that id's string and the worker class name, and that class name
 * as the first tag. build() makes a OneTimeRequest from the builder, checks the spec, then gives
 * the builder a fresh id and a copied spec.
 */
package app.work;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequestBase {
    public UUID id;
    public WorkSpec workSpec;
    public Set<String> tags;

    public WorkRequestBase(UUID id,
                           WorkSpec workSpec,
                           Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public static abstract class Builder<B extends Builder<?, ?>, W extends WorkRequestBase> {
        public UUID id;
        public WorkSpec workSpec;
        public Set<String> tags = new HashSet<>();

        public Builder(Class<? extends ListenableWorker> workerClass) {
            id = UUID.randomUUID();
            workSpec = new WorkSpec(id.toString(), workerClass.getName());
            tags.add(workerClass.getName());
        }


        @SuppressWarnings("unchecked")
        public final W build() {
            // The cast makes build() work only on a OneTimeRequest.Builder. The request is created
            // before the checks, and it is discarded if a check throws.
            OneTimeRequest returnValue = new OneTimeRequest((OneTimeRequest.Builder) this);
            WorkConstraints constraints = workSpec.j;
            boolean isContentUriTrigger = constraints.hasContentUriTriggers()
                    || constraints.deviceIdle
                    || constraints.charging
                    || constraints.batteryNotLow;
            // When workSpec.q is set, the constraints may not include content triggers, device
            // idle, charging or battery-not-low, and workSpec.g must not be positive.
            if (workSpec.q) {
                if (isContentUriTrigger) {
                    throw new IllegalArgumentException(
                            "Expedited jobs only support network and storage constraints");
                }
                if (workSpec.g > 0) {
                    throw new IllegalArgumentException("Expedited jobs cannot be delayed");
                }
            }
            // Create a new id and a copy of the WorkSpec.
            id = UUID.randomUUID();
            WorkSpec newWorkSpec = new WorkSpec(workSpec);
            newWorkSpec.a = id.toString();
            workSpec = newWorkSpec;
            return (W) returnValue;
        }


        @SuppressWarnings("unchecked")
        public B setInitialDelay(long duration, TimeUnit timeUnit) {
            workSpec.g = timeUnit.toMillis(duration);
            // toMillis saturates at Long.MAX_VALUE, and any delay at or above Long.MAX_VALUE minus
            // the current time throws, so the current time plus the delay fits in a long. A
            // rejected value is already stored in workSpec.g.
            if (Long.MAX_VALUE - System.currentTimeMillis() <= workSpec.g)
                throw new IllegalArgumentException(
                        "The given initial delay is too large and will cause an overflow!");
            return (B) this;
        }
    }

    public String getStringId() {
        return id.toString();
    }

}
