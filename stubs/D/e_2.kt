// Stand-in: androidx.compose.foundation.shape.RoundedCornerShape under its shrunk name, built from four
// corner sizes (topStart, topEnd, bottomEnd, bottomStart); wraps the real shape.
package D

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import x0.S

class e_2 private constructor(real: RoundedCornerShape) : S.Real(real) {
    constructor(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) : this(
        RoundedCornerShape(c_2.unwrap(topStart), c_2.unwrap(topEnd), c_2.unwrap(bottomEnd), c_2.unwrap(bottomStart)),
    )

    companion object {
        fun of(shape: RoundedCornerShape) = e_2(shape)
    }
}
