// Stand-in: androidx.core.net's String.toUri() (core-ktx), an Android-only library no reachable registry
// serves; Uri.parse does the work, as it does there.
@file:JvmName("UriKt")

package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
