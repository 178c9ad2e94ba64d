/*
 * Runnable that holds the lock on worker.i while it decides: it calls worker.i() when worker.j is
 * true, and otherwise passes the completer to worker.k.l.
 */
package work.constraint;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import concurrent.ResultFuture;

public class ConstraintWorkerRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ResultFuture completer;

    public ConstraintWorkerRunnable(ConstraintTrackingWorker worker, ResultFuture completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Both the j check and the chosen call happen under one lock.
        synchronized (worker.i) {
            if (worker.j) {
                worker.i();
                return;
            }
            worker.k.l(completer);
            return;
        }
    }
}
