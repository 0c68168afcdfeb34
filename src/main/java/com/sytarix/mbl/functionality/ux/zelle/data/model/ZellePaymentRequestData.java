/*
 * Mutable accumulator for a payment request. It holds the responders being asked, the request
 * limit, the responses from the older and the v2 request calls, and optional delivery
 * instructions. The responder and v2 lists are created empty in the constructor, and responders
 * can be added one at a time or in bulk. Every getter returns the stored list itself, so callers
 * that modify a returned list change this object.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleResponder;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ZellePaymentRequestData {
    @NonNull
    private List<ZelleResponder> responderList;
    private ZelleRequestPaymentLimit zelleRequestPaymentLimit;
    /**
     * Left null until setRequestPaymentResponses is called, unlike the other two lists, so readers
     * must null-check it.
     */
    @Nullable
    private List<ZelleRequestPaymentResponse> requestPaymentResponses;
    // api v2
    private List<com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentResponse.Body> newRequestPaymentList;
    private String deliveryInstructions;

    public ZellePaymentRequestData() {
        newRequestPaymentList = new ArrayList<>();
        responderList = new ArrayList<>();
    }

    public void addNewResponder( @NonNull ZelleResponder responder ) {
        this.responderList.add( responder );
    }

    public String getDeliveryInstructions() {
        return deliveryInstructions;
    }

    @NonNull
    public List<com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentResponse.Body> getNewRequestPaymentList() {
        return newRequestPaymentList;
    }

    @Nullable
    public List<ZelleRequestPaymentResponse> getRequestPaymentResponses() {
        return requestPaymentResponses;
    }

    @NonNull
    public List<ZelleResponder> getResponderList() {
        return responderList;
    }

    public ZelleRequestPaymentLimit getZelleRequestPaymentLimit() {
        return zelleRequestPaymentLimit;
    }

    public void setDeliveryInstructions( String deliveryInstructions ) {
        this.deliveryInstructions = deliveryInstructions;
    }

    /**
     * Replaces the list reference outright: the constructor's empty list is dropped, and later
     * reads and changes go to the caller's list.
     */
    public void setNewRequestPaymentList( @NonNull List<com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentResponse.Body>
                                                  newRequestPaymentList ) {
        this.newRequestPaymentList = newRequestPaymentList;
    }

    public void setRequestPaymentResponses( @NonNull List<ZelleRequestPaymentResponse> requestPaymentResponses ) {
        this.requestPaymentResponses = requestPaymentResponses;
    }

    /**
     * Appends to the current list instead of replacing it. Setting [A] and then [B] leaves [A, B],
     * and duplicates are kept.
     */
    public void setResponderList( @NonNull List<ZelleResponder> responderList ) {
        this.responderList.addAll( responderList );
    }

    public void setZelleRequestPaymentLimit( @NonNull ZelleRequestPaymentLimit zelleRequestPaymentLimit ) {
        this.zelleRequestPaymentLimit = zelleRequestPaymentLimit;
    }
}
