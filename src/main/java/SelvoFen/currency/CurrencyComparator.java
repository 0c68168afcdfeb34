/*
 * Orders Currency values alphabetically by their default-locale display name through Kotlin's
 * compareValues; both arguments are cast to Currency.
 */
package SelvoFen.currency;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Currency;

public final class CurrencyComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Currency) t).getDisplayName(), ((Currency) t2).getDisplayName());
    }
}
