// Stand-in: a shrunk class that merges several top-level Kotlin files. Here: f = checkRadix and
// x = Double.roundToInt() of the Kotlin stdlib; w = rememberLauncherForActivityResult(contract,
// onResult) of androidx.activity.compose (Android-only): a launcher kept in the slot table that always
// calls the latest onResult. Other members of the same shrunk class are Compose icons.
package E4;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    private b_2() {
    }

    public static int f(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static int x(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** rememberLauncherForActivityResult(contract, onResult) */
    @SuppressWarnings("unchecked")
    public static d.j_2 w(g.b_2 contract, Function1<?, ?> onResult, Composer composer) {
        composer.startReplaceGroup(-1408504823);
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new d.j_2(context);
            composer.updateRememberedValue(remembered);
        }
        d.j_2 launcher = (d.j_2) remembered;
        launcher.contract = contract;
        launcher.onResult = (Function1<Object, ?>) onResult;
        composer.endReplaceGroup();
        return launcher;
    }
}
