// Stand-in: a shrunk class that merges several top-level Kotlin files. Here: f = checkRadix and
// x = Double.roundToInt() of the Kotlin stdlib; w = rememberLauncherForActivityResult(contract,
// onResult) of androidx.activity.compose (Android-only): a launcher kept in the slot table that always
// calls the latest onResult. Material icons merged into the same class (read from the contexts they are
// drawn in): l Rounded.Close (remove, clear), o Rounded.Home (home community), q Rounded.Tune (my
// alerts); g, a backing field of an icon the code builds itself.
package E4;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    public static E0.f_2 g;
    private static E0.f_2 close;
    private static E0.f_2 home;

    private b_2() {
    }

    public static E0.f_2 l() {
        if (close == null) {
            close = new E0.f_2(androidx.compose.material.icons.rounded.CloseKt.getClose(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return close;
    }

    private static E0.f_2 tune;

    public static E0.f_2 q() {
        if (tune == null) {
            tune = new E0.f_2(androidx.compose.material.icons.rounded.TuneKt.getTune(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return tune;
    }

    public static E0.f_2 o() {
        if (home == null) {
            home = new E0.f_2(androidx.compose.material.icons.rounded.HomeKt.getHome(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return home;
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
