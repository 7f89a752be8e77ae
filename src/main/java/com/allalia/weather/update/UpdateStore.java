/*
 * Persists update-checker state in the SharedPreferences file cwx_updates, one key per getter and
 * setter pair: last check time and result, last seen and notified codes, the cached latest
 * manifest as JSON, the notify toggle, the pending install code, and the snooze code and deadline.
 * Each setter opens its own editor and calls apply, so every write is committed on its own and
 * asynchronously, and consecutive setters are not atomic. Absent keys give fixed defaults, except
 * in getLastSeenCode and getLatest, which return null.
 */
package com.allalia.weather.update;


import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Result.Failure;
import n4.n_2;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateStore {
    private final SharedPreferences prefs;

    public UpdateStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Uses the application context, so this object holds only the preferences handle and every
        // instance shares the same file.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("cwx_updates", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }

    public final long getLastCheckAt() {
        return this.prefs.getLong("last_check_at", 0);
    }

    public final String getLastResult() {
        String string = this.prefs.getString("last_result", "");
        return string == null ? "" : string;
    }

    public final Integer getLastSeenCode() {
        SharedPreferences sharedPreferences = this.prefs;
        // The contains check lets callers tell "never stored" (null) apart from a stored 0.
        if (sharedPreferences.contains("last_seen_code")) {
            return Integer.valueOf(sharedPreferences.getInt("last_seen_code", 0));
        }
        return null;
    }

    /**
     * A stored string that fails to parse does not throw. The Throwable is caught and wrapped by
     * n_2.d, and any l_2 result becomes null, exactly as if no manifest were saved.
     */
    public final UpdateManifest getLatest() {
        Object result;
        Object manifest = null;
        String string = this.prefs.getString("latest", null);
        if (string != null) {
            try {
                int classInit = UpdateLogic.classInit;
                result = UpdateLogic.parseManifest(string);
            } catch (Throwable th) {
                result = n_2.d(th);
            }
            if (!(result instanceof Failure)) {
                manifest = result;
            }
            return (UpdateManifest) manifest;
        }
        return null;
    }

    public final int getNotifiedCode() {
        return this.prefs.getInt("notified_code", 0);
    }

    public final boolean getNotifyOn() {
        // Notifications count as enabled until setNotifyOn(false) is written.
        return this.prefs.getBoolean("notify_on", true);
    }

    public final int getPendingInstallCode() {
        // 0 means nothing is pending. UpdatedReceiver writes 0 back to clear it.
        return this.prefs.getInt("pending_install_code", 0);
    }

    public final int getSnoozedCode() {
        return this.prefs.getInt("snoozed_code", 0);
    }

    public final long getSnoozedUntil() {
        return this.prefs.getLong("snoozed_until", 0);
    }

    public final void setLastCheckAt(long j) {
        this.prefs.edit().putLong("last_check_at", j).apply();
    }

    public final void setLastResult(String str) {
        this.prefs.edit().putString("last_result", str).apply();
    }

    /**
     * The argument is unboxed, so null throws. This method cannot return the key to the absent
     * state that makes getLastSeenCode yield null.
     */
    public final void setLastSeenCode(Integer num) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putInt("last_seen_code", num.intValue());
        edit.apply();
    }

    /**
     * Passing null removes the key, so getLatest then returns null. The JSON keys written here
     * must match what UpdateLogic.parseManifest reads, and minSupported is left out entirely when
     * it is null.
     */
    public final void setLatest(UpdateManifest updateManifest) {
        try {
            SharedPreferences.Editor edit = this.prefs.edit();
            if (updateManifest == null) {
                edit.remove("latest");
            } else {
                int classInit = UpdateLogic.classInit;
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("versionCode", updateManifest.getVersionCode());
                jSONObject.put("versionName", updateManifest.getVersionName());
                jSONObject.put("apkUrl", updateManifest.getApkUrl());
                jSONObject.put("sha256", updateManifest.getSha256());
                jSONObject.put("releasedAt", updateManifest.getReleasedAt());
                Integer num = updateManifest.getMinSupported();
                if (num != null) {
                    jSONObject.put("minSupported", num.intValue());
                }
                jSONObject.put("notes", new JSONArray(updateManifest.getNotes()));
                String jSONObject2 = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                edit.putString("latest", jSONObject2);
            }
            edit.apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void setNotifiedCode(int i) {
        this.prefs.edit().putInt("notified_code", i).apply();
    }

    public final void setNotifyOn(boolean z) {
        this.prefs.edit().putBoolean("notify_on", z).apply();
    }

    public final void setPendingInstallCode(int i) {
        this.prefs.edit().putInt("pending_install_code", i).apply();
    }

    public final void setSnoozedCode(int i) {
        this.prefs.edit().putInt("snoozed_code", i).apply();
    }

    public final void setSnoozedUntil(long j) {
        this.prefs.edit().putLong("snoozed_until", j).apply();
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
