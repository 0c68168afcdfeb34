/*
 * Immutable value with six optional string slots, imagePage1 through imagePage6, compared and
 * hashed across all six. The slots are independent: nothing requires earlier slots to be filled
 * before later ones, and any of them may be null.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

abstract class $AutoValue_VWAACheckImageItem extends VWAACheckImageItem {

    private final String imagePage1;
    private final String imagePage2;
    private final String imagePage3;
    private final String imagePage4;
    private final String imagePage5;
    private final String imagePage6;

    public $AutoValue_VWAACheckImageItem(
            @Nullable String imagePage1,
            @Nullable String imagePage2,
            @Nullable String imagePage3,
            @Nullable String imagePage4,
            @Nullable String imagePage5,
            @Nullable String imagePage6) {
        // Stored as given, with no null, length or content check.
        this.imagePage1 = imagePage1;
        this.imagePage2 = imagePage2;
        this.imagePage3 = imagePage3;
        this.imagePage4 = imagePage4;
        this.imagePage5 = imagePage5;
        this.imagePage6 = imagePage6;
    }

    @Nullable
    @Override
    public String imagePage1() {
        return imagePage1;
    }

    @Nullable
    @Override
    public String imagePage2() {
        return imagePage2;
    }

    @Nullable
    @Override
    public String imagePage3() {
        return imagePage3;
    }

    @Nullable
    @Override
    public String imagePage4() {
        return imagePage4;
    }

    @Nullable
    @Override
    public String imagePage5() {
        return imagePage5;
    }

    @Nullable
    @Override
    public String imagePage6() {
        return imagePage6;
    }

    @Override
    public String toString() {
        // Each whole string is included, so a large value in any slot makes this output just as
        // large.
        return "VWAACheckImageItem{"
                + "imagePage1=" + imagePage1 + ", "
                + "imagePage2=" + imagePage2 + ", "
                + "imagePage3=" + imagePage3 + ", "
                + "imagePage4=" + imagePage4 + ", "
                + "imagePage5=" + imagePage5 + ", "
                + "imagePage6=" + imagePage6
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VWAACheckImageItem) {
            VWAACheckImageItem that = (VWAACheckImageItem) o;
            // Slots are compared position by position: the same string in imagePage1 of one
            // instance and imagePage2 of the other does not make them equal, and a null slot
            // matches only a null.
            return (this.imagePage1 == null ? that.imagePage1() == null : this.imagePage1.equals(that.imagePage1()))
                    && (this.imagePage2 == null ? that.imagePage2() == null : this.imagePage2.equals(that.imagePage2()))
                    && (this.imagePage3 == null ? that.imagePage3() == null : this.imagePage3.equals(that.imagePage3()))
                    && (this.imagePage4 == null ? that.imagePage4() == null : this.imagePage4.equals(that.imagePage4()))
                    && (this.imagePage5 == null ? that.imagePage5() == null : this.imagePage5.equals(that.imagePage5()))
                    && (this.imagePage6 == null ? that.imagePage6() == null : this.imagePage6.equals(that.imagePage6()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Six multiply-by-1000003-then-XOR rounds in slot order; each earlier result is multiplied
        // again by the later rounds, so moving a value to another slot generally changes the hash
        // even when the set of values is the same.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (imagePage1 == null) ? 0 : this.imagePage1.hashCode();
        h$ *= 1000003;
        h$ ^= (imagePage2 == null) ? 0 : this.imagePage2.hashCode();
        h$ *= 1000003;
        h$ ^= (imagePage3 == null) ? 0 : this.imagePage3.hashCode();
        h$ *= 1000003;
        h$ ^= (imagePage4 == null) ? 0 : this.imagePage4.hashCode();
        h$ *= 1000003;
        h$ ^= (imagePage5 == null) ? 0 : this.imagePage5.hashCode();
        h$ *= 1000003;
        h$ ^= (imagePage6 == null) ? 0 : this.imagePage6.hashCode();
        return h$;
    }

}
