/*
 * Packs many unrelated one-argument callbacks into one class: the constructor stores kind and up
 * to two captured objects, and invoke casts p1, first and second to whatever its case needs. Cases
 * cover layout placement, canvas drawing, semantics setup, accessibility listener registration,
 * regex span tracking, and toggles that forward to MainViewModel or captured handlers. Because the
 * casts happen only inside invoke, a kind that does not match the captured objects fails with
 * ClassCastException when invoked, not when constructed.
 */
package app.functions;

import A.F_2;

import F.K0_2;
import F.V0_2;
import F.W0_2;
import F.i0_2;
import F.l0_2;

import P0.f0_2;
import P0.g0_2;

import Q.p0_2;

import U.B2_2;
import U.C5;
import U.C6;
import U.L6;
import U.W4_2;
import U.b1_2;
import U.f2_2;
import U.l7;

import V.A0_2;
import V.q0_2;
import V.r0_2;
import V.s0_2;

import app.ui.alerts.AlertRuleEdit;
import app.ui.lambda.UiFunctionMapper;
import app.ui.now.NowcastInputs;

import a0.d0_2;
import a0.d1_2;
import a0.n0_2;

import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import androidx.lifecycle.Lifecycle;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.crash.CrashReporter;
import com.allalia.weather.data.AlertRule;
import com.allalia.weather.data.Place;
import com.allalia.weather.ui.NowScreenKt$NowContent$section$9$1$invoke$lambda$9$lambda$8$$inlined$items$default$2;
import com.allalia.weather.ui.NowScreenKt$NowContent$section$9$1$invoke$lambda$9$lambda$8$$inlined$items$default$3;
import com.allalia.weather.ui.NowScreenKt$NowContent$section$9$1$invoke$lambda$9$lambda$8$$inlined$items$default$4;
import com.allalia.weather.ui.RadarWeb;
import com.allalia.weather.ui.SettingsFlows;
import com.allalia.weather.ui.TabNav;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import m.k0_2;

import v.G0_2;
import v.M0_2;
import v.t0_2;

import z.e0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** One-argument function whose body is chosen by {@code kind}; {@code first} and {@code second} are its captured values. */
public final class SwitchedLambda implements Function1 {
    /**
     * Each case casts first and second without checks, so kind must agree with what the caller
     * stored in them.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public SwitchedLambda(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    /**
     * Fixes kind to 20. origin is not stored, so only factor and state affect the result.
     */
    public SwitchedLambda(C6 origin, Function0 factor, d0_2 state) {
        this.kind = 20;
        this.first = factor;
        this.second = state;
    }

    @Override
    public final Object invoke(final Object p1) {
        // Every case returns Unit.INSTANCE except 5, 9 and 24, which return a new K0_2, a string and
        // the result of obtain. Any kind outside 0 to 28 falls through to the border drawing in
        // default.
        switch (this.kind) {
            // Passes p1's boxed a and the b of second's y() result to the Function2 in first. Both
            // stay Integer, so either may be null.
            case 0: {
                final e0_2 it = (e0_2) p1;
                final var holder = (N2.v_2) second;
                final Integer itValue = it.a;
                final Integer holderValue = holder.y().b;
                ((Function2) first).invoke(itValue, holderValue);
                return Unit.INSTANCE;
            }
            // Runs an F_2 built over the ArrayList in second while it.f is true, then resets the
            // flag, so f is true only for the duration of that placement. The later getValue on
            // first discards its result.
            case 1: {
                final f0_2 it = (f0_2) p1;
                final F_2 placement = new F_2(0, (ArrayList) second);
                it.f = true;
                placement.invoke(it);
                it.f = false;
                ((d0_2) first).getValue();
                return Unit.INSTANCE;
            }
            // Forwards the new value only when it differs from the one in first.
            // Intrinsics.areEqual treats two nulls as equal, so choosing the current value again
            // does nothing.
            case 2: {
                final var place = (h1.w_2) p1;
                if (!Intrinsics.areEqual((h1.w_2) first, place)) {
                    ((Function1) second).invoke(place);
                }

                return Unit.INSTANCE;
            }
            // Calls a() on the scope in every case, then draws with the x0.p_2 in second only if s
            // or t holds true. t is read only when s is false, and unboxing throws if either holds
            // null.
            case 3: {
                final var it = (R0.K_2) p1;
                it.a();
                final i0_2 textState = (i0_2) first;
                final var value = (Boolean) textState.s.getValue();
                if (value || (Boolean) textState.t.getValue()) {
                    z0.e_2.b0(it, (x0.p_2) second, 0L, 0L, 0.0F, null, null, 0, 126);
                }

                return Unit.INSTANCE;
            }
            // F.f0_2.l pairs placeables with optional offset providers, using the list in first
            // and second's function b. A null result places nothing.
            case 4: {
                final f0_2 it = (f0_2) p1;
                final ArrayList pairs = F.f0_2.l((List) first, (Function0) ((l0_2) second).b);
                if (pairs != null) {
                    for (int size = pairs.size(), i = 0; i < size; ++i) {
                        final kotlin.Pair pair = (kotlin.Pair) pairs.get(i);
                        final var placeable = (g0_2) pair.getFirst();
                        final var offsetProvider = (Function0) pair.getSecond();
                        // A pair whose provider is null is placed at offset 0L.
                        f0_2.k(it, placeable, offsetProvider != null ? ((o1.j_2) offsetProvider.invoke()).a : 0L);
                    }
                }

                return Unit.INSTANCE;
            }
            // The scope argument is not read. The result carries kind 0 and both captured objects.
            case 5: {
                final androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) p1;
                return new K0_2(0, (d0_2) first, (t.l_2) second);
            }
            // Draws only when the layout cached in the W0_2 was built from the same annotated text
            // as its b, so a layout of other text is never used for offsets.
            case 6: {
                final var drawScope = (x0.O_2) p1;
                final var textLayoutState = (W0_2) first;
                final c1.g_2 annotatedText = textLayoutState.b;
                final n0_2 objectStateHolder = textLayoutState.a;
                final var lastLayout = (c1.M_2) objectStateHolder.getValue();
                c1.g_2 layoutText;
                if (lastLayout != null) {
                    final c1.L_2 textLayoutInput = lastLayout.a;
                    if (textLayoutInput != null) {
                        layoutText = textLayoutInput.a;
                    } else {
                        layoutText = null;
                    }
                } else {
                    layoutText = null;
                }
                V0_2 shape = null;
                x0.i_2 path;
                c1.M_2 layout;
                c1.e_2 range;
                // layout is read from the state a second time. A null layout, or a null range from
                // W0_2.c on second's e_2, also skips drawing.
                if (Intrinsics.areEqual(annotatedText, layoutText) && (layout = (c1.M_2) objectStateHolder.getValue()) != null
                        && (range = W0_2.c((c1.e_2) second, layout)) != null) {
                    // The range end is exclusive, which is why the last character's box is taken
                    // at c_3 - 1.
                    path = layout.i(range.b, range.c_3);
                    final w0.c_2 start = layout.b(range.b);
                    final w0.c_2 end = layout.b(range.c_3 - 1);
                    final c1.p_2 paragraphs = layout.b;
                    // x is the smaller of the first and last boxes' a when both lie at the same d
                    // of the paragraphs, otherwise 0; y is the first box's b. Both are packed as
                    // float bits, and the XOR flips each half's sign bit, negating both. For
                    // example, start (30, 10) and end (80, 10) at the same d give a translation of
                    // (-30, -10), moving the path so the range start sits at the origin.
                    path.n(((long) Float.floatToRawIntBits((paragraphs.d(range.b) == paragraphs.d(range.c_3 - 1)) ? Math.min(end.a, start.a) : 0.0f) << 32 | (long) Float.floatToRawIntBits(start.b) & 0xffffffffL) ^ 0x8000000080000000L);
                } else {
                    path = null;
                }
                // q and e(true) run only when a path was built, and otherwise nothing is applied
                // to the draw scope.
                if (path != null) {
                    shape = new V0_2(path);
                }
                if (shape != null) {
                    drawScope.q(shape);
                    drawScope.e(true);
                }

                return Unit.INSTANCE;
            }
            // Places fixed-offset pairs from first before provider-based pairs from second. Either
            // list may be null and is then skipped.
            case 7: {
                final f0_2 it = (f0_2) p1;
                final ArrayList list = (ArrayList) first;
                if (list != null) {
                    for (int size2 = list.size(), i2 = 0; i2 < size2; ++i2) {
                        final kotlin.Pair pair2 = (kotlin.Pair) list.get(i2);
                        final var placeable = (g0_2) pair2.getFirst();
                        final long offset = ((o1.j_2) pair2.getSecond()).a;
                        f0_2.k(it, placeable, offset);
                    }
                }

                // Handles providers the same way as case 4: a null provider gives offset 0L.
                final ArrayList list2 = (ArrayList) second;
                if (list2 != null) {
                    for (int size3 = list2.size(), i3 = 0; i3 < size3; ++i3) {
                        final kotlin.Pair pair = (kotlin.Pair) list2.get(i3);
                        final var placeable = (g0_2) pair.getFirst();
                        final var offsetProvider = (Function0) pair.getSecond();
                        f0_2.k(it, placeable, (offsetProvider != null) ? ((o1.j_2) offsetProvider.invoke()).a : 0L);
                    }
                }

                return Unit.INSTANCE;
            }
            // cause is not read. The F2.e_2 callback is removed from first's handler h whatever
            // the cause.
            case 8: {
                final Throwable cause = (Throwable) p1;
                ((N4.d_2) first).h.removeCallbacks((F2.e_2) second);
                return Unit.INSTANCE;
            }
            // Tracks the span covered by successive matches through two mutable holders, first and
            // second.
            case 9: {
                final var match = (K4.g_2) p1;
                final var startRef = (C4.x_2) first;
                // first's f is written only while it is -1, so it keeps the value from the
                // earliest match this callback sees. second's f is overwritten on every match with
                // the latest range's g plus 1.
                if (startRef.f == -1) {
                    final Matcher matcher = match.a;
                    final var range = a.a_2.c0(matcher.start(), matcher.end());
                    startRef.f = range.f;
                }
                final Matcher matcher2 = match.a;
                final var lastRange = a.a_2.c0(matcher2.start(), matcher2.end());
                ((C4.x_2) second).f = lastRange.g + 1;
                return "";
            }
            // The Function0 in first always runs before the close check.
            case 10: {
                final var closeable = (I.g_2) p1;
                ((Function0) first).invoke();
                // p1 is closed when second is null or its invoke returns true. A false result
                // leaves it open, and a null result throws when it is unboxed.
                final boolean shouldClose = second == null || (boolean) ((p0_2) second).invoke();
                if (shouldClose) {
                    closeable.close();
                }
                return Unit.INSTANCE;
            }
            // Draws a selection strip across a seven-column grid, splitting into a first row, full
            // middle rows and a last row when the range spans several rows.
            case 11: {
                final var drawScope2 = (R0.K_2) p1;
                final long rangeColor = ((b1_2) second).v;
                final t0_2 shapes = B2_2.a;
                final float selectedDayRadius = f2_2.a;
                final float cellWidth = drawScope2.V(selectedDayRadius);
                final float cellHeight = drawScope2.V(selectedDayRadius);
                final float stripHeight = drawScope2.V(Z.r_2.k);
                final float half = 2;
                // Centers the strip vertically in a cell: a cell height of 40 with a strip height
                // of 36 gives an inset of 2.
                final float verticalInset = (cellHeight - stripHeight) / half;
                final z0.e_2 innerScope = drawScope2.f;
                final long innerSize = innerScope.f();
                final int widthBits = (int) (innerSize >> 32);
                final float intBitsToFloat = Float.intBitsToFloat(widthBits);
                final float columns = 7;
                // Spreads the leftover width evenly as one gap per column. A width of 350 with
                // cells of 40 gives (350 - 280) / 7 = 10, so each column starts 50 apart.
                final float gap = (intBitsToFloat - columns * cellWidth) / columns;
                final C5 range = (C5) first;
                // Positions are packed as (column << 32 | row).
                final int startRow = (int) (range.a & 0xFFFFFFFFL);
                final int endColumn = (int) (range.b >> 32);
                final int endRow = (int) (range.b & 0xFFFFFFFFL);
                // The start column comes from the high half of range.a.
                final float startOffset = (int) (range.a >> 32) * (cellWidth + gap);
                float startInset;
                if (range.c) {
                    startInset = cellWidth / half;
                }
                else {
                    startInset = 0.0f;
                }
                final float startEdge = startOffset + startInset;
                final float halfGap = gap / half;
                // With the numbers above, start column 2 and c true give 100 + 20 + 5 = 125, the
                // middle of that cell.
                final float startX = startEdge + halfGap;
                final float startY = startRow * cellHeight + verticalInset;
                final float endOffset = endColumn * (cellWidth + gap);
                float endInset;
                if (range.d) {
                    endInset = cellWidth / half;
                }
                else {
                    endInset = cellWidth;
                }
                // The end column runs to its middle when d is set and to its right edge otherwise.
                // End column 4 with d false gives 200 + 40 + 5 = 245.
                final float endX = endOffset + endInset + halfGap;
                final float endY = endRow * cellHeight + verticalInset;
                final o1.m_2 layoutDirection = drawScope2.getLayoutDirection();
                final o1.m_2 rtlDirection = o1.m_2.Rtl;
                final boolean rtl = layoutDirection == rtlDirection;
                float lineStartX;
                float lineEndX;
                // In right-to-left layouts both ends are mirrored as width minus x.
                if (rtl) {
                    lineStartX = Float.intBitsToFloat((int) (innerScope.f() >> 32)) - startX;
                    lineEndX = Float.intBitsToFloat((int) (innerScope.f() >> 32)) - endX;
                }
                else {
                    lineStartX = startX;
                    lineEndX = endX;
                }
                final float fullWidth = Float.intBitsToFloat((int) (innerScope.f() >> 32));
                float firstWidth;
                // On a single row the width is end minus start, which is -120 for the
                // right-to-left case of the example. Across rows, the first segment runs to the
                // right edge, or back to x = 0 when the layout is right-to-left.
                if (startRow == endRow) {
                    firstWidth = lineEndX - lineStartX;
                }
                else if (rtl) {
                    firstWidth = -lineStartX;
                }
                else {
                    firstWidth = fullWidth - lineStartX;
                }
                z0.e_2.A0(drawScope2, rangeColor, (long) Float.floatToRawIntBits(lineStartX) << 32 | ((long) Float.floatToRawIntBits(startY) & 0xFFFFFFFFL), (long) Float.floatToRawIntBits(firstWidth) << 32 | ((long) Float.floatToRawIntBits(stripHeight) & 0xFFFFFFFFL), 0.0f, 120);
                if (startRow != endRow) {
                    // Rows strictly between the start and end rows are filled at full width from x
                    // = 0. Start row 1 and end row 4 give j = 2 then 1, offsets of 2 and 1 cell
                    // heights below startY.
                    for (int rowsBetween = endRow - startRow - 1, j = rowsBetween; j > 0; --j) {
                        z0.e_2.A0(drawScope2, rangeColor, (long) Float.floatToRawIntBits(0.0f) << 32 | ((long) Float.floatToRawIntBits(j * cellHeight + startY) & 0xFFFFFFFFL), (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (innerScope.f() >> 32))) << 32 | ((long) Float.floatToRawIntBits(stripHeight) & 0xFFFFFFFFL), 0.0f, 120);
                    }
                    // The last row starts at the leading edge: 0 for left-to-right, the full width
                    // otherwise.
                    final float lastStartX = (drawScope2.getLayoutDirection() == o1.m_2.Ltr) ? 0.0f : Float.intBitsToFloat((int) (innerScope.f() >> 32));
                    float lastWidth;
                    if (rtl) {
                        lastWidth = lineEndX - Float.intBitsToFloat((int) (innerScope.f() >> 32));
                    }
                    else {
                        lastWidth = lineEndX;
                    }
                    // The right-to-left width is lineEndX minus the full width, which is negative,
                    // like the single-row right-to-left case.
                    z0.e_2.A0(drawScope2, rangeColor, (long) Float.floatToRawIntBits(lastStartX) << 32 | ((long) Float.floatToRawIntBits(endY) & 0xFFFFFFFFL), (long) Float.floatToRawIntBits(lastWidth) << 32 | ((long) Float.floatToRawIntBits(stripHeight) & 0xFFFFFFFFL), 0.0f, 120);
                }
                drawScope2.a();
                return Unit.INSTANCE;
            }
            // Both circles subtract half the stroke width from their radius, so V of Z.U_2.c / 2
            // at 12 with a stroke of 2 gives 11.
            case 12: {
                final var drawScope = (z0.e_2) p1;
                final var strokeWidth = drawScope.V(W4_2.c);
                final d1_2 colorState = (d1_2) first;
                z0.e_2.y(drawScope, ((x0.t_2) colorState.getValue()).a, drawScope.V(Z.U_2.c / 2) - strokeWidth / 2.0f, 0L, new z0.i_2(strokeWidth, 0.0f, 0, 0, null, 30), 0, 108);
                final d1_2 radiusState = (d1_2) second;
                // The second circle, using style z0.h_2.a, is drawn only when the dp value in
                // second compares above 0 through o1.f_2.a.
                if (o1.f_2.a(((o1.f_2) radiusState.getValue()).f, 0) > 0) {
                    z0.e_2.y(drawScope, ((x0.t_2) colorState.getValue()).a, drawScope.V(((o1.f_2) radiusState.getValue()).f) - strokeWidth / 2.0f, 0L, z0.h_2.a, 0, 108);
                }

                return Unit.INSTANCE;
            }
            // Each call replaces first's state a with a new v.F_2 built from second's G0_2 and
            // this input.
            case 13: {
                final var measureInput = (M0_2) p1;
                final v.F_2 result = new v.F_2((G0_2) second, measureInput);
                ((A0_2) first).a.setValue(result);
                return Unit.INSTANCE;
            }
            // The label is added only when first is non-null, while the Function0 from second is
            // always registered under Z0.n_2.b.
            case 14: {
                final var semantics = (Z0.A_2) p1;
                Z0.y_2.k(semantics, 1.0f);
                final var label = (String) first;
                if (label != null) {
                    Z0.y_2.c(semantics, label);
                }

                // J_2 variant 6 wraps the Function0 here; case 16 uses variant 7.
                final U.J_2 action = new U.J_2((Function0) second, 6);
                semantics.a(Z0.n_2.b, new Z0.a_2(null, action));
                return Unit.INSTANCE;
            }
            // Draws a dial selector: its center comes from l7.q of the dial state, and its radius
            // is scaled by the hand length.
            case 15: {
                final var drawScope3 = (R0.K_2) p1;
                final U.o_2 dialState = (U.o_2) first;
                final float centerX = drawScope3.V(o1.g_2.a(l7.q(dialState)));
                final float centerY = drawScope3.V(o1.g_2.b(l7.q(dialState)));
                final long center = (long) Float.floatToRawIntBits(centerX) << 32 | (long) Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
                final float halfSelector = drawScope3.V(Z.i0_2.g) / 2.0F;
                final float handLength = dialState.h();
                final z0.c_2 canvas = drawScope3.f;
                // The radius is halfSelector times the ratio of i(handLength) to i(Z.i0_2.b). When
                // the hand length equals Z.i0_2.b the ratio is 1 and the radius is halfSelector.
                final float radius = halfSelector * canvas.i(handLength) / canvas.i(Z.i0_2.b);
                final L6 colors = (L6) second;
                final long selectorColor = colors.b;
                // The selector circle is drawn first in x0.t_2.b, then again in selectorColor with
                // argument 11 after a(), and a last circle in colors.e follows the line and dot.
                z0.e_2.y(drawScope3, x0.t_2.b, radius, center, null, 0, 56);
                drawScope3.a();
                z0.e_2.y(drawScope3, selectorColor, radius, center, null, 11, 56);
                final float lineWidth = drawScope3.V(Z.i0_2.h);
                // The angle from k.d() is used in radians. An angle of 0 with radius 20 gives an
                // offset of (20, 0).
                final float dx = (float) Math.cos(((Number) dialState.k.d()).floatValue()) * radius;
                final float dy = (float) Math.sin(((Number) dialState.k.d()).floatValue()) * radius;
                final long lineEnd = w0.b_2.e(center, (long) Float.floatToRawIntBits(dx) << 32 | ((long) Float.floatToRawIntBits(dy) & 0xFFFFFFFFL));
                z0.e_2.m(drawScope3, selectorColor, n2.b_2.h(canvas.f()), lineEnd, lineWidth, 0, null, 240);
                z0.e_2.y(drawScope3, selectorColor, drawScope3.V(Z.i0_2.e) / 2, n2.b_2.h(canvas.f()), null, 0, 120);
                z0.e_2.y(drawScope3, colors.e, radius, center, null, 4, 56);
                return Unit.INSTANCE;
            }
            // Registers the Function0 from first as J_2 variant 7, then sets y_2.h from the
            // Boolean held in second.
            case 16: {
                final var semantics = (Z0.A_2) p1;
                final U.J_2 action = new U.J_2((Function0) first, 7);
                final kotlin.reflect.KProperty[] properties = Z0.y_2.a;
                semantics.a(Z0.n_2.b, new Z0.a_2(null, action));
                Z0.y_2.h(semantics, (Boolean) ((d1_2) second).getValue());
                return Unit.INSTANCE;
            }
            // Both n and o receive first's animated value, and b receives second's.
            case 17: {
                final var layer = (x0.O_2) p1;
                final k0_2 scaleState = (k0_2) first;
                layer.n(((Number) scaleState.m_3.getValue()).floatValue());
                layer.o(((Number) scaleState.m_3.getValue()).floatValue());
                layer.b(((Number) ((k0_2) second).m_3.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            // cause is not read. getClass on second throws NullPointerException when second is
            // null, before first's f(null) can run.
            case 18: {
                final Throwable cause = (Throwable) p1;
                ((U4.b_2) second).getClass();
                ((U4.c_2) first).f(null);
                return Unit.INSTANCE;
            }
            // Acts only on ON_RESUME, and every other event returns without effect.
            case 19: {
                if ((Lifecycle.Event) p1 == Lifecycle.Event.ON_RESUME) {
                    final s0_2 listener = (s0_2) first;
                    listener.getClass();
                    final AccessibilityManager accessibilityManager = (AccessibilityManager) second;
                    final Boolean enabled = accessibilityManager.isEnabled();
                    listener.h.setValue(enabled);
                    // Each state is seeded with the manager's current value before its listener is
                    // added, so it is correct without waiting for a change event.
                    accessibilityManager.addAccessibilityStateChangeListener(listener);
                    final r0_2 touchListener = listener.i;
                    if (touchListener != null) {
                        final Boolean touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
                        touchListener.f.setValue(touchExplorationEnabled);
                        accessibilityManager.addTouchExplorationStateChangeListener(touchListener);
                    }

                    // The services listener is set up only on API level 33 and above, and only
                    // when it is present.
                    if (Build.VERSION.SDK_INT >= 33) {
                        final q0_2 servicesListener = listener.j;
                        if (servicesListener != null) {
                            final boolean firstFlag = s0_2.a(accessibilityManager);
                            servicesListener.a.setValue(firstFlag);
                            final boolean secondFlag = s0_2.b(accessibilityManager);
                            servicesListener.b.setValue(secondFlag);
                            V.p0_2.a(accessibilityManager, H1.d_2.f(servicesListener));
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Scales the offset by the factor and writes to the state only when a coordinate
            // differs. Offset (10, 4) with factor 1.5 gives (15, 6), and a state already holding
            // (15, 6) is left untouched. A NaN coordinate never compares equal, so it is written
            // on every call.
            case 20: {
                final w0.e_2 offset = (w0.e_2) p1;
                final float factor = ((Number) ((Function0) first).invoke()).floatValue();
                final float scaledX = Float.intBitsToFloat((int) (offset.a >> 32)) * factor;
                final float scaledY = Float.intBitsToFloat((int) (offset.a & 0xFFFFFFFFL)) * factor;
                final d0_2 state = (d0_2) second;
                if (Float.intBitsToFloat((int) (((w0.e_2) state.getValue()).a >> 32)) != scaledX || Float.intBitsToFloat((int) (((w0.e_2) state.getValue()).a & 0xFFFFFFFFL)) != scaledY) {
                    final long packed = (long) Float.floatToRawIntBits(scaledX) << 32 | (long) Float.floatToRawIntBits(scaledY) & 0xFFFFFFFFL;
                    state.setValue(new w0.e_2(packed));
                }
                return Unit.INSTANCE;
            }
            // checkNotNullParameter throws on a null place before anything changes. Otherwise the
            // place is selected, then TabNav switches to tab 0.
            case 21: {
                final var place3 = (Place) p1;
                Intrinsics.checkNotNullParameter(place3, "p");
                ((MainViewModel) first).selectPlace(place3);
                ((TabNav) second).select(0);
                return Unit.INSTANCE;
            }
            // Unboxing a null p1 throws before anything is built. The edit combines second's rule,
            // the new value and 4.
            case 22: {
                final Boolean checked = (Boolean) p1;
                final boolean enabled = checked;
                final AlertRuleEdit edit = new AlertRuleEdit((AlertRule) second, enabled, 4);
                ((Function2) first).invoke(checked, edit);
                return Unit.INSTANCE;
            }
            // A single r call adds all items. The key, type and content factories all read the
            // same list, so an index means the same item in each.
            case 23: {
                final var rowScope = (x.p_2) p1;
                Intrinsics.checkNotNullParameter(rowScope, "$this$LazyRow");
                final var nowInputs = new NowcastInputs(29);
                final var items = (List) first;
                // The count is read once, here, and passed to r.
                final var size4 = items.size();
                final NowScreenKt$NowContent$section$9$1$invoke$lambda$9$lambda$8$$inlined$items$default$2 keyFactory = new NowScreenKt$NowContent$section$9$1$invoke$lambda$9$lambda$8$$inlined$items$default$2(nowInputs, items);
                final NowScreenKt$NowContent$section$9$1$invoke$lambda$9$lambda$8$$inlined$items$default$3 typeFactory = new NowScreenKt$NowContent$section$9$1$invoke$lambda$9$lambda$8$$inlined$items$default$3(items);
                final NowScreenKt$NowContent$section$9$1$invoke$lambda$9$lambda$8$$inlined$items$default$4 itemBody = new NowScreenKt$NowContent$section$9$1$invoke$lambda$9$lambda$8$$inlined$items$default$4(items, (d0_2) second, items);
                final k0.e_2 itemContent = new k0.e_2(itemBody, true, 802480018);
                ((x.g_2) rowScope).r(size4, keyFactory, typeFactory, itemContent);
                return Unit.INSTANCE;
            }
            // p1 is only null-checked. obtain receives the Context captured in second, not the one
            // passed in.
            case 24: {
                final var it = (Context) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return ((RadarWeb) first).obtain((Context) second);
            }
            // get throws for an index outside the list held in second.
            case 25: {
                final int index = (Integer) p1;
                final var item = ((List) second).get(index);
                ((Function1) first).invoke(item);
                return Unit.INSTANCE;
            }
            // Per call, exactly one thing happens: turning on runs first's callback, and turning
            // off sends UiFunctionMapper(13) to the view model.
            case 26: {
                final Boolean checked = (Boolean) p1;
                final boolean enabled = checked;
                if (enabled) {
                    ((Function0) first).invoke();
                } else {
                    final UiFunctionMapper update = new UiFunctionMapper(13);
                    ((MainViewModel) second).updateSettings(update);
                }

                return Unit.INSTANCE;
            }
            // Same shape as case 26, with getStartFollow for on and UiFunctionMapper(14) for off.
            case 27: {
                final Boolean checked = (Boolean) p1;
                final boolean enabled = checked;
                if (enabled) {
                    ((SettingsFlows) first).getStartFollow().invoke();
                } else {
                    final UiFunctionMapper update = new UiFunctionMapper(14);
                    ((MainViewModel) second).updateSettings(update);
                }

                return Unit.INSTANCE;
            }
            // Unboxing happens before either write, so a null p1 leaves both the state and
            // CrashReporter unchanged.
            case 28: {
                final Boolean checked = (Boolean) p1;
                final boolean enabled = checked;
                ((d0_2) second).setValue(checked);
                CrashReporter.setEnabled((Context) first, enabled);
                return Unit.INSTANCE;
            }
            // Draws a rectangle border from the W4.z_2 in first with the x0.U_2 in second. Either
            // provider being null throws at its checkNotNull.
            default: {
                final var drawScope5 = (z0.e_2) p1;
                final W4.z_2 border = (W4.z_2) first;
                final Function0 widthProvider = (Function0) border.c_3;
                Intrinsics.checkNotNull(widthProvider);
                final float width = ((o1.f_2) widthProvider.invoke()).f;
                // When o1.f_2.b(width, 0) is false the stroke is V(width) rounded up; otherwise it
                // is 1.
                final float strokeWidth = !o1.f_2.b(width, 0.0f) ? (float) Math.ceil(drawScope5.V(width)) : 1.0f;
                final float minDimension = w0.e_2.b(drawScope5.f());
                final Function0 insetProvider = (Function0) border.d;
                Intrinsics.checkNotNull(insetProvider);
                final float inset = (float) Math.ceil(drawScope5.V(((o1.f_2) insetProvider.invoke()).f));
                final float two = 2;
                // Clamps the stroke so two strokes plus two insets fit the dimension from
                // w0.e_2.b. For 10 px, an inset of 2 and a stroke of 8, ceil((10 - 4) / 2) = 3,
                // and negative results become 0.
                float stroke = Math.min(strokeWidth, (float) Math.ceil((minDimension - inset * two) / two));
                if (stroke < 0.0f) {
                    stroke = 0.0f;
                }
                // Padding reads the same d provider as the inset, so both come from one value.
                final Function0 paddingProvider = (Function0) border.d;
                Intrinsics.checkNotNull(paddingProvider);
                final float padding = (float) Math.ceil(drawScope5.V(((o1.f_2) paddingProvider.invoke()).f));
                // Moving the rectangle in by half the stroke plus the padding keeps the stroke
                // inside. For a 100 by 60 area with stroke 4 and padding 2, the top-left is (4, 4)
                // and the size is (92, 52).
                final float edge = stroke / two + padding;
                final long insetTopLeft = (long) Float.floatToRawIntBits(edge) << 32 | ((long) Float.floatToRawIntBits(edge) & 0xFFFFFFFFL);
                final float innerWidth = Float.intBitsToFloat((int) (drawScope5.f() >> 32)) - stroke;
                final float doublePadding = padding * two;
                final float innerHeight = Float.intBitsToFloat((int) (drawScope5.f() & 0xFFFFFFFFL)) - stroke - doublePadding;
                final long insetSize = (long) Float.floatToRawIntBits(innerWidth - doublePadding) << 32 | ((long) Float.floatToRawIntBits(innerHeight) & 0xFFFFFFFFL);
                // A stroke wider than half the size is drawn as a filled rectangle.
                final boolean fill = padding == 0.0f && two * stroke > w0.e_2.b(drawScope5.f());
                long topLeft;
                if (fill) {
                    topLeft = 0L;
                }
                else {
                    topLeft = insetTopLeft;
                }
                long size;
                if (fill) {
                    size = drawScope5.f();
                }
                else {
                    size = insetSize;
                }
                final z0.f_2 style;
                if (fill) {
                    style = z0.h_2.a;
                }
                else {
                    style = new z0.i_2(stroke, 0.0f, 0, 0, null, 30);
                }
                // The filled form covers the whole area from 0 with style z0.h_2.a, while the
                // stroked form uses the inset rectangle.
                z0.e_2.b0(drawScope5, (x0.U_2) second, topLeft, size, 0.0f, style, null, 0, 104);
                return Unit.INSTANCE;
            }
        }
    }
}
