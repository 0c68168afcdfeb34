/*
 * Holds the four parts of a content URL (base URL, content path, language and JSON path) and joins
 * them with slashes in buildFullPath. The values are fixed at construction; copy and copy$default
 * build a changed instance instead of mutating this one. equals and hashCode both use all four
 * strings.
 */
package SelvoFen.AemContent;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public final class AemUrlProvider {
    @NonNull
    public final String aemBaseUrl;
    @NonNull
    public final String aemContentPath;
    @NonNull
    public final String jsonPath;
    @NonNull
    public final String language;

    /**
     * All four strings must be non-null, but empty strings are accepted; only an empty language
     * changes the shape of the built path.
     */
    public AemUrlProvider(@NonNull String aemBaseUrl, @NonNull String aemContentPath, @NonNull String language, @NonNull String jsonPath) {
        Intrinsics.checkNotNullParameter(aemBaseUrl, "aemBaseUrl");
        Intrinsics.checkNotNullParameter(aemContentPath, "aemContentPath");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(jsonPath, "jsonPath");
        this.aemBaseUrl = aemBaseUrl;
        this.aemContentPath = aemContentPath;
        this.language = language;
        this.jsonPath = jsonPath;
    }

    /**
     * Each mask bit marks one omitted argument that is replaced by this provider's value: 1 base
     * URL, 2 content path, 4 language, 8 JSON path. For example, mask 6 keeps the current content
     * path and language and takes the given base URL and JSON path.
     */
    public static AemUrlProvider copy$default(AemUrlProvider provider, String aemBaseUrl, String aemContentPath, String language, String jsonPath, int mask, Object marker) {
        if ((mask & 1) != 0) {
            aemBaseUrl = provider.aemBaseUrl;
        }
        if ((mask & 2) != 0) {
            aemContentPath = provider.aemContentPath;
        }
        if ((mask & 4) != 0) {
            language = provider.language;
        }
        if ((mask & 8) != 0) {
            jsonPath = provider.jsonPath;
        }
        return provider.copy(aemBaseUrl, aemContentPath, language, jsonPath);
    }

    @NonNull
    public final String component1() {
        return this.aemBaseUrl;
    }

    @NonNull
    public final String component2() {
        return this.aemContentPath;
    }

    @NonNull
    public final String component3() {
        return this.language;
    }

    @NonNull
    public final String component4() {
        return this.jsonPath;
    }

    @NonNull
    public final AemUrlProvider copy(@NonNull String aemBaseUrl, @NonNull String aemContentPath, @NonNull String language, @NonNull String jsonPath) {
        Intrinsics.checkNotNullParameter(aemBaseUrl, "aemBaseUrl");
        Intrinsics.checkNotNullParameter(aemContentPath, "aemContentPath");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(jsonPath, "jsonPath");
        return new AemUrlProvider(aemBaseUrl, aemContentPath, language, jsonPath);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AemUrlProvider)) {
            return false;
        }
        AemUrlProvider otherProvider = (AemUrlProvider) other;
        if (!Intrinsics.areEqual(this.aemBaseUrl, otherProvider.aemBaseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aemContentPath, otherProvider.aemContentPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, otherProvider.language)) {
            return false;
        }
        return Intrinsics.areEqual(this.jsonPath, otherProvider.jsonPath);
    }

    @NonNull
    public final String buildFullPath() {
        // An empty language drops its whole segment so no double slash appears: base "b", path
        // "c", JSON "d.json" give "b/c/d.json", and with language "en" the result is
        // "b/c/en/d.json". Parts are not trimmed, so a base ending in "/" still produces "//".
        if (this.language.length() == 0) {
            return this.aemBaseUrl + "/" + this.aemContentPath + "/" + this.jsonPath;
        }
        return this.aemBaseUrl + "/" + this.aemContentPath + "/" + this.language + "/" + this.jsonPath;
    }

    @NonNull
    public final String getAemBaseUrl() {
        return this.aemBaseUrl;
    }

    @NonNull
    public final String getAemContentPath() {
        return this.aemContentPath;
    }

    @NonNull
    public final String getLanguage() {
        return this.language;
    }

    @NonNull
    public final String getPathJson() {
        return this.jsonPath;
    }

    public int hashCode() {
        // Combines the four string hashes with multiplier 31 in field order, the same fields
        // equals compares, so equal providers always hash alike.
        return ((this.aemBaseUrl.hashCode() * 31 + this.aemContentPath.hashCode()) * 31 + this.language.hashCode()) * 31 + this.jsonPath.hashCode();
    }

    @NonNull
    public String toString() {
        return "PncAEMUrlProvider(aemBaseUrl=" + this.aemBaseUrl + ", aemContentPath=" + this.aemContentPath + ", language=" + this.language + ", jsonPath=" + this.jsonPath + ")";
    }
}
