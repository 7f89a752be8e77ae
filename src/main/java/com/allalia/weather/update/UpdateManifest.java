/*
 * Immutable record of one available update: version code and name, apkUrl, sha256, releasedAt, an
 * optional minSupported code and release notes. Only versionName and notes go through
 * Intrinsics.checkNotNullParameter at construction, and the other references are stored as given. UpdateStore writes it out as JSON
 * and reads it back through UpdateLogic.parseManifest.
 */
package com.allalia.weather.update;

import C4.k_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateManifest {
    private final String apkUrl;
    private final String releasedAt;
    private final String sha256;
    private final int versionCode;
    private final String versionName;
    private final Integer minSupported;
    private final List<String> notes;

    /**
     * The notes list reference is kept as passed in, so later changes to that list also show
     * through getNotes, equals and hashCode.
     */
    public UpdateManifest(int versionCode, String versionName, String apkUrl, String sha256, String releasedAt, Integer minSupported, List<String> notes) {
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
        this.releasedAt = releasedAt;
        this.minSupported = minSupported;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateManifest)) {
            return false;
        }
        UpdateManifest updateManifest = (UpdateManifest) obj;
        // All seven fields take part, so two manifests that differ only in notes or releasedAt are
        // not equal.
        if (this.versionCode != updateManifest.versionCode || !Intrinsics.areEqual(this.versionName, updateManifest.versionName) || !Intrinsics.areEqual(this.apkUrl, updateManifest.apkUrl) || !Intrinsics.areEqual(this.sha256, updateManifest.sha256) || !Intrinsics.areEqual(this.releasedAt, updateManifest.releasedAt) || !Intrinsics.areEqual(this.minSupported, updateManifest.minSupported) || !Intrinsics.areEqual(this.notes, updateManifest.notes)) {
            return false;
        }
        return true;
    }

    public final String getApkUrl() {
        return this.apkUrl;
    }

    public final Integer getMinSupported() {
        return this.minSupported;
    }

    public final List<String> getNotes() {
        return this.notes;
    }

    public final String getReleasedAt() {
        return this.releasedAt;
    }

    public final String getSha256() {
        return this.sha256;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in a fixed order (versionCode, versionName, apkUrl, sha256,
        // releasedAt) through k_2.b with multiplier 31. Reordering the fields changes every hash.
        // For example, versionCode 5 starts the chain at 5 × 31 = 155.
        int hash = k_2.b(this.releasedAt, k_2.b(this.sha256, k_2.b(this.apkUrl, k_2.b(this.versionName, Integer.hashCode(this.versionCode) * 31, 31), 31), 31), 31);
        Integer num = this.minSupported;
        // A null minSupported adds 0, and notes is added last after one more multiplication by 31.
        return this.notes.hashCode() + ((hash + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateManifest(versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", apkUrl=");
        sb.append(this.apkUrl);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", releasedAt=");
        sb.append(this.releasedAt);
        sb.append(", minSupported=");
        sb.append(this.minSupported);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(')');
        return sb.toString();
    }
}
