/*
 * Holds a checkbox's label and optional description as an immutable value, with equality, hashing,
 * toString and copying over both strings. getDescriptionVisibility turns the description into an
 * Android view visibility: 0 (View.VISIBLE) when it has non-whitespace text, 8 (View.GONE) when it
 * is empty or blank. The no-argument constructor passes mask 3 to the mask constructor, so both
 * fields start as empty strings.
 */
package SelvoFen.modal2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.IntRange;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckboxDataModel {

    @NotNull
    public final String checkboxLabel;
    @NotNull
    public final String checkboxDescription;

    public CheckboxDataModel(@NotNull String checkboxLabel, @NotNull String checkboxDescription) {
        Intrinsics.checkNotNullParameter( checkboxLabel, "checkboxLabel" );
        Intrinsics.checkNotNullParameter( checkboxDescription, "checkboxDescription" );
        this.checkboxLabel = checkboxLabel;
        this.checkboxDescription = checkboxDescription;
    }

    /**
     * Bit 1 of mask swaps the label for an empty string and bit 2 swaps the description, before
     * the null checks in the main constructor run.
     */
    public CheckboxDataModel(String checkboxLabel, String checkboxDescription, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this( (mask & 1) != 0 ? "" : checkboxLabel, (mask & 2) != 0 ? "" : checkboxDescription );
    }

    public final @NotNull
    String component1() {
        return this.checkboxLabel;
    }

    public final @NotNull
    String component2() {
        return this.checkboxDescription;
    }

    public final @NotNull
    CheckboxDataModel copy(@NotNull String checkboxLabel, @NotNull String checkboxDescription) {
        Intrinsics.checkNotNullParameter( checkboxLabel, "checkboxLabel" );
        Intrinsics.checkNotNullParameter( checkboxDescription, "checkboxDescription" );
        return new CheckboxDataModel( checkboxLabel, checkboxDescription );
    }

    public final @NotNull
    String getCheckboxDescription() {
        return this.checkboxDescription;
    }

    public final @IntRange(from = 0, to = 8)
    int getDescriptionVisibility() {
        // Since != binds tighter than ^, this reads as isBlank(...) ^ true, that is, not blank:
        // "Terms" gives 0, while "" or "   " gives 8.
        return StringsKt.isBlank( this.checkboxDescription ) ^ 1 != 0 ? 0 : 8;
    }

    public final @NotNull
    String getCheckboxLabel() {
        return this.checkboxLabel;
    }

    @Override
    public int hashCode() {
        // Combines both fields as label * 31 + description, matching equals, which compares
        // exactly these two strings.
        return (this.checkboxLabel.hashCode() * 31) + this.checkboxDescription.hashCode();
    }

    @Override
    public String toString() {
        return "CheckboxDataModel(checkboxLabel=" + this.checkboxLabel + ", checkboxDescription=" + this.checkboxDescription + ')';
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckboxDataModel)) {
            return false;
        }
        CheckboxDataModel checkboxDataModel = (CheckboxDataModel) other;
        // Both strings must match; two default instances with empty label and description are
        // equal.
        return Intrinsics.areEqual( this.checkboxLabel, checkboxDataModel.checkboxLabel ) && Intrinsics.areEqual( this.checkboxDescription, checkboxDataModel.checkboxDescription );
    }

    public CheckboxDataModel() {
        this( null, null, 3, null );
    }

    /**
     * A set mask bit keeps this object's value for that field: mask 2 with label "A" yields a copy
     * labelled "A" that keeps the original description.
     */
    public static /* synthetic */ CheckboxDataModel copy$default(CheckboxDataModel checkboxDataModel, String checkboxLabel, String checkboxDescription, int mask, Object marker) {
        if ((mask & 1) != 0) {
            checkboxLabel = checkboxDataModel.checkboxLabel;
        }
        if ((mask & 2) != 0) {
            checkboxDescription = checkboxDataModel.checkboxDescription;
        }
        return checkboxDataModel.copy( checkboxLabel, checkboxDescription );
    }
}
