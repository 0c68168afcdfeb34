/*
 * Holds the content of one FAQ page: a title and a list of items, each pairing a question with an
 * answer. Both classes are immutable value types whose equality, hash and text form come from
 * their fields, with copy methods that build new instances and bitmask constructors that fill
 * empty defaults. MobileAcceptFAQPageList reads getPageFaqs for its rows and lowercases
 * getPageTitle for analytics, and each item's answer is loaded as a URL into a web view.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.faq.page;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MobileAcceptFAQPage {

    /**
     * Stored as given by the constructor, so the page holds the caller's own list object.
     */
    @NotNull
    public final List<Item> faqs;

    @NotNull
    public final String title;

    public static final class Item {

        @NotNull
        public final String answer;

        @NotNull
        public final String question;

        /**
         * Passes mask 3, with both bits set, so question and answer both start as empty strings.
         */
        public Item() {
            this(null, null, 3, null);
        }

        /**
         * Set bits of i replace the matching argument with this item's current value: 1 keeps the
         * question, 2 keeps the answer. For example, i = 2 with str "Q" gives an item with
         * question "Q" and the old answer; obj is ignored.
         */
        public static Item copy$default(Item item, String str, String str2, int i, Object obj) {
            if ((i & 1) != 0) {
                str = item.question;
            }
            if ((i & 2) != 0) {
                str2 = item.answer;
            }
            return item.copy(str, str2);
        }

        /**
         * component1 and component2 return question, then answer, the order used when an item is
         * destructured.
         */
        @NotNull
        public final String component1() {
            return this.question;
        }

        @NotNull
        public final String component2() {
            return this.answer;
        }

        @NotNull
        public final Item copy(@NotNull String str, @NotNull String str2) {
            // Null arguments throw here, reported under the names faqQuestion and faqAnswer,
            // before any item is built.
            Intrinsics.checkNotNullParameter(str, "faqQuestion");
            Intrinsics.checkNotNullParameter(str2, "faqAnswer");
            return new Item(str, str2);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            // Two items are equal only when both question and answer match.
            return Intrinsics.areEqual(this.question, item.question) && Intrinsics.areEqual(this.answer, item.answer);
        }

        @NotNull
        public final String getFaqAnswer() {
            return this.answer;
        }

        @NotNull
        public final String getFaqQuestion() {
            return this.question;
        }

        @Override
        public int hashCode() {
            // Combines the two string hashes with the multiplier 31, so items equal under equals
            // also hash alike and work as set members or map keys.
            return (this.question.hashCode() * 31) + this.answer.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Item(faqQuestion=" + this.question + ", faqAnswer=" + this.answer + ")";
        }

        /**
         * Each set bit in i replaces the matching argument with an empty string: 1 for the
         * question, 2 for the answer. For example, i = 1 gives an item with question "" and answer
         * str2.
         */
        public Item(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
        }

        public Item(@NotNull String str, @NotNull String str2) {
            Intrinsics.checkNotNullParameter(str, "faqQuestion");
            Intrinsics.checkNotNullParameter(str2, "faqAnswer");
            this.question = str;
            this.answer = str2;
        }
    }

    public MobileAcceptFAQPage() {
        // Mask 3 gives an empty title and an empty list.
        this(null, null, 3, null);
    }

    /**
     * Same scheme as Item.copy$default: bit 1 keeps the current title, bit 2 keeps the current
     * list, and a kept list is the same object as the original's.
     */
    public static MobileAcceptFAQPage copy$default(MobileAcceptFAQPage mobileAcceptFAQPage, String str, List<Item> list, int i, Object obj) {
        if ((i & 1) != 0) {
            str = mobileAcceptFAQPage.title;
        }
        if ((i & 2) != 0) {
            list = mobileAcceptFAQPage.faqs;
        }
        return mobileAcceptFAQPage.copy(str, list);
    }

    @NotNull
    public final String component1() {
        return this.title;
    }

    @NotNull
    public final List<Item> component2() {
        return this.faqs;
    }

    @NotNull
    public final MobileAcceptFAQPage copy(@NotNull String str, @NotNull List<Item> list) {
        Intrinsics.checkNotNullParameter(str, "pageTitle");
        Intrinsics.checkNotNullParameter(list, "pageFaqs");
        return new MobileAcceptFAQPage(str, list);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileAcceptFAQPage)) {
            return false;
        }
        MobileAcceptFAQPage mobileAcceptFAQPage = (MobileAcceptFAQPage) obj;
        // List equality compares items pairwise with Item.equals, so pages built from separate
        // lists with equal contents are equal.
        return Intrinsics.areEqual(this.title, mobileAcceptFAQPage.title) && Intrinsics.areEqual(this.faqs, mobileAcceptFAQPage.faqs);
    }

    @NotNull
    public final List<Item> getPageFaqs() {
        return this.faqs;
    }

    @NotNull
    public final String getPageTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        return (this.title.hashCode() * 31) + this.faqs.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "MobileAcceptFAQPage(pageTitle=" + this.title + ", pageFaqs=" + this.faqs + ")";
    }

    public MobileAcceptFAQPage(String str, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit 0 gives an empty title. A set bit 1 replaces the list with CollectionsKt.emptyList().
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? CollectionsKt.emptyList() : list);
    }

    public MobileAcceptFAQPage(@NotNull String str, @NotNull List<Item> list) {
        Intrinsics.checkNotNullParameter(str, "pageTitle");
        Intrinsics.checkNotNullParameter(list, "pageFaqs");
        this.title = str;
        this.faqs = list;
    }
}
