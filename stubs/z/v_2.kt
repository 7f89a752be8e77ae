// Stand-in: androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval under its shrunk name
// (a sub-interface of the real one).
@file:OptIn(ExperimentalFoundationApi::class)

package z

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

interface v_2 : LazyLayoutIntervalContent.Interval
