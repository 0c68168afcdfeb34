/*
 * Page data and deep-link payload for a sign-in step tied to one transaction, recording whether
 * navigation came from a notification and which action to take. Bundle checks, bundle casts and
 * tracking maps are each delegated to shared helpers that receive this object.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;
import SelvoFen.deeplink.ActionKey;
import SelvoFen.deeplink.DeepLink;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import java.util.Map;

public class PncpayPwRSignInData implements PageData, DeepLink.Payload {
    public boolean navFromNotification;
    public String txnId;
    public ActionKey action;

    /**
     * Sets the three navigation fields. accountName and last4Digits are public and stay null until
     * they are assigned directly.
     */
    public PncpayPwRSignInData(boolean navFromNotification, @NonNull String txnId, ActionKey action) {
        this.navFromNotification = navFromNotification;
        this.txnId = txnId;
        this.action = action;
    }

    public String accountName;
    public String last4Digits;

    /**
     * Whether it is a bundle is decided entirely by PageDataUtils. No field checks happen in this class.
     */
    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map<?, ?> generateGlassboxTrackingMap() {
        // Hands this whole instance to GlassboxTracking, which builds the tracking map from it.
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        // The conversion is left wholly to PageDataUtils; this class adds no handling of its own.
        return PageDataUtils.castToPageDataBundle(this);
    }
}
