/*
 * Holds five resource strings that describe where FAQ content lives, and builds content paths and
 * localized titles from them. The Context constructor reads the strings from resources and
 * delegates to the String constructor. That constructor rejects nulls and computes jsonFilePath
 * once. buildIndexPath and buildJsonPath join the given path segments under contentPathBase and
 * append either the index file name or the JSON file name. titleForLanguage turns the stored
 * language string into an AppLanguage and asks the title for its text. equals, hashCode, toString
 * and copy cover the five constructor values, but not the derived jsonFilePath.
 */
package SelvoFen.mobileaccept.faq;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.language.AppLanguage;

import android.content.Context;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.data.api.faq.MobileAcceptFAQTitle;

/**
 * Provides util methods for constructing the content paths for the faq pages, and localize
 * the titles of those pages.
 */
@SourceDebugExtension({"SMAP\nMobileAcceptFAQProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptFAQProvider.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/faq/MobileAcceptFAQProvider\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,59:1\n1#2:60\n*E\n"})
public final class MobileAcceptFAQProvider {

    // Prefix of every path built here. A "/" is always appended after it, so a base that already
    // ends in "/" yields "//".
    @NotNull
    public final String contentPathBase;

    // File name appended by buildJsonPath and used in jsonFilePath.
    @NotNull
    public final String jsonFile;

    // File name appended by buildIndexPath.
    @NotNull
    public final String indexFile;

    // Kept as a raw string and converted to AppLanguage on each titleForLanguage call.
    @NotNull
    public final String language;

    @NotNull
    public final String faqPageError;

    // Derived value: it is computed in the constructor and excluded from equals, hashCode and
    // copy.
    @NotNull
    public final String jsonFilePath;

    // The resources are read in the same order as the parameters of the String constructor.
    public MobileAcceptFAQProvider(@NotNull Context context) {
        this(resourceString(context, ResourceIds.string.faq_content_path_base), resourceString(context, ResourceIds.string.faq_json_file), resourceString(context, ResourceIds.string.faq_index_file), resourceString(context, ResourceIds.string.faq_language), resourceString(context, ResourceIds.string.faq_page_error));
    }

    // checkNotNullExpressionValue throws if getString returns null, so the fields always receive
    // non-null strings.
    private static String resourceString(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    // Default-argument form of copy, where each set bit in mask means "keep the provider's value".
    // Bits 1, 2, 4, 8 and 16 map to contentPathBase, jsonFile, indexFile, language and
    // faqPageError in that order. For example, mask 5 (1|4) keeps contentPathBase and indexFile
    // and takes the other three from the arguments. marker is ignored.
    public static MobileAcceptFAQProvider copy$default(MobileAcceptFAQProvider provider, String contentPathBase, String jsonFile, String indexFile, String language, String faqPageError, int mask, Object marker) {
        if ((mask & 1) != 0) {
            contentPathBase = provider.contentPathBase;
        }
        if ((mask & 2) != 0) {
            jsonFile = provider.jsonFile;
        }
        if ((mask & 4) != 0) {
            indexFile = provider.indexFile;
        }
        if ((mask & 8) != 0) {
            language = provider.language;
        }
        if ((mask & 16) != 0) {
            faqPageError = provider.faqPageError;
        }
        return provider.copy(contentPathBase, jsonFile, indexFile, language, faqPageError);
    }

    public final String getContentPathBase() {
        return this.contentPathBase;
    }

    public final String getJsonFile() {
        return this.jsonFile;
    }

    public final String getIndexFile() {
        return this.indexFile;
    }

    public final String getLanguage() {
        return this.language;
    }

    @NotNull
    public final String getFaqPageError() {
        return this.faqPageError;
    }

    // Returns a new instance through the String constructor, so jsonFilePath is recomputed from
    // the new values.
    @NotNull
    public final MobileAcceptFAQProvider copy(@NotNull String contentPathBase, @NotNull String jsonFile, @NotNull String indexFile, @NotNull String language, @NotNull String faqPageError) {
        Intrinsics.checkNotNullParameter(contentPathBase, "contentPathBase");
        Intrinsics.checkNotNullParameter(jsonFile, "jsonFile");
        Intrinsics.checkNotNullParameter(indexFile, "indexFile");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(faqPageError, "faqPageError");
        return new MobileAcceptFAQProvider(contentPathBase, jsonFile, indexFile, language, faqPageError);
    }

    @NotNull
    public final String getJsonFilePath() {
        return this.jsonFilePath;
    }

    public MobileAcceptFAQProvider(@NotNull String contentPathBase, @NotNull String jsonFile, @NotNull String indexFile, @NotNull String language, @NotNull String faqPageError) {
        Intrinsics.checkNotNullParameter(contentPathBase, "contentPathBase");
        Intrinsics.checkNotNullParameter(jsonFile, "jsonFile");
        Intrinsics.checkNotNullParameter(indexFile, "indexFile");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(faqPageError, "faqPageError");
        this.contentPathBase = contentPathBase;
        this.jsonFile = jsonFile;
        this.indexFile = indexFile;
        this.language = language;
        this.faqPageError = faqPageError;
        // For example, base "faq" and jsonFile "data.json" give "faq/data.json".
        this.jsonFilePath = contentPathBase + "/" + this.jsonFile;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode(int) returns its argument, so this is the usual 31-multiplier fold over
        // the five string hashes, matching the fields compared in equals.
        return (((((((Integer.hashCode(this.contentPathBase.hashCode()) * 31) + Integer.hashCode(this.jsonFile.hashCode())) * 31) + Integer.hashCode(this.indexFile.hashCode())) * 31) + Integer.hashCode(this.language.hashCode())) * 31) + Integer.hashCode(this.faqPageError.hashCode());
    }

    // Returns the same value as getFaqPageError.
    @NotNull
    public final String getErrorPage() {
        return this.faqPageError;
    }

    @NotNull
    public final String buildIndexPath(@NotNull String... paths) {
        Intrinsics.checkNotNullParameter(paths, "paths");
        // joinToString uses "/" as separator with no prefix or postfix, and limit -1 means no
        // truncation. For example, base "faq", segments ("a","b") and indexFile "index.html" give
        // "faq/a/b/index.html". With no segments, the result is "faq//index.html".
        return this.contentPathBase + "/" + kotlin.collections.ArraysKt.joinToString(paths, "/", "", "", -1, "...", null) + "/" + this.indexFile;
    }

    @NotNull
    public final String buildJsonPath(@NotNull String... paths) {
        Intrinsics.checkNotNullParameter(paths, "paths");
        // Same joining rule as buildIndexPath, but it ends in jsonFile. For example, ("a") gives
        // "faq/a/data.json" for the values above.
        return this.contentPathBase + "/" + kotlin.collections.ArraysKt.joinToString(paths, "/", "", "", -1, "...", null) + "/" + this.jsonFile;
    }

    @NotNull
    public final String titleForLanguage(@NotNull MobileAcceptFAQTitle title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // The language string is converted on every call, so copying with a different language
        // changes the titles it returns.
        return title.faqTitleForLanguage(AppLanguage.Companion.fromLanguage(this.language));
    }

    @Override
    @NotNull
    public String toString() {
        return "MobileAcceptFAQProvider(contentPathBase=" + this.contentPathBase + ", jsonFile=" + this.jsonFile + ", indexFile=" + this.indexFile + ", language=" + this.language + ", faqPageError=" + this.faqPageError + ")";
    }

    // Compares the five constructor values in order. jsonFilePath is left out because it follows
    // from contentPathBase and jsonFile.
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileAcceptFAQProvider)) {
            return false;
        }
        MobileAcceptFAQProvider other = (MobileAcceptFAQProvider) obj;
        if (!Intrinsics.areEqual(this.contentPathBase, other.contentPathBase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jsonFile, other.jsonFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indexFile, other.indexFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, other.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.faqPageError, other.faqPageError)) {
            return false;
        }
        return true;
    }
}
