/*
 * Adapts the platform's callback-based geocoder to a suspended coroutine, resuming it once with
 * the addresses found.
 */
package com.allalia.weather.data

import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AddressesListener(
    private val cont: CancellableContinuation<List<Address>>
) : Geocoder.GeocodeListener {
    override fun onError(errorMessage: String?) {
        // An error resumes with an empty list instead of throwing, so callers see a failure as no
        // results.
        if (cont.isActive) cont.resume(emptyList())
    }

    override fun onGeocode(addresses: MutableList<Address>) {
        if (cont.isActive) cont.resume(addresses.toList())
    }
}
