/*
 * Applies the record from a modify-tax request to the repository's shared tax map. It is the
 * success step of EditTaxCall's chain. A record is applied only when its id is non-blank and
 * already stored. Then the consumer emits FailedWaiting and, when the edited tax is preferred,
 * clears the preferred flag on every stored tax. It then replaces the stored entry and publishes a
 * copy of the map. Any other record, including a fallback whose id is blank or unknown, only emits
 * TaggedWaiting.
 */
package SelvoFen.taxes3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.MapsKt;
import SelvoFen.taxes.MobileAcceptManageTaxesModel;
import SelvoFen.taxes.ViewState;

import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.list.response.MobileAcceptTaxesResponseRecord;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

@SourceDebugExtension({"SMAP\nMobileAcceptTaxesRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptTaxesRepositoryImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/data/repository/taxes/MobileAcceptTaxesRepositoryImpl$editTax$1$4\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n+ 5 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,165:1\n453#2:166\n403#2:167\n1238#3,4:168\n563#4:172\n1#5:173\n*S KotlinDebug\n*F\n+ 1 MobileAcceptTaxesRepositoryImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/data/repository/taxes/MobileAcceptTaxesRepositoryImpl$editTax$1$4\n*L\n126#1:166\n126#1:167\n126#1:168,4\n127#1:172\n127#1:173\n*E\n"})
public final class EditResultConsumer<T> implements Consumer<MobileAcceptTaxesResponseRecord> {

    private final TaxesRepositoryImpl repository;

    public EditResultConsumer(TaxesRepositoryImpl repository) {
        this.repository = repository;
    }

    // A null record is rejected first. Each branch fills subject and value, so the single onNext
    // at the end emits exactly one result.
    public final void handleEditedTax(@NotNull MobileAcceptTaxesResponseRecord it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Map<String, MobileAcceptManageTaxesModel> copy;
        Iterator<Map.Entry<String, MobileAcceptManageTaxesModel>> entries;
        Map.Entry<String, MobileAcceptManageTaxesModel> entry;
        BehaviorSubject subject;
        Object value;
        String id = it.getId();

        // Both tests are needed: the id must be non-blank and already a key, so an edit never adds
        // a new tax.
        if (!StringsKt.isBlank(id) && this.repository.getTaxMap().containsKey(it.getId())) {
            // The state is pushed before the map is changed or published.
            repository.observeTaxState().onNext(ViewState.Screen.Waiting.FailedWaiting.INSTANCE);
            if (it.getPreferredTax()) {
                // A preferred tax clears the preferred flag on every stored tax
                Map<String, MobileAcceptManageTaxesModel> taxMap = this.repository.getTaxMap();
                // Cleared copies are collected first and written back in a second pass. Example:
                // with a and b stored and b edited to preferred, both get cleared copies, and then
                // b is overwritten by the model built from the record.
                copy = new LinkedHashMap<>(MapsKt.mapCapacity(taxMap.size()));
                entries = taxMap.entrySet().iterator();

                while (entries.hasNext()) {
                    entry = entries.next();
                    copy.put(entry.getKey(), entry.getValue().copyWithoutPreferredTax());
                }

                entries = copy.entrySet().iterator();

                while (entries.hasNext()) {
                    entry = entries.next();
                    // replace skips keys that are gone, so a tax deleted concurrently is not
                    // restored.
                    this.repository.getTaxMap().replace(entry.getKey(), entry.getValue());
                }

            }

            // Runs after the clearing loop, so the edited entry is written last. If a delete
            // removed the id after the check above, replace leaves the map unchanged.
            this.repository.getTaxMap().replace(it.getId(), new MobileAcceptManageTaxesModel(it));
            subject = this.repository.observeTaxMap();
            // The snapshot is taken after both updates.
            value = new LinkedHashMap<>(this.repository.getTaxMap());
        } else {
            // Blank or unknown ids end here with no change to the map.
            subject = this.repository.observeTaxState();
            value = ViewState.Screen.Waiting.TaggedWaiting.INSTANCE;
        }

        subject.onNext(value);
    }

    @Override
    public void accept(MobileAcceptTaxesResponseRecord responseRecord) {
        handleEditedTax(responseRecord);
    }
}
