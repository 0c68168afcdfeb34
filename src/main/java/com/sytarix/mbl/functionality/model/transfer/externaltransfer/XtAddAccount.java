/*
 * Mutable form state for adding an external account, passed between pages as PageData. The origin
 * page class is fixed at construction and required. Account number, routing number, nickname,
 * selected type and the list of offered types start as null and are filled through setters as the
 * form is completed. Getters return whatever was last set, with no validation.
 */
package com.sytarix.mbl.functionality.model.transfer.externaltransfer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.add_account.response.XTAccountType;

import java.util.Objects;

import java.util.List;
import java.util.Map;

public class XtAddAccount implements PageData {
    private String accountNumber;
    private List<XTAccountType> accountTypes;
    @Nullable
    private String nickName;
    private String routingNumber;
    private XTAccountType selectedAccountType;
    @NonNull
    private final Class<? extends BasePage> originPage;

    public void setAccountTypes(List<XTAccountType> accountTypes) {
        this.accountTypes = accountTypes;
    }

    public void setNickName(@Nullable String nickName) {
        this.nickName = nickName;
    }

    public void setRoutingNumber(@NonNull String routingNumber) {
        this.routingNumber = routingNumber;
    }

    public void setSelectedAccountType(@NonNull XTAccountType selectedAccountType) {
        this.selectedAccountType = selectedAccountType;
    }

    @NonNull
    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    public List<XTAccountType> getAccountTypes() {
        return accountTypes;
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Nullable
    public String getNickName() {
        return nickName;
    }

    @Nullable
    public Class<? extends BasePage> getOriginPage() {
        return originPage;
    }

    @NonNull
    public String getRoutingNumber() {
        return routingNumber;
    }

    @NonNull
    public XTAccountType getSelectedAccountType() {
        return selectedAccountType;
    }

    public void setAccountNumber(@NonNull String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    /**
     * The field is assigned before the check, but a null originPage still makes requireNonNull
     * throw NullPointerException, so no instance with a null origin reaches a caller.
     */
    public XtAddAccount(@NonNull final Class<? extends BasePage> originPage) {
        this.originPage = originPage;
        Objects.requireNonNull(originPage);
    }

}
