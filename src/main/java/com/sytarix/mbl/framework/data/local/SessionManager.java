package com.sytarix.mbl.framework.data.local;

import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSettings;

import java.util.List;

/** What the older pages keep for the signed-in session: the customer's Zelle data. */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private String zelleUserInfo;
    private ZelleCustomerStatus zelleStatus;
    private ZelleSettings zelleSettings;
    private List<String> zelleBankAccounts;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void setZelleUserInfo(String userInfo) {
        zelleUserInfo = userInfo;
    }

    public ZelleCustomerStatus getZelleStatus() {
        return zelleStatus;
    }

    public void setZelleStatus(ZelleCustomerStatus status) {
        zelleStatus = status;
    }

    public void setZelleSettings(ZelleSettings settings) {
        zelleSettings = settings;
    }

    /** The customer's Zelle bank accounts, as setZelleBankAccounts keeps them. */
    public List<String> getZelleAccounts() {
        return zelleBankAccounts;
    }

    public void setZelleBankAccounts(List<String> bankAccounts) {
        zelleBankAccounts = bankAccounts;
    }
}
