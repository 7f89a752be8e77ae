package com.allalia.weather.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

// ── page body ───────────────────────────────────────────────────────────────────────
//
// Every page fills the pager, routes nested scrolling through [StripGuard] and is centered.
internal class TabPagerHostPage(
    private val page: @Composable (Int) -> Unit,
    private val index: Int,
)
{
    @Composable
    operator fun invoke()
    {
        // fillMaxSize gives every page the pager's full size. nestedScroll attaches StripGuard as
        // a connection, so scrolls from page content are offered to it.
        Box(Modifier.fillMaxSize().nestedScroll(StripGuard.INSTANCE), contentAlignment = Alignment.Center) { page(index) }
    }
}
