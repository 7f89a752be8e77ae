// Stand-in: the snapshot float state that mutableFloatStateOf makes under its shrunk name; f() reads
// and h(float) writes the value. It passes everything on to a real MutableFloatState.
package a0;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class j0_2 implements MutableFloatState {
    /** The real state. */
    public final MutableFloatState a;

    /** mutableFloatStateOf(value) */
    public j0_2(float value) {
        this.a = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** Stands for an existing real state. */
    public j0_2(MutableFloatState state) {
        this.a = state;
    }

    /** getFloatValue */
    public float f() {
        return a.getFloatValue();
    }

    /** setFloatValue */
    public void h(float value) {
        a.setFloatValue(value);
    }

    @Override
    public float getFloatValue() {
        return a.getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        a.setFloatValue(value);
    }

    @Override
    public Float component1() {
        return a.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1<Float, kotlin.Unit> component2() {
        return a.component2();
    }

    @Override
    public Float getValue() {
        return a.getFloatValue();
    }

    @Override
    public void setValue(Float value) {
        a.setFloatValue(value);
    }
}
