/*
 * Immutable page data that carries a payee, its recent payments and its scheduled payments to the
 * payee detail page. AutoValue generates the implementation, including equals, hashCode and
 * toString. The bundle and tracking-map methods hand this instance to shared helpers.
 */
package SelvoFen.billpay10;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class PayeePayments implements PageData {

    public abstract BillPayPayee getPayee();

    public abstract List<BillPayPayment> getPayments();

    public abstract List<BillPayPayment> getScheduledPayments();

    /**
     * AutoValue's generated constructor rejects null for any property not marked nullable, so the
     * payee must be non-null as well as both lists.
     */
    public static PayeePayments create(BillPayPayee payee, @NonNull List<BillPayPayment> payments,
            @NonNull List<BillPayPayment> scheduledPayments) {
        return new AutoValue_PayeePayments(payee, payments, scheduledPayments);
    }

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
}
