/*
 * Holds the suspended state of the Feeds.refresh coroutine: the Context and Community.Town saved
 * across its suspension point, plus the resume label and result. invokeSuspend records the result,
 * sets the sign bit of label, and calls feeds.refresh with null arguments and itself as the
 * continuation. Under the Kotlin coroutine convention, refresh then resumes from the saved fields.
 */
package com.allalia.weather.bg;

import android.content.Context;

import com.allalia.weather.data.Community;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.allalia.weather.bg.QuietTimes", f = "QuietTimes.kt", l = {48}, m = "refresh")
final class QuietTimes$refresh$1 extends ContinuationImpl {
    Context L$0;
    Community.Town L$1;
    int label;
    Object result;
    final Feeds feeds;

    public QuietTimes$refresh$1(Feeds feeds, ContinuationImpl completion) {
        super(completion);
        this.feeds = feeds;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.feeds.refresh(null, null, this);
    }
}
