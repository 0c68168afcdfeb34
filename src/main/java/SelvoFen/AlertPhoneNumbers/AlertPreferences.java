/*
 * Groups a title, an optional error message and a list of contact items into one mutable holder.
 * The title and the list start non-null, as an empty string and an empty list, and their setters
 * reject null. Readers can therefore use both without null checks, while errorMessage may be null.
 */
package SelvoFen.AlertPhoneNumbers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class AlertPreferences {
    @Nullable
    public String errorMessage;
    @NotNull
    public String title = "";

    @NotNull
    public ArrayList<AlertContactItem> contactItems = new ArrayList<>();

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this object's
     * contents.
     */
    @NotNull
    public final ArrayList<AlertContactItem> getContactItems() {
        return this.contactItems;
    }

    public final void setErrorMessage(@Nullable String str) {
        this.errorMessage = str;
    }

    public final void setTitle(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    public final void setContactItems(@NotNull ArrayList<AlertContactItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.contactItems = arrayList;
    }
}
