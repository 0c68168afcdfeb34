/*
 * Immutable record of one past deposit: the account display name and masked number, check accept
 * id and number, amount, credit id and original date. It implements PageData so it can be handed
 * to navigation as page data. The bundle checks and the tracking map are delegated to shared
 * utility classes that receive this instance. accountNickName derives a label from two of the
 * properties.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.Map;

@AutoValue
public abstract class DepositHistoryData implements PageData {

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.asPageDataBundle(this);
    }

    /**
     * Joins the display name and masked number with one space, so "Checking" and "x1234" give
     * "Checking x1234".
     */
    public String accountNickName(){
        return this.accountDisplayName() +" "+this.maskedAccountNumber();
    }
    public abstract String accountDisplayName();
    public abstract String checkAcceptId();
    public abstract String checkNumber();
    public abstract BigDecimal amount();
    public abstract String creditId();
    public abstract String maskedAccountNumber();
    public abstract OffsetDateTime originalDate();

    /**
     * The parameter list ends with originalDate and then maskedAccountNumber, which differs from
     * the accessor order.
     */
    public static DepositHistoryData create(String accountDisplayName, String checkAcceptId, String checkNumber, BigDecimal amount, String creditId, OffsetDateTime originalDate, String maskedAccountNumber) {
        return new AutoValue_DepositHistoryData(accountDisplayName, checkAcceptId, checkNumber, amount, creditId, originalDate, maskedAccountNumber);
    }

    public static TypeAdapter<DepositHistoryData> typeAdapter(Gson gson) {
        return new AutoValue_DepositHistoryData.GsonTypeAdapter(gson);
    }
}
