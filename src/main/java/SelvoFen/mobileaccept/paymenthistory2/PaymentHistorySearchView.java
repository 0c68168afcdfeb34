/*
 * Describes a payment history search screen as an interface whose implementations also act as a
 * TextWatcher, an OnDateChangedListener and an ItemConsumer of DisplayableItem, so one object both
 * takes user input and publishes what the screen shows. Titles, hints, labels, counts, loading
 * state, last update time and the payment list are exposed as LiveData, and some are
 * MutableLiveData that callers can write to directly. The setters for filter, sort and search
 * state push new input in, and the nested factory builds a PaymentSearchSelectorImpl.
 */
package SelvoFen.mobileaccept.paymenthistory2;

import SelvoFen.accordion2.ItemConsumer;
import SelvoFen.calendar2.OnDateChangedListener;
import SelvoFen.datefilter.DateFilterType;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept.paymenthistory.PaymentStatusAccordionItem;
import SelvoFen.mobileaccept.paymenthistory.DisplayableItem;

import android.text.TextWatcher;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search.SearchEvent2;

import java.time.OffsetDateTime;

import java.util.List;

public interface PaymentHistorySearchView extends TextWatcher, OnDateChangedListener, ItemConsumer<DisplayableItem, PaymentStatusAccordionItem<DisplayableItem>> {

    /**
     * Shared factory reached through the interface, so callers can write
     * PaymentHistorySearchView.instance.create().
     */
    @NotNull Factory instance = Factory.INSTANCE;

    @NotNull LiveData<DateFilterType> getSearchFilterFlow();

    @NotNull MutableLiveData<Integer> getTitleRes();

    @NotNull MutableLiveData<Integer> getSubtitleRes();

    @NotNull MutableLiveData<Integer> getEmptyMessageRes();

    @NotNull LiveData<SearchEvent2> getSearchOptions();

    void setSearchFilter(@NotNull DateFilterType dateFilterType);

    @NotNull MutableLiveData<String> getDateRangeLabel();

    @NotNull MutableLiveData<String> getSearchHint();

    void setSortFilter(@NotNull DateFilterType dateFilterType);

    @NotNull MutableLiveData<Integer> getIconRes();

    @NotNull MutableLiveData<Integer> getTintRes();

    @NotNull MutableLiveData<String> getEmptyText();

    @NotNull LiveData<List<DisplayableItem>> getPaymentItems();

    @NotNull LiveData<Integer> getItemCount();

    @NotNull LiveData<SearchEvent2> getState();

    @NotNull MutableLiveData<String> getErrorText();

    void selectPayment(@NotNull DisplayableItem displayableItem);

    @NotNull MutableLiveData<Integer> getSelectedCount();

    @NotNull LiveData<Boolean> isLoading();

    @NotNull MutableLiveData<String> getSubtitleText();

    @NotNull MutableLiveData<Integer> getDividerColorRes();

    @NotNull LiveData<OffsetDateTime> getLastUpdatedTime();

    @NotNull LiveData<SearchEvent2> getSearchStateFlow();

    @NotNull MutableLiveData<Integer> getHintRes();

    @NotNull MutableLiveData<Integer> getDescriptionRes();

    void setSearchState(@NotNull SearchEvent2 searchEvent);

    public final class Factory {
        public static final Factory INSTANCE = new Factory();

        public Factory() {
        }

        @NotNull
        public final PaymentHistorySearchView create() {
            // Builds a new object on every call and caches nothing, so two calls yield two
            // separate instances.
            return new PaymentSearchSelectorImpl();
        }
    }
}
