/*
 * Flow data for a credit-limit change request. It holds a request type fixed at construction, the
 * card, and the increase or decrease request body set afterward. The two constants give the type
 * values the class defines, but the constructor accepts any string without checking it. Both
 * request bodies can be set at once, so readers choose between them from getRequestType.
 */
package com.sytarix.mbl.pncpay.model;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseRequest;

public class PncpayManageCreditLimitRequestData implements PncpayFlowData {
    public static final String DECREASE_REQUEST = "DECREASE_REQUEST";
    public static final String INCREASE_REQUEST = "INCREASE_REQUEST";
    private PncpayManageCreditLimitIncreaseRequest increaseRequest;
    private PncpayManageCreditLimitDecreaseRequest decreaseRequest;
    private PncpayPaymentCard card;
    /**
     * Final, so one instance describes one kind of request for its whole life; changing direction
     * takes a new instance.
     */
    private final String requestType;

    /**
     * The card and both request bodies start null and are filled through the setters.
     */
    public PncpayManageCreditLimitRequestData(String requestType) {
        this.requestType = requestType;
    }

    public PncpayPaymentCard getCard() {
        return card;
    }

    public PncpayManageCreditLimitDecreaseRequest getDecreaseRequest() {
        return decreaseRequest;
    }

    public PncpayManageCreditLimitIncreaseRequest getIncreaseRequest() {
        return increaseRequest;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setCard(PncpayPaymentCard card) {
        this.card = card;
    }

    public void setDecreaseRequest(PncpayManageCreditLimitDecreaseRequest decreaseRequest) {
        this.decreaseRequest = decreaseRequest;
    }

    public void setIncreaseRequest(PncpayManageCreditLimitIncreaseRequest increaseRequest) {
        this.increaseRequest = increaseRequest;
    }
}
