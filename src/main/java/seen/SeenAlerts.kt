package seen

import com.allalia.weather.bg.NwsAlert

/** The ledger of alerts already notified, kept as marks (oldest first) by [com.allalia.weather.bg.Feeds]. */
object SeenAlerts {
    private const val MAX = 300

    /** An alert's marks: its id, and for a first notice with a key also the key, so a watch
     *  announced by both the SPC and the NWS counts once. */
    fun marks(a: NwsAlert): Collection<String> =
        listOfNotNull(a.id, a.key?.takeIf { a.firstNotice }?.let { "w:$it" })

    /** The alerts none of whose marks were seen, each mark counted once within [active]. */
    fun fresh(active: List<NwsAlert>, seen: Set<String>): ArrayList<NwsAlert> {
        val taken = HashSet(seen)
        val out = ArrayList<NwsAlert>()
        for (a in active) {
            val m = marks(a)
            if (m.none { it in taken }) out.add(a)
            taken.addAll(m)
        }
        return out
    }

    /** The ledger after notifying [fresh]: marks of alerts still active move to the end, so the
     *  300-mark cap drops ended alerts first. */
    fun remember(active: List<NwsAlert>, seen: List<String>, fresh: List<NwsAlert>): List<String> {
        val live = active.flatMapTo(HashSet()) { marks(it) }
        val kept = seen.filter { it !in live } + seen.filter { it in live } + fresh.flatMap { marks(it) }
        return kept.distinct().takeLast(MAX)
    }
}
