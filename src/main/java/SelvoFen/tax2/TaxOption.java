/*
 * Models the choices in a tax selector: None for no tax and Defined for a labelled rate with its
 * percent, each with a flag marking the default choice. The base class dispatches on the concrete
 * subclass for display text and percent text, and a subclass other than these two makes those
 * methods throw NoWhenBranchMatchedException. The percent also drives the tax amount that
 * TaxViewModelImpl sets on the calculator. Both subclasses are value types whose equals, hashCode
 * and copy cover all their fields.
 */
package SelvoFen.tax2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.NoWhenBranchMatchedException;

import android.content.Context;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptApiKt;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import java.math.BigDecimal;

public abstract class TaxOption {
    public TaxOption() {
    }

    @NotNull
    public String getDisplayName(@NotNull Context context) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        if (this instanceof None) {
            string = context.getString(ResourceIds.string.no_tax);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else if (this instanceof Defined) {
            return ((Defined) this).getDisplayLabel(context);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return string;
    }

    @NotNull
    public String getPercentString() {
        String str;
        if (this instanceof None) {
            return "";
        }
        if (!(this instanceof Defined)) {
            throw new NoWhenBranchMatchedException();
        }
        str = MobileAcceptApiKt.toMobileAcceptString(getPercent(), MobileAcceptBigDecimalFormat.TAX_PERCENT, true);
        return str;
    }

    @NotNull
    public BigDecimal getPercent() {
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
        return bigDecimal;
    }

    public TaxOption(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Each subclass answers from its own flag, so a None option can be the default just as a
     * Defined one can.
     */
    public abstract boolean isDefault();

    public static final class Defined extends TaxOption {
        @NotNull
        public final String userLabel;
        @NotNull
        public final BigDecimal percent;
        public final int defaultTaxDelimiter;
        public final boolean isDefault;

        /**
         * Kotlin default-argument bridge: bit 1 of i2 replaces the label with "", bit 2 the
         * percent with BigDecimal.ZERO, bit 4 the delimiter with 0; isDefault has no default. With
         * i2 = 6 the result keeps the passed label at zero percent and delimiter 0.
         */
        public Defined(String str, BigDecimal bigDecimal, int i, boolean z, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? BigDecimal.ZERO : bigDecimal, (i2 & 4) != 0 ? 0 : i, z);
        }

        /**
         * Keeps a field from defined when its bit in i2 is set: 1 label, 2 percent, 4 delimiter, 8
         * isDefault. With i2 = 7 and z = true, everything is copied but the option becomes the
         * default.
         */
        public static Defined copy$default(Defined defined, String str, BigDecimal bigDecimal, int i, boolean z, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                str = defined.userLabel;
            }
            if ((i2 & 2) != 0) {
                bigDecimal = defined.percent;
            }
            if ((i2 & 4) != 0) {
                i = defined.defaultTaxDelimiter;
            }
            if ((i2 & 8) != 0) {
                z = defined.isDefault;
            }
            return defined.copy(str, bigDecimal, i, z);
        }

        @Override
        @NotNull
        public String getPercentString() {
            return MobileAcceptApiKt.toMobileAcceptString(getPercent(), MobileAcceptBigDecimalFormat.TAX_PERCENT, true);
        }

        @Override
        @NotNull
        public BigDecimal getPercent() {
            return this.percent;
        }

        @Override
        public boolean isDefault() {
            return this.isDefault;
        }

        public final String getUserLabel() {
            return this.userLabel;
        }

        @NotNull
        public final BigDecimal getPercentDecimal() {
            return this.percent;
        }

        public final int getDefaultTaxDelimiter() {
            return this.defaultTaxDelimiter;
        }

        public final boolean isDefaultValue() {
            return this.isDefault;
        }

        @NotNull
        public final Defined copy(@NotNull String userLabel, @NotNull BigDecimal percent, @StringRes int defaultTaxDelimiter, boolean isDefault) {
            Intrinsics.checkNotNullParameter(userLabel, "userLabel");
            Intrinsics.checkNotNullParameter(percent, "percent");
            return new Defined(userLabel, percent, defaultTaxDelimiter, isDefault);
        }

        public final int getDelimiter() {
            return this.defaultTaxDelimiter;
        }

        @NotNull
        public final String getDisplayLabel(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (!isDefault()) {
                return this.userLabel;
            }
            String str = this.userLabel + ' ' + context.getString(ResourceIds.string.default_suffix);
            return str;
        }

        @Override
        @NotNull
        public String toString() {
            String str = this.userLabel;
            BigDecimal bigDecimal = this.percent;
            int i = this.defaultTaxDelimiter;
            boolean z = this.isDefault;
            return "Defined(userLabel=" + str + ", percent=" + bigDecimal + ", defaultTaxDelimiter=" + i + ", isDefault=" + z + ")";
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Defined)) {
                return false;
            }
            Defined defined = (Defined) obj;
            if (!Intrinsics.areEqual(this.userLabel, defined.userLabel)) {
                return false;
            }
            // BigDecimal.equals also compares scale, so percents 5.0 and 5.00 make two options
            // unequal even though the rates match.
            if (!Intrinsics.areEqual(this.percent, defined.percent)) {
                return false;
            }
            if (this.defaultTaxDelimiter != defined.defaultTaxDelimiter) {
                return false;
            }
            return this.isDefault == defined.isDefault;
        }

        @Override
        public int hashCode() {
            int hashCode = this.userLabel.hashCode();
            // Folds the four fields in declaration order with multiplier 31, consistent with
            // equals; percent.hashCode also depends on scale.
            return (((((hashCode * 31) + this.percent.hashCode()) * 31) + Integer.hashCode(this.defaultTaxDelimiter)) * 31) + Boolean.hashCode(this.isDefault);
        }

        public Defined(@NotNull String userLabel, @NotNull BigDecimal percent, @StringRes int defaultTaxDelimiter, boolean isDefault) {
            super(null);
            Intrinsics.checkNotNullParameter(userLabel, "userLabel");
            Intrinsics.checkNotNullParameter(percent, "percent");
            this.userLabel = userLabel;
            this.percent = percent;
            this.defaultTaxDelimiter = defaultTaxDelimiter;
            this.isDefault = isDefault;
        }
    }

    /**
     * The no-tax choice. Its only state is the default flag, so two None values with the same flag
     * are equal.
     */
    public static final class None extends TaxOption {
        public final boolean isDefault;

        public static None copy$default(None none, boolean z, int i, Object obj) {
            // Bit 1 of i keeps the current flag instead of z.
            if ((i & 1) != 0) {
                z = none.isDefault;
            }
            return none.copy(z);
        }

        @Override
        public boolean isDefault() {
            return this.isDefault;
        }

        public final boolean isDefaultFlag() {
            return this.isDefault;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof None)) {
                return false;
            }
            None none = (None) obj;
            return this.isDefault == none.isDefault;
        }

        @NotNull
        public final None copy(boolean isDefault) {
            return new None(isDefault);
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isDefault);
        }

        @Override
        @NotNull
        public String toString() {
            return "None(isDefault=" + this.isDefault + ")";
        }

        public None(boolean isDefault) {
            super(null);
            this.isDefault = isDefault;
        }
    }
}
