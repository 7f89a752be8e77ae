/*
 * Immutable value pairing a ruleId with a title, text, a timestamp and an optional windowKey. The
 * first four are required and checked on construction. Only text, title and windowKey have
 * getters; ruleId and at are reached only through equals, hashCode and toString. A null windowKey
 * is treated as its own value in equality and hashing, distinct from any non-null key.
 */
package com.allalia.weather.data;

import runtime.Strings;

import util.LayerUtils;

import java.time.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class RuleTrigger {
    private final String ruleId;
    private final String title;
    private final String text;
    private final LocalDateTime at;
    private final String windowKey;

    /**
     * Null checks run in parameter order, so when both ruleId and title are null the exception
     * names ruleId. windowKey alone is left unchecked.
     */
    public RuleTrigger(String ruleId, String title, String text, LocalDateTime at, String windowKey) {
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(at, "at");
        this.ruleId = ruleId;
        this.title = title;
        this.text = text;
        this.at = at;
        this.windowKey = windowKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleTrigger)) {
            return false;
        }
        RuleTrigger that = (RuleTrigger) other;
        if (!Intrinsics.areEqual(this.ruleId, that.ruleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.at, that.at)) {
            return false;
        }
        // areEqual is null-safe, so two triggers that both have a null windowKey can match, while
        // a null key never matches a non-null one.
        if (!Intrinsics.areEqual(this.windowKey, that.windowKey)) {
            return false;
        }
        else {
            return true; }
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getWindowKey() {
        return this.windowKey;
    }

    @Override
    public final int hashCode() {
        // The hash starts from ruleId, then folds title and text through Strings.hashString and
        // adds the timestamp's hash before multiplying by 31. windowKey is added last.
        int ruleIdHash = this.ruleId.hashCode() * 31;
        int titleHash = Strings.hashString(this.title, ruleIdHash, 31);
        int textHash = Strings.hashString(this.text, titleHash, 31);
        int atHash = (this.at.hashCode() + textHash) * 31;

        if (this.windowKey != null) {
            return atHash + this.windowKey.hashCode();
        }
        // With no windowKey, the result is atHash itself, since the missing key contributes 0.
        return atHash + 0;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order. windowKey and the closing parenthesis go through
        // LayerUtils.appendAndBuild, so a null key is passed on to that helper rather than
        // appended here.
        return LayerUtils.appendAndBuild(new StringBuilder("RuleTrigger(ruleId=").append(this.ruleId)
                .append(", title=").append(this.title).append(", text=").append(this.text)
                .append(", at=").append(this.at).append(", windowKey="), this.windowKey, ")");
    }
}
