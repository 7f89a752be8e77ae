package com.allalia.weather.ui

import androidx.compose.ui.platform.ViewConfiguration

/**
 * Same as [vc], but with twice its touch slop.
 */
class PagerViewConfiguration(
    private val vc: ViewConfiguration,
) : ViewConfiguration by vc
{
    // Read on each access. For example, a slop of 8 becomes 16. All other members delegate to vc.
    override val touchSlop: Float get() = vc.touchSlop * 2f
}
