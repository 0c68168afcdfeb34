/*
 * Holds the data for one selectable contact entry: a label, a value, an optional subtitle and
 * detail, and a selected flag. Every field is public and mutable, so holders can change an entry
 * in place through the fields or the setters. The mask constructor lets callers leave any argument
 * at its default.
 */
package SelvoFen.AlertPhoneNumbers;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class AlertContactItem {
    public boolean selected;
    @Nullable
    public String label;
    @Nullable
    public String detail;
    @Nullable
    public String subtitle;
    @Nullable
    public String value;

    /**
     * Passes mask 31, which sets all five low bits, so every string starts null and selected
     * starts false.
     */
    public AlertContactItem() {
        this(null, null, false, null, null, 31, null);
    }



    public final boolean isSelected() {
        return this.selected;
    }

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    @Nullable
    public final String getDetail() {
        return this.detail;
    }

    @Nullable
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setLabel(@Nullable String label) {
        this.label = label;
    }

    public final void setDetail(@Nullable String detail) {
        this.detail = detail;
    }

    public final void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setValue(@Nullable String value) {
        this.value = value;
    }

    /**
     * Arguments come in the order label, value, selected, subtitle, detail, which differs from the
     * field order above, so positional calls must follow this signature.
     */
    public AlertContactItem(@Nullable String label, @Nullable String value, boolean selected, @Nullable String subtitle, @Nullable String detail) {
        this.label = label;
        this.value = value;
        this.selected = selected;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    /**
     * Each set bit in mask swaps one argument for its default: 1 label, 2 value, 4 selected, 8
     * subtitle, 16 detail. For example, mask 6 turns value into null and selected into false,
     * while label, subtitle and detail pass through. The marker argument is ignored.
     */
    public AlertContactItem(String label, String value, boolean selected, String subtitle, String detail, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : label, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? false : selected, (mask & 8) != 0 ? null : subtitle, (mask & 16) != 0 ? null : detail);
    }
}
