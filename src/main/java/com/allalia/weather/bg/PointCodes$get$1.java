/*
 * Holds the suspended state of the Feeds.get coroutine: the Context and two doubles saved across
 * its suspension point, plus the resume label and result. invokeSuspend stores the result, sets
 * the sign bit of label, and calls back into feeds.get with null and zero arguments and itself as
 * the continuation. Under the Kotlin coroutine convention, get then resumes from these saved
 * fields rather than from those arguments.
 */
package com.allalia.weather.bg;

import android.content.Context;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.allalia.weather.bg.PointCodes", f = "SpcWatch.kt", l = {158}, m = "get")
final class PointCodes$get$1 extends ContinuationImpl {
    double D$0;
    double D$1;
    Context L$0;
    int label;
    Object result;
    final Feeds feeds;

    public PointCodes$get$1(Feeds feeds, ContinuationImpl completion) {
        super(completion);
        this.feeds = feeds;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.feeds.get(null, 0.0d, 0.0d, this);
    }
}
