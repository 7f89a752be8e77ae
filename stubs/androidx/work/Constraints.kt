// Stand-in for androidx.work.Constraints and NetworkType (WorkManager, not served by any reachable
// registry). Only the network constraint, the one the app sets. WorkManager checks it before each run.
package androidx.work

enum class NetworkType { NOT_REQUIRED, CONNECTED }

class Constraints(val requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED) {
    class Builder {
        private var networkType = NetworkType.NOT_REQUIRED

        fun setRequiredNetworkType(networkType: NetworkType): Builder = apply { this.networkType = networkType }

        fun build(): Constraints = Constraints(networkType)
    }
}
