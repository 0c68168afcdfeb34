/*
 * Holds what the add payee page collects: the payee's id, name and state, a search result, the
 * loaded payee groups, a navigation code and two flags. It is plain get and set state with no
 * checks and nothing derived. Every field starts null or false except navigationCode, and setters
 * keep the objects they are given, lists included, by reference.
 */
package com.sytarix.mbl.functionality.model.pay;

import com.sytarix.mbl.android.module.models.billpay.response.PayeeGroupResponse;
import com.sytarix.mbl.android.module.models.billpay.response.SearchPayee;

import java.util.List;

/**
 * Used to store page data of the add payee page.
 */
public class AddPayeePageData {
    private String payeeId;
    private String name;
    private String state;
    private SearchPayee searchPayee;
    private List<PayeeGroupResponse> payeeGroupList;
    /**
     * Starts at -1 and stays there until setNavigationCode is called, so a caller can tell an
     * unset code from any code it stores, as long as it never stores -1 itself.
     */
    private int navigationCode = -1;
    private boolean payeePaymentTypePaper;
    private boolean isManualPayee;

    public String getName() {
        return name;
    }

    public int getNavigationCode() {
        return navigationCode;
    }

    public List<PayeeGroupResponse> getPayeeGroupList() {
        return payeeGroupList;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public SearchPayee getSearchPayee() {
        return searchPayee;
    }

    public String getState() {
        return state;
    }

    public boolean isManualPayee() {
        return isManualPayee;
    }

    public boolean isPayeePaymentTypePaper() {
        return payeePaymentTypePaper;
    }

    public void setManualPayee(boolean manualPayee) {
        isManualPayee = manualPayee;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNavigationCode(int navigationCode) {
        this.navigationCode = navigationCode;
    }

    /**
     * The caller's list is kept by reference, so later changes to it show through
     * getPayeeGroupList.
     */
    public void setPayeeGroupList(List<PayeeGroupResponse> groupList) {
        payeeGroupList = groupList;
    }

    public void setPayeeId(String id) {
        payeeId = id;
    }

    public void setPayeePaymentTypePaper(boolean payeePaymentTypePaper) {
        this.payeePaymentTypePaper = payeePaymentTypePaper;
    }

    public void setSearchPayee(SearchPayee payee) {
        searchPayee = payee;
    }

    public void setState(String state) {
        this.state = state;
    }
}
