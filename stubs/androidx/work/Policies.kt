// Stand-in for androidx.work.ExistingWorkPolicy, ExistingPeriodicWorkPolicy and OutOfQuotaPolicy
// (WorkManager, not served by any reachable registry). Only the constants the app names.
package androidx.work

enum class ExistingWorkPolicy { REPLACE, KEEP, APPEND_OR_REPLACE }

enum class ExistingPeriodicWorkPolicy { KEEP, UPDATE }

enum class OutOfQuotaPolicy { RUN_AS_NON_EXPEDITED_WORK_REQUEST }
