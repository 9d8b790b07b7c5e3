/*
 * Looks up one work spec by id. When it is found and its b() returns true, the runnable records it
 * in the processor's y map and z collection and then passes z to A.b, all while holding the
 * processor.v lock.
 */
package app.work.runnable;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

public class WorkSpecUpdateRunnable implements Runnable {
    public final androidx.work.impl.foreground.a_2 processor;
    public final WorkDatabase database;
    public final String workSpecId;

    public WorkSpecUpdateRunnable(
            androidx.work.impl.foreground.a_2 processor,
            WorkDatabase database,
            String workSpecId) {
        this.processor = processor;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        final WorkSpec workSpec = ((androidx.work.impl.model.b_2) database.u()).i(workSpecId);
        // A missing spec or a false b() leaves the processor unchanged.
        if (workSpec != null && workSpec.b()) {
            // The map update, the collection update and the hand-off share one lock, so other code
            // holding processor.v never sees y and z out of step.
            synchronized (processor.v) {
                processor.y.put(workSpecId, workSpec);
                processor.z.add(workSpec);

                // Hand the updated set of tracked specs to the tracker
                processor.A.b(processor.z);
            }
        }
    }
}
