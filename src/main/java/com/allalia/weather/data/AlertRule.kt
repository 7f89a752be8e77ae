package com.allalia.weather.data

/** A direct alert the user builds: "tell me when <kind> is <above/below> <value>". Value is stored
 *  in the KIND's canonical unit (wind mph; temps & feels-like °F; precip/snow inches) and converted
 *  to the user's unit only for display. */
data class AlertRule(
    val id: String,
    val kind: RuleKind,
    val value: Double,
    val place: Place?,
    val on: Boolean,
) {
    /** Key for the rule's threshold state: id, kind, value to two decimals and place ("here" when
     *  the rule has no place). */
    val stateKey: String get() =
        id + "|" + kind.id + "|" + String.format(java.util.Locale.US, "%.2f", value) + "|" + (place?.key ?: "here")
}
