// Stand-in: the snapshot double state that mutableDoubleStateOf makes under its shrunk name; f() reads
// the value. It passes everything on to a real MutableDoubleState.
package a0;

import androidx.compose.runtime.MutableDoubleState;

public final class i0_2 implements MutableDoubleState {
    /** The real state. */
    public final MutableDoubleState a;

    /** Stands for an existing real state. */
    public i0_2(MutableDoubleState state) {
        this.a = state;
    }

    /** getDoubleValue */
    public double f() {
        return a.getDoubleValue();
    }

    @Override
    public double getDoubleValue() {
        return a.getDoubleValue();
    }

    @Override
    public void setDoubleValue(double value) {
        a.setDoubleValue(value);
    }

    @Override
    public Double component1() {
        return a.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1<Double, kotlin.Unit> component2() {
        return a.component2();
    }

    @Override
    public Double getValue() {
        return a.getDoubleValue();
    }

    @Override
    public void setValue(Double value) {
        a.setDoubleValue(value);
    }
}
