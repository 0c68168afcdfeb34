/*
 * Carries a user's Zelle email and phone token lists between pages, along with a pending new email
 * or phone number, the status of a newly added token, an activation flag and a page class read
 * back through getParentPage. The no-argument constructor leaves every field null or false, and
 * the two-list constructor accepts null lists. isCacheAvailable reports whether both lists have
 * been supplied.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;

import androidx.annotation.Keep;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleTokenStatus;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

import java.util.List;

/**
 * Holds the tokens for Zelle users whether they are currently
 * enrolled with Zelle or are in the process of enrolling into Zelle
 */
@Keep
public class ZelleUserTokenData implements PageData {

    private List<ZelleToken> zelleEmailTokenList;
    private List<ZelleToken> zellePhoneTokenList;
    private String newEmailAddress;
    private String newPhoneNumber;
    private Class<? extends BasePage> parentClass;
    private ZelleTokenStatus newlyAddedTokenStatus;
    private boolean activateToken;

    public ZelleUserTokenData() {

    }

    /**
     * The lists are stored as given, not copied, so later changes to the caller's lists show
     * through the getters.
     */
    public ZelleUserTokenData(@Nullable List<ZelleToken> zelleEmailTokenList,
                              @Nullable List<ZelleToken> zellePhoneTokenList) {
        this.zelleEmailTokenList = zelleEmailTokenList;
        this.zellePhoneTokenList = zellePhoneTokenList;
    }

    public String getNewEmailAddress() {
        return newEmailAddress;
    }

    public String getNewPhoneNumber() {
        return newPhoneNumber;
    }

    public ZelleTokenStatus getNewlyAddedTokenStatus() {
        return newlyAddedTokenStatus;
    }

    public Class<? extends BasePage> getParentPage() {
        return parentClass;
    }

    public List<ZelleToken> getZelleEmailTokenList() {
        return zelleEmailTokenList;
    }

    public List<ZelleToken> getZellePhoneTokenList() {
        return zellePhoneTokenList;
    }

    public boolean isActivateToken() {
        return activateToken;
    }

    public boolean isCacheAvailable() {
        // Returns true only when both lists are non-null. Two empty lists still count as
        // available, while a single null list makes it false.
        return zellePhoneTokenList != null && zelleEmailTokenList != null;
    }

    public void setActivateToken(boolean activateToken) {
        this.activateToken = activateToken;
    }

    public void setNewEmailAddress(String newEmailAddress) {
        this.newEmailAddress = newEmailAddress;
    }

    public void setNewPhoneNumber(String newPhoneNumber) {
        this.newPhoneNumber = newPhoneNumber;
    }

    public void setNewlyAddedTokenStatus(ZelleTokenStatus newlyAddedTokenStatus) {
        this.newlyAddedTokenStatus = newlyAddedTokenStatus;
    }

    public void setParentPage(Class<? extends BasePage> parentClass) {
        this.parentClass = parentClass;
    }

    public void setZelleEmailTokenList(List<ZelleToken> zelleEmailTokenList) {
        this.zelleEmailTokenList = zelleEmailTokenList;
    }

    public void setZellePhoneTokenList(List<ZelleToken> zellePhoneTokenList) {
        this.zellePhoneTokenList = zellePhoneTokenList;
    }
}
