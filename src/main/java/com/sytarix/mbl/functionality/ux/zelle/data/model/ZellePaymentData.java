/*
 * AutoValue value class bundling a recipient, a payment limit and a list of transfer destinations
 * as page data. The generated subclass supplies the fields, equals, hashCode and toString. The
 * PageData overrides only forward to the interface defaults.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.util.List;
import java.util.Map;

@AutoValue
@Keep
public abstract class ZellePaymentData implements PageData {

    @NonNull
    public static ZellePaymentData create( @NonNull ZelleRecipient recipient,
                                                  @NonNull ZellePaymentLimit paymentLimit,
                                                  @NonNull List<TransferDestination> transferDestinations ) {
        return new AutoValue_ZellePaymentData( recipient, paymentLimit, transferDestinations );
    }

    public abstract ZelleRecipient recipient();

    public abstract ZellePaymentLimit paymentLimit();

    public abstract List<TransferDestination> transferDestinations();

    @Override
    public boolean isPageDataBundle() {
        return PageData.super.isPageDataBundle();
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return PageData.super.generateGlassboxTrackingMap();
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageData.super.asPageDataBundle();
    }
}
