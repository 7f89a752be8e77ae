/*
 * Permission and prompt flows for the settings screen. OnTimePrompts composes the one-time battery
 * and exact-alarm dialogs, driven by a coroutine effect that picks which one to show.
 * requestLocationPermissions and handlePermissionResults work as a pair: the first may set
 * pendingBackground and launch a request, and the second reads the results, reports them to
 * MainViewModel and, if that flag was set, goes on to askBackground. askBackground either sets the
 * explainBackground state or applies a FOLLOW_ON settings edit, the open helpers launch system
 * settings screens with fallbacks, and canExact and ignoringBattery are the checks the effect
 * uses.
 */
package com.allalia.weather.ui;

import U.E_2;

import a0.J_2;
import a0.d0_2;
import a0.k0_2;
import a0.w0_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.glance.appwidget.protobuf.a0_2;

import com.allalia.weather.MainActivity;
import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.Settings;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.ui.lambda.SettingsPromptAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsFlowsKt {
    /**
     * Shows at most one permission dialog at a time. Three values are cached in the composer: the
     * cwx_bg preferences, a resume counter and the which holder. Each increment of the counter
     * gives the coroutine effect a new key. The effect may set which to 1 or 2, and the matching
     * branch below then shows a dialog whose confirm button runs SettingsPromptAction and whose
     * dismiss or cancel sets which back to 0.
     */
    public static final void OnTimePrompts(Settings s, a0.l_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(s, "s");
        J_2 composerImpl = (J_2) composer;
        composerImpl.d0(-1998960459);
        // Skip test: i(s) true contributes 4 and false contributes 2, ORed into changed. With
        // changed 0 and i(s) false the low bits are 2, so the body is skipped if D() is true; with
        // i(s) true they are 4 & 3 = 0 and the body runs.
        if ((((composerImpl.i(s) ? 4 : 2) | changed) & 3) == 2 && composerImpl.D()) {
            composerImpl.U();
        } else {
            final Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            composerImpl.b0(1849434622);
            Object rememberedPrefs = composerImpl.O();
            a0.d_2 emptyKey = a0.k_2.a;
            if (rememberedPrefs == emptyKey) {
                // Opened in mode 0 (MODE_PRIVATE) once and then reused from the composer; the
                // effect reads and writes the prompt flags in this file.
                rememberedPrefs = context.getSharedPreferences("cwx_bg", 0);
                composerImpl.m0(rememberedPrefs);
            }
            final SharedPreferences sharedPreferences = (SharedPreferences) rememberedPrefs;
            Object rememberedTick = C4.k_2.e(composerImpl, false, 1849434622);
            if (rememberedTick == emptyKey) {
                // The counter starts at 0 and is only ever raised by the resume callback below.
                rememberedTick = new k0_2(0);
                composerImpl.m0(rememberedTick);
            }
            final k0_2 resumeTick = (k0_2) rememberedTick;
            composerImpl.q(false);
            androidx.lifecycle.Lifecycle.Event resumeEvent = androidx.lifecycle.Lifecycle.Event.ON_RESUME;
            composerImpl.b0(5004770);
            Object rememberedOnResume = composerImpl.O();
            if (rememberedOnResume == emptyKey) {
                // Stored once, so the same callback object is handed over on every composition
                // instead of a new lambda each time.
                rememberedOnResume = (Function0) () -> { resumeTick.h(resumeTick.f() + 1); return Unit.INSTANCE; };
                composerImpl.m0(rememberedOnResume);
            }
            composerImpl.q(false);
            // Passes ON_RESUME and the increment callback to a0_2.b; each time the callback runs,
            // resumeTick rises by one and the effect below gets a new key value.
            a0_2.b(resumeEvent, null, (Function0) rememberedOnResume, composerImpl, 390);
            composerImpl.b0(1849434622);
            Object rememberedWhich = composerImpl.O();
            if (rememberedWhich == emptyKey) {
                rememberedWhich = new k0_2(0);
                composerImpl.m0(rememberedWhich);
            }
            // Shared by the effect and the dialog buttons; it starts at 0, so no dialog appears
            // until the effect picks 1 or 2.
            final k0_2 which = (k0_2) rememberedWhich;
            composerImpl.q(false);
            Integer resumeKey = resumeTick.f();
            Boolean ongoingNotif = s.getOngoingNotif();
            composerImpl.b0(-1224400529);
            // The non-short-circuit | makes all three i() calls run on every composition, whatever
            // the first one returns.
            boolean invalid = composerImpl.i(s) | composerImpl.i(context) | composerImpl.i(sharedPreferences);
            Object rememberedEffect = composerImpl.O();
            // The coroutine object is rebuilt when the settings, context or preferences change, so
            // the effect never reads an outdated Settings.
            if (invalid || rememberedEffect == emptyKey) {
                SettingsFlowsKt$OnTimePrompts$2$1 settingsFlowsKt$OnTimePrompts$2$1 = new SettingsFlowsKt$OnTimePrompts$2$1(s, context, sharedPreferences, which, null);
                composerImpl.m0(settingsFlowsKt$OnTimePrompts$2$1);
                rememberedEffect = settingsFlowsKt$OnTimePrompts$2$1;
            }
            composerImpl.q(false);
            // The current tick and the ongoing-notification flag go in with the coroutine; a
            // resume or a change of that flag gives the call new values.
            a0.r_2.g(resumeKey, ongoingNotif, (Function2) rememberedEffect, composerImpl);
            // which: 1 = battery optimisation prompt, 2 = exact alarm prompt
            composerImpl.b0(-1150587896);
            // Both branches are tested in turn, but which holds one value, so at most one of the
            // two dialogs is emitted per composition.
            if (which.f() == 1) {
                composerImpl.b0(5004770);
                Object rememberedDismiss = composerImpl.O();
                if (rememberedDismiss == emptyKey) {
                    // Dismissing the dialog from outside its buttons also resets which to 0; the
                    // preference flag was already written by the effect, so the same prompt does
                    // not return.
                    rememberedDismiss = (Function0) () -> { which.h(0); return Unit.INSTANCE; };
                    composerImpl.m0(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composerImpl.q(false);
                E_2.a(onDismiss, k0.f_2.e(-1860100030, new Function2() {
                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((a0.l_2) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(a0.l_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 3) != 2 || !((J_2) innerComposer).D()) {
                            J_2 innerImpl = (J_2) innerComposer;
                            innerImpl.b0(-1633490746);
                            Object key = context;
                            boolean keyChanged = innerImpl.i(key);
                            Object onConfirm = innerImpl.O();
                            // The confirm action is keyed on context; its third argument, 0 here
                            // and 1 in the exact-alarm dialog, is the only difference between the
                            // two SettingsPromptAction calls.
                            if (keyChanged || onConfirm == a0.k_2.a) {
                                onConfirm = new SettingsPromptAction(context, which, 0);
                                innerImpl.m0(onConfirm);
                            }
                            innerImpl.q(false);
                            E_2.s((Function0) onConfirm, null, false, null, null, null, ComposableSingletons$SettingsFlowsKt.getLambda$2006796991$app_release(), innerComposer, 805306368, 510);
                        } else {
                            ((J_2) innerComposer).U();
                        }
                    }
                }, composerImpl), null, k0.f_2.e(-1741658556, new Function2() {
                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((a0.l_2) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(a0.l_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 3) != 2 || !((J_2) innerComposer).D()) {
                            J_2 innerImpl = (J_2) innerComposer;
                            innerImpl.b0(5004770);
                            Object onCancel = innerImpl.O();
                            if (onCancel == a0.k_2.a) {
                                // Cancel clears the choice through the static setter, which hides
                                // this dialog on the next composition.
                                onCancel = (Function0) () -> { _access$OnTimePrompts$lambda$58(which, 0); return Unit.INSTANCE; };
                                innerImpl.m0(onCancel);
                            }
                            innerImpl.q(false);
                            E_2.s((Function0) onCancel, null, false, null, null, null, ComposableSingletons$SettingsFlowsKt.getLambda$2125238465$app_release(), innerComposer, 805306374, 510);
                        } else {
                            ((J_2) innerComposer).U();
                        }
                    }
                }, composerImpl), null, ComposableSingletons$SettingsFlowsKt.getLambda$_1623217082$app_release(), ComposableSingletons$SettingsFlowsKt.getLambda$_1563996345$app_release(), null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1772598, 0, 16276);
            }
            composerImpl.q(false);
            // Same layout as the battery dialog, shown when the effect chose 2, with different
            // content lambdas and 1 as the confirm action's third argument.
            if (which.f() == 2) {
                composerImpl.b0(5004770);
                Object rememberedDismiss = composerImpl.O();
                if (rememberedDismiss == emptyKey) {
                    rememberedDismiss = (Function0) () -> { which.h(0); return Unit.INSTANCE; };
                    composerImpl.m0(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composerImpl.q(false);
                E_2.a(onDismiss, k0.f_2.e(-659225877, new Function2() {
                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((a0.l_2) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(a0.l_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 3) != 2 || !((J_2) innerComposer).D()) {
                            J_2 innerImpl = (J_2) innerComposer;
                            innerImpl.b0(-1633490746);
                            Object key = context;
                            boolean keyChanged = innerImpl.i(key);
                            Object onConfirm = innerImpl.O();
                            if (keyChanged || onConfirm == a0.k_2.a) {
                                onConfirm = new SettingsPromptAction(context, which, 1);
                                innerImpl.m0(onConfirm);
                            }
                            innerImpl.q(false);
                            E_2.s((Function0) onConfirm, null, false, null, null, null, ComposableSingletons$SettingsFlowsKt.getLambda$282100264$app_release(), innerComposer, 805306368, 510);
                        } else {
                            ((J_2) innerComposer).U();
                        }
                    }
                }, composerImpl), null, k0.f_2.e(1493880941, new Function2() {
                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((a0.l_2) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(a0.l_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 3) != 2 || !((J_2) innerComposer).D()) {
                            J_2 innerImpl = (J_2) innerComposer;
                            innerImpl.b0(5004770);
                            Object onCancel = innerImpl.O();
                            if (onCancel == a0.k_2.a) {
                                onCancel = (Function0) () -> { _access$OnTimePrompts$lambda$58(which, 0); return Unit.INSTANCE; };
                                innerImpl.m0(onCancel);
                            }
                            innerImpl.q(false);
                            E_2.s((Function0) onCancel, null, false, null, null, null, ComposableSingletons$SettingsFlowsKt.getLambda$_1859760214$app_release(), innerComposer, 805306374, 510);
                        } else {
                            ((J_2) innerComposer).U();
                        }
                    }
                }, composerImpl), null, ComposableSingletons$SettingsFlowsKt.getLambda$_647979537$app_release(), ComposableSingletons$SettingsFlowsKt.getLambda$428573872$app_release(), null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1772598, 0, 16276);
            }
        }
        // When u() returns a scope, its d field gets a lambda that calls OnTimePrompts again with
        // the same settings and changed | 1 passed through a0.r_2.F.
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = (Function2) (c, ch) -> { OnTimePrompts(s, (a0.l_2) c, a0.r_2.F(changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Starts the location flow. If neither coarse nor fine location gets 0 from w1.c_2.a, it sets
     * pendingBackground to true and launches MainActivity.LOCATION_PERMISSIONS through the
     * requester; handlePermissionResults later reads that flag. If either one gets 0, it goes
     * straight to askBackground.
     */
    public static void requestLocationPermissions(d0_2 pendingBackground, d0_2 explainBackground, Context context, MainViewModel mainViewModel, d.j_2 permissionRequester) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        if (w1.c_2.a(context, "android.permission.ACCESS_COARSE_LOCATION") != 0 && w1.c_2.a(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            pendingBackground.setValue(Boolean.TRUE);
            permissionRequester.a(MainActivity.LOCATION_PERMISSIONS);
        } else {
            askBackground(context, mainViewModel, explainBackground);
        }
    }

    /**
     * Receives the request's result map of permission to Boolean and passes a single granted value
     * on to the view model.
     */
    public static void handlePermissionResults(MainViewModel mainViewModel, d0_2 pendingBackground, Context context, d0_2 explainBackground, Map map) {
        Intrinsics.checkNotNullParameter(map, "res");
        Collection collectionValues = map.values();
        // Any granted location permission counts as a grant.
        boolean granted = false;
        // granted is true as soon as any value is true. Example: {FINE: false, COARSE: true} gives
        // true, while an empty map or all false gives false.
        if (!(collectionValues instanceof Collection) || !collectionValues.isEmpty()) {
            Iterator it = collectionValues.iterator();
            while (true) {
                if (it.hasNext()) {
                    if ((Boolean) it.next()) {
                        granted = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        mainViewModel.onPermissionResult(granted);
        // Goes on to background location only when something was granted and the request came from
        // requestLocationPermissions, which set pendingBackground.
        if (granted && (Boolean) pendingBackground.getValue()) {
            askBackground(context, mainViewModel, explainBackground);
        }
        // Cleared on every result, granted or not, so a later result from an unrelated request
        // does not start the background step.
        pendingBackground.setValue(Boolean.FALSE);
    }

    /**
     * From API 29, FOLLOW_ON is applied only when coarse or fine location and background location
     * all get 0 from w1.c_2.a; otherwise explainBackground is set to true and the method returns
     * without editing settings. Example: API 33, fine gives 0 and background gives nonzero, so the
     * explanation is shown. Below API 29 the edit is applied directly.
     */
    private static final void askBackground(Context context, MainViewModel mainViewModel, d0_2 explainBackground) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            boolean granted = w1.c_2.a(context, "android.permission.ACCESS_COARSE_LOCATION") == 0 || w1.c_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
            if (sdk >= 29 && w1.c_2.a(context, "android.permission.ACCESS_BACKGROUND_LOCATION") != 0) {
                granted = false;
            }
            if (!granted) {
                explainBackground.setValue(Boolean.TRUE);
                return;
            }
        }
        mainViewModel.updateSettings(new SettingsEdit(SettingsEdit.FOLLOW_ON));
    }

    /**
     * Below API 31 the intent stays null and nothing is launched.
     */
    public static final void openExactAlarms(Context context) {
        Intent intent;
        Intrinsics.checkNotNullParameter(context, "ctx");
        if (Build.VERSION.SDK_INT >= 31) {
            // The package URI targets this app's own exact-alarm page, and FLAG_ACTIVITY_NEW_TASK
            // lets startActivity work from a context that is not an Activity.
            intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent = null;
        }
        if (intent != null) {
            Object result;
            try {
                context.startActivity(intent);
                result = Unit.INSTANCE;
            } catch (Throwable error) {
                // A throw from startActivity is caught here and stored as the result in place of
                // Unit.
                result = n4.n_2.d(error);
            }
            // When n4.m_2.a returns non-null for that result, the app details settings page is
            // opened instead; this second launch is not wrapped in a try.
            if (n4.m_2.a(result) != null) {
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    /**
     * Tries three screens in order: the exemption request for this package, then the general
     * battery optimisation settings list, then this app's details page. Each later step runs only
     * after the one before it fails.
     */
    public static final void openBatteryExemption(Context context) {
        Object intent;
        Intrinsics.checkNotNullParameter(context, "ctx");
        try {
            intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
            context.startActivity((Intent) intent);
            intent = Unit.INSTANCE;
        } catch (Throwable error) {
            intent = n4.n_2.d(error);
        }
        // Reuses the intent variable to carry the outcome of the first launch; a non-null answer
        // from n4.m_2.a moves on to the settings list.
        if (n4.m_2.a(intent) != null) {
            try {
                intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                context.startActivity((Intent) intent);
            } catch (Throwable error) {
                // Last resort when the settings list also throws; this launch has no catch of its
                // own.
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    /** Whether the app may schedule exact alarms (always before Android 12). */
    public static boolean canExact(Context context) {
        // The SDK check runs first, so canScheduleExactAlarms, added in API 31, is only called on
        // devices that have it.
        return Build.VERSION.SDK_INT < 31
                || ((android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).canScheduleExactAlarms();
    }

    /** Whether the system exempts the app from battery optimisation. */
    public static boolean ignoringBattery(Context context) {
        // Asks PowerManager about this app's own package name; a true result makes the effect skip
        // the battery prompt and test exact alarms instead.
        return ((android.os.PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /** Sets which prompt OnTimePrompts shows (0: none); its dialogs' buttons call it. */
    public static final void _access$OnTimePrompts$lambda$58(k0_2 which, int value) {
        // Only 0 is passed from the cancel buttons, which hides whichever dialog is up, since each
        // dialog appears only for 1 or 2.
        which.h(value);
    }
}
