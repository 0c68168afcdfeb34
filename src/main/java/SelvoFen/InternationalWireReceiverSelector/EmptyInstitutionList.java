/*
 * Supplies an empty recipient-data list as a lazily invoked result, which CountryMatchMapper emits
 * when no country matches the payee.
 */
package SelvoFen.InternationalWireReceiverSelector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.wire5.SelectOrEditRecipientData;

import java.util.List;

public final class EmptyInstitutionList extends Lambda<List<? extends SelectOrEditRecipientData>> implements Function0<List<? extends SelectOrEditRecipientData>> {
    /**
     * A single shared instance serves every use, since the object holds no state.
     */
    public static final EmptyInstitutionList INSTANCE = new EmptyInstitutionList();

    public EmptyInstitutionList() {
        super(0);
    }

    @Override
    @NotNull
    public final List<SelectOrEditRecipientData> invoke() {
        return CollectionsKt.emptyList();
    }
}
