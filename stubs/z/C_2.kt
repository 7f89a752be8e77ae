// Stand-in: androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider under its shrunk name (a
// sub-interface of the real one). No app code implements it.
@file:OptIn(ExperimentalFoundationApi::class)

package z

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

interface C_2 : LazyLayoutItemProvider
