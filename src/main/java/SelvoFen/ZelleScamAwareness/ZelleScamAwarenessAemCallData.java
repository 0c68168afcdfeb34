/*
 * Bundles an Android Resources object with three strings read from it at construction: a tile
 * title, an action label and a content description. The strings are resolved once and stored,
 * while equality, hashing and toString depend on the Resources alone. copy and copyDefault build a
 * fresh instance from a Resources object, so the strings are read again rather than carried over.
 */
package SelvoFen.ZelleScamAwareness;

import SelvoFen.zelleresources.R;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZelleScamAwarenessAemCallData {
    @NotNull
    public final Resources resources;

    @NotNull
    public final String tileTitle;
    @NotNull
    public final String actionLabel;
    @NotNull
    public final String contentDescription;


    /**
     * The title comes from the shared resource set and the other two strings from the local R. A
     * missing resource id makes getString throw before the object exists.
     */
    public ZelleScamAwarenessAemCallData(@NotNull Resources res) {
        Intrinsics.checkNotNullParameter(res, "res");
        this.resources = res;
        String string = res.getString(SelvoFen.sharedresources.R.string.zelle_widget_card_action_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.tileTitle = string;
        String string2 = res.getString(R.string.t_24_7_bank_cta);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        this.actionLabel = string2;
        String string3 = res.getString(R.string.a_zelle_scam_awareness_widget_contentDescription);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        this.contentDescription = string3;
    }

    /**
     * Bit 0 of the mask keeps the source's Resources. With mask 1 the passed resources argument is
     * ignored and the copy reuses the source's; with mask 0 the argument is used. The last
     * parameter is never read.
     */
    public static SelvoFen.ZelleScamAwareness.ZelleScamAwarenessAemCallData copyDefault(SelvoFen.ZelleScamAwareness.ZelleScamAwarenessAemCallData zelleScamAwarenessAemCallData, Resources resources, int i, Object obj) {
        if ((i & 1) != 0) {
            resources = zelleScamAwarenessAemCallData.resources;
        }
        return zelleScamAwarenessAemCallData.copy(resources);
    }

    public final Resources getResources() {
        return this.resources;
    }

    @NotNull
    public final SelvoFen.ZelleScamAwareness.ZelleScamAwarenessAemCallData copy(@NotNull Resources res) {
        Intrinsics.checkNotNullParameter(res, "res");
        return new SelvoFen.ZelleScamAwareness.ZelleScamAwarenessAemCallData(res);
    }

    @NotNull
    public final String getTileTitle() {
        return this.tileTitle;
    }

    @NotNull
    public final String getActionLabel() {
        return this.actionLabel;
    }

    /**
     * Compares only the Resources objects, so two instances built from the same Resources are
     * equal whatever strings they store.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelvoFen.ZelleScamAwareness.ZelleScamAwarenessAemCallData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resources, ((SelvoFen.ZelleScamAwareness.ZelleScamAwarenessAemCallData) obj).resources)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public int hashCode() {
        return this.resources.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ZelleScamAwarenessAemCallData(res=" + this.resources + ")";
    }
}
