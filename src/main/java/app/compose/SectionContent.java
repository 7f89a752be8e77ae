/*
 * A composable lambda that, when R accepts the changed flags, calls
 * ListComponents.INSTANCE.animatedSection with the captured $visible flag, a null second argument
 * and the constant 3072. Otherwise it only calls U.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final boolean $visible;

    public SectionContent(boolean z) {
        this.$visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer2 = (a0.l_2) obj;
        int intValue = (Integer) obj2;
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        a0.J_2 composerImpl = (a0.J_2) composer2;
        if (composerImpl.R(i, z)) {
            ListComponents.INSTANCE.animatedSection(this.$visible, null, composer2, 3072);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
