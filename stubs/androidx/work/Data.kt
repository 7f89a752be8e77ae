// Stand-in for androidx.work.Data and workDataOf (WorkManager, not served by any reachable registry).
// Immutable key/value input of a work request; only the getters the app calls.
package androidx.work

class Data internal constructor(private val values: Map<String, Any?>) {
    fun getString(key: String): String? = values[key] as? String

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue

    override fun toString(): String = "Data $values"

    internal companion object {
        val EMPTY = Data(emptyMap())
    }
}

fun workDataOf(vararg pairs: Pair<String, Any?>): Data = Data(linkedMapOf(*pairs))
