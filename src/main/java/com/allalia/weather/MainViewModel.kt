/*
 * Holds the weather screen's state and coordinates loading it. A settings collector started in
 * init feeds the state, and fetch asks WeatherRepository for a forecast, writes it into the state,
 * restarts the nowcast and reposts the ongoing notification. Towns, storms, alerts and full
 * refreshes are handed to package-level functions that receive this view model and write back into
 * its internal flows and timestamps. Each background task keeps its Job, so a new request either
 * cancels the old one or is skipped while it runs. The wall-clock timestamps lastFetchAt,
 * lastLocateAt and alertsAt decide in onResume whether to refresh, relocate or only reload alerts.
 */
package com.allalia.weather

import android.app.Application
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.allalia.weather.bg.Background
import com.allalia.weather.bg.Notifs
import com.allalia.weather.bg.Snapshot
import com.allalia.weather.data.Http
import com.allalia.weather.data.LastLocation
import com.allalia.weather.data.Place
import com.allalia.weather.data.RefreshFlag
import com.allalia.weather.data.Settings
import com.allalia.weather.data.SettingsStore
import com.allalia.weather.data.StormData
import com.allalia.weather.data.StreetNames
import com.allalia.weather.data.Storms
import com.allalia.weather.data.Weather
import com.allalia.weather.data.WeatherRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import java.io.File
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import com.allalia.weather.savePlace as savePlaceIn
import com.allalia.weather.selectPlace as selectPlaceIn
import com.allalia.weather.startNowcast as nowcastLoop

/**
 * Android view model for the main screen; the public StateFlows are read-only views of the
 * internal MutableStateFlows that the package-level loaders update.
 */
class MainViewModel(app: Application) : AndroidViewModel(app) {
    internal val store: SettingsStore = SettingsStore(app)

    /**
     * Starts with default Settings, no data and LocStatus.UNKNOWN; the settings collector launched
     * in init replaces the settings and marks the state ready.
     */
    internal val _state: MutableStateFlow<UiState> =
        MutableStateFlow(
            UiState(
                Settings(),
                false,
                null,
                null,
                true,
                false,
                null,
                LocStatus.UNKNOWN,
                emptyMap(),
                emptyMap(),
                true,
                false,
                null,
                0L,
                false,
                null,
            )
        )
    val state: StateFlow<UiState> = _state

    internal val _storms: MutableStateFlow<StormData?> = MutableStateFlow(value = null)
    
    val storms: StateFlow<StormData?> = _storms

    /**
     * Epoch milliseconds of the storm data in _storms; loadStorms treats data younger than 600000
     * ms (10 minutes) as fresh.
     */
    internal var stormsAt: Long = 0L

    /**
     * Sample storm data that toggleStormSample switches on and off, kept apart from the live
     * storms flow.
     */
    private val _stormSample: MutableStateFlow<StormData?> = MutableStateFlow(value = null)
    
    val stormSample: StateFlow<StormData?> = _stormSample

    internal val _stormsLoading: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    
    val stormsLoading: StateFlow<Boolean> = _stormsLoading

    internal val _stormsError: MutableStateFlow<String?> = MutableStateFlow(value = null)
    
    val stormsError: StateFlow<String?> = _stormsError

    /**
     * Each Job field lets a new request cancel the running task or skip starting a second one.
     */
    private var stormJob: Job? = null

    internal var weatherJob: Job? = null

    private var nowcastJob: Job? = null

    private var alertsJob: Job? = null

    /**
     * Wall-clock time at which onResume last started an alerts refresh; used for its 30-second
     * gate.
     */
    private var alertsAt: Long = 0L

    /**
     * Epoch milliseconds of the newest forecast shown so far; fetch only moves it forward, and
     * onResume compares background forecasts against it.
     */
    internal var lastFetchAt: Long = 0L

    internal var lastLocateAt: Long = 0L

    /**
     * Last known device place; fixedPlace prefers it over the fallback when location can't be read
     * now, and street-name swaps rename it.
     */
    internal var devicePlace: Place? = null

    /**
     * Volatile so a write on one thread is seen by reads on any other thread.
     */
    @Volatile
    internal var inForeground: Boolean = false

    // Returns null when the device location should be looked up.
    internal fun fixedPlace(s: Settings, app: Application): Place? {
        // Manual mode sets MANUAL and returns the fallback; missing permission or location
        // services off return devicePlace if known, else the fallback; only when location can be
        // read is null returned.
        val fallback: Place? = s.fallbackPlace
        if (!s.useDeviceLocation) {
            _state.update{ st: UiState ->
                st.copy(loc = LocStatus.MANUAL)
            }
        } else if (!RefreshFlag.hasPermission(app)) {
            // A DENIED status stays DENIED, so a refusal recorded by onPermissionResult is not
            // reset to UNKNOWN by a later refresh.
            _state.update{ st: UiState ->
                (LocStatus.DENIED.takeIf{ st.loc == LocStatus.DENIED } ?: LocStatus.UNKNOWN)
                    .let{ loc: LocStatus ->
                        st.copy(loc = loc)
                    }
            }
            val dev: Place? = devicePlace
            dev?.let{
                return it
            }
        } else if (!RefreshFlag.servicesOn(app)) {
            _state.update{ st: UiState ->
                st.copy(loc = LocStatus.SERVICES_OFF)
            }
            val dev: Place? = devicePlace
            dev?.let{
                return it
            }
        } else {
            return null
        }
        return fallback
    }

    /**
     * Without a place nothing has loaded yet, so a full refresh runs; otherwise the running fetch
     * is cancelled and the same place is fetched again with the current settings.
     */
    internal fun reloadWeather(): Unit {
        val place: Place? = _state.value.place
        if (place == null) {
            refresh(force = false)
        } else {
            weatherJob?.cancel()
            weatherJob = viewModelScope.launch {
                fetch(place)
            }
        }
    }

    internal fun syncBackground(
        old: Settings,
        new: Settings,
        bootstrap: Boolean,
    ): Unit {
        val app: Application = getApplication<Application>()
        // Failures from Background.sync are swallowed so a settings change can't crash the screen.
        runCatching{
            Background.sync(
                context = app,
                s = new,
                replace = false,
                why = "settings",
            )
        }
        // The bootstrap pass only syncs scheduling; it never forces a background run or posts a
        // notification.
        if (!bootstrap) {
            // True only when a notification kind goes from off to on; turning one off doesn't
            // count. Example: alertNotif false to true gives true.
            val notifAdded = new.ongoingNotif && !old.ongoingNotif || new.alertNotif && !old.alertNotif || new.precipNotif && !old.precipNotif
            val backgroundChanged =
                old.temp != new.temp || old.wind != new.wind || old.precise != new.precise || old.useDeviceLocation != new.useDeviceLocation || old.selectedPlace != new.selectedPlace
            // A background run is asked for only when some background work is enabled and the
            // change affects what it shows, such as units, precision or the place.
            if (Background.anyBackgroundWork(s = new) && (notifAdded || backgroundChanged)) {
                Background.refreshNow(context = app, trigger = "settings")
            }
            if (new.ongoingNotif && !old.ongoingNotif) {
                postOngoingFromState()
            }
        }
    }

    internal suspend fun fetch(
        place: Place,
        force: Boolean = false,
        startedAt: Long = SystemClock.elapsedRealtime(),
    ): Unit {
        try {
            val fetchSettings = _state.value.settings
            val weather: Weather = WeatherRepository.load(
                place = place,
                settings = fetchSettings,
                force = force,
            )
            // The forecast's own fetch time, not now, so data served from cache keeps its real age
            // in updatedAt and lastFetchAt.
            val origMillis = weather.forecast.fetchedAt.toEpochMilli()
            // Keeps lastFetchAt monotonic: with lastFetchAt 5000 and a cached result from 4000 it
            // stays 5000, so onResume won't take a background forecast from 4500 as newer.
            lastFetchAt = maxOf(
                a = lastFetchAt,
                b = origMillis,
            )
            // Names the forecast after the place in the state at write time, which a street-name
            // swap may have changed since the fetch began.
            _state.update{ st: UiState ->
                st.copy(
                    weather = st.place.let{ cur: Place? ->
                        named(
                            weather = weather,
                            place = cur,
                        )
                    },
                    loading = false,
                    refining = false,
                    error = null,
                    updatedAt = origMillis,
                )
            }
            // startNowcast does nothing while a nowcast job is active, so the old job is cancelled
            // first to make the nowcast restart for the new forecast.
            nowcastJob?.cancel()
            nowcastJob = null
            startNowcast()
            Log.i(
                "CWX-T",
                "weather on screen +${SystemClock.elapsedRealtime() - startedAt} ms, data from ${(System.currentTimeMillis() - origMillis) / 1000} s ago",
            )
            postOngoingFromState()
        } catch (e: Exception) {
            // Cancellation from refresh or reloadWeather replacing this job is rethrown, so a
            // superseded fetch never shows an error.
            if (e is CancellationException) {
                throw e
            }
            val isOffline = e is UnknownHostException
            // UnknownHostException is checked before IOException because it is one; other
            // IOExceptions show their message and anything else gets the generic text.
            val msg: String =
                isOffline.takeIf{ it }?.let{ "You're offline. Check your connection and pull down to try again." }
                    ?: (e as? IOException)?.let{ io: IOException ->
                        "Couldn't reach the weather service (${io.message}). Pull down to try again."
                    }
                    ?: "Something went wrong loading the forecast. Pull down to try again."
            _state.update{ st: UiState ->
                st.copy(loading = false, refining = false, error = msg)
            }
        }
    }

    /**
     * Posts the ongoing notification from the forecast on screen; with no forecast it returns
     * without posting.
     */
    internal fun postOngoingFromState(): Unit {
        val st: UiState = _state.value
        val weather: Weather = st.weather
            ?: return
        val s: Settings = st.settings
        // With device location on, a forecast for a non-device place (a fallback) is not posted;
        // in manual mode any place is.
        val willForward = s.ongoingNotif && (!s.useDeviceLocation || weather.place.isDevice)
        if (willForward) {
            runCatching{
                Notifs.ongoing(
                    getApplication<Application>(),
                    Snapshot.from(
                        w = weather,
                        s = s,
                    ),
                    false,
                )
            }
        }
    }

    /**
     * Launches the nowcast loop only when no nowcast job is active; the job ends at once if the
     * state has no place yet, and its failures are swallowed.
     */
    private fun startNowcast(): Unit {
        val job: Job? = nowcastJob
        val nowcastActive: Boolean = (job != null && job.isActive)
        if (!nowcastActive) {
            nowcastJob = viewModelScope.launch {
                val place: Place = _state.value.place ?: return@launch
                runCatching{ nowcastLoop() }
            }
        }
    }

    fun finishSetup(
        query: String?,
        skipped: Boolean,
    ): Unit {
        viewModelScope.launch {
            // A null query ends the coroutine before setup is saved and before any refresh.
            finishSetup(allowedHere = !skipped, town = query ?: return@launch).join()
            // The settings collector puts the saved choices in the state before refresh reads them.
            _state.first { it.settings.setupDone }
            refresh(force = false)
        }
    }

    /**
     * Only a forced load shows the towns spinner, but townsLoading is cleared after every load,
     * including a failed one.
     */
    fun loadCommunity(force: Boolean): Unit {
        if (force) {
            _state.update{ st: UiState ->
                st.copy(townsLoading = true)
            }
        }
        viewModelScope.launch {
            runCatching{ loadCommunity(this@MainViewModel, this, force) }
            _state.update{ st: UiState ->
                st.copy(townsLoading = false)
            }
        }
    }

    /** The towns page's pull-to-refresh flag, raised by a forced load (LoadCommunity.kt). */
    internal fun refreshAction(force: Boolean): (Boolean) -> Unit = { on: Boolean ->
        _state.update{ st: UiState -> st.copy(townsRefreshing = force && on) }
    }

    /** Towns page: pull-to-refresh and "try again". */
    fun refreshTowns(): Unit = loadCommunity(true)

    /** Towns page: makes the town the home community. */
    fun setHome(townId: String): Unit = updateSettings{ s: Settings -> s.copy(homeTown = townId) }

    fun loadStorms(force: Boolean): Unit {
        val job: Job? = stormJob
        val loadingActive: Boolean = job != null && job.isActive
        // Example: data loaded 9 minutes ago (540000 ms) counts as loaded, so an unforced call
        // skips; at 11 minutes it loads again.
        val alreadyLoaded: Boolean = _storms.value != null && System.currentTimeMillis() - stormsAt < 600000L
        // A running load is never doubled, even when forced.
        val shouldStart: Boolean = !loadingActive && (force || !alreadyLoaded)
        if (shouldStart) {
            stormJob = viewModelScope.launch {
                loadStorms(this@MainViewModel)
            }
        }
    }

    fun onPermissionResult(granted: Boolean): Unit {
        if (granted) {
            viewModelScope.launch {
                store.update{ s: Settings -> s.copy(useDeviceLocation = true) }
            }
            // On a grant, device location is switched on in the store and a refresh is started.
            refresh(force = false)
        } else {
            _state.update{ st: UiState ->
                st.copy(loc = LocStatus.DENIED)
            }
            // After a refusal, an existing forecast is kept; only an empty screen is refreshed so
            // the fallback place can load.
            if (_state.value.weather == null) {
                refresh(force = false)
            }
        }
    }

    /**
     * Returns early while a fetch is running; otherwise it may adopt a newer background forecast
     * and then either refreshes or only reloads alerts.
     */
    fun onResume(): Unit {
        loadStorms(force = false)
        inForeground = true
        startNowcast()
        val st: UiState = _state.value
        if (st.ready && st.weather != null) {
            val loading: Boolean = weatherJob?.isActive == true
            if (loading) return
            // A forecast written by background work may be newer than the one on screen.
            val foreground: Weather? = runCatching{
                cachedFor(st.settings)
            }.getOrNull()
            foreground?.let{ weather ->
                val bgAt: Long = weather.forecast.fetchedAt.toEpochMilli()
                val bgPlace: Place? = st.place
                // Moved is true only when both places are device places at least 500 m apart; a
                // forecast 700 m from the shown position is not adopted.
                val moved: Boolean = weather.place.isDevice && bgPlace != null && bgPlace.isDevice && !(LastLocation.distanceM(
                    weather.place.lat,
                    weather.place.lon,
                    bgPlace.lat,
                    bgPlace.lon,
                ) < 500.0f)
                // A background forecast is shown only when it is newer than lastFetchAt and the
                // device hasn't moved away from it.
                val usable: Boolean = bgAt > lastFetchAt && !moved
                if (usable) {
                    lastFetchAt = bgAt
                    _state.update{ cur: UiState ->
                        cur.copy(
                            weather = cur.place.let{ curPlace: Place? ->
                                named(
                                    weather = weather,
                                    place = curPlace,
                                )
                            },
                            error = null,
                            updatedAt = bgAt,
                        )
                    }
                    Log.i(
                        "CWX-T",
                        "resume: picked up background forecast from ${(System.currentTimeMillis() - bgAt) / 60000} min ago",
                    )
                    postOngoingFromState()
                }
            }
            val now: Long = System.currentTimeMillis()
            // Example: device location on and last locate 60 s ago gives relocate; with 30 s ago
            // and data 25 minutes (1500000 ms) old, stale alone triggers the refresh.
            val relocate: Boolean = st.settings.useDeviceLocation && now - lastLocateAt > 45000L
            val stale: Boolean = now - lastFetchAt > 1200000L
            if (relocate || stale) {
                Log.i(
                    "CWX-T",
                    "refresh trigger: resume (relocate=$relocate, data ${(now - lastFetchAt) / 60000} min old)",
                )
                refresh(force = false)
            } else {
                val tNow: Long = System.currentTimeMillis()
                // Alerts reload at most every 30 s and not within 30 s of a forecast fetch.
                val dueForAlerts: Boolean = tNow - alertsAt >= 30000L && tNow - lastFetchAt >= 30000L
                val alertsBusy: Boolean = alertsJob?.isActive == true
                val forecast: Weather? = _state.value.weather
                if (dueForAlerts && !alertsBusy && forecast != null) {
                    alertsAt = tNow
                    alertsJob = viewModelScope.launch {
                        refreshAlerts(this@MainViewModel, forecast)
                    }
                }
            }
        }
    }

    /**
     * The nowcast runs only while in the foreground; onResume starts it again.
     */
    fun onStop(): Unit {
        inForeground = false
        nowcastJob?.cancel()
        nowcastJob = null
    }

    /**
     * Defaults to forced because the UI calls it for pull-to-refresh; any running weather job is
     * cancelled before the new one starts.
     */
    fun refresh(force: Boolean = true): Unit {
        if (force) {
            Log.i("CWX-T", "refresh trigger: pull-to-refresh / button")
        }
        weatherJob?.cancel()
        weatherJob = viewModelScope.launch {
            refresh(this@MainViewModel, force)
        }
        if (force) {
            // A forced refresh also reloads the towns with their spinner shown.
            loadCommunity(true)
        }
    }

    fun removePlace(p: Place): Unit {
        viewModelScope.launch {
            removePlace(this@MainViewModel, p)
        }
    }

    fun savePlace(p: Place): Unit {
        viewModelScope.launch {
            savePlaceIn(p)
        }
    }

    fun selectPlace(p: Place): Unit {
        viewModelScope.launch {
            // Waits for the selection to be saved so the refresh works with the new place.
            selectPlaceIn(p)
            refresh(force = false)
        }
    }

    /**
     * Second call clears the sample; if loading it fails the value stays null, so the next call
     * tries again.
     */
    fun toggleStormSample(): Unit {
        if (_stormSample.value != null) {
            _stormSample.value = null
            return
        }
        val sample: StormData? = runCatching{
            Storms.sample(context = getApplication<Application>())
        }.getOrNull()
        _stormSample.value = sample
    }

    fun updateSettings(f: (Settings) -> Settings): Unit {
        viewModelScope.launch {
            // The store write finishes before the reload starts.
            store.update(f)
            reloadWeather()
        }
    }

    fun useDeviceLocation(): Unit {
        viewModelScope.launch {
            store.update{ s: Settings -> s.copy(useDeviceLocation = true) }
            refresh(force = false)
        }
    }

    companion object {
        /**
         * Returns the cached forecast only when it fits the current mode: a device forecast with
         * device location on, otherwise one whose key matches the fallback place.
         */
        internal fun cachedFor(s: Settings): Weather? = WeatherRepository.cached(settings = s)
            ?.takeIf{ weather: Weather ->
                if (s.useDeviceLocation) {
                    weather.place.isDevice
                } else {
                    weather.place.key == s.fallbackPlace?.key
                }
            }

        // Keeps the on-screen device place name when the forecast point lies close to it.
        internal fun named(
            weather: Weather,
            place: Place?,
        ): Weather {
            val gpsPlace: Place? = place
            if (gpsPlace != null && gpsPlace.isDevice && weather.place.isDevice && weather.place.name != gpsPlace.name) {
                // Example: forecast named for a nearby point and shown place "Main St" 300 m away
                // gives the forecast the name and region "Main St"; at 600 m the forecast keeps
                // its own name.
                val closeEnough: Boolean = LastLocation.distanceM(
                    weather.place.lat,
                    weather.place.lon,
                    gpsPlace.lat,
                    gpsPlace.lon,
                ) < 500.0f
                closeEnough.takeIf{ it }?.let{
                    return weather.copy(
                        place = weather.place.copy(
                            name = gpsPlace.name,
                            region = gpsPlace.region,
                        ),
                    )
                }
            }
            return weather
        }
    }

    init {
        // Http is set up before any coroutine below can load over the network.
        val cd: File = app.cacheDir
        val filesDir: File = app.filesDir
        Http.init(
            cacheDir = cd,
            filesDir = filesDir,
        )
        viewModelScope.launch {
            // Applies street-name swaps to a device place: name "X" with swap X to Y becomes "Y",
            // "Near X" becomes "Near Y", and other names or non-device places are left alone.
            StreetNames.updates.collect{ swap: StreetNames.Swap ->
                val current: Place? = _state.value.place
                if (current == null || !current.isDevice) {
                    return@collect
                }
                val isNearThis: Boolean = current.name == swap.from
                val nextName: String = if (isNearThis) {
                    swap.to
                } else {
                    val isNearThat: Boolean = current.name == "Near ${swap.from}"
                    if (!isNearThat) {
                        return@collect
                    }
                    "Near ${swap.to}"
                }
                nextName.let{ name: String ->
                    val updated: Place = current.copy(name = name)
                    val currentDevice: Place? = devicePlace
                    // devicePlace is renamed only when it holds the same name as the shown place.
                    if (currentDevice?.name == current.name) {
                        devicePlace = updated
                    }
                    _state.update{ st: UiState ->
                        val weather: Weather? = st.weather?.let{ w: Weather ->
                            named(
                                weather = w,
                                place = updated,
                            )
                        }
                        st.copy(place = updated, weather = weather)
                    }
                    // Renames the cached forecast too, so a later cache read or onResume pickup
                    // keeps the new name.
                    WeatherRepository.renameCached(place = updated)
                    postOngoingFromState()
                    Log.i(
                        "CWX-T",
                        "street name \"${swap.from}\" -> \"$name\"",
                    )
                }
            }
        }
        // The settings collector applies each value to the state: the first one shows any cached
        // forecast, marks the state ready and starts the loads (forecast, community, storms); later
        // ones refresh as the change calls for. Every value syncs the background work.
        viewModelScope.launch { watchSettings() }
        // The view model is created while the screen is visible, so it starts in the foreground
        // until onStop.
        inForeground = true
    }
}
