package com.allalia.weather

import com.allalia.weather.data.Place

/**
 * distinctBy keeps the first entry per key, so re-saving an existing place changes nothing.
 */
private suspend fun MainViewModel.savePlace(p: Place) =
    store.update { it.copy(saved = (it.saved + p).distinctBy { q -> q.key }) }
