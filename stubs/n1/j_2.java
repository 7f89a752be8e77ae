// Stand-in: androidx.compose.ui.text.style.ResolvedTextDirection under its shrunk name. The real enum cannot
// be extended, so this twin enum names the real value of each entry.
package n1;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public enum j_2 {
    Ltr(ResolvedTextDirection.Ltr),
    Rtl(ResolvedTextDirection.Rtl);

    public final ResolvedTextDirection real;

    j_2(ResolvedTextDirection real) {
        this.real = real;
    }
}
