/*
 * Three push outcomes, IGNORE, CANCEL_STALE and FETCH, with no attached behaviour.
 */
package com.allalia.weather.update;

import java.util.Map;

import o4.z_2;

/**
 * What an update push asks for. A push carries the new build's versionCode and versionName; one
 * for a build not newer than the installed one is stale, one already told to the user is ignored,
 * and any other makes the app fetch the manifest.
 */
public final class PushLogic {
    private PushLogic() {
    }

    /** The announced build, or null when versionCode is missing, not a number or not positive. */
    public static UpdatePush parse(Map<String, String> data) {
        String code = data.get("versionCode");
        if (code == null) return null;
        int versionCode;
        try {
            versionCode = Integer.parseInt(code.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        if (versionCode <= 0) return null;
        String name = data.get("versionName");
        return new UpdatePush(versionCode, name == null ? "" : name.trim());
    }

    public static Action decide(UpdatePush push, int installedCode, int notifiedCode) {
        if (push == null) return Action.IGNORE;
        if (push.getVersionCode() <= installedCode) return Action.CANCEL_STALE;
        if (push.getVersionCode() <= notifiedCode) return Action.IGNORE;
        return Action.FETCH;
    }

    public enum Action {
        IGNORE,
        CANCEL_STALE,
        FETCH;

        static {
            z_2.e(values());
        }

        Action() {}
    }
}
