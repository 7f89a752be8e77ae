/*
 * Value pair of version code and version name, with equality, hashing and toString built from both
 * fields.
 */
package com.allalia.weather.update;

import kotlin.jvm.internal.Intrinsics;


public final class UpdatePush {
    private final int versionCode;
    private final String versionName;

    public UpdatePush(int versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePush)) {
            return false;
        }
        UpdatePush updatePush = (UpdatePush) obj;
        if (this.versionCode != updatePush.versionCode || !Intrinsics.areEqual(this.versionName, updatePush.versionName)) {
            return false;
        }
        return true;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    @Override
    public final int hashCode() {
        // versionName is dereferenced directly here, so it must be non-null for hashing. Example:
        // code 2 and name "a" give 97 + 2 × 31 = 159.
        return this.versionName.hashCode() + (Integer.hashCode(this.versionCode) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdatePush(versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(')');
        return sb.toString();
    }
}
