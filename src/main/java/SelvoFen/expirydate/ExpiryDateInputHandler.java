/*
 * Runs one form row where the user types a month and two-digit year, and reports whether that date
 * is incomplete, malformed, expired or ready. As the user types, prepareEditable inserts the "/"
 * after the month digits. validate sorts the text by its length and whether it has a separator.
 * Complete text goes to parseExpiryDate, which turns it into the last nanosecond of that month in
 * the system time zone and compares it with the current time. The remaining overrides give the
 * host row its binding, its hint, its localized title as the key, its length limits and the
 * callback taken in the constructor.
 */
package SelvoFen.expirydate;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.mobileaccept.databinding.FormFieldBinding;
import SelvoFen.formrow2.ManualFormRow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import SelvoFen.Helpers.LocaleUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.mobileaccept.payment.UiState;
import kotlin.text.StringsKt;

import android.text.Editable;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

public final class ExpiryDateInputHandler extends ManualFormRow {

    public static final int LAST_HOUR = 23;
    public static final int LAST_MINUTE = 59;
    public static final int LAST_SECOND = 59;
    public static final int LAST_NANO = 999999999;
    @NotNull
    public static final String SEPARATOR = "/";
    @NotNull
    public static final String DEFAULT_DAY = "01";
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public static final String EMPTY = "";
    public static final int MONTH_DIGITS = 2;
    public static final int SHORT_LENGTH = 4;
    public static final int FULL_LENGTH = 5;
    @NotNull
    public final Function1<String, Unit> onFormRowIsValid;
    @NotNull
    public final String title;
    @NotNull
    public final String hint;
    /**
     * Set to 5 in the constructor: two month digits, the separator and two year digits.
     * getMaxLength and getMinLength both return it.
     */
    public final int expiryLength;
    public final int maxInputLength;
    /**
     * Built on the first getEndOfDayTime call by EndOfDayTimeProvider, then reused.
     */
    @NotNull
    public final Lazy endOfDayTime;
    @NotNull
    public final FormFieldBinding binding;
    public int cursorPosition;


    public ExpiryDateInputHandler(@NotNull FormFieldBinding binding,
            @NotNull Function1<? super String, Unit> onFormRowIsValid) {
        // Both title and hint come from string resources through the binding root's context.
        // checkNotNullExpressionValue throws if getString returns null.
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onFormRowIsValid, "onFormRowIsValid");
        this.binding = binding;
        this.onFormRowIsValid = (Function1<String, Unit>) onFormRowIsValid;
        String title = binding.getRoot().getContext().getString(ResourceIds.string.expiration_date_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        this.title = title;
        String hint = binding.getRoot().getContext().getString(
                ResourceIds.string.expiration_date_hint);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
        this.hint = hint;
        this.expiryLength = 5;
        this.maxInputLength = 20;
        this.endOfDayTime = LazyKt.lazy(
                ExpiryDateInputHandler.EndOfDayTimeProvider.INSTANCE);
    }

    public final LocalTime getEndOfDayTime() {
        Object value = this.endOfDayTime.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (LocalTime) value;
    }

    public final String addSeparator(String stringToMatch) {
        // Splits the text into 2-character pieces and joins them with "/"; a limit of -1 means
        // nothing is truncated. For example, "1226" becomes "12/26", and "12262" would become
        // "12/26/2".
        return CollectionsKt.joinToString((Iterable) StringsKt.chunked(stringToMatch, 2), "/", "", "", -1, "...", null);
    }

    public final boolean isFourCharWithSeparator(String stringToMatch) {
        return stringToMatch.length() == 4 && this.containsSeparator(stringToMatch);
    }

    public final boolean containsSeparator(String stringToMatch) {
        // Ignoring case makes no difference for "/", so this is a plain substring test.
        return StringsKt.contains(stringToMatch, "/", true);
    }

    public final boolean isFiveCharNoSeparator(String stringToMatch) {
        return stringToMatch.length() == 5 && !this.containsSeparator(stringToMatch);
    }

    public final boolean isTooShort(String stringToMatch) {
        return stringToMatch.length() < 4;
    }

    public final boolean isFiveCharWithSeparator(String stringToMatch) {
        return stringToMatch.length() == 5 && this.containsSeparator(stringToMatch);
    }

    public final boolean isFourCharNoSeparator(String stringToMatch) {
        return stringToMatch.length() == 4 && !this.containsSeparator(stringToMatch);
    }

    public final boolean isCompleteInput(String stringToMatch) {
        // Accepts "1226" and "12/26". A shape like "1/226" also passes here, but it then fails to
        // parse and is reported as a format error.
        return this.isFourCharNoSeparator(stringToMatch) || this.isFiveCharWithSeparator(stringToMatch);
    }

    // The expiry date is taken as the last moment of the entered month.
    public final ZonedDateTime parseExpiryDate(String stringToMatch) {
        // For "1226": addSeparator gives "12/26", and appendDefaultDay gives "12/26/01". Parsing
        // with MM/yy/dd yields 2026-12-01, because yy maps to 2000–2099. That date is set to
        // 23:59:59.999999999 in the current zone, then moved to the 31st. A month such as "13"
        // makes LocalDate.parse throw, and validate catches that.
        ZonedDateTime let = ZonedDateTime.of(LocalDate.parse(
                        this.appendDefaultDay(!this.containsSeparator(stringToMatch) ? this.addSeparator(stringToMatch) : stringToMatch),
                        this.getExpiryFormatter()),
                this.getEndOfDayTime(), this.getNow().getZone()).with(TemporalAdjusters.lastDayOfMonth());
        Intrinsics.checkNotNullExpressionValue(let, "let(...)");
        return let;
    }


    @NotNull
    @Override
    public Editable prepareEditable(@NotNull Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "<this>");
        // When the second character is typed, "/" is appended, so "12" becomes "12/". While
        // deleting it is not added, so a backspace over the separator is not undone at once.
        if (editable.length() == 2) {
            if (!this.getDeleting()) {
                editable = editable.append("/");
            }

            Intrinsics.checkNotNull(editable);
        }

        return editable;
    }

    @NotNull
    @Override
    public UiState validate(@NotNull String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The order matters. Under 4 characters the state stays idle. Four characters with a slash
        // ("12/2") or five without one ("12262") are format errors. Only complete shapes reach
        // parsing.
        if (this.isTooShort(input)) {
            return UiState.Idle.INSTANCE;
        } else if (this.isFourCharWithSeparator(input)) {
            return new UiState.ErrorState.FormatError(true, ResourceIds.string.expiration_date_invalid);
        } else if (this.isFiveCharNoSeparator(input)) {
            return new UiState.ErrorState.FormatError(true, ResourceIds.string.expiration_date_invalid);
        } else if (this.isCompleteInput(input)) {
            try {
                // The whole entered month stays valid, because only an end-of-month moment earlier
                // than now counts as expired.
                return this.parseExpiryDate(input).isBefore(this.getNow()) ? new UiState.ErrorState.ExpirationError.Expired(true,
                        ResourceIds.string.expiration_date_expired) :
                        UiState.Ready.INSTANCE;
            } catch (Exception e) {
                UiState.ErrorState.FormatError result = new UiState.ErrorState.FormatError(true, ResourceIds.string.expiration_date_invalid);
                UndeliverableErrorLogger.logUndeliverable(e);
                return result;
            }
        } else {
            return UiState.Idle.INSTANCE;
        }
    }

    @NotNull
    @Override
    public FormFieldBinding getHost() {
        return this.binding;
    }

    @Override
    public int getMaxLength() {
        return this.expiryLength;
    }

    @NotNull
    @Override
    public String getHintText() {
        return this.hint;
    }

    @Override
    public int getInputType() {
        return this.maxInputLength;
    }

    @NotNull
    @Override
    public String getKey() {
        // The localized title doubles as the row's key.
        return this.title;
    }

    @Override
    public int getMinLength() {
        return this.expiryLength;
    }

    @NotNull
    @Override
    public Function1<String, Unit> getOnValueChanged() {
        return this.onFormRowIsValid;
    }

    /**
     * LocalDate.parse needs a full date, so a fixed day is added here; parseExpiryDate then
     * replaces it with the month's last day.
     */
    public final String appendDefaultDay(String month) {
        return month + "/" + "01";
    }

    /**
     * Each call reads the clock and the system default zone again, so the formatter, the parse and
     * the expiry check can each see a slightly different instant.
     */
    public final ZonedDateTime getNow() {
        ZonedDateTime now = ZonedDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        return now;
    }

    public final DateTimeFormatter getExpiryFormatter() {
        // The pattern must match appendDefaultDay's "MM/yy/01" layout. Month and year are read
        // with the system locale that LocaleUtils returns.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM/yy/dd", LocaleUtils.getSystemLocale()).withZone(this.getNow().getZone());
        Intrinsics.checkNotNullExpressionValue(formatter, "withZone(...)");
        return formatter;
    }

    /**
     * A singleton initializer for endOfDayTime that returns the last representable time of a day.
     * Because of it, a date counts as passed only after that whole day has ended.
     */
    public static final class EndOfDayTimeProvider extends Lambda<LocalTime> implements Function0<LocalTime> {
        public static final EndOfDayTimeProvider INSTANCE = new EndOfDayTimeProvider();

        public EndOfDayTimeProvider() {
            super(0);
        }

        @Override
        public final LocalTime invoke() {
            return LocalTime.of(23, 59, 59, 999999999);
        }
    }

    /**
     * Holds no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
