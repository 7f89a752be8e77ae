@file:JvmName("CwxAppKt")

package com.allalia.weather.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Radar
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.WbSunny
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.Radar
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.WbSunny
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.allalia.weather.MainActivity
import com.allalia.weather.MainViewModel
import com.allalia.weather.UiState
import com.allalia.weather.data.Community
import com.allalia.weather.data.LatLon
import com.allalia.weather.data.RefreshFlag
import com.allalia.weather.update.Updates
import composebridge.compose

/** The five tabs of the floating bar, in pager order. */
private val TABS = listOf(
    BarTab("Now", E0.f_2(Icons.Filled.WbSunny), E0.f_2(Icons.Outlined.WbSunny)),
    BarTab("Forecast", E0.f_2(Icons.Filled.CalendarMonth), E0.f_2(Icons.Outlined.CalendarMonth)),
    BarTab("Radar", E0.f_2(Icons.Filled.Radar), E0.f_2(Icons.Outlined.Radar)),
    BarTab("Towns", E0.f_2(Icons.Filled.Groups), E0.f_2(Icons.Outlined.Groups)),
    BarTab("Settings", E0.f_2(Icons.Filled.Settings), E0.f_2(Icons.Outlined.Settings)),
)

/** CwxApp as Java calls it: MainActivity's content and the restart lambda app.ui.lambda.AppContentLambda. */
@JvmName("CwxApp")
fun cwxAppJava(changed: Int, composer: Composer, vm: MainViewModel) {
    compose(composer) { CwxApp(vm) }
}

/**
 * The root under CwxTheme. Pages as AppContentLambda numbers them: 0 (state not ready yet) and 1 show
 * the app, 2 the setup screen, until setup is done.
 */
@Composable
fun CwxApp(vm: MainViewModel) {
    val state by vm.state.collectAsState()
    val page = when {
        !state.ready -> 0
        state.settings.setupDone -> 1
        else -> 2
    }
    when (page) {
        0, 1 -> CwxMain(vm, state)
        else -> SetupScreenKt.SetupHost(0, a0.J_2.of(currentComposer), vm)
    }
}

/**
 * A composable `(T) -> Unit` as the plain lambda object that the Java composables take in a k0.e_2: the
 * shrunk lambda reads the arity of what it wraps, which a composable lambda does not report.
 */
private fun <T> javaLambda(content: @Composable (T) -> Unit): (T, Composer, Int) -> Unit =
    { value, composer, _ -> compose(composer) { content(value) } }

/** TabSelectAction's reset: a tap on the tab that is shown closes the sub-screen above it. */
@JvmName("_access\$CwxMain\$lambda\$15")
fun setSubScreen(subScreen: MutableState<Boolean>, open: Boolean) {
    subScreen.value = open
}

@Composable
private fun CwxMain(vm: MainViewModel, state: UiState) {
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    val nav = rememberSaveable(saver = TabNav.Saver as Saver<TabNav, Any>) { TabNav(0, emptyList()) }
    val pagerState = rememberPagerState(initialPage = nav.tab) { TABS.size }
    val tabs = remember(nav, pagerState) { TabPager(nav, pagerState) }
    // The lightning screen, shown above the tabs.
    val subScreen = remember { mutableStateOf(false) }
    var showPlaces by remember { mutableStateOf(false) }
    var showStorms by remember { mutableStateOf(false) }
    // The radar map outlives its page (the pager drops pages two away) and is destroyed with the main screen.
    val radarWeb = remember { RadarWeb() }
    DisposableEffect(radarWeb) { onDispose { radarWeb.destroy() } }

    // "Use my location": with a location permission the view model locates; else it is asked for.
    val permissions = E4.b_2.w(g.b_2(0), { result: Any? ->
        vm.onPermissionResult((result as Map<*, *>).values.any { it == true })
    }, currentComposer)
    val onLocate: () -> Unit = {
        if (RefreshFlag.hasPermission(context)) vm.useDeviceLocation() else permissions.a(MainActivity.LOCATION_PERMISSIONS)
    }
    val onPlaces: () -> Unit = { showPlaces = true }
    val onStorms: () -> Unit = { showStorms = true }

    CwxBackHandler(nav, subScreen.value, { subScreen.value = false })
    LightningOpenEffect(nav) { subScreen.value = true }

    val page: @Composable (Int) -> Unit = { p ->
        when (p) {
            0 -> NowScreen(state, vm, onLocate, onPlaces, { nav.select(1) }, { nav.select(3) }, onStorms)
            1 -> ForecastScreen(state, vm, onPlaces)
            2 -> Visuals.RadarScreen(state, radarWeb, a0.J_2.of(currentComposer), 0)
            3 -> TownsScreen(state, vm) { id -> Community.town(id)?.let { vm.selectPlace(it.toPlace()) }; nav.select(0) }
            else -> SettingsScreenKt.SettingsScreen(state, vm, onLocate, onStorms, onPlaces, a0.J_2.of(currentComposer), 0)
        }
    }
    val window: @Composable (WidthClass) -> Unit = {
        val inset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // The window's surface: texts and icons with no colour of their own take its content colour.
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            Box(Modifier.fillMaxSize()) {
                CompositionLocalProvider(LocalBottomBarSpace provides FloatBar.space_5rwHm24(inset.value).dp) {
                    Visuals.TabPagerHost(tabs, q0.q_2.wrap(Modifier.fillMaxSize()), k0.f_2.e(1442117034, javaLambda(page), currentComposer),
                        a0.J_2.of(currentComposer), 0)
                }
                FloatingBar(TABS, tabs.barSelected, { i ->
                    if (i == tabs.barSelected) setSubScreen(subScreen, false)
                    nav.select(i)
                }, Modifier.align(Alignment.BottomCenter).padding(bottom = inset + FloatBar.getGAP_D9Ej5fM().dp))
                if (subScreen.value) {
                    // A surface of its own fills the window above the tabs and their bar, hides them and takes the touches.
                    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                        LightningScreen(state.place?.lat ?: 0.0, state.place?.lon ?: 0.0, state.place?.name.orEmpty(), { subScreen.value = false }, true)
                    }
                }
            }
        }
    }
    AdaptiveKt.AdaptiveWindow(0, a0.J_2.of(currentComposer), k0.f_2.e(-1379467265, javaLambda(window), currentComposer))

    if (showPlaces) {
        PlacesSheet(state, vm, { showPlaces = false }, onLocate)
    }
    if (showStorms) {
        StormCenterSheet(vm.stormSample.collectAsState().value ?: vm.storms.collectAsState().value, vm.stormSample.collectAsState().value != null, state.place?.name, state.place?.let { LatLon(it.lat, it.lon) }, null, ArrayList(state.weather?.alerts.orEmpty()), { vm.loadStorms(true) }, { vm.toggleStormSample() }, { showStorms = false })
    }
    UpdateHost(Updates.ui.collectAsState().value)
    SettingsFlowsKt.OnTimePrompts(state.settings, a0.J_2.of(currentComposer), 0)
}
