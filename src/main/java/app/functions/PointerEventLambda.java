/*
 * Supplies one pointer-input handler, chosen by kind, that runs a block for the captured target
 * inside the pointer scope. Kinds 1, 2, 3 and the default run their block through r.l_2.k, kind 4
 * through the scope's I0, and kind 6 through i2_2.d. Kinds 0 and 5 pass the scope into a block run
 * by M4.B_2.k. Any kind above 6, or any negative kind, takes the default branch.
 */
package app.functions;

import F.E0_2;
import F.q0_2;
import F.v0_2;

import Q.l0_2;

import S0.U0;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import r.i2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PointerEventLambda implements PointerInputEventHandler {
    public final int kind;
    public final Object target;

    public PointerEventLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(L0.z_2 scope, kotlin.coroutines.Continuation continuation) {
        // Every case passes COROUTINE_SUSPENDED straight back so the caller suspends, and turns
        // any finished result into Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                Object layoutResult = M4.B_2.k(new ColorsHolder(scope, (ListLayoutState) this.target, null), continuation);
                return layoutResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : layoutResult;
            case 1:
                // The block receives an I0.a_2 wrapping the node's F value, along with the text
                // field's z and y.
                l0_2 textFieldState = (l0_2) this.target;
                U0 nodeValue = R0.l_2.y((L0.P_2) scope).F;
                Object selectionResult = r.l_2.k(scope, new Q.F_2(new I0.a_2(nodeValue), textFieldState.z, textFieldState.y, null), continuation);
                // Replacing a finished result with Unit first leaves the second test only
                // separating suspension from completion, so the value returned matches the
                // single-test cases.
                if (selectionResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    selectionResult = Unit.INSTANCE;
                }
                return selectionResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : selectionResult;
            case 2:
                // The function reference is bound to the target, so the block calls
                // tryShowContextMenu on that object.
                Object menuResult = r.l_2.k(scope, new J.b_2(new E0_2(1, (L.h_2) this.target, L.h_2.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 1), null), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                Object unit = Unit.INSTANCE;
                if (menuResult != suspended) {
                    menuResult = unit;
                }
                return menuResult == suspended ? menuResult : unit;
            case 3:
                Object clickResult = r.l_2.k(scope, new N.c_2((N.d_2) this.target, null), continuation);
                return clickResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : clickResult;
            case 4:
                Object pressResult = ((L0.P_2) scope).I0(new Q.K_2((F.H_2) this.target, null), continuation);
                return pressResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : pressResult;
            case 5:
                Object dragResult = M4.B_2.k(new q0_2(scope, (v0_2) this.target, null), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                Object unit2 = Unit.INSTANCE;
                if (dragResult != suspended2) {
                    dragResult = unit2;
                }
                return dragResult == suspended2 ? dragResult : unit2;
            case 6:
                // The target function is wrapped in a Q.q0_2 with 6 and handed to i2_2.d with two
                // null arguments.
                Object tapResult = i2_2.d(scope, null, null, new Q.q0_2((Function0) this.target, 6), continuation, 7);
                return tapResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : tapResult;
            default:
                // Kinds outside 0 to 6 cast target to o.u_2, so a wrong pairing fails with
                // ClassCastException.
                Object defaultResult = r.l_2.k(scope, new o.t_2((o.u_2) this.target, null), continuation);
                return defaultResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : defaultResult;
        }
    }
}
