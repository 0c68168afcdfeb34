/*
 * Models a payment card in three display variants and builds the text shown for each one from
 * Android string resources. The abstract base holds the shared helpers: buildTitle fills the
 * card-number template from getLastFourDigits, and getStatusLabel and getStatusColor both branch
 * on isInactive, which reads getCardStatus. Each subclass stores its own immutable fields,
 * implements the abstract getters that the base calls back into, and puts together getSummary from
 * those pieces. ManagePazeCard also carries an address and formats it. Two small wrapper classes
 * each hold one eligible or enrolled card, and compare and hash by that card.
 */
package com.sytarix.mbl.android.module.paze.internal.ui.hub;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.accessibility.ThemeColors;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.paze2.WalletStatus;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;

import com.sytarix.mbl.android.module.models.PncpayAddress;
import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.uicomponents.UiComponentsResources.ArrayIds;

/**
 * Subclasses supply the four abstract getters, and the final helpers below call them. A new
 * subclass therefore gets the title, status label and status color once those getters return
 * non-null values.
 */
public abstract class PazeCard2 {
    @NotNull
    public abstract String getAccountName();

    @NotNull
    public abstract WalletStatus getCardStatus();

    @NotNull
    public abstract String getLastFourDigits();

    @NotNull
    public abstract String getMdmContractIdentifier();

    /**
     * Always the empty string at this level. EligiblePazeCard and EnrolledPazeCard declare their
     * own iconUrl field, which hides this one. Code that reads the field through a PazeCard2
     * reference sees the empty string. Those two classes override getIconUrl() to return their own
     * value.
     */
    @NotNull
    public final String iconUrl;

    public PazeCard2() {
        iconUrl = "";
    }

    /**
     * Subclasses call this with super(null). The marker is ignored, so null is accepted, and
     * construction is the same as with the no-arg constructor.
     */
    public PazeCard2(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * ManagePazeCard does not override this getter, so for that variant it returns the empty
     * string.
     */
    @NotNull
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Each variant puts together its own word order; the subclasses show which parts go in and in
     * what sequence.
     */
    @NotNull
    public abstract String getSummary(@NotNull Context context);

    /**
     * Builds the card title: drops one part of the title template and puts the last four digits in.
     */
    @NotNull
    public final String buildTitle(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String visa = context.getString(PazeResources.string.cardTitleFormat);
        Intrinsics.checkNotNullExpressionValue(visa, "getString(...)");
        String debit = context.getString(PazeResources.string.cardTitleOmittedPart);
        Intrinsics.checkNotNullExpressionValue(debit, "getString(...)");
        // Every occurrence of the omitted part is removed, matched case-sensitively because
        // ignoreCase is false. The spacing around the removed part is kept. For example, a
        // template "Alpha Beta #" with the omitted part "Beta" becomes "Alpha  #", with two
        // spaces.
        String replace$default = StringsKt.replace(visa, debit, "", false);
        String ending = context.getString(PazeResources.string.lastFourPlaceholder);
        Intrinsics.checkNotNullExpressionValue(ending, "getString(...)");
        // The placeholder is replaced only after the removal, so a placeholder that sat inside the
        // omitted part is gone rather than filled. Continuing the example, "#" with the last four
        // digits "1234" gives "Alpha  1234".
        return StringsKt.replace(replace$default, ending, getLastFourDigits(), false);
    }

    @NotNull
    public final String getStatusLabel(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the same isInactive test as getStatusColor, so the label and the color always agree
        // for one card.
        String string = context.getString(isInactive() ? PazeResources.string.statusInactive : PazeResources.string.statusActive);
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final int getStatusColor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Picks the inactive or the active theme attribute by isInactive. The third argument is
        // passed to ThemeUtilsKt.getColorAttr as it is.
        return ThemeUtilsKt.getColorAttr(context, isInactive() ? ArrayIds.inactiveStatusColor : ArrayIds.activeStatusColor, ThemeColors.colorResourceD3);
    }

    public final boolean isInactive() {
        // Only WalletStatus.active counts as active. Every other status value makes the card
        // inactive, for both the label and the color.
        return getCardStatus() != WalletStatus.active;
    }

    /**
     * Card variant whose summary ends with a fixed resource suffix instead of the status text. Its
     * component order starts with cardStatus, unlike the other two variants, so destructuring by
     * position differs between them.
     */
    public static final class EligiblePazeCard extends PazeCard2 {
        @NotNull
        public final WalletStatus cardStatus;

        @NotNull
        public final String mdmContractIdentifier;

        @NotNull
        public final String accountName;

        @NotNull
        public final String lastFourDigits;

        @NotNull
        public final String iconUrl;

        public EligiblePazeCard(@NotNull WalletStatus cardStatus, @NotNull String mdmContractIdentifier, @NotNull String accountName, @NotNull String lastFourDigits, @NotNull String iconUrl) {
            // Each argument is checked before any field is set. A null argument throws from
            // Intrinsics.checkNotNullParameter, and the exception names the parameter.
            super(null);
            Intrinsics.checkNotNullParameter(cardStatus, "cardStatus");
            Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
            Intrinsics.checkNotNullParameter(accountName, "accountName");
            Intrinsics.checkNotNullParameter(lastFourDigits, "lastFourDigits");
            Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
            this.cardStatus = cardStatus;
            this.mdmContractIdentifier = mdmContractIdentifier;
            this.accountName = accountName;
            this.lastFourDigits = lastFourDigits;
            this.iconUrl = iconUrl;
        }

        // Default-arguments constructor: set bits in mask replace the matching argument with ""
        public EligiblePazeCard(WalletStatus walletStatus, String mdmContractIdentifier, String accountName, String lastFourDigits, String iconUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Only bits 2, 4 and 8 act here. Bit 1 (status) and bit 16 (iconUrl) are ignored, so
            // those two always come from the arguments. For mask 6, mdmContractIdentifier and
            // accountName become empty strings, while lastFourDigits is kept.
            this(walletStatus, (mask & 2) != 0 ? "" : mdmContractIdentifier, (mask & 4) != 0 ? "" : accountName, (mask & 8) != 0 ? "" : lastFourDigits, iconUrl);
        }

        @Override
        @NotNull
        public String getSummary(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Joins four parts with single spaces: the account name, the connector text, the built
            // title and a fixed suffix. With the account "Checking", a connector "on" and the
            // title "Alpha  1234", the result begins "Checking on Alpha  1234 " and the suffix
            // follows.
            return getAccountName() + " " + context.getString(PazeResources.string.cardSummaryConnector) + " " + buildTitle(context) + " " + context.getString(PazeResources.string.eligibleCardSummarySuffix);
        }

        @Override
        @NotNull
        public WalletStatus getCardStatus() {
            return this.cardStatus;
        }

        @Override
        @NotNull
        public String getMdmContractIdentifier() {
            return this.mdmContractIdentifier;
        }

        @Override
        @NotNull
        public String getAccountName() {
            return this.accountName;
        }

        @Override
        @NotNull
        public String getLastFourDigits() {
            return this.lastFourDigits;
        }

        @Override
        @NotNull
        public String getIconUrl() {
            // Returns this class's own iconUrl, not the empty base field that it hides.
            return this.iconUrl;
        }

        /**
         * The componentN accessors follow the constructor order: status, identifier, account name,
         * last four digits, icon URL.
         */
        @NotNull
        public final WalletStatus component1() {
            return this.cardStatus;
        }

        @NotNull
        public final String component2() {
            return this.mdmContractIdentifier;
        }

        @NotNull
        public final String component3() {
            return this.accountName;
        }

        @NotNull
        public final String component4() {
            return this.lastFourDigits;
        }

        @NotNull
        public final String component5() {
            return this.iconUrl;
        }

        /**
         * Builds a new instance with every value given explicitly and leaves the receiver
         * unchanged.
         */
        @NotNull
        public final EligiblePazeCard copy(@NotNull WalletStatus cardStatus, @NotNull String mdmContractIdentifier, @NotNull String accountName, @NotNull String lastFourDigits, @NotNull String iconUrl) {
            Intrinsics.checkNotNullParameter(cardStatus, "cardStatus");
            Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
            Intrinsics.checkNotNullParameter(accountName, "accountName");
            Intrinsics.checkNotNullParameter(lastFourDigits, "lastFourDigits");
            Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
            return new EligiblePazeCard(cardStatus, mdmContractIdentifier, accountName, lastFourDigits, iconUrl);
        }

        /**
         * Unlike the default-arguments constructor, a set bit here keeps the current card's value
         * instead of putting in an empty string. Bits 1, 2, 4, 8 and 16 map to the five parameters
         * in order. For example, mask 9 keeps the status and the last four digits and takes the
         * other three values from the arguments. The trailing Object parameter is not read.
         */
        public static /* synthetic */ EligiblePazeCard copy$default(EligiblePazeCard eligiblePazeCard, WalletStatus walletStatus, String mdmContractIdentifier, String accountName, String lastFourDigits, String iconUrl, int mask, Object obj) {
            return eligiblePazeCard.copy((mask & 1) != 0 ? eligiblePazeCard.cardStatus : walletStatus, (mask & 2) != 0 ? eligiblePazeCard.mdmContractIdentifier : mdmContractIdentifier, (mask & 4) != 0 ? eligiblePazeCard.accountName : accountName, (mask & 8) != 0 ? eligiblePazeCard.lastFourDigits : lastFourDigits, (mask & 16) != 0 ? eligiblePazeCard.iconUrl : iconUrl);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EligiblePazeCard)) {
                return false;
            }
            EligiblePazeCard eligiblePazeCard = (EligiblePazeCard) obj;
            // All five fields must match. The status is compared with ==, and the strings are
            // compared by value through Intrinsics.areEqual.
            return this.cardStatus == eligiblePazeCard.cardStatus && Intrinsics.areEqual(this.mdmContractIdentifier, eligiblePazeCard.mdmContractIdentifier) && Intrinsics.areEqual(this.accountName, eligiblePazeCard.accountName) && Intrinsics.areEqual(this.lastFourDigits, eligiblePazeCard.lastFourDigits) && Intrinsics.areEqual(this.iconUrl, eligiblePazeCard.iconUrl);
        }

        @Override
        public int hashCode() {
            // Folds the five fields in constructor order with the multiplier 31, so cards that
            // equals treats as equal give the same hash. Int overflow simply wraps.
            return (((((((this.cardStatus.hashCode() * 31) + this.mdmContractIdentifier.hashCode()) * 31) + this.accountName.hashCode()) * 31) + this.lastFourDigits.hashCode()) * 31) + this.iconUrl.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            WalletStatus walletStatus = this.cardStatus;
            String mdmContractIdentifier = this.mdmContractIdentifier;
            String accountName = this.accountName;
            String lastFourDigits = this.lastFourDigits;
            String iconUrl = this.iconUrl;
            return "EligiblePazeCard(cardStatus=" + walletStatus + ", mdmContractIdentifier=" + mdmContractIdentifier + ", accountName=" + accountName + ", lastFourDigits=" + lastFourDigits + ", iconUrl=" + iconUrl + ")";
        }
    }

    /**
     * Card variant whose summary ends with the card's status text. Its first component is the
     * identifier, not the status.
     */
    public static final class EnrolledPazeCard extends PazeCard2 {
        @NotNull
        public final String mdmContractIdentifier;

        @NotNull
        public final WalletStatus cardStatus;

        @NotNull
        public final String accountName;

        @NotNull
        public final String lastFourDigits;

        @NotNull
        public final String iconUrl;

        public EnrolledPazeCard(@NotNull String mdmContractIdentifier, @NotNull WalletStatus cardStatus, @NotNull String accountName, @NotNull String lastFourDigits, @NotNull String iconUrl) {
            super(null);
            Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
            Intrinsics.checkNotNullParameter(cardStatus, "cardStatus");
            Intrinsics.checkNotNullParameter(accountName, "accountName");
            Intrinsics.checkNotNullParameter(lastFourDigits, "lastFourDigits");
            Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
            this.mdmContractIdentifier = mdmContractIdentifier;
            this.cardStatus = cardStatus;
            this.accountName = accountName;
            this.lastFourDigits = lastFourDigits;
            this.iconUrl = iconUrl;
        }

        // Default-arguments constructor: set bits in mask replace the matching argument with ""
        public EnrolledPazeCard(String mdmContractIdentifier, WalletStatus walletStatus, String accountName, String lastFourDigits, String iconUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Only bits 1, 4 and 8 act here. Bit 2 (status) and bit 16 (iconUrl) are ignored. Each
            // bit follows the parameter's position, so accountName uses bit 4 in this class and in
            // EligiblePazeCard alike, because it is third in both.
            this((mask & 1) != 0 ? "" : mdmContractIdentifier, walletStatus, (mask & 4) != 0 ? "" : accountName, (mask & 8) != 0 ? "" : lastFourDigits, iconUrl);
        }

        @Override
        @NotNull
        public String getSummary(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Uses the same first three parts as EligiblePazeCard's summary. The last part is
            // getCardStatus().getStatus(), so the text changes with the card's status.
            return getAccountName() + " " + context.getString(PazeResources.string.cardSummaryConnector) + " " + buildTitle(context) + " " + getCardStatus().getStatus();
        }

        @Override
        @NotNull
        public String getMdmContractIdentifier() {
            return this.mdmContractIdentifier;
        }

        @Override
        @NotNull
        public WalletStatus getCardStatus() {
            return this.cardStatus;
        }

        @Override
        @NotNull
        public String getAccountName() {
            return this.accountName;
        }

        @Override
        @NotNull
        public String getLastFourDigits() {
            return this.lastFourDigits;
        }

        @Override
        @NotNull
        public String getIconUrl() {
            // Overrides the base getter and returns the value passed to the constructor.
            return this.iconUrl;
        }

        /**
         * Component order here is identifier, status, account name, last four digits, icon URL.
         */
        @NotNull
        public final String component1() {
            return this.mdmContractIdentifier;
        }

        @NotNull
        public final WalletStatus component2() {
            return this.cardStatus;
        }

        @NotNull
        public final String component3() {
            return this.accountName;
        }

        @NotNull
        public final String component4() {
            return this.lastFourDigits;
        }

        @NotNull
        public final String component5() {
            return this.iconUrl;
        }

        @NotNull
        public final EnrolledPazeCard copy(@NotNull String mdmContractIdentifier, @NotNull WalletStatus cardStatus, @NotNull String accountName, @NotNull String lastFourDigits, @NotNull String iconUrl) {
            Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
            Intrinsics.checkNotNullParameter(cardStatus, "cardStatus");
            Intrinsics.checkNotNullParameter(accountName, "accountName");
            Intrinsics.checkNotNullParameter(lastFourDigits, "lastFourDigits");
            Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
            return new EnrolledPazeCard(mdmContractIdentifier, cardStatus, accountName, lastFourDigits, iconUrl);
        }

        public static /* synthetic */ EnrolledPazeCard copy$default(EnrolledPazeCard enrolledPazeCard, String mdmContractIdentifier, WalletStatus walletStatus, String accountName, String lastFourDigits, String iconUrl, int mask, Object obj) {
            // A set bit keeps the current card's value. The status bit is 2 here because status is
            // the second parameter.
            return enrolledPazeCard.copy((mask & 1) != 0 ? enrolledPazeCard.mdmContractIdentifier : mdmContractIdentifier, (mask & 2) != 0 ? enrolledPazeCard.cardStatus : walletStatus, (mask & 4) != 0 ? enrolledPazeCard.accountName : accountName, (mask & 8) != 0 ? enrolledPazeCard.lastFourDigits : lastFourDigits, (mask & 16) != 0 ? enrolledPazeCard.iconUrl : iconUrl);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EnrolledPazeCard)) {
                return false;
            }
            EnrolledPazeCard enrolledPazeCard = (EnrolledPazeCard) obj;
            // All five fields must match. The status is compared with ==, and the strings are
            // compared by value.
            return Intrinsics.areEqual(this.mdmContractIdentifier, enrolledPazeCard.mdmContractIdentifier) && this.cardStatus == enrolledPazeCard.cardStatus && Intrinsics.areEqual(this.accountName, enrolledPazeCard.accountName) && Intrinsics.areEqual(this.lastFourDigits, enrolledPazeCard.lastFourDigits) && Intrinsics.areEqual(this.iconUrl, enrolledPazeCard.iconUrl);
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields in this class's constructor order, which keeps it
            // consistent with equals.
            return (((((((this.mdmContractIdentifier.hashCode() * 31) + this.cardStatus.hashCode()) * 31) + this.accountName.hashCode()) * 31) + this.lastFourDigits.hashCode()) * 31) + this.iconUrl.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            String mdmContractIdentifier = this.mdmContractIdentifier;
            WalletStatus walletStatus = this.cardStatus;
            String accountName = this.accountName;
            String lastFourDigits = this.lastFourDigits;
            String iconUrl = this.iconUrl;
            return "EnrolledPazeCard(mdmContractIdentifier=" + mdmContractIdentifier + ", cardStatus=" + walletStatus + ", accountName=" + accountName + ", lastFourDigits=" + lastFourDigits + ", iconUrl=" + iconUrl + ")";
        }
    }

    /**
     * Variant for managing a card. It carries a PncpayAddress instead of an icon URL and adds
     * builders for the address and card descriptions. It does not override getIconUrl, so it
     * reports the base class's empty string.
     */
    public static final class ManagePazeCard extends PazeCard2 {
        @NotNull
        public final String mdmContractIdentifier;

        @NotNull
        public final String accountName;

        @NotNull
        public final String lastFourDigits;

        @NotNull
        public final WalletStatus cardStatus;

        @NotNull
        public final PncpayAddress address;

        public ManagePazeCard(@NotNull String mdmContractIdentifier, @NotNull String accountName, @NotNull String lastFourDigits, @NotNull WalletStatus cardStatus, @NotNull PncpayAddress address) {
            super(null);
            Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
            Intrinsics.checkNotNullParameter(accountName, "accountName");
            Intrinsics.checkNotNullParameter(lastFourDigits, "lastFourDigits");
            Intrinsics.checkNotNullParameter(cardStatus, "cardStatus");
            Intrinsics.checkNotNullParameter(address, "address");
            this.mdmContractIdentifier = mdmContractIdentifier;
            this.accountName = accountName;
            this.lastFourDigits = lastFourDigits;
            this.cardStatus = cardStatus;
            this.address = address;
        }

        // Default-arguments constructor: set bits in mask replace the matching argument with ""
        public ManagePazeCard(String mdmContractIdentifier, String accountName, String lastFourDigits, WalletStatus walletStatus, PncpayAddress pncpayAddress, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bits 1, 2 and 4 act on the three strings. Bits 8 (status) and 16 (address) are
            // ignored, so both values must be non-null arguments, or the delegated constructor
            // throws.
            this((mask & 1) != 0 ? "" : mdmContractIdentifier, (mask & 2) != 0 ? "" : accountName, (mask & 4) != 0 ? "" : lastFourDigits, walletStatus, pncpayAddress);
        }

        @Override
        @NotNull
        public String getSummary(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The status is appended through getStatus(), so its text matches the ending of
            // EnrolledPazeCard's summary.
            return context.getString(PazeResources.string.manageCardSummaryPrefix) + " " + getCardStatus().getStatus();
        }

        @Override
        @NotNull
        public String getMdmContractIdentifier() {
            return this.mdmContractIdentifier;
        }

        @Override
        @NotNull
        public String getAccountName() {
            return this.accountName;
        }

        @Override
        @NotNull
        public String getLastFourDigits() {
            return this.lastFourDigits;
        }

        @Override
        @NotNull
        public WalletStatus getCardStatus() {
            return this.cardStatus;
        }

        @NotNull
        public final PncpayAddress getAddress() {
            return this.address;
        }

        /**
         * Component order here is identifier, account name, last four digits, status, address.
         */
        @NotNull
        public final String component1() {
            return this.mdmContractIdentifier;
        }

        @NotNull
        public final String component2() {
            return this.accountName;
        }

        @NotNull
        public final String component3() {
            return this.lastFourDigits;
        }

        @NotNull
        public final WalletStatus component4() {
            return this.cardStatus;
        }

        @NotNull
        public final PncpayAddress component5() {
            return this.address;
        }

        @NotNull
        public final ManagePazeCard copy(@NotNull String mdmContractIdentifier, @NotNull String accountName, @NotNull String lastFourDigits, @NotNull WalletStatus cardStatus, @NotNull PncpayAddress address) {
            Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
            Intrinsics.checkNotNullParameter(accountName, "accountName");
            Intrinsics.checkNotNullParameter(lastFourDigits, "lastFourDigits");
            Intrinsics.checkNotNullParameter(cardStatus, "cardStatus");
            Intrinsics.checkNotNullParameter(address, "address");
            return new ManagePazeCard(mdmContractIdentifier, accountName, lastFourDigits, cardStatus, address);
        }

        public static /* synthetic */ ManagePazeCard copy$default(ManagePazeCard managePazeCard, String mdmContractIdentifier, String accountName, String lastFourDigits, WalletStatus walletStatus, PncpayAddress pncpayAddress, int mask, Object obj) {
            // Follows the same keep-current-value rule as the other copy$default methods, written
            // as reassignments of the parameters. Bits 1, 2, 4, 8 and 16 select the identifier,
            // account name, last four digits, status and address. With mask 16 only the address is
            // kept, and the other four values come from the arguments.
            PncpayAddress address;
            if ((mask & 1) != 0) {
                mdmContractIdentifier = managePazeCard.mdmContractIdentifier;
            }
            if ((mask & 2) != 0) {
                accountName = managePazeCard.accountName;
            }
            if ((mask & 4) != 0) {
                lastFourDigits = managePazeCard.lastFourDigits;
            }
            if ((mask & 8) != 0) {
                walletStatus = managePazeCard.cardStatus;
            }
            WalletStatus cardStatus = walletStatus;
            if ((mask & 16) != 0) {
                address = managePazeCard.address;
            } else {
                address = pncpayAddress;
            }
            return managePazeCard.copy(mdmContractIdentifier, accountName, lastFourDigits, cardStatus, address);
        }

        @NotNull
        public final String buildAddressDescription(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Joins the prefix, the first address line and getCityStateZip with single spaces. It
            // reads getLine1() directly rather than through getAddressLine1, so that method's null
            // check does not run here.
            return context.getString(PazeResources.string.addressDescriptionPrefix) + " " + address.getLine1() + " " + getCityStateZip();
        }

        @NotNull
        public final String buildCardDescription(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Reuses buildTitle, so the card text here matches the title built for the same card
            // elsewhere.
            return context.getString(PazeResources.string.cardDescriptionPrefix) + " " + getAccountName() + " " + buildTitle(context);
        }

        @NotNull
        public final String getCityStateZip() {
            // Joins the city, state and ZIP code with a comma and a space. For example,
            // "Springfield", "IL" and "62701" give "Springfield, IL, 62701". No part is skipped,
            // so an empty state gives "Springfield, , 62701".
            return address.getCity() + ", " + address.getState() + ", " + address.getZipCode();
        }

        @NotNull
        public final String getAddressLine1() {
            String line1 = address.getLine1();
            // Throws NullPointerException if getLine1() returns null, so callers get either a
            // non-null string or an exception.
            Intrinsics.checkNotNullExpressionValue(line1, "getLine1(...)");
            return line1;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ManagePazeCard)) {
                return false;
            }
            ManagePazeCard managePazeCard = (ManagePazeCard) obj;
            // All five fields must match. Address equality is left to PncpayAddress's own equals
            // through Intrinsics.areEqual.
            return Intrinsics.areEqual(this.mdmContractIdentifier, managePazeCard.mdmContractIdentifier) && Intrinsics.areEqual(this.accountName, managePazeCard.accountName) && Intrinsics.areEqual(this.lastFourDigits, managePazeCard.lastFourDigits) && this.cardStatus == managePazeCard.cardStatus && Intrinsics.areEqual(this.address, managePazeCard.address);
        }

        @Override
        public int hashCode() {
            // Folds the five fields in constructor order with the multiplier 31, ending with the
            // address's own hash.
            return (((((((this.mdmContractIdentifier.hashCode() * 31) + this.accountName.hashCode()) * 31) + this.lastFourDigits.hashCode()) * 31) + this.cardStatus.hashCode()) * 31) + this.address.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            String mdmContractIdentifier = this.mdmContractIdentifier;
            String accountName = this.accountName;
            String lastFourDigits = this.lastFourDigits;
            WalletStatus walletStatus = this.cardStatus;
            PncpayAddress pncpayAddress = this.address;
            return "ManagePazeCard(mdmContractIdentifier=" + mdmContractIdentifier + ", accountName=" + accountName + ", lastFourDigits=" + lastFourDigits + ", cardStatus=" + walletStatus + ", address=" + pncpayAddress + ")";
        }
    }

    /**
     * Holds exactly one EligiblePazeCard. Two models are equal when their cards are equal under
     * the card's field-by-field equals.
     */
    public static final class EligibleCardModel {
        @NotNull
        public final EligiblePazeCard eligibleCard;

        public EligibleCardModel(@NotNull EligiblePazeCard eligibleCard) {
            Intrinsics.checkNotNullParameter(eligibleCard, "eligibleCard");
            this.eligibleCard = eligibleCard;
        }

        @NotNull
        public final EligiblePazeCard getEligibleCard() {
            return this.eligibleCard;
        }

        @NotNull
        public final EligiblePazeCard component1() {
            return this.eligibleCard;
        }

        @NotNull
        public final EligibleCardModel copy(@NotNull EligiblePazeCard eligibleCard) {
            Intrinsics.checkNotNullParameter(eligibleCard, "eligibleCard");
            return new EligibleCardModel(eligibleCard);
        }

        /**
         * Bit 1 keeps the current card. Any other mask takes the argument, which copy then checks
         * for null.
         */
        public static /* synthetic */ EligibleCardModel copy$default(EligibleCardModel eligibleCardModel, EligiblePazeCard eligiblePazeCard, int mask, Object obj) {
            if ((mask & 1) != 0) {
                eligiblePazeCard = eligibleCardModel.eligibleCard;
            }
            return eligibleCardModel.copy(eligiblePazeCard);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                // Checks identity first, then the type, then the wrapped card's equals.
                return (obj instanceof EligibleCardModel) && Intrinsics.areEqual(this.eligibleCard, ((EligibleCardModel) obj).eligibleCard);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the card's hash directly, which matches the equality rule above.
            return this.eligibleCard.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Embeds the card's own toString, which lists all five of its fields.
            return "EligibleCardModel(eligibleCard=" + this.eligibleCard + ")";
        }
    }

    /**
     * Same shape as EligibleCardModel, but it wraps an EnrolledPazeCard instead.
     */
    public static final class EnrolledCardModel {
        @NotNull
        public final EnrolledPazeCard enrolledCard;

        public EnrolledCardModel(@NotNull EnrolledPazeCard enrolledCard) {
            Intrinsics.checkNotNullParameter(enrolledCard, "enrolledCard");
            this.enrolledCard = enrolledCard;
        }

        @NotNull
        public final EnrolledPazeCard getEnrolledCard() {
            return this.enrolledCard;
        }

        @NotNull
        public final EnrolledPazeCard component1() {
            return this.enrolledCard;
        }

        @NotNull
        public final EnrolledCardModel copy(@NotNull EnrolledPazeCard enrolledCard) {
            Intrinsics.checkNotNullParameter(enrolledCard, "enrolledCard");
            return new EnrolledCardModel(enrolledCard);
        }

        /**
         * Bit 1 keeps the current card. Otherwise the argument is used and checked for null inside
         * copy.
         */
        public static /* synthetic */ EnrolledCardModel copy$default(EnrolledCardModel enrolledCardModel, EnrolledPazeCard enrolledPazeCard, int mask, Object obj) {
            if ((mask & 1) != 0) {
                enrolledPazeCard = enrolledCardModel.enrolledCard;
            }
            return enrolledCardModel.copy(enrolledPazeCard);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                // Checks identity first, then the type, then the wrapped card's field-by-field
                // equals.
                return (obj instanceof EnrolledCardModel) && Intrinsics.areEqual(this.enrolledCard, ((EnrolledCardModel) obj).enrolledCard);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to the card's hash, so models whose cards are equal hash the same.
            return this.enrolledCard.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Embeds the card's own toString, which lists all five of its fields.
            return "EnrolledCardModel(enrolledCard=" + this.enrolledCard + ")";
        }
    }
}
