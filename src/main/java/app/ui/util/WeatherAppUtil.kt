/*
 * Groups independent helpers that share no state except the nullable top-level icon fields, which
 * the rounded icon builders fill on first call and return afterwards. addScope, removeScope
 * and removeScopeFromAll keep a K_2 map whose values are a single scope or an L_2 holding several.
 * The rest are small conversions for text ranges, ellipsis offsets, formatting, work specs and
 * component descriptors.
 */
package app.ui.util

import E2.E_2
import E2.T
import F2.s_2
import L0.N_2
import L0.u_2
import M4.B_2
import U1.r_2
import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import androidx.glance.appwidget.protobuf.a0_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import c1.G_2
import c1.P_2
import c2.o_2
import com.allalia.weather.data.nowcast.MotionField
import com.allalia.weather.data.nowcast.NowcastConfig
import com.allalia.weather.data.nowcast.NowcastResult
import com.allalia.weather.data.nowcast.RadarPalette
import i2.p_2
import i2.q_2
import j.K_2
import j.L_2
import java.io.IOException
import java.util.TreeSet
import java.util.logging.Level
import java.util.logging.Logger
import k5.w_2
import o4.z_2
import x0.U_2

@JvmField
var graphicsObjectCache: x0.f_2? = null

@JvmField
var graphicsStateCache: x0.b_2? = null

@JvmField
var drawCache: z0.c_2? = null

@JvmField
var extraIconCache: E0.f_2? = null

@JvmField
var spareIconCache: E0.f_2? = null

/**
 * Stays null until roundedAddIcon first runs; every later call returns this instance.
 */
@JvmField
var addIcon: E0.f_2? = null

/**
 * Written by roundedCheckCircleIcon on its first call and returned by later calls.
 */
@JvmField
var checkCircleIcon: E0.f_2? = null

/**
 * Written by roundedDescriptionIcon on its first call and returned by later calls.
 */
@JvmField
var descriptionIcon: E0.f_2? = null

@JvmField
var auxIconCache: E0.f_2? = null

/**
 * Written by roundedOpenInNewIcon on its first call and returned by later calls.
 */
@JvmField
var openInNewIcon: E0.f_2? = null

@JvmField
var reserveIconCache: E0.f_2? = null

/**
 * Written by roundedThermostatIcon on its first call and returned by later calls.
 */
@JvmField
var thermostatIcon: E0.f_2? = null

/**
 * Written by roundedWbSunnyIcon on its first call and returned by later calls.
 */
@JvmField
var wbSunnyIcon: E0.f_2? = null

/** Reads a non-negative decimal int that must fill the rest of the line. */
fun readInt(source: w_2): Int {
    try {
        val result = source.g()
        val line = source.o(Long.MAX_VALUE)
        // The number comes from g and the rest of the line from o; a negative value, one above
        // Int.MAX_VALUE or any leftover text fails, e.g. 12 followed by "ab" reports "12ab".
        if (result < 0L || result > Int.MAX_VALUE.toLong() || line.isNotEmpty()) {
            throw IOException("expected an int but was \"" + result + line + "\"")
        }
        return result.toInt()
    } catch (e: NumberFormatException) {
        throw IOException(e.message)
    }
}

/**
 * Removes [scope] from the value stored at [key] and removes [key] if it's empty
 */
@Suppress("UNCHECKED_CAST")
fun removeScope(map: K_2<Any?, Any?>, key: Any?, scope: Any?): Boolean {
    // When the lookup yields null the map is left unchanged and false is returned.
    val oldValue = map.g(key) ?: return false

    // For an L_2 value the key is dropped through k only when l reported a removal and g is then
    // true, so a scope that was never there cannot remove the key.
    if (oldValue is L_2<*>) {
        val valueSet = oldValue as L_2<Any?>
        val removed = valueSet.l(scope)
        if (removed && valueSet.g()) {
            map.k(key)
        }
        return removed
    }
    // A single stored scope is compared with equals here, whereas removeScopeFromAll compares
    // single values by identity.
    if (oldValue == scope) {
        map.k(key)
        return true
    }
    return false
}

/** Removes [scope] from every entry of the map, dropping entries that become empty. */
@Suppress("UNCHECKED_CAST")
fun removeScopeFromAll(map: K_2<Any?, Any?>, scope: Any?) {
    // Each Long of metadata packs eight one-byte slot markers; the scan walks these groups in
    // order, and the values sit in c at the matching index.
    val metadata = map.a
    val lastIndex = metadata.size - 2
    // An array with a single Long gives lastIndex −1, so there is no group to scan.
    if (lastIndex < 0) return
    var i = 0
    while (true) {
        var slot = metadata[i]
        // 0x8080808080808080: the group holds at least one full slot
        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // bitCount is 8 for every group before lastIndex and 7 at lastIndex: i − lastIndex is
            // 0 there, its inverse is −1, and the unsigned shift by 31 yields 1.
            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until bitCount) {
                // A marker byte below 128 has its high bit clear and marks a full slot; other
                // bytes are passed over.
                if ((slot and 0xffL) < 128L) {
                    // Slot j of group i maps to entry (i shl 3) + j, e.g. group 2, slot 3 is entry
                    // 19.
                    val index = (i shl 3) + j
                    val value = map.c[index]
                    // An L_2 value loses the scope and its entry goes once g reports true; a
                    // single value goes only when it is the very same object as scope.
                    val remove =
                        if (value is L_2<*>) {
                            val valueSet = value as L_2<Any?>
                            valueSet.l(scope)
                            valueSet.g()
                        } else {
                            value === scope
                        }
                    if (remove) {
                        map.l(index)
                    }
                }
                // Shifting by 8 moves the next slot's marker into the low byte tested above.
                slot = slot shr 8
            }
            // Only the last group is partial, so the scan ends after it.
            if (bitCount != 8) return
        }
        if (i == lastIndex) return
        i++
    }
}

/**
 * Chains width and then height with the same value, so both dimensions receive one size.
 */
fun size(value: Float): r_2 = width(value).height(value)

/** Star polygon alternating vertices at radius 1 and 0.8. */
fun star(numVerticesPerRadius: Int, rounding: i2.c_2): p_2 {
    // Each outer and inner vertex pair takes four floats, so n points need 4n coordinates.
    val vertices = FloatArray(numVerticesPerRadius * 4)
    var index = 0
    for (i in 0 until numVerticesPerRadius) {
        // Outer vertex i sits at angle 2·step·i on radius 1 and the inner vertex halfway to the
        // next outer one at step·(2i+1) on radius 0.8; with 5 points the outer angles are step
        // multiples 0, 2, 4, 6, 8 and the inner ones 1, 3, 5, 7, 9.
        val step = q_2.b / numVerticesPerRadius
        val outer = q_2.e(1.0f, 2 * step * i)
        // The added 0.0f is a zero offset, so the star stays centred on the origin.
        vertices[index] = a.a_2.F(outer) + 0.0f
        vertices[index + 1] = a.a_2.G(outer) + 0.0f
        val inner = q_2.e(0.8f, step * (i * 2 + 1))
        vertices[index + 2] = a.a_2.F(inner) + 0.0f
        vertices[index + 3] = a.a_2.G(inner) + 0.0f
        index += 4
    }
    return a0_2.c(vertices, rounding, null, 0.0f, 0.0f)
}

/** Shifts the [target] range to account for the text in [deleted] having been removed. */
fun adjustRangeAfterDeletion(target: Long, deleted: Long): Long {
    // start and end come from P_2.f and P_2.e of the target and are adjusted case by case below.
    var start = P_2.f(target)
    var end = P_2.e(target)
    // The ranges overlap only when each starts strictly before the other ends, so ranges that
    // merely touch fall through to the shift branch.
    if (P_2.f(deleted) < P_2.e(target) && P_2.f(target) < P_2.e(deleted)) {
        // A deletion covering the whole target collapses it to an empty range at the deletion's
        // start, e.g. target 12..15 inside deletion 10..20 becomes 10..10.
        if (P_2.f(deleted) <= P_2.f(target) && P_2.e(target) <= P_2.e(deleted)) {
            start = P_2.f(deleted)
            end = start
        } else if (P_2.f(target) <= P_2.f(deleted) && P_2.e(deleted) <= P_2.e(target)) {
            end -= P_2.d(deleted)
        } else {
            val deletedStart = P_2.f(deleted)
            // Partial overlap: when the deletion begins after the target start, the target is cut
            // at the deletion's start; otherwise it starts where the deletion started and its end
            // moves back by P_2.d(deleted).
            if (start >= P_2.e(deleted) || deletedStart > start) {
                end = P_2.f(deleted)
            } else {
                start = P_2.f(deleted)
                end -= P_2.d(deleted)
            }
        }
    } else if (end > P_2.f(deleted)) {
        start -= P_2.d(deleted)
        end -= P_2.d(deleted)
    }
    return G_2.b(start, end)
}

/** Names listed in the "Vary" headers, compared case-insensitively. */
fun varyFields(headers: W4.r_2): Set<String> {
    // The set is created only once a Vary header turns up, so headers without one return the empty
    // set.
    var result: MutableSet<String>? = null
    for (i in 0 until headers.size) {
        if ("Vary".equals(headers.b(i), ignoreCase = true)) {
            val value = headers.h(i)
            if (result == null) {
                // A case-insensitive TreeSet stores "Accept" and "accept" once and keeps the names
                // sorted.
                result = TreeSet(String.CASE_INSENSITIVE_ORDER)
            }
            // Each value is split on commas and trimmed, so "Accept-Encoding, User-Agent" adds two
            // names; an empty piece adds an empty name.
            for (varyField in value.split(',')) {
                result.add(varyField.trim())
            }
        }
    }
    return result ?: emptySet()
}

fun width(value: Float): r_2 = c2.v_2(h2.c_2(value))

/** Moves a remote listenable worker behind the delegating worker if it isn't already. */
@Suppress("UNCHECKED_CAST")
fun delegateRemoteListenableWorker(schedulers: List<*>, workSpec: N2.q_2): N2.q_2 {
    // The spec is rewritten only when its data has the package and class keys but no delegate name
    // yet, so a second call returns its input unchanged.
    val hasDelegateName =
        workSpec.e.c("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME")
    val hasPackageName = workSpec.e.c("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME")
    val hasClassName = workSpec.e.c("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME")
    if (!hasDelegateName && hasPackageName && hasClassName) {
        val builder = E_2()
        val data = workSpec.e
        // builder takes the existing data entries first, then the spec's own worker class name
        // under the delegate key, so that name travels in the data.
        builder.c(data.a)
        val workerClassName = workSpec.c_3
        (builder.a as LinkedHashMap<String, Any?>)
            .put(
                "androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME",
                workerClassName,
            )
        // The returned spec comes from N2.q_2.b with the delegating worker class and the extended
        // data; every other spec is returned as the same instance.
        return N2.q_2.b(
            workSpec, null, null, "androidx.work.multiprocess.RemoteListenableDelegatingWorker", builder.a(), 0,
            0L, 0, 0, 0L, 0, 16777195,
        )
    }
    return workSpec
}

/** Replaces each "%s" in [template] with an argument; leftover arguments are appended in brackets. */
fun lenientFormat(template: String, vararg args: Any?): String {
    // Reserves 16 characters per argument beyond the template length; the builder still grows if
    // that is too little.
    val builder = StringBuilder(template.length + args.size * 16)
    var i = 0
    var templateStart = 0
    // Arguments fill "%s" placeholders in order; lenientFormat("a %s b %s", 1) gives "a 1 b %s",
    // since unused placeholders stay literal.
    while (i < args.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) break
        builder.append(template, templateStart, placeholderStart)
        builder.append(lenientToString(args[i]))
        templateStart = placeholderStart + 2
        i++
    }
    builder.append(template, templateStart, template.length)
    // Arguments left once placeholders run out are listed in brackets: lenientFormat("x=%s", 1, 2,
    // 3) gives "x=1 [2, 3]".
    if (i < args.size) {
        var separator = " ["
        while (i < args.size) {
            builder.append(separator)
            builder.append(lenientToString(args[i]))
            i++
            separator = ", "
        }
        builder.append(']')
    }
    return builder.toString()
}

fun lenientToString(o: Any?): String {
    // null prints as "null" instead of failing.
    if (o == null) return "null"
    return try {
        o.toString()
    } catch (e: Exception) {
        // The fallback name uses the class name and identityHashCode, so the object's own hashCode
        // and toString are not called again.
        val objectToString = o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
        // The failure is logged at WARNING with the exception, and the text becomes "<Name@hex
        // threw ExceptionName>", so one bad argument does not abort the whole message.
        Logger.getLogger("com.google.common.base.Strings")
            .logp(
                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                "Exception during lenientFormat for " + objectToString, e,
            )
        "<" + objectToString + " threw " + e.javaClass.name + ">"
    }
}

/** Waits for a pointer event of the wanted kind whose changes all pass the filter and returns its first change. */
suspend fun awaitFirstMatchingChange(scope: N_2): Any? {
    // The only exit is the return, so the caller suspends until a matching event arrives; events
    // failing either test are dropped.
    while (true) {
        val event = scope.a(L0.n_2.Main)
        if ((event.d and 0x42) != 0) {
            val changes = event.a as List<*>
            // Every change must pass u_2.a, not just the first; one failing change sends the loop
            // back to wait.
            if (changes.all { u_2.a(it as L0.v_2) }) {
                return changes[0]
            }
        }
    }
}

/** Adds [scope] to the value stored at [key], turning it into a set when it holds more than one. */
@Suppress("UNCHECKED_CAST")
fun addScope(map: K_2<Any?, Any?>, key: Any?, scope: Any?) {
    val index = map.f(key)
    val isNewKey = index < 0
    val existingValue = if (isNewKey) null else map.c[index]
    val valueContainer =
        when {
            existingValue == null -> scope
            existingValue is L_2<*> -> (existingValue as L_2<Any?>).also { it.a(scope) }
            existingValue !== scope -> L_2<Any?>().also { newContainer ->
                newContainer.a(existingValue)
                newContainer.a(scope)
            }

            else -> existingValue
        }
    if (isNewKey) {
        val slot = index.inv()
        map.b[slot] = key
        map.c[slot] = valueContainer
        return
    }
    map.c[index] = valueContainer
}

fun checkContentUriTriggerWorkersLimit(
    workDatabase: WorkDatabase,
    configuration: E2.a_2,
    continuation: F2.r_2,
) {
    var prevContentUriTriggerWorkersCount = 0
    var newContentUriTriggerWorkersCount = 0
    val continuationsToCheck = mutableListOf(continuation)
    // Only the continuation passed in is counted: each popped entry adds its m specs for which
    // spec.b.j.a() is true, and nothing is pushed back.
    while (continuationsToCheck.isNotEmpty()) {
        val current = continuationsToCheck.removeLast()
        newContentUriTriggerWorkersCount +=
            current.m.count { spec ->
                spec.b.j.a()
            }
    }

    // The database is read only when this enqueue adds at least one such worker.
    if (newContentUriTriggerWorkersCount != 0) {
        val workSpecDao = workDatabase.u()
        // Counts stored specs with non-empty content_uri_triggers whose state is outside the
        // listed values.
        val query =
            p2.q_2.d(
                0,
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
            )
        val database: WorkDatabase = workSpecDao.a_3 as WorkDatabase_Impl
        database.b()
        val cursor = k5.b_2.j(database, query, false)
        // The cursor is closed and the query released in finally even if reading throws; an empty
        // cursor leaves the stored count at 0.
        try {
            if (cursor.moveToFirst()) {
                prevContentUriTriggerWorkersCount = cursor.getInt(0)
            }
        } finally {
            cursor.close()
            query.f()
        }
        val eligibleContentUriTriggerWorkersCount = configuration.j
        // require throws IllegalArgumentException when stored plus new exceed configuration.j:
        // limit 8 with 6 stored and 3 new gives 9 and fails, while 5 stored reaches exactly 8 and
        // passes.
        require(
            prevContentUriTriggerWorkersCount + newContentUriTriggerWorkersCount
                <= eligibleContentUriTriggerWorkersCount,
        ) {
            "Too many workers with contentUriTriggers are enqueued:\n" +
                "contentUriTrigger workers limit: $eligibleContentUriTriggerWorkersCount;\n" +
                "already enqueued count: $prevContentUriTriggerWorkersCount;\n" +
                "current enqueue operation count: $newContentUriTriggerWorkersCount.\n" +
                "To address this issue you can: \n" +
                "1. enqueue less workers or batch some of workers with content uri triggers " +
                "together;\n" +
                "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                "Please beware that workers with content uri triggers immediately occupy slots " +
                "in JobScheduler so no updates to content uris are missed."
        }
    }
}

fun throwIfNull(message: String, ref: Any?) {
    if (ref == null) {
        throw NullPointerException(message)
    }
}

/** Polygon approximating a unit circle; bit 1 of [defaultsMask] selects 8 vertices instead of 10. */
fun circle(defaultsMask: Int): p_2 {
    val vertices: Int = if ((defaultsMask and 1) != 0) 8 else 10
    if (vertices < 3) {
        throw IllegalArgumentException("Circle must have at least three vertices")
    }
    val pi = q_2.b
    val count = vertices.toFloat()
    // Vertices sit at 1 / cos(half step), where the half step is q_2.b / count; a regular
    // polygon's edge midpoints lie at the vertex radius times that cosine, so they land at
    // distance 1 and the polygon encloses the unit circle.
    val radius = 1.0f / Math.cos((pi / count).toDouble()).toFloat()
    val rounding = i2.c_2(1.0f, 2)

    val array = FloatArray(vertices * 2)
    var index = 0
    for (vertex in 0 until vertices) {
        // Vertex k sits at angle 2·k·q_2.b / count on that radius, giving count evenly spaced
        // vertices from angle 0.
        val point = a.a_2.T(q_2.e(radius, q_2.b / count * 2 * vertex), j.i_2.a(0.0f, 0.0f))
        array[index++] = a.a_2.F(point)
        array[index++] = a.a_2.G(point)
    }

    return a0_2.c(array, rounding, null, 0.0f, 0.0f)
}

fun mutableScopeMap(): K_2<Any?, Any?> {
    return K_2<Any?, Any?>()
}

fun convertDurationUnit(value: Long, sourceUnit: L4.c_2, targetUnit: L4.c_2): Long {
    // convert runs on the target's f with the source's f as argument, so the result is expressed
    // in the target unit.
    return targetUnit.f.convert(value, sourceUnit.f)
}

fun convertDurationUnitOverflow(value: Long, sourceUnit: L4.c_2, targetUnit: L4.c_2): Long {
    return targetUnit.f.convert(value, sourceUnit.f)
}

fun libraryVersionComponent(name: String, version: String): Q3.b_2<*> {
    val libraryVersion = k4.a_2(name, version)
    val providedInterfaces = HashSet<Q3.r_2<*>>()
    val dependencies = HashSet<Q3.j_2>()
    val publishedEvents = HashSet<Class<*>>()
    // The descriptor provides k4.a_2 only, has no dependencies or published events, and its
    // factory s_2 holds this libraryVersion; the sets are handed over as fresh HashSet copies.
    providedInterfaces.add(Q3.r_2.a(k4.a_2::class.java))
    val factory = s_2(1, libraryVersion)
    return Q3.b_2(null, HashSet(providedInterfaces), HashSet(dependencies), 0, 1, factory, publishedEvents)
}

fun r_2.fillMaxHeight(): r_2 = d(o_2(h2.e_2.a))

fun r_2.fillMaxSize(): r_2 = fillMaxWidth().fillMaxHeight()

fun r_2.fillMaxWidth(): r_2 = d(c2.v_2(h2.e_2.a))

fun libraryVersionFromContext(name: String, extractor: E1.a_2): Q3.b_2<*> {
    val interfaces = arrayOf<Class<*>>()
    val providedInterfaces = HashSet<Q3.r_2<*>>()
    val dependencies = HashSet<Q3.j_2>()
    val publishedEvents = HashSet<Class<*>>()
    providedInterfaces.add(Q3.r_2.a(k4.a_2::class.java))
    // interfaces is empty, so the loop adds nothing beyond k4.a_2.
    for (type in interfaces) {
        E4.b_2.e("Null interface", type)
        providedInterfaces.add(Q3.r_2.a(type))
    }
    val contextDependency = Q3.j_2.a(Context::class.java)
    // A component may not depend on a type it provides, so the Context dependency is checked
    // against the provided set before it is added.
    if (providedInterfaces.contains(contextDependency.a)) {
        throw IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.")
    }
    dependencies.add(contextDependency)
    // The factory T receives name and extractor, and Context is the descriptor's only dependency.
    val factory = T(8, name, extractor)
    return Q3.b_2(null, HashSet(providedInterfaces), HashSet(dependencies), 0, 1, factory, publishedEvents)
}

fun roundedAddIcon(): E0.f_2 {
    // Returns the cached vector once built, so the path below runs only on the first call.
    addIcon?.let { return it }
    val builder = E0.e_2("Rounded.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = U_2(x0.t_2.b)
    val path = E0.g_2(0)
    path.m(18.0f, 13.0f)
    path.j(-5.0f)
    path.s(5.0f)
    path.g(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
    path.o(-1.0f, -0.45f, -1.0f, -1.0f)
    path.s(-5.0f)
    path.i(6.0f)
    path.g(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
    path.o(0.45f, -1.0f, 1.0f, -1.0f)
    path.j(5.0f)
    path.r(6.0f)
    path.g(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
    path.o(1.0f, 0.45f, 1.0f, 1.0f)
    path.s(5.0f)
    path.j(5.0f)
    path.g(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
    path.o(-0.45f, 1.0f, -1.0f, 1.0f)
    path.e()
    E0.e_2.b(builder, path.a, fill, 1.0f, null, 1.0f, 0, 14336)
    // The result is stored in addIcon before being returned, which later calls pick up.
    return builder.c().also {
        addIcon = it
    }
}

fun roundedCheckCircleIcon(): E0.f_2 {
    // Returns the cached vector when present; otherwise builds it once and stores it in
    // checkCircleIcon.
    checkCircleIcon?.let { return it }
    val builder = E0.e_2("Rounded.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = U_2(x0.t_2.b)
    val path = C4.k_2.c(12.0f, 2.0f)
    path.f(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
    path.o(4.48f, 10.0f, 10.0f, 10.0f)
    path.o(10.0f, -4.48f, 10.0f, -10.0f)
    path.n(17.52f, 2.0f, 12.0f, 2.0f)
    path.e()
    path.m(9.29f, 16.29f)
    path.k(5.7f, 12.7f)
    path.g(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
    path.g(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
    path.k(10.0f, 14.17f)
    path.l(6.88f, -6.88f)
    path.g(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
    path.g(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
    path.l(-7.59f, 7.59f)
    path.g(-0.38f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
    path.e()
    E0.e_2.b(builder, path.a, fill, 1.0f, null, 1.0f, 0, 14336)
    return builder.c().also {
        checkCircleIcon = it
    }
}

fun roundedDescriptionIcon(): E0.f_2 {
    // Returns the cached vector when present; otherwise builds it once and stores it in
    // descriptionIcon.
    descriptionIcon?.let { return it }
    val builder = E0.e_2("Rounded.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = U_2(x0.t_2.b)
    val path = C4.k_2.c(14.59f, 2.59f)
    path.g(-0.38f, -0.38f, -0.89f, -0.59f, -1.42f, -0.59f)
    path.k(6.0f, 2.0f)
    path.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.s(16.0f)
    path.g(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
    path.k(18.0f, 22.0f)
    path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.k(20.0f, 8.83f)
    path.g(0.0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f)
    path.l(-4.82f, -4.83f)
    path.e()
    path.m(15.0f, 18.0f)
    path.k(9.0f, 18.0f)
    path.g(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
    path.o(0.45f, -1.0f, 1.0f, -1.0f)
    path.j(6.0f)
    path.g(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
    path.o(-0.45f, 1.0f, -1.0f, 1.0f)
    path.e()
    path.m(15.0f, 14.0f)
    path.k(9.0f, 14.0f)
    path.g(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
    path.o(0.45f, -1.0f, 1.0f, -1.0f)
    path.j(6.0f)
    path.g(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
    path.o(-0.45f, 1.0f, -1.0f, 1.0f)
    path.e()
    path.m(13.0f, 8.0f)
    path.k(13.0f, 3.5f)
    path.k(18.5f, 9.0f)
    path.k(14.0f, 9.0f)
    path.g(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
    path.e()
    E0.e_2.b(builder, path.a, fill, 1.0f, null, 1.0f, 0, 14336)
    return builder.c().also {
        descriptionIcon = it
    }
}

/** Horizontal shift for an ellipsized left-to-right line that starts left of the layout. */
fun leftEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    // Only ellipsized left-to-right lines whose left edge lies before the layout start are
    // shifted; every other line returns 0.
    if (layout.getEllipsisCount(line) > 0 &&
        layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT &&
        lineLeft < 0.0f
    ) {
        val lineStart = layout.getLineStart(line)
        // ellipsisX is the ellipsis position measured from the line's left edge.
        val ellipsisX = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
        val textWidth = paint.measureText("\u2026") + ellipsisX
        // Width 100, lineLeft −20, ellipsisX 70 and an ellipsis 10 wide give textWidth 80, so the
        // shift is 100 − 80 + 20 = 40, or 10 + 20 = 30 when centred.
        return when (layout.getParagraphAlignment(line)) {
            Layout.Alignment.ALIGN_CENTER -> (layout.width - textWidth) / 2.0f + Math.abs(lineLeft)
            else -> (layout.width - textWidth) + Math.abs(lineLeft)
        }
    }
    return 0.0f
}

/** Horizontal shift for an ellipsized right-to-left line that ends right of the layout. */
fun rightEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
    if (layout.getEllipsisCount(line) > 0) {
        if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT &&
            layout.width < layout.getLineRight(line)
        ) {
            val lineStart = layout.getLineStart(line)
            val ellipsisX = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
            // textWidth covers the ellipsis plus the text from the ellipsis to the line's right
            // edge.
            val textWidth = paint.measureText("\u2026") + (layout.getLineRight(line) - ellipsisX)
            val overflow: Float
            val target: Float
            when (layout.getParagraphAlignment(line)) {
                Layout.Alignment.ALIGN_CENTER -> {
                    // overflow is negative, since this branch requires getLineRight to exceed the
                    // width; both alignments compute it alike.
                    overflow = layout.width - layout.getLineRight(line)
                    target = (layout.width - textWidth) / 2.0f
                }

                else -> {
                    overflow = layout.width - layout.getLineRight(line)
                    target = layout.width - textWidth
                }
            }
            // Width 100, lineRight 120, ellipsisX 50 and an ellipsis 10 wide give textWidth 80,
            // overflow −20 and target 20, so −40; centred, target 10 gives −30.
            return overflow - target
        }
    }
    return 0.0f
}

fun roundedOpenInNewIcon(): E0.f_2 {
    // Returns the cached vector when present; otherwise builds it once and stores it in
    // openInNewIcon.
    openInNewIcon?.let { return it }
    val builder = E0.e_2("Rounded.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = U_2(x0.t_2.b)
    val path = E0.g_2(0)
    path.m(18.0f, 19.0f)
    path.i(6.0f)
    path.g(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
    path.r(6.0f)
    path.g(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
    path.j(5.0f)
    path.g(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    path.o(-0.45f, -1.0f, -1.0f, -1.0f)
    path.i(5.0f)
    path.g(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.s(14.0f)
    path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.j(14.0f)
    path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.s(-6.0f)
    path.g(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    path.o(-1.0f, 0.45f, -1.0f, 1.0f)
    path.s(5.0f)
    path.g(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
    path.e()
    path.m(14.0f, 4.0f)
    path.g(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    path.j(2.59f)
    path.l(-9.13f, 9.13f)
    path.g(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
    path.g(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
    path.k(19.0f, 6.41f)
    path.r(9.0f)
    path.g(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    path.o(1.0f, -0.45f, 1.0f, -1.0f)
    path.r(4.0f)
    path.g(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    path.j(-5.0f)
    path.g(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
    path.e()
    E0.e_2.b(builder, path.a, fill, 1.0f, null, 1.0f, 0, 14336)
    return builder.c().also {
        openInNewIcon = it
    }
}

@Suppress("DEPRECATION")
fun getParcelableCompat(key: String, bundle: Bundle): Any? {
    // From API 34 the lookup goes through C1.a_2.b; older versions use the deprecated untyped
    // getParcelable.
    if (Build.VERSION.SDK_INT >= 34) {
        return C1.a_2.b(key, bundle)
    }
    val type = f.a_2::class.java
    val parcelable: Parcelable? = bundle.getParcelable(key)
    // The value is returned only when it is an f.a_2, so a missing key and a different type both
    // give null.
    if (type.isInstance(parcelable)) {
        return parcelable
    }
    return null
}

fun roundedThermostatIcon(): E0.f_2 {
    // Returns the cached vector when present; otherwise builds it once and stores it in
    // thermostatIcon.
    thermostatIcon?.let { return it }
    val builder = E0.e_2("Rounded.Thermostat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = U_2(x0.t_2.b)
    val path = C4.k_2.d(15.0f, 13.0f, 15.0f, 5.0f)
    path.g(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
    path.n(9.0f, 3.34f, 9.0f, 5.0f)
    path.s(8.0f)
    path.g(-1.21f, 0.91f, -2.0f, 2.37f, -2.0f, 4.0f)
    path.g(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f)
    path.o(5.0f, -2.24f, 5.0f, -5.0f)
    path.g(0.0f, -1.63f, -0.79f, -3.09f, -2.0f, -4.0f)
    path.e()
    path.m(13.0f, 11.0f)
    path.j(-2.0f)
    path.k(11.0f, 5.0f)
    path.g(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
    path.o(1.0f, 0.45f, 1.0f, 1.0f)
    path.j(-0.5f)
    path.g(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f)
    path.o(0.22f, 0.5f, 0.5f, 0.5f)
    path.j(0.5f)
    path.s(2.0f)
    path.j(-0.5f)
    path.g(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f)
    path.o(0.22f, 0.5f, 0.5f, 0.5f)
    path.j(0.5f)
    path.s(2.0f)
    path.e()
    E0.e_2.b(builder, path.a, fill, 1.0f, null, 1.0f, 0, 14336)
    return builder.c().also {
        thermostatIcon = it
    }
}

fun roundedWbSunnyIcon(): E0.f_2 {
    // Returns the cached vector when present; otherwise builds it once and stores it in
    // wbSunnyIcon.
    wbSunnyIcon?.let { return it }
    val builder = E0.e_2("Rounded.WbSunny", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = U_2(x0.t_2.b)
    val path = E0.g_2(0)
    path.m(6.05f, 4.14f)
    path.l(-0.39f, -0.39f)
    path.g(-0.39f, -0.39f, -1.02f, -0.38f, -1.4f, 0.0f)
    path.l(-0.01f, 0.01f)
    path.g(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.4f)
    path.l(0.39f, 0.39f)
    path.g(0.39f, 0.39f, 1.01f, 0.39f, 1.4f, 0.0f)
    path.l(0.01f, -0.01f)
    path.g(0.39f, -0.38f, 0.39f, -1.02f, 0.0f, -1.4f)
    path.e()
    path.m(3.01f, 10.5f)
    path.k(1.99f, 10.5f)
    path.g(-0.55f, 0.0f, -0.99f, 0.44f, -0.99f, 0.99f)
    path.s(0.01f)
    path.g(0.0f, 0.55f, 0.44f, 0.99f, 0.99f, 0.99f)
    path.k(3.0f, 12.49f)
    path.g(0.56f, 0.01f, 1.0f, -0.43f, 1.0f, -0.98f)
    path.s(-0.01f)
    path.g(0.0f, -0.56f, -0.44f, -1.0f, -0.99f, -1.0f)
    path.e()
    path.m(12.01f, 0.55f)
    path.k(12.0f, 0.55f)
    path.g(-0.56f, 0.0f, -1.0f, 0.44f, -1.0f, 0.99f)
    path.s(0.96f)
    path.g(0.0f, 0.55f, 0.44f, 0.99f, 0.99f, 0.99f)
    path.k(12.0f, 3.49f)
    path.g(0.56f, 0.01f, 1.0f, -0.43f, 1.0f, -0.98f)
    path.s(-0.97f)
    path.g(0.0f, -0.55f, -0.44f, -0.99f, -0.99f, -0.99f)
    path.e()
    path.m(19.75f, 3.76f)
    path.g(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, -0.01f)
    path.l(-0.39f, 0.39f)
    path.g(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.4f)
    path.l(0.01f, 0.01f)
    path.g(0.39f, 0.39f, 1.02f, 0.39f, 1.4f, 0.0f)
    path.l(0.39f, -0.39f)
    path.g(0.39f, -0.39f, 0.39f, -1.01f, 0.0f, -1.4f)
    path.e()
    path.m(17.94f, 18.86f)
    path.l(0.39f, 0.39f)
    path.g(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
    path.g(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
    path.l(-0.39f, -0.39f)
    path.g(-0.39f, -0.39f, -1.02f, -0.38f, -1.4f, 0.0f)
    path.g(-0.4f, 0.4f, -0.4f, 1.02f, -0.01f, 1.41f)
    path.e()
    path.m(20.0f, 11.49f)
    path.s(0.01f)
    path.g(0.0f, 0.55f, 0.44f, 0.99f, 0.99f, 0.99f)
    path.k(22.0f, 12.49f)
    path.g(0.55f, 0.0f, 0.99f, -0.44f, 0.99f, -0.99f)
    path.s(-0.01f)
    path.g(0.0f, -0.55f, -0.44f, -0.99f, -0.99f, -0.99f)
    path.j(-1.01f)
    path.g(-0.55f, 0.0f, -0.99f, 0.44f, -0.99f, 0.99f)
    path.e()
    path.m(12.0f, 5.5f)
    path.g(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f)
    path.o(2.69f, 6.0f, 6.0f, 6.0f)
    path.o(6.0f, -2.69f, 6.0f, -6.0f)
    path.o(-2.69f, -6.0f, -6.0f, -6.0f)
    path.e()
    path.m(11.99f, 22.45f)
    path.k(12.0f, 22.45f)
    path.g(0.55f, 0.0f, 0.99f, -0.44f, 0.99f, -0.99f)
    path.s(-0.96f)
    path.g(0.0f, -0.55f, -0.44f, -0.99f, -0.99f, -0.99f)
    path.j(-0.01f)
    path.g(-0.55f, 0.0f, -0.99f, 0.44f, -0.99f, 0.99f)
    path.s(0.96f)
    path.g(0.0f, 0.55f, 0.44f, 0.99f, 0.99f, 0.99f)
    path.e()
    path.m(4.25f, 19.24f)
    path.g(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
    path.l(0.39f, -0.39f)
    path.g(0.39f, -0.39f, 0.38f, -1.02f, 0.0f, -1.4f)
    path.l(-0.01f, -0.01f)
    path.g(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
    path.l(-0.39f, 0.39f)
    path.g(-0.38f, 0.4f, -0.38f, 1.02f, 0.01f, 1.41f)
    path.e()
    E0.e_2.b(builder, path.a, fill, 1.0f, null, 1.0f, 0, 14336)
    return builder.c().also {
        wbSunnyIcon = it
    }
}

fun r_2.height(value: Float): r_2 = d(o_2(h2.c_2(value)))

/** Hex MD5 of the URL, used as a cache key. */
fun cacheKey(url: W4.t_2): String {
    return q3.g_2.v(url.h).b("MD5").d()
}

/** Alternates the characters of both strings; [first] may be at most one character longer. */
fun interleave(first: String, second: String): String {
    // first may match second in length or exceed it by one; "abc" and "de" give "adbec".
    val diff = first.length - second.length
    if (diff < 0 || diff > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val builder = StringBuilder(first.length + second.length)
    for (i in first.indices) {
        builder.append(first[i])
        // When first is longer, its last character has no partner and is appended alone.
        if (second.length > i) {
            builder.append(second[i])
        }
    }
    return builder.toString()
}

/** Bit 2 of [defaultsMask] drops the corruption handler, bit 4 uses the default migrations. */
fun createDataStoreDelegate(
    name: String,
    corruptionHandler: k4.c_2?,
    produceMigrations: S3.a_2?,
    defaultsMask: Int,
): Q1.b_2 {
    // handler is also null whenever the caller passes null, whatever the mask.
    val handler = if ((defaultsMask and 2) != 0) null else corruptionHandler
    val migrations = if ((defaultsMask and 4) != 0) Q1.a_2.f else produceMigrations
    val scope = B_2.c(z_2.l(T4.d_2.h, B_2.e()))
    return Q1.b_2(name, handler, migrations, scope)
}
