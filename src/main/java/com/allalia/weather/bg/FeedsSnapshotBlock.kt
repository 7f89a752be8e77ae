package com.allalia.weather.bg

import com.allalia.weather.data.Http
import com.allalia.weather.data.Settings
import com.allalia.weather.data.TempBlend

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import org.json.JSONObject

// Fetches the source and the temperature blend in parallel and returns the merged JSON.
private suspend fun snapshotBlock(url: String, lat: Double, lon: Double, s: Settings): JSONObject =
    coroutineScope {
        val blend = async { TempBlend.fetch(lat, lon, s.temp.api, 2, true) }
        // Http.get runs while the blend is in flight; if it throws, coroutineScope cancels the
        // pending blend.
        JSONObject(TempBlend.merge(Http.get(url, noCache = true), blend.await()))
    }
