package com.allalia.weather.bg

/**
 * One active alert for a point: from the NWS feed ([nws.NwsFeature.fromFeature]), an SPC watch
 * ([SpcWatch.toAlert]) or a push ([Feeds.handle]). [key] names the watch or warning across
 * sources, [firstNotice] marks its first issuance, and [endsMs] is null when the source gave no end.
 */
data class NwsAlert(
    val id: String,
    val event: String,
    val headline: String?,
    val severity: String?,
    val description: String?,
    val area: String?,
    val key: String?,
    val firstNotice: Boolean,
    val endsMs: Long?,
)
