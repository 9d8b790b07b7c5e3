/*
 * Abstract scheduler with one scheduling hook and a shared static instance slot.
 */
package app.work;

import scheduling.ScheduledWork;

public abstract class Scheduler {
    public abstract void schedule(ScheduledWork work);

    public static Scheduler instance;

    public Scheduler(int instanceCount) {

    }

}
