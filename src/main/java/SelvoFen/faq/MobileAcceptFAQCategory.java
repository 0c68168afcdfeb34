/*
 * Holds an immutable pair of a FAQ category name and its content path, with value semantics.
 * Equality, hashing and the string form all depend on both fields. copy builds a new instance
 * rather than changing this one. Both fields are checked for null on construction and in copy.
 */
package SelvoFen.faq;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * A FAQ category: its name and the path of its content.
 */
public final class MobileAcceptFAQCategory {

    @NotNull
    public final String categoryName;
    @NotNull
    public final String contentPath;


    public MobileAcceptFAQCategory(@NotNull String categoryName, @NotNull String contentPath) {
        // Intrinsics.checkNotNullParameter throws at once on a null argument, so both fields are
        // non-null after construction.
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(contentPath, "contentPath");
        this.categoryName = categoryName;
        this.contentPath = contentPath;
    }

    /**
     * component1 and component2 return the fields in declaration order, so an instance can be
     * destructured into name and path.
     */
    @NotNull
    public final String component1() {
        return this.categoryName;
    }

    @NotNull
    public final String component2() {
        return this.contentPath;
    }

    @NotNull
    public final MobileAcceptFAQCategory copy(@NotNull String categoryName, @NotNull String contentPath) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(contentPath, "contentPath");
        return new MobileAcceptFAQCategory(categoryName, contentPath);
    }

    @NotNull
    public final String getCategoryName() {
        return this.categoryName;
    }

    @NotNull
    public final String getContentPath() {
        return this.contentPath;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MobileAcceptFAQCategory)) {
            return false;
        }
        MobileAcceptFAQCategory category = (MobileAcceptFAQCategory) other;
        if (!Intrinsics.areEqual(this.categoryName, category.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentPath, category.contentPath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both field hashes. For name "a" (hash 97) and path "b" (hash 98), this gives 97
        // * 31 + 98 = 3105. Pairs that are equal therefore hash alike, as equals requires.
        return this.categoryName.hashCode() * 31 + this.contentPath.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "MobileAcceptFAQCategory(categoryName=" + this.categoryName + ", contentPath=" + this.contentPath + ")";
    }

}
