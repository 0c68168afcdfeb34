/*
 * Holds the shared limits, placeholder text and unit rate for the wire-transfer screen, plus two
 * value classes and the view and presenter contract that pass them around. AmountFields carries an
 * amount with its input and output currencies and rates, while TransferFees carries the fee
 * breakdown entirely as strings. The view receives AmountFields through showAmountFields and
 * TransferFees through setTransferFees. The presenter holds the amount, memo, purpose, country and
 * recipient state and reacts to lifecycle and button events. Neither value class is changed in
 * place: copyWith builds a new instance, and the mask constructors and copyWithDefaults choose
 * fields by bit flags.
 */
package SelvoFen.wire2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.InternationalWire.InternationalWireAccountInfoPageView;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.ReviewPageView;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFees;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.Purpose;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

public interface WireTransferConstants {

    /**
     * Interface fields are implicitly public static final, and this one and the three below are
     * compile-time constants. The copies in Defaults are therefore inlined at compile time, so a
     * change here moves both names together.
     */
    int MAX_AMOUNT_LENGTH = 140;
    int MAX_MEMO_LENGTH = 40;
    double DEFAULT_FEE = 10.0;
    /**
     * The same two-underscore text is written again as a literal default for conversionRate in the
     * TransferFees mask constructor, so changing this value alone leaves that default unchanged.
     */
    @NotNull
    String EMPTY_PLACEHOLDER = "__";

    /**
     * Gives interface-level access to the single Defaults instance. That instance is needed only
     * for the instance method getUnitRate, since every other Defaults member is static.
     */
    @NotNull
    Defaults DEFAULTS = Defaults.INSTANCE;

    /**
     * Mirrors the interface constants as static fields of a class and adds ONE_RATE. INSTANCE is
     * created eagerly when the class is initialized.
     */
    final class Defaults {
        public static final Defaults INSTANCE = new Defaults();

        public static final int MAX_AMOUNT_LENGTH = WireTransferConstants.MAX_AMOUNT_LENGTH;
        public static final int MAX_MEMO_LENGTH = WireTransferConstants.MAX_MEMO_LENGTH;
        public static final double DEFAULT_FEE = WireTransferConstants.DEFAULT_FEE;
        @NotNull
        public static final String EMPTY_PLACEHOLDER = WireTransferConstants.EMPTY_PLACEHOLDER;

        /**
         * Built from the string "1.00", so it has scale 2. BigDecimal.equals compares scale, so
         * this value is not equal to BigDecimal.valueOf(1.0) at scale 1, although compareTo
         * returns 0 for the pair.
         */
        @NotNull
        public static final BigDecimal ONE_RATE = new BigDecimal("1.00");

        /**
         * Returns the same shared ONE_RATE object on each call. BigDecimal is immutable, so
         * callers cannot change it through this reference.
         */
        @NotNull
        public final BigDecimal getUnitRate() {
            return ONE_RATE;
        }

    }

    final class AmountFields {
        @NotNull
        public final BigDecimal amount;
        @NotNull
        public final Currency inputCurrency;
        @NotNull
        public final Currency outputCurrency;
        @NotNull
        public final BigDecimal inRate;
        @Nullable
        public final BigDecimal outRate;
        @Nullable
        public final String convertedAmount;

        public AmountFields(
            @NotNull BigDecimal amount,
            @NotNull Currency inputCurrency,
            @NotNull Currency outputCurrency,
            @NotNull BigDecimal inRate,
            @Nullable BigDecimal outRate,
            @Nullable String convertedAmount
        ) {
            this.amount = amount;
            this.inputCurrency = inputCurrency;
            this.outputCurrency = outputCurrency;
            this.inRate = inRate;
            this.outRate = outRate;
            this.convertedAmount = convertedAmount;
        }

        // Each set bit of defaultsMask replaces the matching argument with its default value.
        public AmountFields(
            BigDecimal amount,
            Currency inputCurrency,
            Currency outputCurrency,
            BigDecimal inRate,
            BigDecimal outRate,
            String convertedAmount,
            int defaultsMask,
            DefaultConstructorMarker marker
        ) {
            // Only bits 8, 0x10 and 0x20 are examined, so amount and both currencies always come
            // from the arguments, and the marker is not read. Example: mask 0x38 yields inRate
            // BigDecimal.valueOf(1.0) and null for both outRate and convertedAmount, while mask 0
            // passes every argument through. The 1.0 produced here has scale 1 and so is not equal
            // to Defaults.ONE_RATE under equals.
            this(
                amount,
                inputCurrency,
                outputCurrency,
                (defaultsMask & 8) != 0 ? BigDecimal.valueOf(1.0) : inRate,
                (defaultsMask & 0x10) != 0 ? null : outRate,
                (defaultsMask & 0x20) != 0 ? null : convertedAmount
            );
        }

        /**
         * Each getXValue and getX pair returns the same field, so the two names are
         * interchangeable.
         */
        @NotNull
        public final BigDecimal getAmountValue() {
            return amount;
        }

        @NotNull
        public final BigDecimal getAmount() {
            return amount;
        }

        @NotNull
        public final Currency getInputCurrencyValue() {
            return inputCurrency;
        }

        @NotNull
        public final Currency getInputCurrency() {
            return inputCurrency;
        }

        @NotNull
        public final Currency getOutputCurrencyValue() {
            return outputCurrency;
        }

        @NotNull
        public final Currency getOutputCurrency() {
            return outputCurrency;
        }

        @NotNull
        public final BigDecimal getInRateValue() {
            return inRate;
        }

        @NotNull
        public final BigDecimal getInRate() {
            return inRate;
        }

        @Nullable
        public final BigDecimal getOutRateValue() {
            return outRate;
        }

        @Nullable
        public final BigDecimal getOutRate() {
            return outRate;
        }

        @Nullable
        public final String getConvertedAmountValue() {
            return convertedAmount;
        }

        @Nullable
        public final String getConvertedAmount() {
            return convertedAmount;
        }

        @NotNull
        public final AmountFields copyWith(
            @NotNull BigDecimal amount,
            @NotNull Currency inputCurrency,
            @NotNull Currency outputCurrency,
            @NotNull BigDecimal inRate,
            @Nullable BigDecimal outRate,
            @Nullable String convertedAmount
        ) {
            java.util.Objects.requireNonNull(amount, "amount");
            java.util.Objects.requireNonNull(inputCurrency, "inputCurrency");
            java.util.Objects.requireNonNull(outputCurrency, "outputCurrency");
            java.util.Objects.requireNonNull(inRate, "inRate");
            return new AmountFields(amount, inputCurrency, outputCurrency, inRate, outRate, convertedAmount);
        }

        // Each set bit of defaultsMask keeps the current value of the matching field.
        public static AmountFields copyWithDefaults(
            AmountFields fields,
            BigDecimal amount,
            Currency inputCurrency,
            Currency outputCurrency,
            BigDecimal inRate,
            BigDecimal outRate,
            String convertedAmount,
            int defaultsMask,
            Object unused
        ) {
            // Delegates to copyWith, so the null checks still apply after each value is chosen,
            // and the last parameter is ignored. Example: mask 0x3E (62) keeps inputCurrency,
            // outputCurrency, inRate, outRate and convertedAmount from fields and takes only the
            // new amount. Mask 0 uses every argument.
            return fields.copyWith(
                (defaultsMask & 1) != 0 ? fields.amount : amount,
                (defaultsMask & 2) != 0 ? fields.inputCurrency : inputCurrency,
                (defaultsMask & 4) != 0 ? fields.outputCurrency : outputCurrency,
                (defaultsMask & 8) != 0 ? fields.inRate : inRate,
                (defaultsMask & 0x10) != 0 ? fields.outRate : outRate,
                (defaultsMask & 0x20) != 0 ? fields.convertedAmount : convertedAmount
            );
        }

        @Override
        @NotNull
        public String toString() {
            // Currency prints as its ISO 4217 code, and BigDecimal prints with its scale, so 1.00
            // and 1.0 show differently.
            return "AmountFields(amount=" + amount
                + ", inputCurrency=" + inputCurrency
                + ", outputCurrency=" + outputCurrency
                + ", inRate=" + inRate
                + ", outRate=" + outRate
                + ", convertedAmount=" + convertedAmount + ")";
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31, adding 0 for a null
            // nullable field. It covers the same fields as equals, and BigDecimal.hashCode also
            // depends on scale, so equal instances hash alike.
            int result = amount.hashCode();
            result = 31 * result + inputCurrency.hashCode();
            result = 31 * result + outputCurrency.hashCode();
            result = 31 * result + inRate.hashCode();
            result = 31 * result + (outRate == null ? 0 : outRate.hashCode());
            result = 31 * result + (convertedAmount == null ? 0 : convertedAmount.hashCode());
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof AmountFields)) return false;
            final AmountFields that = (AmountFields) other;
            // Intrinsics.areEqual is a null-safe equals, so two null outRate values match. Amounts
            // 10.0 and 10.00 do not match, because BigDecimal.equals compares scale.
            if (!Intrinsics.areEqual(this.amount, that.amount)) return false;
            if (!Intrinsics.areEqual(this.inputCurrency, that.inputCurrency)) return false;
            if (!Intrinsics.areEqual(this.outputCurrency, that.outputCurrency)) return false;
            if (!Intrinsics.areEqual(this.inRate, that.inRate)) return false;
            if (!Intrinsics.areEqual(this.outRate, that.outRate)) return false;
            if (!Intrinsics.areEqual(this.convertedAmount, that.convertedAmount)) return false;
            return true;
        }

    }

    /**
     * Holds the fee breakdown, with every field a String. currencyCode, otherFees,
     * totalToRecipient and amountSendingInSelectedCurrency are required and checked in the
     * constructor. The other five fields may be null.
     */
    final class TransferFees {
        @Nullable
        public final String conversionRate;
        @Nullable
        public final String amountInUsd;
        @Nullable
        public final String pncTransferFee;
        @Nullable
        public final String totalTransferAmount;
        @NotNull
        public final String amountSendingInSelectedCurrency;
        @NotNull
        public final String otherFees;
        @NotNull
        public final String totalToRecipient;
        @Nullable
        public final String estimatedFundsAvailabilityDate;
        @NotNull
        public final String currencyCode;

        public TransferFees() {
            // Mask 511 is 0x1FF, which sets all nine bits, so every field takes its default.
            // conversionRate becomes "__", the other four nullable fields become null, and the
            // four required strings become empty text. The trailing null fills the marker, which
            // is never read.
            this(null, null, null, null, null, null, null, null, null, 511, null);
        }

        public TransferFees(
            @Nullable String conversionRate,
            @Nullable String amountInUsd,
            @Nullable String pncTransferFee,
            @Nullable String totalTransferAmount,
            @NotNull String amountSendingInSelectedCurrency,
            @NotNull String otherFees,
            @NotNull String totalToRecipient,
            @Nullable String estimatedFundsAvailabilityDate,
            @NotNull String currencyCode
        ) {
            // Throws a NullPointerException naming the field when a required string is null, so no
            // instance exists with one of these four unset. The five nullable fields are stored as
            // given.
            java.util.Objects.requireNonNull(amountSendingInSelectedCurrency, "amountSendingInSelectedCurrency");
            java.util.Objects.requireNonNull(otherFees, "otherFees");
            java.util.Objects.requireNonNull(totalToRecipient, "totalToRecipient");
            java.util.Objects.requireNonNull(currencyCode, "currencyCode");
            this.conversionRate = conversionRate;
            this.amountInUsd = amountInUsd;
            this.pncTransferFee = pncTransferFee;
            this.totalTransferAmount = totalTransferAmount;
            this.amountSendingInSelectedCurrency = amountSendingInSelectedCurrency;
            this.otherFees = otherFees;
            this.totalToRecipient = totalToRecipient;
            this.estimatedFundsAvailabilityDate = estimatedFundsAvailabilityDate;
            this.currencyCode = currencyCode;
        }

        // Each set bit of defaultsMask replaces the matching argument with its default value.
        public TransferFees(
            String conversionRate,
            String amountInUsd,
            String pncTransferFee,
            String totalTransferAmount,
            String amountSendingInSelectedCurrency,
            String otherFees,
            String totalToRecipient,
            String estimatedFundsAvailabilityDate,
            String currencyCode,
            int defaultsMask,
            DefaultConstructorMarker marker
        ) {
            // The bits run 1, 2, 4 up to 0x100 in parameter order. The last two lines test == 0
            // with their branches swapped, but the result is the same as on the other lines: a set
            // bit picks the default. Example: mask 0x11 gives conversionRate "__" and
            // amountSendingInSelectedCurrency "", while the other seven arguments pass through.
            this(
                (defaultsMask & 1) != 0 ? "__" : conversionRate,
                (defaultsMask & 2) != 0 ? null : amountInUsd,
                (defaultsMask & 4) != 0 ? null : pncTransferFee,
                (defaultsMask & 8) != 0 ? null : totalTransferAmount,
                (defaultsMask & 0x10) != 0 ? "" : amountSendingInSelectedCurrency,
                (defaultsMask & 0x20) != 0 ? "" : otherFees,
                (defaultsMask & 0x40) != 0 ? "" : totalToRecipient,
                (defaultsMask & 0x80) == 0 ? estimatedFundsAvailabilityDate : null,
                (defaultsMask & 0x100) == 0 ? currencyCode : ""
            );
        }

        /**
         * As in AmountFields, each getXValue and getX pair returns the same field.
         */
        @Nullable
        public final String getConversionRateValue() {
            return conversionRate;
        }

        @Nullable
        public final String getConversionRate() {
            return conversionRate;
        }

        @Nullable
        public final String getAmountInUsdValue() {
            return amountInUsd;
        }

        @Nullable
        public final String getAmountInUsd() {
            return amountInUsd;
        }

        @Nullable
        public final String getPncTransferFeeValue() {
            return pncTransferFee;
        }

        @Nullable
        public final String getPncTransferFee() {
            return pncTransferFee;
        }

        @Nullable
        public final String getTotalTransferAmountValue() {
            return totalTransferAmount;
        }

        @Nullable
        public final String getTotalTransferAmount() {
            return totalTransferAmount;
        }

        @NotNull
        public final String getAmountSendingInSelectedCurrencyValue() {
            return amountSendingInSelectedCurrency;
        }

        @NotNull
        public final String getAmountSendingInSelectedCurrency() {
            return amountSendingInSelectedCurrency;
        }

        @NotNull
        public final String getOtherFeesValue() {
            return otherFees;
        }

        @NotNull
        public final String getOtherFees() {
            return otherFees;
        }

        @NotNull
        public final String getTotalToRecipientValue() {
            return totalToRecipient;
        }

        @NotNull
        public final String getTotalToRecipient() {
            return totalToRecipient;
        }

        /**
         * This method and getEstimatedFundsAvailabilityDate both return
         * estimatedFundsAvailabilityDate.
         */
        @Nullable
        public final String getEstimatedFundsDate() {
            return estimatedFundsAvailabilityDate;
        }

        @Nullable
        public final String getEstimatedFundsAvailabilityDate() {
            return estimatedFundsAvailabilityDate;
        }

        @NotNull
        public final String getCurrencyCodeValue() {
            return currencyCode;
        }

        @NotNull
        public final String getCurrencyCode() {
            return currencyCode;
        }

        /**
         * Repeats the constructor's null checks before calling it, so a null required string fails
         * here with the same messages. The receiver's fields are not used.
         */
        @NotNull
        public final TransferFees copyWith(
            @Nullable String conversionRate,
            @Nullable String amountInUsd,
            @Nullable String pncTransferFee,
            @Nullable String totalTransferAmount,
            @NotNull String amountSendingInSelectedCurrency,
            @NotNull String otherFees,
            @NotNull String totalToRecipient,
            @Nullable String estimatedFundsAvailabilityDate,
            @NotNull String currencyCode
        ) {
            java.util.Objects.requireNonNull(amountSendingInSelectedCurrency, "amountSendingInSelectedCurrency");
            java.util.Objects.requireNonNull(otherFees, "otherFees");
            java.util.Objects.requireNonNull(totalToRecipient, "totalToRecipient");
            java.util.Objects.requireNonNull(currencyCode, "currencyCode");
            return new TransferFees(
                conversionRate,
                amountInUsd,
                pncTransferFee,
                totalTransferAmount,
                amountSendingInSelectedCurrency,
                otherFees,
                totalToRecipient,
                estimatedFundsAvailabilityDate,
                currencyCode
            );
        }

        // Each set bit of defaultsMask keeps the current value of the matching field.
        public static TransferFees copyWithDefaults(
            TransferFees fees,
            String conversionRate,
            String amountInUsd,
            String pncTransferFee,
            String totalTransferAmount,
            String amountSendingInSelectedCurrency,
            String otherFees,
            String totalToRecipient,
            String estimatedFundsAvailabilityDate,
            String currencyCode,
            int defaultsMask,
            Object unused
        ) {
            // Example: with fees from the no-arg constructor and mask 0x1FE (510), every field is
            // kept except conversionRate, which takes the argument. If a required field's bit is
            // clear and its argument is null, copyWith throws a NullPointerException.
            return fees.copyWith(
                (defaultsMask & 1) != 0 ? fees.conversionRate : conversionRate,
                (defaultsMask & 2) != 0 ? fees.amountInUsd : amountInUsd,
                (defaultsMask & 4) != 0 ? fees.pncTransferFee : pncTransferFee,
                (defaultsMask & 8) != 0 ? fees.totalTransferAmount : totalTransferAmount,
                (defaultsMask & 0x10) != 0 ? fees.amountSendingInSelectedCurrency : amountSendingInSelectedCurrency,
                (defaultsMask & 0x20) != 0 ? fees.otherFees : otherFees,
                (defaultsMask & 0x40) != 0 ? fees.totalToRecipient : totalToRecipient,
                (defaultsMask & 0x80) != 0 ? fees.estimatedFundsAvailabilityDate : estimatedFundsAvailabilityDate,
                (defaultsMask & 0x100) != 0 ? fees.currencyCode : currencyCode
            );
        }

        @Override
        @NotNull
        public String toString() {
            // Null fields print as the text "null", which is distinct from the empty-string
            // defaults of the required fields.
            return "TransferFees(conversionRate=" + conversionRate
                + ", amountInUsd=" + amountInUsd
                + ", pncTransferFee=" + pncTransferFee
                + ", totalTransferAmount=" + totalTransferAmount
                + ", amountSendingInSelectedCurrency=" + amountSendingInSelectedCurrency
                + ", otherFees=" + otherFees
                + ", totalToRecipient=" + totalToRecipient
                + ", estimatedFundsAvailabilityDate=" + estimatedFundsAvailabilityDate
                + ", currencyCode=" + currencyCode + ")";
        }

        @Override
        public int hashCode() {
            // Nullable fields add 0 when null. The four required fields are dereferenced directly,
            // which is possible because the constructor rejects null for them.
            int result = (conversionRate == null ? 0 : conversionRate.hashCode());
            result = 31 * result + (amountInUsd == null ? 0 : amountInUsd.hashCode());
            result = 31 * result + (pncTransferFee == null ? 0 : pncTransferFee.hashCode());
            result = 31 * result + (totalTransferAmount == null ? 0 : totalTransferAmount.hashCode());
            result = 31 * result + amountSendingInSelectedCurrency.hashCode();
            result = 31 * result + otherFees.hashCode();
            result = 31 * result + totalToRecipient.hashCode();
            result = 31 * result + (estimatedFundsAvailabilityDate == null ? 0 : estimatedFundsAvailabilityDate.hashCode());
            result = 31 * result + currencyCode.hashCode();
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof TransferFees)) return false;
            final TransferFees that = (TransferFees) other;
            // Compares all nine fields in declaration order with null-safe equality and returns
            // false at the first difference. String comparison here is case-sensitive.
            if (!Intrinsics.areEqual(this.conversionRate, that.conversionRate)) return false;
            if (!Intrinsics.areEqual(this.amountInUsd, that.amountInUsd)) return false;
            if (!Intrinsics.areEqual(this.pncTransferFee, that.pncTransferFee)) return false;
            if (!Intrinsics.areEqual(this.totalTransferAmount, that.totalTransferAmount)) return false;
            if (!Intrinsics.areEqual(this.amountSendingInSelectedCurrency, that.amountSendingInSelectedCurrency)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.otherFees, that.otherFees)) return false;
            if (!Intrinsics.areEqual(this.totalToRecipient, that.totalToRecipient)) return false;
            if (!Intrinsics.areEqual(this.estimatedFundsAvailabilityDate, that.estimatedFundsAvailabilityDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currencyCode, that.currencyCode)) return false;
            return true;
        }

    }

    /**
     * Typed as a LoadableView of WireTransferPresenter, which ties this view to the presenter
     * contract below. It also inherits the members of ReviewPageView.
     */
    interface WireTransferView extends LoadableView<WireTransferPresenter>, ReviewPageView {

        void showEmptyState();

        void showRecipientInfo(
            @NotNull String name,
            @NotNull String address,
            @NotNull String city
        );

        void showAmountFields(@NotNull AmountFields amountFields);

        void showSummary();

        void showCurrencySelected(@NotNull Currency currency);

        void showCountryPicker();

        void showFeeError();

        void showPurposeOptions(@NotNull List<Purpose> options, int selectedIndex);

        void showDatePicker();

        void showReviewScreen();

        void showConfirmation();

        void showLimitReached();

        void showTransferLimitError();

        void showInvalidAmount();

        void showNoFeesMessage();

        void showDisclaimer(boolean hide, @Nullable String text);

        void hideKeyboard();

        void showLoading();

        void hideLoading();

        void showError(@NotNull PncError error);

        void showConvertedAmount(@Nullable BigDecimal amount);

        void showSuccess();

        void dismissDialog();

        void setCurrency(@NotNull Currency currency);

        void setSubmitEnabled(boolean enabled);

        void setReviewButtonEnabled(boolean enabled);

        void setButtonsEnabled(boolean submitEnabled, boolean reviewEnabled);

        void setLoadingForVW(boolean isLoading);

        @NotNull
        InternationalWireAccountInfoPageView getAccountInfoPage();

        void setFeesVisible(boolean visible);

        void setTransferFees(@NotNull TransferFees fees);

        void setOtherFee(@NotNull OtherFees fee);

        void setVisible(boolean visible);

        void setMemo(@Nullable String memo);

        void setRemainingTransferLimit(@NotNull String limit);

        void setVWFreeBalanceText(@NotNull String text);

        void showErrorResource(@StringRes int messageResId);

        void showPurposeDialog();

        /** Drops the other-purpose field's error once its text is acceptable again. */
        void clearOtherPurposeError();

        void clearForm();

    }

    /**
     * Driven by the view through lifecycle hooks such as onStart, onPause and onRestart, through
     * button events such as onContinue, onSubmit and onCancel, and through getters and setters for
     * the transfer state.
     */
    interface WireTransferPresenter {

        void onStart();

        void onPause();

        void onRestart();

        boolean isLoading();

        void onRetry();

        boolean isReviewEnabled();

        /**
         * Uses BigDecimal, the same type as AmountFields.amount, and is annotated never to return
         * null.
         */
        @NotNull
        BigDecimal getAmount();

        void setAmount(@NotNull BigDecimal amount);

        void setMemo(@Nullable String memo);

        @Nullable
        String getRecipientName();

        @Nullable
        String getMemo();

        @Nullable
        SelvoFen.externaltransfer.otpflow.WireTransferContract.WireTransferPresenter getErrorState();

        void setRecipientName(@Nullable String name);

        void onContinue();

        void onBack();

        void onFeesClicked();

        @Nullable
        String getSelectedCurrencyCode();

        boolean isFormValid();

        void onSubmit();

        @Nullable
        String getPurposeText();

        void setPurpose(@Nullable Purpose purpose);

        @Nullable
        Purpose getPurpose();

        void onEditAmount();

        @Nullable
        CountryProfile getCountryProfile();

        void setCountry(@NotNull String country);

        @Nullable
        WireTransferRepositoryModel.InternationalWireInfo getWireInfo();

        void onCancel();

        void onAccept();

        void onNextStep();

    }
}
