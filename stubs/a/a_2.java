// Stand-in: a shrunk class that merges several top-level Kotlin files. Here: kotlin.ranges.RangesKt
// functions c0 until, l/m/n coerceIn for double/float/int, q coerceIn for Comparable values; and r,
// the Compose runtime's collectAsState(StateFlow) with the empty coroutine context; z, the material icon
// Rounded.AcUnit (snow: the snow symbol, the snow rule, snow runs on the rain chart); D, Rounded.Place
// (alerts for the saved places); B, Rounded.Cyclone (the storm badge, the Storm Center cards and detail); f, h, j_3, backing fields of icons the code builds itself and keeps
// here. Other members of the same shrunk class are Compose.
package a;

import a0.d1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.StateFlow;

public final class a_2 {
    private a_2() {
    }

    public static IntRange c0(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static double l(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float m(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int n(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static <T extends Comparable<? super T>> T q(T value, T min, T max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static E0.f_2 f;
    public static E0.f_2 h;
    public static E0.f_2 j_3;

    private static E0.f_2 snow;
    private static E0.f_2 place;
    private static E0.f_2 cyclone;

    public static E0.f_2 B() {
        if (cyclone == null) {
            cyclone = new E0.f_2(androidx.compose.material.icons.rounded.CycloneKt.getCyclone(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return cyclone;
    }

    public static E0.f_2 D() {
        if (place == null) {
            place = new E0.f_2(androidx.compose.material.icons.rounded.PlaceKt.getPlace(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return place;
    }

    public static E0.f_2 z() {
        if (snow == null) {
            snow = new E0.f_2(androidx.compose.material.icons.rounded.AcUnitKt.getAcUnit(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return snow;
    }

    /** collectAsState(stateFlow) */
    public static d1_2 r(StateFlow<?> flow, Composer composer) {
        return d1_2.of(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }
}
