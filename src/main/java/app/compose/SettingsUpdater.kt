/*
 * Builds Function1 updaters keyed by kind. Kind 0 forwards value to Z0.y_2.h. Every other kind
 * returns a copy of a Settings with one or two boolean positions set from value, and all other
 * components are passed through unchanged.
 */
package app.compose

import com.allalia.weather.data.Settings

/**
 * value is the boolean that every branch writes; kind chooses which position receives it.
 */
class SettingsUpdater(private val kind: Int, private val value: Boolean) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> { Z0.y_2.h(o as Z0.A_2, value); Unit }
        // Kinds 1, 3, 4, 5 and 6 replace copy positions 12, 15, 16, 13 and 6 respectively. Any
        // kind above 6 replaces position 14, the one that kind 2 can force to true.
        1 -> { val s = o as Settings; s.copy(s.component1(), s.component2(), s.component3(), s.component4(), s.component5(), s.component6(), s.component7(), s.component8(), s.component9(), s.component10(), s.component11(), value, s.component13(), s.component14(), s.component15(), s.component16(), s.component17(), s.component18(), s.component19(), s.component20()) }
        // Position 19 takes value. Position 14 becomes true when value is true and otherwise keeps
        // s.alertNotif, so turning this off never clears that position.
        2 -> { val s = o as Settings; s.copy(s.component1(), s.component2(), s.component3(), s.component4(), s.component5(), s.component6(), s.component7(), s.component8(), s.component9(), s.component10(), s.component11(), s.component12(), s.component13(), if (value) true else s.alertNotif, s.component15(), s.component16(), s.component17(), s.component18(), value, s.component20()) }
        3 -> { val s = o as Settings; s.copy(s.component1(), s.component2(), s.component3(), s.component4(), s.component5(), s.component6(), s.component7(), s.component8(), s.component9(), s.component10(), s.component11(), s.component12(), s.component13(), s.component14(), value, s.component16(), s.component17(), s.component18(), s.component19(), s.component20()) }
        4 -> { val s = o as Settings; s.copy(s.component1(), s.component2(), s.component3(), s.component4(), s.component5(), s.component6(), s.component7(), s.component8(), s.component9(), s.component10(), s.component11(), s.component12(), s.component13(), s.component14(), s.component15(), value, s.component17(), s.component18(), s.component19(), s.component20()) }
        5 -> { val s = o as Settings; s.copy(s.component1(), s.component2(), s.component3(), s.component4(), s.component5(), s.component6(), s.component7(), s.component8(), s.component9(), s.component10(), s.component11(), s.component12(), value, s.component14(), s.component15(), s.component16(), s.component17(), s.component18(), s.component19(), s.component20()) }
        6 -> { val s = o as Settings; s.copy(s.component1(), s.component2(), s.component3(), s.component4(), s.component5(), value, s.component7(), s.component8(), s.component9(), s.component10(), s.component11(), s.component12(), s.component13(), s.component14(), s.component15(), s.component16(), s.component17(), s.component18(), s.component19(), s.component20()) }
        else -> { val s = o as Settings; s.copy(s.component1(), s.component2(), s.component3(), s.component4(), s.component5(), s.component6(), s.component7(), s.component8(), s.component9(), s.component10(), s.component11(), s.component12(), s.component13(), value, s.component15(), s.component16(), s.component17(), s.component18(), s.component19(), s.component20()) }
    }
}
