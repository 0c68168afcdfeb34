/*
 * Page data for a bill-pay screen that carries one payee. The create method builds the generated
 * value class, which rejects a null payee. The typeAdapter method gives Gson the generated JSON
 * adapter for this type. The PageData methods delegate to PageDataUtils for bundle checks and
 * casts, and to GlassboxTracking for the tracking map.
 */
package com.sytarix.mbl.android.module.models.app.ux.pay;

import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;

import java.util.Map;

@AutoValue
public abstract class BillPayPayeePageData implements PageData {

    /**
     * The generated subclass implements this getter, and it never returns null for instances built
     * by create.
     */
    public abstract BillPayPayee getBillPayPayee();

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    /**
     * Throws NullPointerException when billPayPayee is null.
     */
    public static BillPayPayeePageData create(BillPayPayee billPayPayee) {
        return new AutoValue_BillPayPayeePageData(billPayPayee);
    }

    /**
     * Returns a new adapter on each call. Each adapter caches its own payee delegate.
     */
    public static TypeAdapter<BillPayPayeePageData> typeAdapter(Gson gson){
        return new AutoValue_BillPayPayeePageData.GsonTypeAdapter(gson);
    }
}
