/*
 * Turns a kind number and two captured objects into one of many UI callback bodies. These include
 * state writes keyed on days, hours, alert rules, storms, periods and towns, coroutine launches,
 * sending a text-classification intent, removing accessibility listeners, a text-handle position
 * calculation and a walk over a hash table's slots. All three fields are final, so one instance
 * always runs the same body on the same objects. Kinds 0, 2, 4, 7, 9, 10 and 12 return their own
 * value; every other case writes into a captured state or calls a captured function. In the
 * pre-API-34 intent path, a checked exception leaves through sneakyThrow.
 */
package app.functions;

import F.S0_2;
import F.W0_2;
import F.i0_2;
import F.s0_2;

import Q.l0_2;
import Q.n0_2;
import Q.u0_2;

import U.F7;
import U.M5;
import U.N5;
import U.o7;

import V.p0_2;
import V.q0_2;
import V.r0_2;

import app.ui.lambda.TownSettingsUpdater;

import a0.d0_2;
import a0.k0_2;
import a0.x0_2;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.AlertRule;
import com.allalia.weather.data.AlertRules;
import com.allalia.weather.data.Community$Period;
import com.allalia.weather.data.Community$Town;
import com.allalia.weather.data.Day;
import com.allalia.weather.data.Hour;
import com.allalia.weather.data.Place;
import com.allalia.weather.data.RuleKind;
import com.allalia.weather.data.StormNear;
import com.allalia.weather.ui.RadarWeb;
import com.allalia.weather.ui.StormCenterKt;
import com.allalia.weather.widget.WidgetKind;
import com.allalia.weather.widget.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Packs many small no-argument callbacks into one class. kind picks the body, and first and second
 * are cast to whatever that body needs, so a kind paired with the wrong argument types fails with
 * ClassCastException. Any kind outside 0 to 28, including negative ones, runs the default branch.
 * Cases that do not return their own value return Unit.INSTANCE.
 */
public final class DispatchLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The caller chooses kind and must pass first and second in the types that kind casts them to;
     * nothing is checked until invoke runs.
     */
    public DispatchLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reads first's value once and hands the same PageContent to both the holder and
                // the I0.a_2 built from the range in scrollState.position.f, so both use one
                // instance.
                final ListLayoutState scrollState = (ListLayoutState) this.second;
                final PageContent state = (PageContent) ((a0.z_2) this.first).getValue();
                return new SnapshotHolder(scrollState, state, new I0.a_2((kotlin.ranges.IntRange) ((z.J_2) scrollState.position.f).getValue(), state));
            case 1:
                h1.w_2 place2 = (h1.w_2) this.first;
                d0_2 mutableState = (d0_2) this.second;
                long current = ((h1.w_2) mutableState.getValue()).b;
                // The state is replaced when c1.P_2.b returns false for the two b values or when
                // the c_3 fields differ; otherwise no write happens.
                if (!c1.P_2.b(place2.b, current) || !Intrinsics.areEqual(place2.c_3, ((h1.w_2) mutableState.getValue()).c_3)) {
                    mutableState.setValue(place2);
                    break;
                }
                break;
            case 2:
                W0_2 textLayoutState = (W0_2) this.first;
                // The result is the text rebuilt by the queued functions, or the stored text when
                // the queue is empty; a null first, or a null result, falls back to second.
                c1.g_2 annotatedText = null;
                if (textLayoutState != null) {
                    o0.q_2 mutableList = textLayoutState.c_3;
                    if (!mutableList.isEmpty()) {
                        s0_2 textAnnotationBuilder = new s0_2(textLayoutState.b);
                        int size = mutableList.size();
                        // Every function edits the same builder in list order, so later functions
                        // see the edits of earlier ones.
                        for (int i2 = 0; i2 < size; i2++) {
                            ((Function1) mutableList.get(i2)).invoke(textAnnotationBuilder);
                        }
                        annotatedText = textAnnotationBuilder.b;
                    } else {
                        annotatedText = textLayoutState.b;
                    }
                    // Writing the result into b means later reads of textLayoutState.b return the
                    // built text.
                    textLayoutState.b = annotatedText;
                    if (annotatedText != null) {
                        return annotatedText;
                    }
                }
                return (c1.g_2) this.second;
            // Runs second on each call and overwrites first.f with its result.
            case 3:
                ((C4.z_2) this.first).f = ((Function0) this.second).invoke();
                break;
            case 4:
                return new o1.j_2(o4.z_2.o(((M.f_2) this.first).q0((P0.u_2) ((Function0) this.second).invoke())));
            case 5:
                ((I.d_2) this.first).d.invoke((I.g_2) this.second);
                break;
            case 6:
                TextClassification textClassification = (TextClassification) this.second;
                String text = textClassification.getText();
                // The text's hashCode becomes the request code, so texts with different hashes get
                // separate PendingIntents; a null text uses 0.
                int textHash = text != null ? text.hashCode() : 0;
                PendingIntent activity = PendingIntent.getActivity((Context) this.first, textHash, textClassification.getIntent(), 201326592);
                // On API 34 and above, the intent is sent with basic ActivityOptions passed
                // through G1.W_2.f, and a cancelled intent is only logged. Below that level, the
                // CanceledException escapes unchanged through sneakyThrow.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(G1.W_2.f(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                    }
                } else {
                    try {
                        activity.send();
                    } catch (PendingIntent.CanceledException e) {
                        throw DispatchLambda.<RuntimeException>sneakyThrow(e);
                    }
                }
                break;
            case 7:
                return ((K4.i_2) this.first).a((String) this.second);
            case 8:
                // UNDISPATCHED starts the u0_2 coroutine on the calling thread at once, so the
                // handler runs up to its first suspension before invoke returns.
                M4.B_2.x((kotlinx.coroutines.CoroutineScope) this.first, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new u0_2((Function1) this.second, null), 1);
                break;
            case 9:
                l0_2 textFieldState = (l0_2) this.first;
                long fieldSize = ((o1.l_2) ((d0_2) this.second).getValue()).a;
                w0.b_2 anchor = textFieldState.i();
                // result starts from a fixed sentinel. It is replaced only when each step below
                // finds what it needs: an anchor, non-empty text, a mapped mode, a layout result
                // and the holder's text. If any of these is missing, the sentinel is returned.
                long result = 9205357640488583168L;
                if (anchor != null) {
                    c1.g_2 fieldText = textFieldState.m();
                    if (fieldText != null && fieldText.b.length() != 0) {
                        F.V_2 mode = (F.V_2) textFieldState.q.getValue();
                        // A null mode maps to -1 and skips the whole calculation.
                        int branch = mode == null ? -1 : n0_2.$SwitchMap$F$V_2[mode.ordinal()];
                        if (branch != -1) {
                            long offset;
                            // Modes mapped to 1 or 2 take the upper 32 bits of n().b as the
                            // offset, and mode 3 takes the lower 32 bits; any other mapped value
                            // throws NoWhenBranchMatchedException.
                            switch (branch) {
                                case 1:
                                case 2:
                                    offset = textFieldState.n().b >> 32;
                                    break;
                                case 3:
                                    offset = textFieldState.n().b & 4294967295L;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            int i3 = c1.P_2.c;
                            i0_2 textLayoutHolder3 = textFieldState.d;
                            if (textLayoutHolder3 != null) {
                                S0_2 layoutResult = textLayoutHolder3.d();
                                if (layoutResult != null) {
                                    i0_2 textLayoutHolder4 = textFieldState.d;
                                    c1.g_2 annotatedText2 = textLayoutHolder4 != null ? textLayoutHolder4.a.a : null;
                                    if (annotatedText2 != null) {
                                        int index = a.a_2.n(textFieldState.b.j((int) offset), 0, annotatedText2.b.length());
                                        // x is the float stored in the upper 32 bits of
                                        // layoutResult.d(anchor.a).
                                        float x = Float.intBitsToFloat((int) (layoutResult.d(anchor.a) >> 32));
                                        c1.M_2 textLayoutInput = layoutResult.a;
                                        c1.p_2 textParagraph = textLayoutInput.b;
                                        int line = textParagraph.d(index);
                                        float start = textLayoutInput.e(line);
                                        float end = textLayoutInput.f(line);
                                        // Math.min and Math.max put the two line edges in order,
                                        // so a.a_2.m gets a proper lower and upper bound even when
                                        // start is greater than end.
                                        float clamped = a.a_2.m(x, Math.min(start, end), Math.max(start, end));
                                        // The position is accepted when o1.l_2.a(fieldSize, 0L)
                                        // holds, or when x lies no further from clamped than half
                                        // of fieldSize's upper 32 bits (integer division).
                                        // Example: upper half 201, x 250, clamped 120 gives a
                                        // distance of 130, which is more than 100, so the sentinel
                                        // is kept.
                                        if (o1.l_2.a(fieldSize, 0L) || !(Math.abs(x - clamped) > ((int) (fieldSize >> 32)) / 2)) {
                                            float top = textParagraph.f(line);
                                            // Packs the clamped x and the line's vertical centre into one long.
                                            result = ((long) Float.floatToRawIntBits(clamped) << 32) | (Float.floatToRawIntBits(((textParagraph.b(line) - top) / 2) + top) & 4294967295L);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new w0.b_2(result);
            case 10:
                M5 sheetDragState = (M5) this.first;
                // The launch happens only when sheetDragState.c accepts PartiallyExpanded; the
                // case returns TRUE either way.
                if (((Boolean) sheetDragState.c.invoke(N5.PartiallyExpanded)).booleanValue()) {
                    M4.B_2.x((kotlinx.coroutines.CoroutineScope) this.second, null, null, new U.b0_2(sheetDragState, null), 3);
                }
                return Boolean.TRUE;
            case 11:
                V.s0_2 accessibilityStateListener = (V.s0_2) this.first;
                ((AccessibilityManager) this.second).removeAccessibilityStateChangeListener(accessibilityStateListener);
                r0_2 touchExplorationListenerImpl = accessibilityStateListener.i;
                if (touchExplorationListenerImpl != null) {
                    ((AccessibilityManager) this.second).removeTouchExplorationStateChangeListener(touchExplorationListenerImpl);
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    q0_2 newerListener = accessibilityStateListener.j;
                    if (newerListener != null) {
                        p0_2.b((AccessibilityManager) this.second, H1.d_2.f(newerListener));
                    }
                }
                break;
            case 12:
                // Launches V.G_2 for the F7 and returns TRUE at once without waiting for it.
                M4.B_2.x((kotlinx.coroutines.CoroutineScope) this.first, null, null, new V.G_2((F7) this.second, null), 3);
                return Boolean.TRUE;
            // The flag is cleared before first runs, so first already sees false.
            case 13:
                ((d0_2) this.second).setValue(Boolean.FALSE);
                ((Function0) this.first).invoke();
                break;
            case 14:
                d0_2 mutableState2 = (d0_2) this.second;
                // Toggle: the first call on a day stores its date; a second call on the same day
                // finds them equal and writes null.
                mutableState2.setValue(!Intrinsics.areEqual(mutableState2.getValue(), ((Day) this.first).getDate()) ? ((Day) this.first).getDate() : null);
                break;
            case 15:
                d0_2 mutableState3 = (d0_2) this.second;
                // Same toggle as for days, keyed on the hour's time.
                mutableState3.setValue(!Intrinsics.areEqual(mutableState3.getValue(), ((Hour) this.first).getTime()) ? ((Hour) this.first).getTime() : null);
                break;
            case 16:
                ((Function1) this.first).invoke(((o7) this.second).h.f());
                break;
            case 17:
                ((d0_2) this.second).setValue((AlertRule) this.first);
                break;
            case 18:
                int defaultIndex = AlertRules.DEFAULT_INDEX;
                RuleKind ruleKind = (RuleKind) this.first;
                ((d0_2) this.second).setValue(new AlertRule(C4.k_2.j("r", Long.toString(System.currentTimeMillis(), 36)), ruleKind, ruleKind.getDefault(), null, true));
                break;
            case 19:
                ((RadarWeb) this.first).setPlace((Place) this.second);
                break;
            // Clears the flag, then passes the background-location permission string to first.
            case 20:
                ((d0_2) this.second).setValue(Boolean.FALSE);
                ((d.j_2) this.first).a("android.permission.ACCESS_BACKGROUND_LOCATION");
                break;
            case 21:
                int zero = StormCenterKt.ZERO;
                // Every seventh tap resets the counter and runs the action.
                ((k0_2) this.second).h(((k0_2) this.second).f() + 1);
                // Example: from 6 the increment gives 7, so the counter goes back to 0 before
                // first runs, and the next run needs seven more calls.
                if (((k0_2) this.second).f() >= 7) {
                    ((k0_2) this.second).h(0);
                    ((Function0) this.first).invoke();
                    break;
                }
                break;
            case 22:
                // The state receives the storm's id, not the StormNear itself.
                String id = ((StormNear) this.first).getStorm().getId();
                int zeroValue = StormCenterKt.ZERO;
                ((d0_2) this.second).setValue(id);
                break;
            case 23:
                ((d0_2) this.second).setValue((Community$Period) this.first);
                break;
            // The town change goes through updateSettings with a TownSettingsUpdater built for
            // this town and the value 1.
            case 24:
                ((MainViewModel) this.first).updateSettings(new TownSettingsUpdater((Community$Town) this.second, 1));
                break;
            case 25:
                ((d0_2) this.second).setValue(((Community$Town) this.first).getId());
                break;
            case 26:
                // When requestPin returns false, a long toast tells the user to add the widget by
                // hand; when it returns true, nothing is shown.
                if (!Widgets.INSTANCE.requestPin((Context) this.first, (WidgetKind) this.second)) {
                    Toast.makeText((Context) this.first, "Add it from your home screen's Widgets list", 1).show();
                    break;
                }
                break;
            case 27:
                // second runs only when the value read from first's g is exactly 0.
                if (((k0.a_2) ((N2.v_2) this.first).g).get() == 0) {
                    ((x0_2) this.second).invoke();
                    break;
                }
                break;
            case 28:
                j.L_2 valueMap = (j.L_2) this.first;
                Object[] elements = valueMap.b;
                long[] metadata = valueMap.a;
                // Groups 0 through length - 2 are scanned, and each group covers eight slots of
                // elements. With a metadata length below 2, last is negative and nothing is
                // visited.
                int last = metadata.length - 2;
                // Walks the control bytes group by group and hands every occupied slot's element on.
                if (last >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // A group is opened only when this mask test does not match the full
                        // pattern; otherwise its eight slots are skipped together.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // count is 8 for each group before last and 7 for the last one. With
                            // last 1 at group 0, ~(-1) is 0, so count is 8. At group 1, ~0 is -1,
                            // its top bit shifted down is 1, so count is 7.
                            int count = 8 - ((~(group - last)) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // The slot's byte is its low eight bits; a value under 128 has the
                                // top bit clear. word is then shifted right eight bits to bring up
                                // the next slot.
                                if ((255 & word) < 128) {
                                    ((a0.q_2) this.second).y(elements[(group << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            // Only the shortened last group breaks here, ending the walk after it.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == last) {
                            break;
                        } else {
                            group++;
                        }
                    }
                }
                break;
            // Any other kind passes second to first.n.
            default:
                ((O4.i_2) this.first).n(this.second);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 8 directly. The handler is stored through a cast to SuspendLambda, so a handler of
     * another type fails here.
     */
    public DispatchLambda(kotlinx.coroutines.CoroutineScope coroutineScope, Function1 keyHandler) {
        this.kind = 8;
        this.first = coroutineScope;
        this.second = (SuspendLambda) keyHandler;
    }

    // Rethrows a checked exception unchanged where the signature cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as-is, without
        // a ClassCastException.
        throw (T) thrown;
    }
}
