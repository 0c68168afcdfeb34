/*
 * Converts the repository's map of tax models into defined tax options, one per model, in the
 * map's value order.
 */
package SelvoFen.taxusecase;

import kotlin.collections.CollectionsKt;
import SelvoFen.taxes.MobileAcceptManageTaxesModel;
import SelvoFen.tax2.TaxOption;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptApiKt;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat;
import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TaxMapper implements Function<Map<String, MobileAcceptManageTaxesModel>, List<TaxOption.Defined>> {
    public static final TaxMapper INSTANCE = new TaxMapper();

    @Override
    public List<TaxOption.Defined> apply(Map<String, MobileAcceptManageTaxesModel> taxes) {
        // Keys are ignored; only the values become options, so the map's iteration order sets the
        // list order.
        Iterable<MobileAcceptManageTaxesModel> taxModels = taxes.values();
        ArrayList<TaxOption.Defined> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxModels, 10));
        for (MobileAcceptManageTaxesModel tax : taxModels) {
            list.add(new TaxOption.Defined(
                    tax.getName(),
                    MobileAcceptApiKt.setMobileAcceptScale(tax.getValue(), MobileAcceptBigDecimalFormat.TAX_PERCENT),
                    tax.getPreferredTax() ? R.string.mobile_accept_default_tax_nickname : 0,
                    tax.getPreferredTax()
            ));
        }
        return list;
    }
}
