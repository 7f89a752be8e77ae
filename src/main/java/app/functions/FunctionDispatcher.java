/*
 * Implements a two-argument function whose behaviour is picked by the id fixed at construction,
 * with invoke switching on that id. Each case casts both arguments to the types it expects, so
 * pairing an id with the wrong arguments fails with ClassCastException. Cases 0, 1, 24 and 25 turn
 * state objects into lists of values for saving. Cases 6 to 8 are step functions over context
 * elements and a ScopeStack. Cases 9 to 23 and 26 take a composer and an int flag word, and the
 * last three forward to ItemProvider intrinsic sizes.
 */
package app.functions;

import text.LayoutScope;

import app.compose.ItemScope;
import app.compose.ListComponents;
import app.compose.ListDefaults;
import app.compose.SectionScope;

import a0.J_2;
import a0.l_2;
import a0.k0_2;
import a0.j0_2;
import a0.n0_2;
import runtime.ScopeMarker;

import java.util.WeakHashMap;

import gestures.Orientation;

import layout.LocalProvider;
import layout.Resources;
import layout.SingletonContext;

import lambdas.ComposableLambdaTwo;

import saveable.SaverScope;

import collections.Lists;

import kotlin.Unit;

import coroutines.Operator;
import coroutines.Value;

import threadcontext.ScopeStack;

import modes.State;

import ranges.NumberRange;

import measure.ItemProvider;

import util.MathUtils;

public final class FunctionDispatcher implements ComposableLambdaTwo {
    /**
     * Selects the branch of invoke; being final, it keeps one instance on the same branch for its
     * whole life.
     */
    public final int id;

    public FunctionDispatcher(int i) {
        this.id = i;
    }

    /**
     * obj and obj2 are the two arguments. A null passes every cast and fails only where it is
     * dereferenced or unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                ListItemState listItemState = (ListItemState) obj2;
                // Saves a ListItemState as page index, offset and count, in that order. The offset
                // is clamped to [-0.5, 0.5], so 0.8 is stored as 0.5 and -0.7 as -0.5. The count
                // comes from getCount, which runs the item's stored action.
                return Lists.listOf(((k0_2) listItemState.position.counter).getIntValue(), Float.valueOf(MathUtils.clamp(((j0_2) listItemState.position.offset).getFloatValue(), -0.5f, 0.5f)), listItemState.getCount());
            case 1:
                LayoutScope layoutScope = (LayoutScope) obj2;
                // Saves the offset and a flag that is true only for Vertical, so every other
                // orientation is stored as false; obj is not read.
                return Lists.listOf(layoutScope.offsetState.getFloatValue(), Boolean.valueOf(((Orientation) layoutScope.orientationState.getValue()) == Orientation.Vertical));
            case 2:
                ((Boolean) obj).getClass();
                return (Boolean) obj;
            // Cases 3 and 4 are identical: the Operator in obj is applied to the Value in obj2.
            case 3:
                return ((Operator) obj).apply((Value) obj2);
            case 4:
                return ((Operator) obj).apply((Value) obj2);
            case 5:
                int intValue = ((Integer) obj).intValue();
                // Integer.MAX_VALUE wraps to Integer.MIN_VALUE, and a null obj throws when
                // unboxed.
                return Integer.valueOf(intValue + 1);
            case 6:
                // Counts the scope markers in the context
                Value value = (Value) obj2;
                // Elements that are not markers return the accumulator unchanged. Starting from 0,
                // the first marker replaces the count with the marker itself. Each later marker
                // that meets a non-Integer accumulator counts from 1, so markers m1, m2, m3 give
                // m1, then 2, then 3.
                if (value instanceof ScopeMarker) {
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    int intValue2 = num != null ? num.intValue() : 1;
                    obj = intValue2 == 0 ? (ScopeMarker) value : Integer.valueOf(intValue2 + 1);
                }
                return obj;
            case 7:
                // Finds a scope marker in the context
                ScopeMarker scopeMarker = (ScopeMarker) obj;
                Value value2 = (Value) obj2;
                // A marker already found is kept. Otherwise the result is the current element if
                // it is a marker, else null.
                if (scopeMarker != null) {
                    return scopeMarker;
                }
                return value2 instanceof ScopeMarker ? (ScopeMarker) value2 : null;
            case 8:
                // Updates a scope marker and records it with its state
                ScopeStack scopeStack = (ScopeStack) obj;
                Value value5 = (Value) obj2;
                if (value5 instanceof ScopeMarker) {
                    ScopeMarker scopeMarker2 = (ScopeMarker) value5;
                    // The marker is given the stack's context before it is recorded.
                    scopeMarker2.updateContext(scopeStack.context);
                    // Unit goes into values and the marker into elements at the same index, and
                    // index then advances, so the two arrays stay aligned slot for slot. Both
                    // arrays need a free slot at index, or the store throws
                    // ArrayIndexOutOfBoundsException.
                    int index = scopeStack.index;
                    scopeStack.values[index] = Unit.INSTANCE;
                    scopeStack.index = index + 1;
                    scopeStack.elements[index] = scopeMarker2;
                }
                return scopeStack;
            case 9:
                l_2 composer2 = (l_2) obj;
                int flags9 = ((Integer) obj2).intValue();
                J_2 composer = (J_2) composer2;
                // Cases 9 to 22, except 17, draw nothing. The flag word's low bit and whether its
                // low two bits differ from 2 go to R, and when R returns false the group is
                // skipped. For flags 2 this passes (0, false); for flags 3 it passes (1, true).
                if (!composer.R(flags9 & 1, (flags9 & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                l_2 composer3 = (l_2) obj;
                int flags10 = ((Integer) obj2).intValue();
                J_2 composer4 = (J_2) composer3;
                if (!composer4.R(flags10 & 1, (flags10 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                l_2 composer5 = (l_2) obj;
                int flags11 = ((Integer) obj2).intValue();
                J_2 composer6 = (J_2) composer5;
                if (!composer6.R(flags11 & 1, (flags11 & 3) != 2)) {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                l_2 composer7 = (l_2) obj;
                int flags12 = ((Integer) obj2).intValue();
                J_2 composer8 = (J_2) composer7;
                if (!composer8.R(flags12 & 1, (flags12 & 3) != 2)) {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                l_2 composer9 = (l_2) obj;
                int flags13 = ((Integer) obj2).intValue();
                J_2 composer10 = (J_2) composer9;
                if (!composer10.R(flags13 & 1, (flags13 & 3) != 2)) {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                l_2 composer11 = (l_2) obj;
                int flags14 = ((Integer) obj2).intValue();
                J_2 composer12 = (J_2) composer11;
                if (!composer12.R(flags14 & 1, (flags14 & 3) != 2)) {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                l_2 composer13 = (l_2) obj;
                int flags15 = ((Integer) obj2).intValue();
                J_2 composer14 = (J_2) composer13;
                if (!composer14.R(flags15 & 1, (flags15 & 3) != 2)) {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                l_2 composer15 = (l_2) obj;
                int flags16 = ((Integer) obj2).intValue();
                J_2 composer16 = (J_2) composer15;
                if (!composer16.R(flags16 & 1, (flags16 & 3) != 2)) {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                l_2 composer17 = (l_2) obj;
                int flags17 = ((Integer) obj2).intValue();
                J_2 composer18 = (J_2) composer17;
                if (composer18.R(flags17 & 1, (flags17 & 3) != 2)) {
                    // The flag test matches the empty cases, but a true result draws the list
                    // surface with null and zero arguments.
                    ListDefaults.INSTANCE.surface(null, 0.0f, 0.0f, null, 0L, composer17, 196608);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                l_2 composer19 = (l_2) obj;
                int flags18 = ((Integer) obj2).intValue();
                J_2 composer20 = (J_2) composer19;
                if (!composer20.R(flags18 & 1, (flags18 & 3) != 2)) {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                l_2 composer21 = (l_2) obj;
                int flags19 = ((Integer) obj2).intValue();
                J_2 composer22 = (J_2) composer21;
                if (!composer22.R(flags19 & 1, (flags19 & 3) != 2)) {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                l_2 composer23 = (l_2) obj;
                int flags20 = ((Integer) obj2).intValue();
                J_2 composer24 = (J_2) composer23;
                if (!composer24.R(flags20 & 1, (flags20 & 3) != 2)) {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                l_2 composer25 = (l_2) obj;
                int flags21 = ((Integer) obj2).intValue();
                J_2 composer26 = (J_2) composer25;
                if (!composer26.R(flags21 & 1, (flags21 & 3) != 2)) {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                l_2 composer27 = (l_2) obj;
                int flags22 = ((Integer) obj2).intValue();
                J_2 composer28 = (J_2) composer27;
                if (!composer28.R(flags22 & 1, (flags22 & 3) != 2)) {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                l_2 composer29 = (l_2) obj;
                int flags23 = ((Integer) obj2).intValue();
                J_2 composer30 = (J_2) composer29;
                if (composer30.R(flags23 & 1, (flags23 & 3) != 2)) {
                    // Same flag test, drawing the check icon when R returns true.
                    ListComponents.INSTANCE.checkIcon(composer29, 6);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                SaverScope saverScope2 = (SaverScope) obj;
                SectionScope sectionScope = (SectionScope) obj2;
                // Saves a section as five entries in this order: selected value, the mode state's
                // value, range first, range last, displayed value.
                return Lists.listOf(sectionScope.getSelectedValue(), ((State) ((n0_2) sectionScope.modeState).getValue()).value, ((NumberRange) sectionScope.range).first, ((NumberRange) sectionScope.range).last, sectionScope.getDisplayedValue());
            case 25:
                SaverScope saverScope3 = (SaverScope) obj;
                ItemScope itemScope = (ItemScope) obj2;
                // Saves an item scope as six entries. Unlike case 24, it stores a range start and
                // end in place of one selected value, followed by mode value, range first, range
                // last and displayed value.
                return Lists.listOf(itemScope.getRangeStart(), itemScope.getRangeEnd(), ((State) ((n0_2) itemScope.modeState).getValue()).value, ((NumberRange) itemScope.range).first, ((NumberRange) itemScope.range).last, itemScope.getDisplayedValue());
            case 26:
                // The flag word is unboxed but otherwise ignored, so a null still throws
                // NullPointerException.
                l_2 composer31 = (l_2) obj;
                ((Integer) obj2).intValue();
                J_2 composer32 = (J_2) composer31;
                // The group is started before the current SingletonContext is read, and q(false)
                // is called only after the Resources object is built.
                composer32.startReplaceableGroup(-511854661);
                ListDefaults listDefaults = ListDefaults.INSTANCE;
                WeakHashMap weakHashMap = SingletonContext.instances;
                SingletonContext singletonContext = LocalProvider.current(composer32);
                // A new Resources is built on each call from the context's insets and 48.
                Resources resources = new Resources(singletonContext.insets, 48);
                composer32.q(false);
                return resources;
            // Cases 27, 28 and the default pass the Integer in obj2 to an ItemProvider intrinsic
            // query and return its result unchanged.
            case 27:
                return ((ItemProvider) obj).minIntrinsicWidth((Integer) obj2);
            case 28:
                return ((ItemProvider) obj).maxIntrinsicWidth((Integer) obj2);
            default:
                // Every id not matched above, negatives included, lands here as a min intrinsic
                // height query.
                return ((ItemProvider) obj).minIntrinsicHeight((Integer) obj2);
        }
    }
}
