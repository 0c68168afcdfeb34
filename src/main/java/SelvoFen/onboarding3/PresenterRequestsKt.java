/*
 * Supplies default arguments for presenter contract methods. Each helper reads a bitmask i in
 * which a set bit marks an omitted argument, replaces that argument with its default, and forwards
 * to the contract. A non-null trailing obj makes each helper throw UnsupportedOperationException
 * instead.
 */
package SelvoFen.onboarding3;

import SelvoFen.onboarding3.PncpayOnboardingCheckListContracts.CheckListPresenterContract;
import SelvoFen.Common.Consumer2;

import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingCheckListChildData;

import java.util.ArrayList;

public final class PresenterRequestsKt {
    /**
     * Bit 2 marks the cid as omitted, so it becomes "". For example, i = 2 sends the item with "",
     * while i = 0 keeps the caller's string. Callers still pass a placeholder for an omitted
     * argument, since it is overwritten.
     */
    public static OnboardingItemStatusUpdateRequest generateUpdateStatusRequest$default(CheckListPresenterContract checkListPresenterContract, PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData, String str, int i, Object obj) {
        if (obj == null) {
            if ((i & 2) != 0) {
                str = "";
            }
            return checkListPresenterContract.generateUpdateStatusRequest(pncpayOnboardingCheckListChildData, str);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: generateUpdateStatusRequest");
    }

    /**
     * Does the same for the list overload: bit 2 replaces the cid with "" before
     * generateUpdateStatusRequest is called with the whole list.
     */
    public static OnboardingItemStatusUpdateRequest generateUpdateStatusRequest$default(CheckListPresenterContract checkListPresenterContract, ArrayList arrayList, String str, int i, Object obj) {
        if (obj == null) {
            if ((i & 2) != 0) {
                str = "";
            }
            return checkListPresenterContract.generateUpdateStatusRequest(arrayList, str);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: generateUpdateStatusRequest");
    }

    /**
     * Bit 2 nulls the success callback and bit 4 nulls the error callback. For example, i = 6
     * sends the request with both callbacks null, and i = 4 keeps only the success callback.
     */
    public static void updateTaskCompletionStatus$default(CheckListPresenterContract checkListPresenterContract, OnboardingItemStatusUpdateRequest onboardingItemStatusUpdateRequest, Consumer2 consumer2, Consumer2 consumer22, int i, Object obj) {
        if (obj == null) {
            if ((i & 2) != 0) {
                consumer2 = null;
            }
            if ((i & 4) != 0) {
                consumer22 = null;
            }
            checkListPresenterContract.updateTaskCompletionStatus(onboardingItemStatusUpdateRequest, consumer2, consumer22);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateTaskCompletionStatus");
    }
}
