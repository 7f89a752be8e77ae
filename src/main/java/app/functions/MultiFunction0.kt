/*
 * Bundles many unrelated zero-argument lambdas into one class: the constructor's index picks which
 * branch of `invoke` runs, and `arg` is cast to whatever type that branch needs. Most branches
 * return a computed value or `Unit`. A few also write back into `arg` (`k` in branch 3, `t`/`p` in
 * 17–18, `o` in 21), so repeated calls can see earlier results. If an index is paired with the
 * wrong kind of `arg`, the call fails with a `ClassCastException` at that branch's first cast. Any
 * index not matched, including negatives, falls through to the final `SettingsFlows` branch.
 */
package app.functions

import A.h_2
import F.O0_2
import F.i0_2
import R0.f0_2
import U.E0_2
import U.K0_2
import U.L7
import U.M5
import U.N5
import U.P2_2
import U.Q2_2
import U.Z4_2
import U.o6
import V.N0
import a0.j0_2
import a0.n0_2
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import com.allalia.weather.data.Feedback.Kind
import com.allalia.weather.ui.SettingsFlows
import r.c1_2

/**
 * Both fields are fixed at construction, so one instance always runs the same branch on the same
 * captured object.
 */
class MultiFunction0(
    val index: Int,
    val arg: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
            // Each call evaluates its branch again, with no caching beyond what a branch stores
            // into `arg` itself.
            return when (index) {
                0 -> {
                    arg as List<*>
                    // Returns the third list element. The list needs at least three entries,
                    // otherwise this throws `IndexOutOfBoundsException`; `MultiFunction1` branch 0
                    // relies on this with the same list.
                    arg[2] as Int
                }
                1 -> arg as w0.c_2
                2 -> {
                    arg as C.h_2
                    // Calls `E` with the opposite of the current `D` flag.
                    arg.E.invoke(!arg.D)
                    Unit
                }
                3 -> {
                    arg as E.x_2
                    // Computed lazily: the first call looks up the context through `R0.l_2.z`,
                    // creates the value and stores it in `arg.k`, and later calls return that
                    // stored instance.
                    arg.k ?: (R0.l_2.z(arg) as S0.w_2).graphicsContext.c()
                        .also { arg.k = it }
                }
                4 -> arg as c1.g_2
                5 -> O0_2(arg as c1_2, 0.0f)
                6 -> (arg as i0_2).d()
                7 -> {
                    arg as o1.k_2

                    o1.j_2(arg.c())
                }
                8 -> {
                    arg as F2.r_2
                    O2.a_2.a(arg)
                    Unit
                }
                9 -> {
                    arg as F2.v_2
                    val context = arg.l
                    // On SDK 34 and above an extra `cancelAll` runs first on the object returned
                    // by `I2.a_2.b`, before the `JobScheduler` pass below.
                    if (Build.VERSION.SDK_INT >= 34) {
                        I2.a_2.b(context).cancelAll()
                    }
                    val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                    val pendingJobs = I2.d_2.e(context, jobScheduler)
                    // A null or empty list skips cancellation; otherwise each entry must be a
                    // `JobInfo`, whose `id` is handed to `I2.d_2.b`.
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        for (job in pendingJobs) {
                            I2.d_2.b(jobScheduler, (job as JobInfo).id)
                        }
                    }
                    val workDatabase = arg.n
                    val dao = workDatabase.u()
                    val database: WorkDatabase = dao.a_3 as WorkDatabase_Impl
                    database.b()
                    val resetStatement: a0.a_2 = dao.n as N2.h_2
                    val statement = resetStatement.a()
                    // The statement runs between `c()` and `k()`, and `p()` is reached only if it
                    // does not throw. The outer `finally` returns the statement to
                    // `resetStatement` even on failure.
                    try {
                        database.c()
                        try {
                            statement.a()
                            database.p()
                        } finally {
                            database.k()
                        }
                    } finally {
                        resetStatement.j(statement)
                    }
                    // Runs only after the statement above has completed without throwing.
                    F2.k_2.b(arg.m, workDatabase, arg.p)
                    Unit
                }
                10 -> arg as ViewParent
                11 -> (arg as M.f_2).v0()
                12 -> {
                    arg as I.g_2
                    arg.close()
                    Unit
                }
                13 -> {
                    val actionIntent = (arg as RemoteAction).actionIntent
                    // Either way, a `CanceledException` is only logged and the branch still
                    // returns `Unit`.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            actionIntent.send(G1.W_2.f(ActivityOptions.makeBasic()).toBundle())
                        } catch (e: PendingIntent.CanceledException) {
                            Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                        }
                    } else {
                        try {
                            actionIntent.send()
                        } catch (e: PendingIntent.CanceledException) {
                            Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                        }
                    }
                    Unit
                }
                14 -> {
                    val node: q0.p_2 = arg as L.l_2

                    // Attached nodes go through `L.i_2.b`; detached ones return the shared
                    // `I.c_2.b` value.
                    if (node.`isAttached$1`()) L.i_2.b(node) else I.c_2.b
                }
                // `arg.g` must be a `View`; its context supplies the input-method service.
                15 -> ((arg as O.q_2).g as View).context.getSystemService("input_method") as InputMethodManager
                // `false` is the `fullEditor` flag of `BaseInputConnection`.
                16 -> BaseInputConnection((arg as O.y_2).a, false)
                17 -> {
                    arg as P.i_2
                    // Clears the field before the same three `R0.l_2` calls that branch 18 makes,
                    // and both branches return `true`.
                    arg.t = null
                    R0.l_2.p(arg)
                    R0.l_2.o(arg)
                    R0.l_2.m(arg)
                    true
                }
                18 -> {
                    arg as P.m_2
                    arg.p = null
                    R0.l_2.p(arg)
                    R0.l_2.o(arg)
                    R0.l_2.m(arg)
                    true
                }
                19 -> {
                    arg as K0_2

                    M4.B_2.x(arg.coroutineScope, null, null, E0_2(arg, null), 3)
                    Unit
                }
                // Yields `0.0f` when either `o` or `o.a` is null.
                20 -> (arg as L7).o?.a?.a() ?: 0.0f
                21 -> {
                    arg as Q2_2

                    // When the lookup finds nothing, any current delegate is removed and `o` is
                    // cleared. When it finds something, a delegate is built only while `o` is
                    // null, so repeated calls do not stack delegates.
                    if (R0.l_2.h(arg, Z4_2.b) == null) {
                        val delegate = arg.o
                        if (delegate != null) {
                            arg.undelegate(delegate)
                        }
                        arg.o = null
                    } else if (arg.o == null) {
                        // Indices 0, 2 and 1 distinguish the three callbacks; the second and third
                        // go into the `h_2` handler and the first goes straight into `X.a_2`.
                        val first = P2_2(arg, 0)
                        val third = P2_2(arg, 2)
                        val second = P2_2(arg, 1)
                        val handler = h_2(arg, third, second, 6)
                        val node: R0.k_2 = X.i_2()
                        node.delegate(X.a_2(arg.f, arg.g, arg.h, first, handler))
                        arg.o = arg.delegate(node)
                    }
                    Unit
                }
                22 -> {
                    arg as M5

                    (arg.d.h as a0.z_2).value != N5.Hidden
                }
                23 -> o1.f_2(n1.n_2.o(V.O0_2.d, V.O0_2.e, (arg as N0).invoke()))
                // The `Boolean` cast still runs, so a non-Boolean value throws even though `Unit`
                // is returned.
                24 -> {
                    (arg as o6).l.value as Boolean
                    Unit
                }
                25 -> {
                    arg as O.q_2
                    val anchors = arg.g as f0_2
                    // A non-null `i` short-circuits to `f`'s value. Otherwise the offset from `g`
                    // is compared with the position of `e`'s value: for example, offset 12.0 and
                    // current 12.0 returns `e`'s value unchanged, while 30.0 against 12.0 returns
                    // `f().a(30.0)`, or `e`'s value if that is null.
                    if ((anchors.i as n0_2).value != null) {
                        (anchors.f as a0.z_2).value
                    } else {
                        val offset = (anchors.g as j0_2).f()
                        if (!offset.isNaN()) {
                            val current = anchors.f().f((anchors.e as n0_2).value)
                            if (!current.isNaN() && offset != current) {
                                anchors.f().a(offset) ?: (anchors.e as n0_2).value
                            } else {
                                (anchors.e as n0_2).value
                            }
                        } else {
                            (anchors.e as n0_2).value
                        }
                    }
                }
                // Branches 26 and 27 call the same `a0.r_2.v`, once with a `Kind` and once with a
                // `String`.
                26 -> a0.r_2.v(arg as Kind)
                27 -> a0.r_2.v(arg as String)
                28 -> ((arg as m.c_2).d() as Number).toFloat()

                else -> {
                    (arg as SettingsFlows).startFollow.invoke()
                    Unit
                }
            }
    }
}
