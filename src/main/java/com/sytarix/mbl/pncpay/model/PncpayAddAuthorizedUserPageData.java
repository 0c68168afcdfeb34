/*
 * Holds the data for an add-authorized-user page: the new user, the payment details and a success
 * confirmation code, all filled in by one chained setter. The three PageData methods pass this
 * instance to the navigation utilities and the tracking helper.
 */
package com.sytarix.mbl.pncpay.model;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import javax.annotation.Nonnull;

import java.util.Map;

public class PncpayAddAuthorizedUserPageData implements PageData {
    private PncpayNewAuthorizedUser newAuthorizedUser;
    private PncpayPaymentDetails pncpayPaymentDetails;
    private String successConfirmationCode;

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map<String, Object> generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    public PncpayNewAuthorizedUser getNewAuthorizedUser() {
        return newAuthorizedUser;
    }

    public PncpayPaymentDetails getPncpayPaymentDetails() {
        return pncpayPaymentDetails;
    }

    public String getSuccessConfirmationCode() {
        return successConfirmationCode;
    }

    public PncpayAddAuthorizedUserPageData setNewAuthorizedUserData(@Nonnull final PncpayNewAuthorizedUser newAuthorizedUser,
                                                                    @Nonnull final PncpayPaymentDetails paymentDetails,
                                                                    final String successConfirmationCode) {
        this.newAuthorizedUser = newAuthorizedUser;
        this.pncpayPaymentDetails = paymentDetails;
        this.successConfirmationCode = successConfirmationCode;
        return this;
    }
}
