/*
 * Applies the record that comes back from a create-tax request to the repository's shared tax map
 * and state stream. It is the success step of CreateTaxCall's chain. A blank id only emits a
 * state. A non-blank id emits FailedChecking and, when the new tax is preferred, clears the
 * preferred flag on every stored tax. It then stores the new tax under its id and publishes a copy
 * of the whole map. All changes go through the repository passed in, whose map and subjects the
 * other create, edit, delete and fetch handlers also use.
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

/**
 * Receives both the real record and the fallback record built by CreateTaxCall.onCreateError,
 * because doOnSuccess sits after onErrorReturn in that chain.
 */
@SourceDebugExtension({"SMAP\nMobileAcceptTaxesRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptTaxesRepositoryImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/data/repository/taxes/MobileAcceptTaxesRepositoryImpl$createTax$1$4\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n+ 5 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,165:1\n453#2:166\n403#2:167\n1238#3,4:168\n563#4:172\n1#5:173\n*S KotlinDebug\n*F\n+ 1 MobileAcceptTaxesRepositoryImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/data/repository/taxes/MobileAcceptTaxesRepositoryImpl$createTax$1$4\n*L\n88#1:166\n88#1:167\n88#1:168,4\n89#1:172\n89#1:173\n*E\n"})
public final class CreateResultConsumer<T> implements Consumer<MobileAcceptTaxesResponseRecord> {

    // The repository whose live tax map this consumer mutates and whose two subjects it emits on.
    private final TaxesRepositoryImpl repository;

    public CreateResultConsumer(TaxesRepositoryImpl repository) {
        this.repository = repository;
    }

    // A null record is rejected before anything changes. Each branch sets subject and value, so
    // the single onNext at the end always emits exactly one result.
    public final void handleCreatedTax(@NotNull MobileAcceptTaxesResponseRecord it) {
        Map<String, MobileAcceptManageTaxesModel> copy;
        Intrinsics.checkNotNullParameter(it, "it");
        BehaviorSubject subject;
        Object value;
        String id = it.getId();
        // A blank id leaves the map untouched and sends only TaggedChecking to the state subject.
        // A whitespace-only id such as "  " also counts as blank.
        if (StringsKt.isBlank(id)) {
            subject = this.repository.observeTaxState();
            value = ViewState.Screen.Checking.TaggedChecking.INSTANCE;
        } else {
            // The state is pushed before the map changes, so state observers hear the outcome
            // before the new map snapshot arrives.
            this.repository.observeTaxState().onNext(ViewState.Screen.Checking.FailedChecking.INSTANCE);
            if (it.getPreferredTax()) {
                // A new preferred tax clears the preferred flag on every stored tax
                Map<String, MobileAcceptManageTaxesModel> taxMap = this.repository.getTaxMap();
                // The cleared copies are collected in a separate map first and only then written
                // back. Example: with a stored preferred tax a and a plain tax b, both get cleared
                // copies and each replaces its original, so a is no longer preferred.
                copy = new LinkedHashMap<>(MapsKt.mapCapacity(taxMap.size()));
                Iterator<Map.Entry<String, MobileAcceptManageTaxesModel>> entries = taxMap.entrySet().iterator();

                while (entries.hasNext()) {
                    Map.Entry<String, MobileAcceptManageTaxesModel> entry = entries.next();
                    copy.put(entry.getKey(), entry.getValue().copyWithoutPreferredTax());
                }

                Iterator<Map.Entry<String, MobileAcceptManageTaxesModel>> copiedEntries = copy.entrySet().iterator();

                while (copiedEntries.hasNext()) {
                    Map.Entry<String, MobileAcceptManageTaxesModel> entry = copiedEntries.next();
                    // replace writes only keys that are still present, so a tax removed in the
                    // meantime by a delete is not brought back.
                    this.repository.getTaxMap().replace(entry.getKey(), entry.getValue());
                }

            }

            // put inserts the new tax or overwrites an entry with the same id. It runs after the
            // clearing loop, so that loop never touches the new entry.
            this.repository.getTaxMap().put(it.getId(), new MobileAcceptManageTaxesModel(it));
            subject = this.repository.observeTaxMap();
            // A copy is emitted, so later changes to the live map do not reach observers.
            value = new LinkedHashMap<>(this.repository.getTaxMap());
        }
        // One emission per record: either TaggedChecking on the state subject, or a map snapshot
        // on the map subject.
        subject.onNext(value);
    }

    @Override
    public void accept(MobileAcceptTaxesResponseRecord responseRecord) {
        handleCreatedTax(responseRecord);
    }
}
