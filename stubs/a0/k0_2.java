// Stand-in: the snapshot int state that mutableIntStateOf makes under its shrunk name; f() reads and
// h(int) writes the value. It passes everything on to a real MutableIntState.
package a0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class k0_2 implements MutableIntState {
    /** The real state. */
    public final MutableIntState a;

    /** mutableIntStateOf(value) */
    public k0_2(int value) {
        this.a = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** Stands for an existing real state. */
    public k0_2(MutableIntState state) {
        this.a = state;
    }

    /** getIntValue */
    public int f() {
        return a.getIntValue();
    }

    /** setIntValue */
    public void h(int value) {
        a.setIntValue(value);
    }

    @Override
    public int getIntValue() {
        return a.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        a.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return a.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() {
        return a.component2();
    }

    @Override
    public Integer getValue() {
        return a.getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        a.setIntValue(value);
    }
}
