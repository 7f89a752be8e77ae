// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Play services location,
// not served by any reachable registry), built on the platform LocationManager, so Robolectric's
// ShadowLocationManager (setLastKnownLocation, simulateLocation) feeds it.
//
// "Fused" here means every enabled provider except passive: a request listens to each of them and
// the last known fix is the newest of theirs. Requests are not checked for permission.
// - getLastLocation: the newest last known fix (or null), at once.
// - getCurrentLocation: a last known fix no older than the request's maximum age, else the first new
//   fix from any provider, else null once the request's duration has passed on the device clock.
// - requestLocationUpdates(request, callback, looper): each fix as a one-fix LocationResult on looper.
// - requestLocationUpdates(request, pendingIntent): each fix is sent through the PendingIntent with
//   the fix added to its Intent (read it with LocationResult.extractResult).
// - A new request under the same callback or PendingIntent replaces the old one;
//   removeLocationUpdates ends it. Registrations are kept per process, so another client instance
//   can remove them.
// Fixes for PendingIntents and getCurrentLocation arrive on a background looper, "fused-location".
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class FusedLocationProviderClient {
    private static final Map<Object, List<LocationListener>> REGISTERED = new HashMap<>();
    private static HandlerThread thread;

    private final Context context;
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> task = new TaskCompletionSource<>();
        task.setResult(newestKnown());
        return task.getTask();
    }

    public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        TaskCompletionSource<Location> task = new TaskCompletionSource<>();
        Location cached = newestKnown();
        if (cached != null && ageMs(cached) <= request.maxUpdateAgeMillis) {
            task.setResult(cached);
            return task.getTask();
        }
        Looper looper = background();
        Handler handler = new Handler(looper);
        List<LocationListener> listeners = new ArrayList<>();
        Consumer<Location> finish = loc -> {
            synchronized (listeners) {
                for (LocationListener l : listeners) manager.removeUpdates(l);
                listeners.clear();
            }
            handler.removeCallbacksAndMessages(null);
            task.setResult(loc);
        };
        synchronized (listeners) {
            for (String provider : providers()) {
                LocationListener l = finish::accept;
                listeners.add(l);
                manager.requestLocationUpdates(provider, 0L, 0f, l, looper);
            }
        }
        if (request.durationMillis != Long.MAX_VALUE) {
            handler.postDelayed(() -> finish.accept(null), request.durationMillis);
        }
        return task.getTask();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        register(callback, request, looper,
                loc -> callback.onLocationResult(LocationResult.create(Collections.singletonList(loc))));
        return done();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent pendingIntent) {
        register(pendingIntent, request, background(), loc -> {
            Intent fix = new Intent();
            fix.putParcelableArrayListExtra(LocationResult.EXTRA, new ArrayList<>(Collections.singletonList(loc)));
            try {
                pendingIntent.send(context, 0, fix);
            } catch (PendingIntent.CanceledException e) {
                unregister(pendingIntent);
            }
        });
        return done();
    }

    public Task<Void> removeLocationUpdates(PendingIntent pendingIntent) {
        unregister(pendingIntent);
        return done();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        unregister(callback);
        return done();
    }

    private void register(Object key, LocationRequest request, Looper looper, LocationListener onFix) {
        unregister(key);
        List<LocationListener> listeners = new ArrayList<>();
        for (String provider : providers()) {
            // One listener per provider: the platform keeps one registration per listener.
            LocationListener l = onFix::onLocationChanged;
            manager.requestLocationUpdates(provider, request.intervalMillis, request.minUpdateDistanceMeters, l, looper);
            listeners.add(l);
        }
        synchronized (REGISTERED) {
            REGISTERED.put(key, listeners);
        }
    }

    private void unregister(Object key) {
        List<LocationListener> old;
        synchronized (REGISTERED) {
            old = REGISTERED.remove(key);
        }
        if (old != null) {
            for (LocationListener l : old) manager.removeUpdates(l);
        }
    }

    private List<String> providers() {
        List<String> all = new ArrayList<>(manager.getProviders(true));
        all.remove(LocationManager.PASSIVE_PROVIDER);
        return all;
    }

    private Location newestKnown() {
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (best == null || ageMs(l) < ageMs(best))) best = l;
        }
        return best;
    }

    // Age on the monotonic clock when the fix has it, else on the wall clock.
    private static long ageMs(Location l) {
        if (l.getElapsedRealtimeNanos() > 0L) {
            return (SystemClock.elapsedRealtimeNanos() - l.getElapsedRealtimeNanos()) / 1_000_000L;
        }
        return System.currentTimeMillis() - l.getTime();
    }

    private static Task<Void> done() {
        TaskCompletionSource<Void> task = new TaskCompletionSource<>();
        task.setResult(null);
        return task.getTask();
    }

    private static synchronized Looper background() {
        if (thread == null || !thread.isAlive()) {
            thread = new HandlerThread("fused-location");
            thread.start();
        }
        return thread.getLooper();
    }
}
