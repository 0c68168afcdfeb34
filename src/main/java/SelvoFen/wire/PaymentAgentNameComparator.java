/*
 * Orders international financial institutions by payment agent name. BankListConsumer uses it to
 * sort bank lists.
 */
package SelvoFen.wire;

import kotlin.comparisons.ComparisonsKt;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;

import java.util.Comparator;

public final class PaymentAgentNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // A null name sorts before every non-null name, and String comparison here is
        // case-sensitive.
        return ComparisonsKt.compareValues(((InternationalFinancialInstitution) t).getPaymentAgentName(), ((InternationalFinancialInstitution) t2).getPaymentAgentName());
    }
}
