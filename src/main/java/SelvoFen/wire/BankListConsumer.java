/*
 * Receives a ResponseDto that lists international financial institutions and sorts that list by
 * payment agent name with PaymentAgentNameComparator. The sorted result goes to a Kotlin callback.
 */
package SelvoFen.wire;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class BankListConsumer<T> implements Consumer<ResponseDto<List<InternationalFinancialInstitution>>> {

    public final Function1<List<InternationalFinancialInstitution>, Unit> callback;

    public BankListConsumer(Function1<? super List<InternationalFinancialInstitution>, Unit> function1) {
        // The double cast narrows the wildcard-typed function to the exact stored type. It is
        // unchecked and has no runtime effect.
        this.callback = (Function1<List<InternationalFinancialInstitution>, Unit>) (Function1) function1;
    }

    @Override
    public final void accept(@Nonnull ResponseDto<List<InternationalFinancialInstitution>> responseDto) {
        List<InternationalFinancialInstitution> list;
        Intrinsics.checkNotNullParameter(responseDto, "it");
        Function1<List<InternationalFinancialInstitution>, Unit> function1 = this.callback;
        // sortedWith returns a new list, so the response's own list keeps its order. For agents
        // named Zeta and Alpha, the callback gets Alpha first.
        List<InternationalFinancialInstitution> data = responseDto.getData();
        // Banks sorted by payment agent name, or an empty list when there is no data
        if (data == null || (list = CollectionsKt.sortedWith(data, new PaymentAgentNameComparator())) == null) {
            list = CollectionsKt.emptyList();
        }
        // The callback runs once per response and never receives null.
        function1.invoke(list);
    }
}
