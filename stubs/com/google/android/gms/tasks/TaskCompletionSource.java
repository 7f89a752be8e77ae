// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Play services tasks, not served by
// any reachable registry): the producer side of a Task. The first setResult/setException wins.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskCompletionSource<TResult> {
    private final Impl<TResult> task = new Impl<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        task.complete(null, e);
    }

    private static final class Impl<T> extends Task<T> {
        private boolean complete;
        private T result;
        private Exception exception;
        private final List<Runnable> listeners = new ArrayList<>();

        void complete(T value, Exception e) {
            List<Runnable> run;
            synchronized (this) {
                // A second completion returns quietly in this stub; the real setResult and
                // setException throw IllegalStateException once the task is complete.
                if (complete) return;
                complete = true;
                result = value;
                exception = e;
                run = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (Runnable r : run) r.run();
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized T getResult() {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            // The real Task wraps the failure in RuntimeExecutionException rather than a plain
            // RuntimeException.
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @Override
        public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
            Runnable r = () -> executor.execute(() -> listener.onComplete(this));
            synchronized (this) {
                if (!complete) {
                    listeners.add(r);
                    return this;
                }
            }
            r.run();
            return this;
        }
    }
}
