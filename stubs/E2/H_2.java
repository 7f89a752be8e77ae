// Stand-in for androidx.work.PeriodicWorkRequest.Builder under its shrunk name E2.H_2. Hands on to
// the androidx.work.PeriodicWorkRequest.Builder stand-in. The shrunk constructor lost the flex
// interval's unit (the same at its only call site); it is taken as minutes (2 h period, 30 min flex).
package E2;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

public final class H_2 extends N_2 {
    private final PeriodicWorkRequest.Builder builder;

    public H_2(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit,
            long flexMinutes) {
        builder = new PeriodicWorkRequest.Builder(workerClass, repeatInterval, repeatIntervalTimeUnit, flexMinutes,
                TimeUnit.MINUTES);
    }

    @Override
    public N_2 e(d_2 constraints) {
        builder.setConstraints(constraints.a);
        return this;
    }

    @Override
    public N_2 f(long duration, TimeUnit timeUnit) {
        builder.setInitialDelay(duration, timeUnit);
        return this;
    }

    @Override
    public I_2 a() {
        return new I_2(builder.build());
    }
}
