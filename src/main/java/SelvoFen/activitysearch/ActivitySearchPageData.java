/*
 * Mutable holder for search filters: contact first and last name, a date range, an amount range,
 * direction and memo, all nullable. It travels between pages as page data. Equality and hashing
 * cover all eight fields, and bundle checks and tracking-map building are handed to shared
 * helpers.
 */
package SelvoFen.activitysearch;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.Nullable;

import java.time.OffsetDateTime;
import java.util.Objects;

import java.math.BigDecimal;
import java.util.Map;

public class ActivitySearchPageData implements PageData {
    @Nullable
    public String contactFirstName;
    @Nullable
    public String contactLastName;
    @Nullable
    public String direction;
    @Nullable
    public OffsetDateTime fromDate;
    @Nullable
    public BigDecimal maxAmount;
    @Nullable
    public String memo;
    @Nullable
    public BigDecimal minAmount;
    @Nullable
    public OffsetDateTime toDate;

    /**
     * Each setter stores its value as given, null included, and touches no other field.
     */
    public void setFromDate(@Nullable OffsetDateTime offsetDateTime) {
        this.fromDate = offsetDateTime;
    }

    @Nullable
    public BigDecimal getMaxAmount() {
        return this.maxAmount;
    }

    public void setMaxAmount(@Nullable BigDecimal bigDecimal) {
        this.maxAmount = bigDecimal;
    }

    @Nullable
    public String getMemo() {
        return this.memo;
    }

    public void setMemo(@Nullable String str) {
        this.memo = str;
    }

    @Nullable
    public BigDecimal getMinAmount() {
        return this.minAmount;
    }

    public void setMinAmount(@Nullable BigDecimal bigDecimal) {
        this.minAmount = bigDecimal;
    }

    @Nullable
    public OffsetDateTime getToDate() {
        return this.toDate;
    }

    public void setToDate(@Nullable OffsetDateTime offsetDateTime) {
        this.toDate = offsetDateTime;
    }

    @Nullable
    public String getContactFirstName() {
        return this.contactFirstName;
    }

    /**
     * This object's fields are compared against the other object's getters with null-safe
     * Objects.equals, and instanceof lets subclass instances match. BigDecimal equality includes
     * scale, so a minAmount of 1.0 does not equal 1.00. OffsetDateTime equality includes the
     * offset, so the same instant at +00:00 and at +01:00 does not match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ActivitySearchPageData) {
            ActivitySearchPageData activitySearchPageData = (ActivitySearchPageData) obj;
            return Objects.equals(this.contactFirstName, activitySearchPageData.getContactFirstName()) && Objects.equals(this.contactLastName, activitySearchPageData.getContactLastName()) && Objects.equals(this.fromDate, activitySearchPageData.getFromDate()) && Objects.equals(this.toDate, activitySearchPageData.getToDate()) && Objects.equals(this.minAmount, activitySearchPageData.getMinAmount()) && Objects.equals(this.maxAmount, activitySearchPageData.getMaxAmount()) && Objects.equals(this.direction, activitySearchPageData.getDirection()) && Objects.equals(this.memo, activitySearchPageData.getMemo());
        }
        return false;
    }

    /**
     * Bundle handling is left entirely to PageDataUtils; this class keeps no bundle state of its
     * own.
     */
    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    public void setContactFirstName(@Nullable String str) {
        this.contactFirstName = str;
    }

    /**
     * The tracking map is built by the helper from this whole object, not from fields chosen here.
     */
    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    /**
     * Starts by XOR-ing the first field's hash with 1000003, then for each later field multiplies
     * by 1000003 and XORs in that field's hash, using 0 for null and the same order as equals. Int
     * overflow wraps silently. With every field null the result is 1000003 to the eighth power,
     * wrapped to 32 bits. Equals and hashCode read the same fields, so adding a field means
     * updating both.
     */
    @Override
    public int hashCode() {
        String str = this.contactFirstName;
        int i = 0;
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.contactLastName;
        int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        OffsetDateTime offsetDateTime = this.fromDate;
        int hashCode3 = (hashCode2 ^ (offsetDateTime == null ? 0 : offsetDateTime.hashCode())) * 1000003;
        OffsetDateTime offsetDateTime2 = this.toDate;
        int hashCode4 = (hashCode3 ^ (offsetDateTime2 == null ? 0 : offsetDateTime2.hashCode())) * 1000003;
        BigDecimal bigDecimal = this.minAmount;
        int hashCode5 = (hashCode4 ^ (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 1000003;
        BigDecimal bigDecimal2 = this.maxAmount;
        int hashCode6 = (hashCode5 ^ (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 1000003;
        String str3 = this.direction;
        int hashCode7 = (hashCode6 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        String str4 = this.memo;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode7 ^ i;
    }

    @Nullable
    public String getContactLastName() {
        return this.contactLastName;
    }

    public void setContactLastName(@Nullable String str) {
        this.contactLastName = str;
    }

    @Nullable
    public String getDirection() {
        return this.direction;
    }

    /**
     * Lists all eight fields in equals order and prints null for unset ones.
     */
    @Override
    public String toString() {
        return "ZelleActivitySearchPageData{contactFirstName=" + this.contactFirstName + ", contactLastName=" + this.contactLastName + ", fromDate=" + this.fromDate + ", toDate=" + this.toDate + ", minAmount=" + this.minAmount + ", maxAmount=" + this.maxAmount + ", direction=" + this.direction + ", memo=" + this.memo + "}";
    }

    public void setDirection(@Nullable String str) {
        this.direction = str;
    }

    @Nullable
    public OffsetDateTime getFromDate() {
        return this.fromDate;
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
