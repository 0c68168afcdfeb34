package SelvoFen.mobileaccept.paymenthistory2;

import SelvoFen.accordion2.ItemConsumer;
import SelvoFen.binding.BindableValue;
import SelvoFen.calendar2.CalendarListener;
import SelvoFen.datefilter.DateFilterType;
import SelvoFen.gM.l;
import SelvoFen.mobileaccept.paymenthistory.PaymentStatusAccordionItem;
import SelvoFen.paymentitem.DisplayableItem;

import android.text.TextWatcher;

import androidx.lifecycle.p;

import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search.SearchEvent2;

import j$.time.OffsetDateTime;

import java.util.List;

/**
 * One view contract covering text input, calendar picks and accordion item selection for payment
 * history search, so a single object can be registered for all three.
 */
public interface PaymentHistorySearchView extends TextWatcher, CalendarListener, ItemConsumer<DisplayableItem, PaymentStatusAccordionItem<DisplayableItem>> {

    /**
     * Shared factory handle, so callers can write PaymentHistorySearchView.instance.create().
     */
    @l Factory instance = Factory.INSTANCE;

    @l p<DateFilterType> getSearchFilterFlow();

    @l BindableValue<Integer> getTitleRes();

    @l BindableValue<Integer> getSubtitleRes();

    @l BindableValue<Integer> getEmptyMessageRes();

    @l p<SearchEvent2> getSearchOptions();

    void setSearchFilter(@l DateFilterType dateFilterType);

    @l BindableValue<String> getDateRangeLabel();

    @l BindableValue<String> getSearchHint();

    void setSortFilter(@l DateFilterType dateFilterType);

    @l BindableValue<Integer> getIconRes();

    @l BindableValue<Integer> getTintRes();

    @l BindableValue<String> getEmptyText();

    @l p<List<DisplayableItem>> getPaymentItems();

    @l p<Integer> getItemCount();

    @l p<SearchEvent2> getState();

    @l BindableValue<String> getErrorText();

    void selectPayment(@l DisplayableItem displayableItem);

    @l BindableValue<Integer> getSelectedCount();

    @l p<Boolean> isLoading();

    @l BindableValue<String> getSubtitleText();

    @l BindableValue<Integer> getDividerColorRes();

    @l p<OffsetDateTime> getLastUpdatedTime();

    @l p<SearchEvent2> getSearchStateFlow();

    @l BindableValue<Integer> getHintRes();

    @l BindableValue<Integer> getDescriptionRes();

    void setSearchState(@l SearchEvent2 searchEvent);

    public final class Factory {
        /**
         * Only the instance on the interface is shared. The public constructor still allows
         * others.
         */
        public static final Factory INSTANCE = new Factory();

        public Factory() {
        }

        @l
        public final PaymentHistorySearchView create() {
            // Each call returns a new PaymentSearchSelectorImpl; no instance is cached or reused.
            return new PaymentSearchSelectorImpl();
        }
    }
}
