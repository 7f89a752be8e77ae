package com.allalia.weather.ui;

import android.content.Context;
import android.os.Build;

import com.allalia.weather.MainActivity;
import com.allalia.weather.MainViewModel;
import com.allalia.weather.crash.CrashReporter;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The small actions of the settings screen and its permission flows, by kind (values a to e as each kind
 * names them). They also stand inside merged lambda classes that stay out of the build
 * (cases 25-28 of app.functions.SwitchedLambda, case 20 of app.functions.DispatchLambda) or under readable
 * names of such classes that exist nowhere (CapturedLambda, ViewModelLambda, SettingsLambda, ...).
 */
final class SettingsActions implements Function0, Function1, Function2 {
    /** Function1 of an index: hands item index of the list b to the callback a. */
    static final int PICK = 0;
    /** Function1 of the switch: on runs the action a, off stops using the device location (view model b). */
    static final int DEVICE_LOCATION = 1;
    /** Function1 of the switch: on starts the follow flow of a, off stops following in the background (view model b). */
    static final int FOLLOW = 2;
    /** Function1 of the switch: keeps the state b and turns automatic crash reports on or off (context a). */
    static final int CRASH_REPORTS = 3;
    /** Function0: closes the explanation (state b) and asks the launcher a for background location. */
    static final int ASK_BACKGROUND = 4;
    /** Function0 (startFollow): location permissions first, then background (pendingBackground a, explainBackground b, context c, view model d, launcher e). */
    static final int START_FOLLOW = 5;
    /** Function2 (setNotif(on, edit)): edits the settings (view model d), asking for notifications first when turning on (pending edit a, blocked flag b, context c, launcher e). */
    static final int SET_NOTIF = 6;
    /** Function1 of the notification permission result: the pending edit b applies (view model a), or the blocked flag c shows. */
    static final int NOTIF_RESULT = 7;
    /** Function1 of the background location result: follow in the background (view model a), or the denied flag c shows. */
    static final int BACKGROUND_RESULT = 8;
    /** Function1 of the location permissions result: SettingsFlowsKt.handlePermissionResults (view model a, pendingBackground b, context c, explainBackground d). */
    static final int LOCATION_RESULT = 9;
    /** Function1 (setPrecise): stores precise location (view model a) and asks for fine location when turned on (context b, launcher c). */
    static final int SET_PRECISE = 10;

    final int kind;
    final Object a;
    final Object b;
    final Object c;
    final Object d;
    final Object e;

    SettingsActions(int kind, Object a, Object b) {
        this(kind, a, b, null, null, null);
    }

    SettingsActions(int kind, Object a, Object b, Object c, Object d, Object e) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke() {
        if (this.kind == START_FOLLOW) {
            SettingsFlowsKt.requestLocationPermissions((a0.d0_2) this.a, (a0.d0_2) this.b, (Context) this.c,
                    (MainViewModel) this.d, (d.j_2) this.e);
        } else {
            ((a0.d0_2) this.b).setValue(Boolean.FALSE);
            ((d.j_2) this.a).a("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object on, Object edit) {
        Context context = (Context) this.c;
        if ((Boolean) on && Build.VERSION.SDK_INT >= 33
                && w1.c_2.a(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            ((a0.d0_2) this.a).setValue(edit);
            ((d.j_2) this.e).a("android.permission.POST_NOTIFICATIONS");
        } else if ((Boolean) on && !androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            ((a0.d0_2) this.b).setValue(Boolean.TRUE);
        } else {
            ((MainViewModel) this.d).updateSettings((Function1) edit);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case PICK:
                ((Function1) this.a).invoke(((List) this.b).get((Integer) value));
                break;
            case DEVICE_LOCATION:
                if ((Boolean) value) {
                    ((Function0) this.a).invoke();
                } else {
                    ((MainViewModel) this.b).updateSettings(new SettingsEdit(SettingsEdit.DEVICE_OFF));
                }
                break;
            case FOLLOW:
                if ((Boolean) value) {
                    ((SettingsFlows) this.a).getStartFollow().invoke();
                } else {
                    ((MainViewModel) this.b).updateSettings(new SettingsEdit(SettingsEdit.FOLLOW_OFF));
                }
                break;
            case CRASH_REPORTS:
                ((a0.d0_2) this.b).setValue(value);
                CrashReporter.setEnabled((Context) this.a, (Boolean) value);
                break;
            case NOTIF_RESULT: {
                a0.d0_2 pending = (a0.d0_2) this.b;
                Object edit = pending.getValue();
                pending.setValue(null);
                if ((Boolean) value) {
                    if (edit != null) {
                        ((MainViewModel) this.a).updateSettings((Function1) edit);
                    }
                } else {
                    ((a0.d0_2) this.c).setValue(Boolean.TRUE);
                }
                break;
            }
            case BACKGROUND_RESULT:
                if ((Boolean) value) {
                    ((MainViewModel) this.a).updateSettings(new SettingsEdit(SettingsEdit.FOLLOW_ON));
                } else {
                    ((a0.d0_2) this.c).setValue(Boolean.TRUE);
                }
                break;
            case LOCATION_RESULT:
                SettingsFlowsKt.handlePermissionResults((MainViewModel) this.a, (a0.d0_2) this.b, (Context) this.c,
                        (a0.d0_2) this.d, (Map) value);
                break;
            default: {
                boolean precise = (Boolean) value;
                ((MainViewModel) this.a).updateSettings(new SettingsEdit(precise ? SettingsEdit.PRECISE_ON : SettingsEdit.PRECISE_OFF));
                if (precise && w1.c_2.a((Context) this.b, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    ((d.j_2) this.c).a(MainActivity.LOCATION_PERMISSIONS);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
