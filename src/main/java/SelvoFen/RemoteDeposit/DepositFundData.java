/*
 * Holds the inputs for one remote check deposit: two image strings, the account id and name,
 * network and device context, and four nullable amounts for daily and monthly availability and
 * limits. The nine strings are fixed at construction and checked for null, while the four amounts
 * stay mutable through setters. A shorter constructor fills the device id, language and time zone
 * from the running device, and copy and copyWithDefaults$default build changed instances. The view
 * model in this package reads only the account id, the two images and the four amounts when it
 * builds its request.
 */
package SelvoFen.RemoteDeposit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.device4.DeviceSession;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Equality is by value over all thirteen fields, so two instances built separately from the same
 * strings and amounts compare equal and hash alike.
 */
public final class DepositFundData {

    @NotNull
    public final String carrier;

    @NotNull
    public final String ipAddress;

    @NotNull
    public final String backImage;

    @NotNull
    public final String frontImage;

    @NotNull
    public final String accountId;

    @NotNull
    public final String accountName;

    /**
     * The four amount fields are the only mutable state; null is allowed, equals treats it as an
     * ordinary value, and hashCode counts it as 0.
     */
    @Nullable
    public BigDecimal dailyAvailable;

    @Nullable
    public BigDecimal monthlyAvailable;

    @Nullable
    public BigDecimal dailyAvailableLimit;

    @Nullable
    public BigDecimal monthlyAvailableLimit;

    /**
     * Filled from DeviceSession.FACTORY's current session when bit 0x400 of the mask is set.
     */
    @NotNull
    public final String deviceId;

    /**
     * When defaulted this holds only a language code such as "en", not a full locale tag with a
     * country.
     */
    @NotNull
    public final String locale;

    /**
     * When defaulted this is the default zone's display name in the default locale, a long
     * readable name rather than a zone id.
     */
    @NotNull
    public final String timezone;

    /**
     * Every construction path ends here, so the nine null checks run for each new instance, and a
     * null string throws before any field is assigned. The amounts are stored as given, with no
     * sign or range checks.
     */
    public DepositFundData(@NotNull String carrier, @NotNull String ipAddress, @NotNull String backImage, @NotNull String frontImage, @NotNull String accountId, @NotNull String accountName, @Nullable BigDecimal dailyAvailable, @Nullable BigDecimal monthlyAvailable, @Nullable BigDecimal dailyAvailableLimit, @Nullable BigDecimal monthlyAvailableLimit, @NotNull String deviceId, @NotNull String locale, @NotNull String timezone) {
        Intrinsics.checkNotNullParameter(carrier, "carrier");
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        Intrinsics.checkNotNullParameter(backImage, "backImage");
        Intrinsics.checkNotNullParameter(frontImage, "frontImage");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        this.carrier = carrier;
        this.ipAddress = ipAddress;
        this.backImage = backImage;
        this.frontImage = frontImage;
        this.accountId = accountId;
        this.accountName = accountName;
        this.dailyAvailable = dailyAvailable;
        this.monthlyAvailable = monthlyAvailable;
        this.dailyAvailableLimit = dailyAvailableLimit;
        this.monthlyAvailableLimit = monthlyAvailableLimit;
        this.deviceId = deviceId;
        this.locale = locale;
        this.timezone = timezone;
    }

    // Bits 0x400, 0x800 and 0x1000 of the mask select the default device id, language and time zone
    /**
     * The device id, locale and time zone take their defaults: this install's device session id,
     * the default language code and the default zone's display name.
     */
    public DepositFundData(@NotNull String carrier, @NotNull String ipAddress, @NotNull String backImage, @NotNull String frontImage, @NotNull String accountId, @NotNull String accountName, @Nullable BigDecimal dailyAvailable, @Nullable BigDecimal monthlyAvailable, @Nullable BigDecimal dailyAvailableLimit, @Nullable BigDecimal monthlyAvailableLimit) {
        // The trailing null marker only selects the overload that takes a mask; 1024 | 2048 | 4096
        // is 7168, so all three device defaults apply.
        this(carrier, ipAddress, backImage, frontImage, accountId, accountName, dailyAvailable, monthlyAvailable, dailyAvailableLimit, monthlyAvailableLimit, null, null, null, 1024 | 2048 | 4096, null);
    }

    /**
     * Each of the three masked positions takes the device value only when its bit is set;
     * otherwise the passed argument is used, and it must be non-null because the primary
     * constructor checks it. The lower ten bits are ignored here, so the first ten fields are
     * always taken as passed. Example: mask 2048 keeps the given deviceId and timezone and
     * replaces locale with the default language. Defaults are read at each construction, so later
     * changes to the device defaults leave existing instances alone.
     */
    public DepositFundData(String carrier, String ipAddress, String backImage, String frontImage, String accountId, String accountName, BigDecimal dailyAvailable, BigDecimal monthlyAvailable, BigDecimal dailyAvailableLimit, BigDecimal monthlyAvailableLimit, String deviceId, String locale, String timezone, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(carrier, ipAddress, backImage, frontImage, accountId, accountName, dailyAvailable, monthlyAvailable, dailyAvailableLimit, monthlyAvailableLimit, (i & 1024) != 0 ? DeviceSession.FACTORY.getSession().getDeviceId() : deviceId, (i & 2048) != 0 ? Locale.getDefault().getLanguage() : locale, (i & 4096) != 0 ? TimeZone.getDefault().getDisplayName() : timezone);
    }

    /**
     * A set bit keeps the receiver's own field and a clear bit takes the passed argument, with bit
     * 1 << n standing for the nth field in constructor order, from 1 for carrier to 4096 for
     * timezone. Example: mask 8191 sets all thirteen bits and returns an equal copy, while 8191
     * with bit 64 cleared replaces only dailyAvailable. Unlike the constructor above, a set bit
     * never consults the device session. The last argument is not read.
     */
    public static DepositFundData copyWithDefaults$default(DepositFundData depositFundData, String carrier, String ipAddress, String backImage, String frontImage, String accountId, String accountName, BigDecimal dailyAvailable, BigDecimal monthlyAvailable, BigDecimal dailyAvailableLimit, BigDecimal monthlyAvailableLimit, String deviceId, String locale, String timezone, int i, Object obj) {
        return depositFundData.copy((i & 1) != 0 ? depositFundData.carrier : carrier, (i & 2) != 0 ? depositFundData.ipAddress : ipAddress, (i & 4) != 0 ? depositFundData.backImage : backImage, (i & 8) != 0 ? depositFundData.frontImage : frontImage, (i & 16) != 0 ? depositFundData.accountId : accountId, (i & 32) != 0 ? depositFundData.accountName : accountName, (i & 64) != 0 ? depositFundData.dailyAvailable : dailyAvailable, (i & 128) != 0 ? depositFundData.monthlyAvailable : monthlyAvailable, (i & 256) != 0 ? depositFundData.dailyAvailableLimit : dailyAvailableLimit, (i & 512) != 0 ? depositFundData.monthlyAvailableLimit : monthlyAvailableLimit, (i & 1024) != 0 ? depositFundData.deviceId : deviceId, (i & 2048) != 0 ? depositFundData.locale : locale, (i & 4096) != 0 ? depositFundData.timezone : timezone);
    }

    /**
     * Reads the same field as getMonthlyAvailableLimit; each ...Value getter here returns the same
     * field as its plain counterpart, so either form gives the same result.
     */
    @Nullable
    public final BigDecimal getMonthlyAvailableLimitValue() {
        return this.monthlyAvailableLimit;
    }

    @NotNull
    public final String getTimezone() {
        return this.timezone;
    }

    /**
     * These setters change fields that equals and hashCode include, so an instance stored as a key
     * in a hash-based collection must not be changed through them.
     */
    public final void setDailyAvailable(@Nullable BigDecimal bigDecimal) {
        this.dailyAvailable = bigDecimal;
    }

    public final void setDailyAvailableLimit(@Nullable BigDecimal bigDecimal) {
        this.dailyAvailableLimit = bigDecimal;
    }

    public final void setMonthlyAvailable(@Nullable BigDecimal bigDecimal) {
        this.monthlyAvailable = bigDecimal;
    }

    public final void setMonthlyAvailableLimit(@Nullable BigDecimal bigDecimal) {
        this.monthlyAvailableLimit = bigDecimal;
    }

    @NotNull
    public final String getCarrier() {
        return this.carrier;
    }

    @Nullable
    public final BigDecimal getMonthlyAvailableLimit() {
        return this.monthlyAvailableLimit;
    }

    @NotNull
    public final String getDeviceId() {
        return this.deviceId;
    }

    @NotNull
    public final String getLocale() {
        return this.locale;
    }

    /**
     * Same field as getTimezone.
     */
    @NotNull
    public final String getTimezoneValue() {
        return this.timezone;
    }

    @NotNull
    public final String getIpAddress() {
        return this.ipAddress;
    }

    @NotNull
    public final String getBackImage() {
        return this.backImage;
    }

    @NotNull
    public final String getFrontImage() {
        return this.frontImage;
    }

    @NotNull
    public final String getAccountId() {
        return this.accountId;
    }

    @NotNull
    public final String getAccountName() {
        return this.accountName;
    }

    @Nullable
    public final BigDecimal getDailyAvailable() {
        return this.dailyAvailable;
    }

    @Nullable
    public final BigDecimal getMonthlyAvailable() {
        return this.monthlyAvailable;
    }

    @Nullable
    public final BigDecimal getDailyAvailableLimit() {
        return this.dailyAvailableLimit;
    }

    /**
     * All thirteen fields are compared with Intrinsics.areEqual, which treats two nulls as equal.
     * BigDecimal equality depends on scale, so amounts of 1.0 and 1.00 make otherwise identical
     * instances unequal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepositFundData)) {
            return false;
        }
        DepositFundData depositFundData = (DepositFundData) obj;
        if (!Intrinsics.areEqual(this.carrier, depositFundData.carrier) || !Intrinsics.areEqual(this.ipAddress, depositFundData.ipAddress) || !Intrinsics.areEqual(this.backImage, depositFundData.backImage) || !Intrinsics.areEqual(this.frontImage, depositFundData.frontImage) || !Intrinsics.areEqual(this.accountId, depositFundData.accountId) || !Intrinsics.areEqual(this.accountName, depositFundData.accountName) || !Intrinsics.areEqual(this.dailyAvailable, depositFundData.dailyAvailable) || !Intrinsics.areEqual(this.monthlyAvailable, depositFundData.monthlyAvailable) || !Intrinsics.areEqual(this.dailyAvailableLimit, depositFundData.dailyAvailableLimit) || !Intrinsics.areEqual(this.monthlyAvailableLimit, depositFundData.monthlyAvailableLimit) || !Intrinsics.areEqual(this.deviceId, depositFundData.deviceId) || !Intrinsics.areEqual(this.locale, depositFundData.locale) || !Intrinsics.areEqual(this.timezone, depositFundData.timezone)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getFrontImageValue() {
        return this.frontImage;
    }

    @NotNull
    public final String getBackImageValue() {
        return this.backImage;
    }

    @Override
    public int hashCode() {
        // Fields are folded in constructor order with the usual multiplier of 31; int overflow
        // just wraps, which is harmless for a hash, and the result stays consistent with equals.
        int fieldsHash = ((((((((((this.carrier.hashCode() * 31) + this.ipAddress.hashCode()) * 31) + this.backImage.hashCode()) * 31) + this.frontImage.hashCode()) * 31) + this.accountId.hashCode()) * 31) + this.accountName.hashCode()) * 31;
        BigDecimal dailyAvailable = this.dailyAvailable;
        // Stays 0 when monthlyAvailableLimit is null, matching the zero used for the other null
        // amounts.
        int monthlyLimitHash = 0;
        int dailyHash = (fieldsHash + (dailyAvailable == null ? 0 : dailyAvailable.hashCode())) * 31;
        BigDecimal monthlyAvailable = this.monthlyAvailable;
        int monthlyHash = (dailyHash + (monthlyAvailable == null ? 0 : monthlyAvailable.hashCode())) * 31;
        BigDecimal dailyAvailableLimit = this.dailyAvailableLimit;
        int dailyLimitHash = (monthlyHash + (dailyAvailableLimit == null ? 0 : dailyAvailableLimit.hashCode())) * 31;
        BigDecimal monthlyAvailableLimit = this.monthlyAvailableLimit;
        if (monthlyAvailableLimit != null) {
            monthlyLimitHash = monthlyAvailableLimit.hashCode();
        }
        return ((((((dailyLimitHash + monthlyLimitHash) * 31) + this.deviceId.hashCode()) * 31) + this.locale.hashCode()) * 31) + this.timezone.hashCode();
    }

    @NotNull
    public final String getAccountIdValue() {
        return this.accountId;
    }

    @NotNull
    public final String getAccountNameValue() {
        return this.accountName;
    }

    @NotNull
    public final String getCarrierValue() {
        return this.carrier;
    }

    @Nullable
    public final BigDecimal getDailyAvailableValue() {
        return this.dailyAvailable;
    }

    @Nullable
    public final BigDecimal getDailyAvailableLimitValue() {
        return this.dailyAvailableLimit;
    }

    @NotNull
    public final String getDeviceIdValue() {
        return this.deviceId;
    }

    @NotNull
    public final String getIpAddressValue() {
        return this.ipAddress;
    }

    @NotNull
    public final String getLocaleValue() {
        return this.locale;
    }

    @Nullable
    public final BigDecimal getMonthlyAvailableValue() {
        return this.monthlyAvailable;
    }

    /**
     * Builds a new instance from thirteen explicit values; the null checks repeat the
     * constructor's, so a null string fails here before any construction.
     */
    @NotNull
    public final DepositFundData copy(@NotNull String carrier, @NotNull String ipAddress, @NotNull String backImage, @NotNull String frontImage, @NotNull String accountId, @NotNull String accountName, @Nullable BigDecimal dailyAvailable, @Nullable BigDecimal monthlyAvailable, @Nullable BigDecimal dailyAvailableLimit, @Nullable BigDecimal monthlyAvailableLimit, @NotNull String deviceId, @NotNull String locale, @NotNull String timezone) {
        Intrinsics.checkNotNullParameter(carrier, "carrier");
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        Intrinsics.checkNotNullParameter(backImage, "backImage");
        Intrinsics.checkNotNullParameter(frontImage, "frontImage");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        return new DepositFundData(carrier, ipAddress, backImage, frontImage, accountId, accountName, dailyAvailable, monthlyAvailable, dailyAvailableLimit, monthlyAvailableLimit, deviceId, locale, timezone);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints all thirteen fields in declaration order, with null amounts shown as "null".
        return "DepositFundData(carrier=" + this.carrier + ", ipAddress=" + this.ipAddress + ", backImage=" + this.backImage + ", frontImage=" + this.frontImage + ", accountId=" + this.accountId + ", accountName=" + this.accountName + ", dailyAvailable=" + this.dailyAvailable + ", monthlyAvailable=" + this.monthlyAvailable + ", dailyAvailableLimit=" + this.dailyAvailableLimit + ", monthlyAvailableLimit=" + this.monthlyAvailableLimit + ", deviceId=" + this.deviceId + ", locale=" + this.locale + ", timezone=" + this.timezone + ')';
    }
}
