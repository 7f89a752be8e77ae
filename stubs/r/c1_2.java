// Stand-in: androidx.compose.foundation.gestures.Orientation under its shrunk name. The real enum cannot be
// extended, so this twin enum names the real value of each entry.
package r;

import androidx.compose.foundation.gestures.Orientation;

public enum c1_2 {
    Vertical(Orientation.Vertical),
    Horizontal(Orientation.Horizontal);

    public final Orientation real;

    c1_2(Orientation real) {
        this.real = real;
    }
}
