/*
 * SetupHost owns the state of the setup flow, and SetupScreen draws it. SetupHost keeps three
 * saved states: the picked town id starting at null, a Boolean starting at false, and one whose
 * initial value comes from SystemIntentLambda on the current Context. It registers a permission
 * request whose result handler gets the second and third states. It also builds the pick,
 * allow-location and continue callbacks, each cached and rebuilt only when what it captures
 * changes. SetupScreen wraps the content in v6.a using theme color a.n, and both functions attach
 * a restart lambda to the scope from u().
 */
package com.allalia.weather.ui;

import U.J3_2;
import U.N3_2;
import U.v6;

import app.ui.lambda.StateUpdateAction;
import app.ui.lambda.SystemIntentLambda;
import app.ui.lambda.AppContentLambda;

import a0.J_2;
import a0.d0_2;
import a0.w0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.allalia.weather.MainActivity;
import com.allalia.weather.MainViewModel;

import v.C0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class SetupScreenKt {
    /**
     * mainViewModel must be non-null, and it receives the result only when the continue action
     * runs.
     */
    public static final void SetupHost(int i, a0.l_2 composer, MainViewModel mainViewModel) {
        Intrinsics.checkNotNullParameter(mainViewModel, "vm");
        J_2 composerImpl = (J_2) composer;
        composerImpl.d0(1806757490);
        // The masked value is 2, which allows skipping, when i(mainViewModel) is false and bit 0
        // of i is clear, or when the low bits of i are themselves 2.
        if ((((composerImpl.i(mainViewModel) ? 4 : 2) | i) & 3) != 2 || !composerImpl.D()) {
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            composerImpl.b0(1849434622);
            Object pickedInit = composerImpl.O();
            a0.d_2 empty = a0.k_2.a;
            if (pickedInit == empty) {
                // The initializer lambda is built only while the slot read returns the marker
                // a0.k_2.a, and it is stored with m0 so later passes reuse it.
                pickedInit = (Function0) () -> a0.r_2.v(null);
                composerImpl.m0(pickedInit);
            }
            composerImpl.q(false);
            // The empty Object[0] passes no extra inputs to n0.j_2.c beside the initializer.
            d0_2 mutableState = (d0_2) n0.j_2.c(new Object[0], (Function0) pickedInit, composerImpl, 48);
            composerImpl.b0(1849434622);
            Object requestedInit = composerImpl.O();
            if (requestedInit == empty) {
                requestedInit = (Function0) () -> a0.r_2.v(Boolean.FALSE);
                composerImpl.m0(requestedInit);
            }
            composerImpl.q(false);
            d0_2 mutableState2 = (d0_2) n0.j_2.c(new Object[0], (Function0) requestedInit, composerImpl, 48);
            composerImpl.b0(5004770);
            boolean contextChanged = composerImpl.i(context);
            Object allowedInit = composerImpl.O();
            if (contextChanged || allowedInit == empty) {
                // Unlike the two constant initializers, this one captures context, so it is also
                // rebuilt when i(context) returns true.
                allowedInit = new SystemIntentLambda(context, 6);
                composerImpl.m0(allowedInit);
            }
            composerImpl.q(false);
            d0_2 mutableState3 = (d0_2) n0.j_2.c(new Object[0], (Function0) allowedInit, composerImpl, 0);
            g.b_2 contract = new g.b_2(0);
            composerImpl.b0(-1633490746);
            boolean statesChanged = composerImpl.g(mutableState3) | composerImpl.g(mutableState2);
            Object onResult = composerImpl.O();
            if (statesChanged || onResult == empty) {
                // The result handler captures the third and second states, and it is rebuilt when
                // g() returns true for either of them.
                onResult = new StateUpdateAction(3, mutableState3, mutableState2);
                composerImpl.m0(onResult);
            }
            Function1 resultHandler = (Function1) onResult;
            composerImpl.q(false);
            // permissionRequester comes from E4.b_2.w with contract g.b_2(0) and the handler
            // above; onAllowLocation captures it below.
            d.j_2 permissionRequester = E4.b_2.w(contract, resultHandler, composerImpl);
            // The picked state is read on every pass, so an id stored through onPick becomes the
            // picked argument given to SetupScreen.
            String str = (String) mutableState.getValue();
            composerImpl.b0(5004770);
            boolean pickedChanged = composerImpl.g(mutableState);
            Object onPick = composerImpl.O();
            if (pickedChanged || onPick == empty) {
                // The town rows call this with town.getId(), so the parameter holds an id string,
                // not a Town.
                onPick = (Function1) town -> {
                    mutableState.setValue(town);
                    return Unit.INSTANCE;
                };
                composerImpl.m0(onPick);
            }
            Function1 keyHandler = (Function1) onPick;
            composerImpl.q(false);
            boolean locationAllowed = ((Boolean) mutableState3.getValue()).booleanValue();
            composerImpl.b0(5004770);
            boolean requesterChanged = composerImpl.i(permissionRequester);
            Object onAllowLocation = composerImpl.O();
            if (requesterChanged || onAllowLocation == empty) {
                onAllowLocation = (Function0) () -> {
                    // Each run calls permissionRequester.a again, so repeated presses issue
                    // repeated requests.
                    permissionRequester.a(MainActivity.LOCATION_PERMISSIONS);
                    return Unit.INSTANCE;
                };
                composerImpl.m0(onAllowLocation);
            }
            Function0 allowLocationAction = (Function0) onAllowLocation;
            composerImpl.q(false);
            composerImpl.b0(-1746271574);
            // | makes all three checks run on every pass.
            boolean z = composerImpl.g(mutableState) | composerImpl.i(mainViewModel) | composerImpl.g(mutableState2);
            Object onContinue = composerImpl.O();
            if (z || onContinue == empty) {
                // Saves the picked town; location counts as skipped unless it was allowed here.
                onContinue = (Function0) () -> {
                    // Both states are read when the action runs, not when it is built, so the
                    // latest pick is sent. With no pick the first argument would be null, but
                    // canContinue passed beside onContinue is false then.
                    mainViewModel.finishSetup((String) mutableState.getValue(), !((Boolean) mutableState2.getValue()));
                    return Unit.INSTANCE;
                };
                composerImpl.m0(onContinue);
            }
            Function0 continueAction = (Function0) onContinue;
            composerImpl.q(false);
            SetupScreen(str, keyHandler, locationAllowed, allowLocationAction, continueAction, composerImpl, 0);
        } else {
            composerImpl.U();
        }
        // The restart lambda is attached only when u() returns a scope.
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart lambda captures mainViewModel and the original i.
            scope.d = new AppContentLambda(mainViewModel, i, 2);
        }
    }

    /**
     * picked may be null and is not checked, unlike the three callbacks. It flows unchanged to the
     * row selection test and the canContinue check.
     */
    public static final void SetupScreen(String picked, Function1 onPick, boolean locationAllowed, Function0 onAllowLocation, Function0 onContinue, a0.l_2 composer, int i) {
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        Intrinsics.checkNotNullParameter(onAllowLocation, "onAllowLocation");
        Intrinsics.checkNotNullParameter(onContinue, "onContinue");
        J_2 composerImpl = (J_2) composer;
        composerImpl.d0(33328759);
        // Each input adds one of two bits: 4/2, 32/16, 256/128, 2048/1024 or 16384/8192, taking
        // the higher one when g, h or i returns true.
        int i2 = i | (composerImpl.g(picked) ? 4 : 2) | (composerImpl.i(onPick) ? 32 : 16)
                | (composerImpl.h(locationAllowed) ? 256 : 128) | (composerImpl.i(onAllowLocation) ? 2048 : 1024)
                | (composerImpl.i(onContinue) ? 16384 : 8192);
        // 9363 is 8192+1024+128+16+2+1, and 9362 drops the 1. So the body is skipped only when
        // every input took its lower bit, bit 0 of i2 is clear and D() is true; one changed
        // callback, adding 2048 instead of 1024, forces the body.
        if ((i2 & 9363) != 9362 || !composerImpl.D()) {
            // The fill modifier C0_2.c and color field a.n go to v6.a together with the outer
            // content lambda.
            v6.a(C0_2.c, null, ((J3_2) composerImpl.k(N3_2.b)).a.n, 0L, 0.0f, 0.0f, k0.f_2.e(686276988, new SetupScreenKt$SetupScreen$1(picked, onPick, locationAllowed, onAllowLocation, onContinue), composerImpl), composerImpl, 12582918, 122);
        } else {
            composerImpl.U();
        }
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = (Function2) (restartComposer, restartChanged) -> {
                // Re-invokes with the same captured arguments, setting bit 0 with i | 1 before
                // a0.r_2.F processes it.
                SetupScreen(picked, onPick, locationAllowed, onAllowLocation, onContinue, (a0.l_2) restartComposer, a0.r_2.F(i | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
