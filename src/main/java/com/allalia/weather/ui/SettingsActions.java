package com.allalia.weather.ui;

import android.content.Context;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.crash.CrashReporter;

import java.util.List;

/**
 * The small actions of the settings screen and its permission flows, by kind. The first commit has them only
 * inside merged lambda classes that stay out of the build (cases 25-28 of app.functions.SwitchedLambda,
 * case 20 of app.functions.DispatchLambda).
 */
final class SettingsActions implements B4.a_2, B4.c_2 {
    /** Function1 of an index: hands item index of the list second to the callback first. */
    static final int PICK = 0;
    /** Function1 of the switch: on runs the action first, off stops using the device location (view model second). */
    static final int DEVICE_LOCATION = 1;
    /** Function1 of the switch: on starts the follow flow of first, off stops following in the background. */
    static final int FOLLOW = 2;
    /** Function1 of the switch: keeps the state second and turns automatic crash reports on or off (context first). */
    static final int CRASH_REPORTS = 3;
    /** Function0: closes the explanation (state second) and asks the launcher first for background location. */
    static final int ASK_BACKGROUND = 4;

    final int kind;
    final Object first;
    final Object second;

    SettingsActions(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        ((a0.d0_2) this.second).setValue(Boolean.FALSE);
        ((d.j_2) this.first).a("android.permission.ACCESS_BACKGROUND_LOCATION");
        return n4.r_2.a;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case PICK:
                ((B4.c_2) this.first).invoke(((List) this.second).get((Integer) value));
                break;
            case DEVICE_LOCATION:
                if ((Boolean) value) {
                    ((B4.a_2) this.first).invoke();
                } else {
                    ((MainViewModel) this.second).updateSettings(new SettingsEdit(SettingsEdit.DEVICE_OFF));
                }
                break;
            case FOLLOW:
                if ((Boolean) value) {
                    ((SettingsFlows) this.first).getStartFollow().invoke();
                } else {
                    ((MainViewModel) this.second).updateSettings(new SettingsEdit(SettingsEdit.FOLLOW_OFF));
                }
                break;
            default:
                ((a0.d0_2) this.second).setValue(value);
                CrashReporter.setEnabled((Context) this.first, (Boolean) value);
                break;
        }
        return n4.r_2.a;
    }
}
