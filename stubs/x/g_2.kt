// Stand-in: LazyListIntervalContent (the LazyListScope that LazyColumn hands its content) under its shrunk
// name; wraps the real scope. r is items(count, key, contentType, itemContent). Built from a content
// function, it is the real LazyListIntervalContent (internal to foundation) that the content has filled.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import composebridge.invoke4

class g_2(@JvmField val real: LazyListScope) : p_2, LazyListScope by real {
    constructor(content: Function1<*, *>) : this(LazyListIntervalContent { composebridge.Fn.call1(content, g_2(this)) })

    @Suppress("UNCHECKED_CAST")
    fun r(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) {
        real.items(count, key?.let { k -> { i: Int -> composebridge.Fn.call1(k, i) } }, { i: Int -> composebridge.Fn.call1(contentType, i) }) { index ->
            invoke4(itemContent, b_2.wrap(this), index, currentComposer, 0)
        }
    }

    companion object {
        @JvmStatic
        fun unwrap(s: LazyListScope): LazyListScope = if (s is g_2) s.real else s
    }
}
