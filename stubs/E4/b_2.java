// Stand-in: Kotlin stdlib functions merged under E4.b_2: f = checkRadix, x = Double.roundToInt().
// Only these members (others of the same shrunk class are Compose icons and activity helpers).
// Stand-in: a shrunk class that merges several top-level Kotlin files. Here only w,
// rememberLauncherForActivityResult(contract, onResult) of androidx.activity.compose (Android-only):
// a launcher kept in the slot table that always calls the latest onResult. Other helpers add the
// members of their libraries.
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
