/*
 * Holds the LiveData state of a payment-history search form and derives its validity. Raw inputs
 * are MutableLiveData fields: status selection, two amounts, description text, date filter and
 * picked date. Callers write them through the getters or through setters that use postValue. The
 * constructor chains them through Transformations and MediatorLiveData into row states, merges
 * those into getState() and maps that to the Boolean from isLoading(). Several getters hand out a
 * field under another name, for example getSearchHint() returns fromAmount. Derived values update
 * only while something observes the chain.
 */
package SelvoFen.mobileaccept.paymenthistory2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.mobileaccept.paymenthistory.PaymentStatusAccordionItem;
import SelvoFen.textentry.BaseTextWatcher;
import SelvoFen.calendar.CalendarDay;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import SelvoFen.mobileaccept.paymenthistory.DisplayableItem;
import SelvoFen.datefilter.DateFilterType;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search.SearchEvent2;
import com.sytarix.mbl.android.lib.materialcalendarview.MaterialCalendarView;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension("SMAP\nMobileAcceptPaymentSearchSelectorImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptPaymentSearchSelectorImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/payment/history/search/formrow/selector/MobileAcceptPaymentSearchSelectorImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,265:1\n1855#2,2:266\n1002#2,2:268\n*S KotlinDebug\n*F\n+ 1 MobileAcceptPaymentSearchSelectorImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/payment/history/search/formrow/selector/MobileAcceptPaymentSearchSelectorImpl\n*L\n40#1:266,2\n45#1:268,2\n*E\n")
public final class PaymentSearchSelectorImpl extends BaseTextWatcher implements PaymentHistorySearchView {
    public static final int FORM_ROW_COUNT = 4;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Chosen status. It starts with a pending post of DisplayableItem.ALL, and consume() and
     * selectPayment() replace it; each change feeds statusIndex.
     */
    @NotNull
    public final MutableLiveData<DisplayableItem> searchStatusSelection;

    /**
     * Statuses offered in the search, filled once in the constructor from
     * DisplayableItem.getEntries(); this class does not change it afterwards.
     */
    @NotNull
    public final List<DisplayableItem> searchStatusList;

    /**
     * Wraps the very list object held in searchStatusList, so its value is the filled list even
     * though it is created before the loop runs.
     */
    @NotNull
    public final LiveData<List<DisplayableItem>> searchStatusListLive;

    /**
     * Position of the chosen status in the list, returned by getItemCount(); rebuilt for each list
     * the list LiveData emits.
     */
    @NotNull
    public final LiveData<Integer> statusIndex;

    /**
     * Raw from-amount text, handed out by getSearchHint(); it has no value until a caller sets
     * one.
     */
    @NotNull
    public final MutableLiveData<String> fromAmount;

    /**
     * Raw to-amount text, handed out by getEmptyText(); it also starts without a value.
     */
    @NotNull
    public final MutableLiveData<String> toAmount;

    @NotNull
    public final MutableLiveData<Integer> hintRes;

    @NotNull
    public final MutableLiveData<Integer> titleRes;

    /**
     * String id tracking the to-amount field: amount_entered for a non-zero amount, amount_empty
     * otherwise.
     */
    @NotNull
    public final MutableLiveData<Integer> iconRes;

    /**
     * String id tracking the from-amount field in the same way.
     */
    @NotNull
    public final MutableLiveData<Integer> dividerColorRes;

    /**
     * Trigger for both amount row states: it starts Idle, and each value it emits rebuilds both
     * amount mappings.
     */
    @NotNull
    public final MutableLiveData<SearchEvent2> searchState;

    /**
     * Row state from DollarAmountStateMapper, judged again on each from-amount change.
     */
    @NotNull
    public final LiveData<SearchEvent2> fromDateFilterState;

    /**
     * Range row state from AmountRangeStateMapper, returned by getSearchOptions(); it holds no
     * value until both amount fields have been set.
     */
    @NotNull
    public final LiveData<SearchEvent2> fromAmountState;

    @NotNull
    public final MutableLiveData<Integer> tintRes;

    @NotNull
    public final MutableLiveData<Integer> subtitleRes;

    /**
     * Raw description text, handed out by getSubtitleText().
     */
    @NotNull
    public final MutableLiveData<String> descriptionText;

    /**
     * Trigger for the description row state; starts Idle.
     */
    @NotNull
    public final MutableLiveData<SearchEvent2> searchStateSource;

    @NotNull
    public final LiveData<SearchEvent2> searchStateFlow;

    @NotNull
    public final MutableLiveData<Integer> emptyMessageRes;

    @NotNull
    public final MutableLiveData<Integer> selectedCountRes;

    @NotNull
    public final MutableLiveData<Integer> descriptionRes;

    /**
     * Date field the picker currently writes to, set by setSortFilter().
     */
    @NotNull
    public final MutableLiveData<DateFilterType> searchDateField;

    /**
     * Last picked date as an OffsetDateTime.
     */
    @NotNull
    public final MutableLiveData<OffsetDateTime> searchDateValue;

    @NotNull
    public final LiveData<OffsetDateTime> lastUpdatedTime;

    /**
     * Formatted from date, written by onDateChanged().
     */
    @NotNull
    public final MutableLiveData<String> fromDateText;

    /**
     * Formatted to date, written and cleared by onDateChanged().
     */
    @NotNull
    public final MutableLiveData<String> toDateText;

    @NotNull
    public final MutableLiveData<String> errorText;

    @NotNull
    public final MutableLiveData<String> dateRangeLabel;

    @NotNull
    public final LiveData<DateFilterType> searchFilterFlow;

    /**
     * Latest state from whichever of the three rows emitted last, returned by getState();
     * setSearchState() also posts into it directly.
     */
    @NotNull
    public final MutableLiveData<SearchEvent2> searchFormState;

    /**
     * Submit-enabled flag returned by isLoading(); starts false.
     */
    @NotNull
    public final LiveData<Boolean> searchEnabled;

    public PaymentSearchSelectorImpl() {
        this.searchStatusSelection = new MutableLiveData<>();
        this.searchStatusList = new ArrayList<>();
        this.searchStatusListLive = new MutableLiveData<>(this.searchStatusList);
        // Only statuses flagged for the history search are kept, in getEntries() order.
        for (DisplayableItem status : DisplayableItem.getEntries()) {
            if (status.getShowInHistorySearch()) {
                this.searchStatusList.add(status);
            }
        }
        if (this.searchStatusList.size() > 1) {
            CollectionsKt.sortWith(this.searchStatusList, new SearchStatusComparator<>());
        }
        // postValue delivers later on the main thread, so right after construction the selection
        // still reads null and statusIndex has nothing to map.
        this.searchStatusSelection.postValue(DisplayableItem.ALL);
        // For each emitted list, maps the selection to its index in that list; switchMap drops the
        // mapping made for the previous list.
        final class StatusIndexSource extends Lambda<LiveData<Integer>>
                implements kotlin.jvm.functions.Function1<List<DisplayableItem>, LiveData<Integer>> {
            public StatusIndexSource() {
                super(1);
            }

            @Override
            @Nullable
            public final LiveData<Integer> invoke(@NotNull List<DisplayableItem> list) {
                Intrinsics.checkNotNullParameter(list, "list");
                return Transformations.map(PaymentSearchSelectorImpl.this.searchStatusSelection, new StatusIndexMapper(list));
            }
        }
        this.statusIndex = Transformations.switchMap(getPaymentItems(), new StatusIndexSource());
        // Both amount fields must be created here, before getEmptyText() and getSearchHint() are
        // called below, because those getters return these fields, which would still be null
        // earlier.
        this.fromAmount = new MutableLiveData<>();
        this.toAmount = new MutableLiveData<>();
        this.hintRes = new MutableLiveData<>(Integer.valueOf(R.string.search_hint));
        this.titleRes = new MutableLiveData<>(Integer.valueOf(R.string.search_title));
        // iconRes starts at amount_empty and FromAmountErrorUpdater sets it again on every
        // to-amount change.
        MediatorLiveData<Integer> mediatorState = new MediatorLiveData<>();
        mediatorState.setValue(Integer.valueOf(R.string.amount_empty));
        MutableLiveData<String> emptyText = getEmptyText();
        mediatorState.addSource(emptyText, new ObserverWrapper(new FromAmountErrorUpdater(mediatorState)));
        this.iconRes = mediatorState;
        // dividerColorRes does the same for the from amount, through ToAmountErrorUpdater.
        MediatorLiveData<Integer> mediatorState2 = new MediatorLiveData<>();
        mediatorState2.setValue(Integer.valueOf(R.string.amount_empty));
        MutableLiveData<String> searchHint = getSearchHint();
        mediatorState2.addSource(searchHint, new ObserverWrapper(new ToAmountErrorUpdater(mediatorState2)));
        this.dividerColorRes = mediatorState2;
        // One Idle instance seeds searchState, searchStateSource and the merged state.
        SearchEvent2.Idle idle = SearchEvent2.Idle.INSTANCE;
        this.searchState = new MutableLiveData<>(idle);
        // Ignores the trigger value and maps the from amount through a new DollarAmountStateMapper
        // each time searchState emits.
        final class FromDateStateSource extends Lambda<LiveData<SearchEvent2>>
                implements kotlin.jvm.functions.Function1<SearchEvent2, LiveData<SearchEvent2>> {
            public FromDateStateSource() {
                super(1);
            }

            @Override
            @Nullable
            public final LiveData<SearchEvent2> invoke(SearchEvent2 searchEvent2) {
                return Transformations.map(PaymentSearchSelectorImpl.this.getSearchHint(), new DollarAmountStateMapper(PaymentSearchSelectorImpl.this));
            }
        }
        this.fromDateFilterState = Transformations.switchMap(this.searchState, new FromDateStateSource());
        // Nested switchMap: through AmountRangeMapper, each from-amount value gets its own mapping
        // of the to amount that captures that value, so a change in either field judges the range
        // again.
        final class AmountRangeSource extends Lambda<LiveData<SearchEvent2>>
                implements kotlin.jvm.functions.Function1<SearchEvent2, LiveData<SearchEvent2>> {
            public AmountRangeSource() {
                super(1);
            }

            @Override
            @Nullable
            public final LiveData<SearchEvent2> invoke(SearchEvent2 searchEvent2) {
                return Transformations.switchMap(PaymentSearchSelectorImpl.this.getSearchHint(), new AmountRangeMapper(PaymentSearchSelectorImpl.this));
            }
        }
        this.fromAmountState = Transformations.switchMap(this.searchState, new AmountRangeSource());
        this.tintRes = new MutableLiveData<>(Integer.valueOf(R.string.search_tint));
        // One id is reused for subtitleRes and descriptionRes.
        int subtitleResId = R.string.search_subtitle;
        this.subtitleRes = new MutableLiveData<>(Integer.valueOf(subtitleResId));
        this.descriptionText = new MutableLiveData<>();
        this.searchStateSource = new MutableLiveData<>(idle);
        // Ignores the trigger value and maps the description text through the shared
        // DescriptionStateMapper.
        final class DescriptionStateSource extends Lambda<LiveData<SearchEvent2>>
                implements kotlin.jvm.functions.Function1<SearchEvent2, LiveData<SearchEvent2>> {
            public DescriptionStateSource() {
                super(1);
            }

            @Override
            @Nullable
            public final LiveData<SearchEvent2> invoke(SearchEvent2 searchEvent2) {
                return Transformations.map(PaymentSearchSelectorImpl.this.getSubtitleText(), DescriptionStateMapper.INSTANCE);
            }
        }
        this.searchStateFlow = Transformations.switchMap(this.searchStateSource, new DescriptionStateSource());
        this.emptyMessageRes = new MutableLiveData<>(Integer.valueOf(R.string.search_empty_message));
        this.selectedCountRes = new MutableLiveData<>(Integer.valueOf(R.string.search_selected_count));
        this.descriptionRes = new MutableLiveData<>(Integer.valueOf(subtitleResId));
        this.searchDateField = new MutableLiveData<>();
        this.searchDateValue = new MutableLiveData<>();
        // lastUpdatedTime hands out searchDateValue itself, read-only by type.
        this.lastUpdatedTime = this.searchDateValue;
        this.fromDateText = new MutableLiveData<>();
        this.toDateText = new MutableLiveData<>();
        // errorText, dateRangeLabel and searchFilterFlow are the same objects as fromDateText,
        // toDateText and searchDateField, so a post under either name shows under both.
        this.errorText = this.fromDateText;
        this.dateRangeLabel = this.toDateText;
        this.searchFilterFlow = this.searchDateField;
        // Merges the three row states. Each forwarder only sets the value it receives, so the last
        // row to emit wins. For example, a Range error from the range row is replaced by Loaded
        // when the description row emits next; the enabled check below then reads each row's own
        // value. getSearchOptions() returns fromAmountState, which must already be built.
        MediatorLiveData<SearchEvent2> mediatorState3 = new MediatorLiveData<>();
        mediatorState3.setValue(idle);
        LiveData<SearchEvent2> searchOptions = getSearchOptions();
        mediatorState3.addSource(searchOptions, new ObserverWrapper(new SearchStateForwarder(mediatorState3)));
        LiveData<SearchEvent2> searchStateFlow = getSearchStateFlow();
        mediatorState3.addSource(searchStateFlow, new ObserverWrapper(new ToStateForwarder(mediatorState3)));
        mediatorState3.addSource(this.fromDateFilterState, new ObserverWrapper(new SearchFormForwarder(mediatorState3)));
        this.searchFormState = mediatorState3;
        // searchEnabled recomputes on every change of the merged state; getState() returns
        // searchFormState, so this block must come after that field is assigned.
        MediatorLiveData<Boolean> mediatorState4 = new MediatorLiveData<>();
        mediatorState4.setValue(Boolean.FALSE);
        MutableLiveData<SearchEvent2> state = getState();
        mediatorState4.addSource(state, new ObserverWrapper(new SearchStateErrorMapper(mediatorState4, this)));
        this.searchEnabled = mediatorState4;
    }

    // A row without a state yet does not block the search when the other row is enabled.
    public final boolean isSearchEnabled() {
        // With R as the range row and D as the description row: R without a value and D ready
        // gives true in the first block. D without a value and R ready gives true in the second.
        // Every other case falls to the final check, which needs both ready, so both rows without
        // values give false, as does one row without a value while the other is not ready.
        SearchEvent2 options = getSearchOptions().getValue();
        Boolean valueOf = options != null ? Boolean.valueOf(options.isReadyToSubmit()) : null;
        if (valueOf == null) {
            SearchEvent2 value = getSearchStateFlow().getValue();
            if (value != null && value.isReadyToSubmit()) {
                return true;
            }
        }
        // The values come from getValue(), so they are the last dispatched states and keep
        // updating only while the chain has an active observer, such as one on isLoading().
        SearchEvent2 stateFlowValue = getSearchStateFlow().getValue();
        Boolean bool = stateFlowValue != null ? Boolean.valueOf(stateFlowValue.isReadyToSubmit()) : null;
        if (bool == null) {
            SearchEvent2 value2 = getSearchOptions().getValue();
            if (value2 != null && value2.isReadyToSubmit()) {
                return true;
            }
        }
        SearchEvent2 value3 = getSearchOptions().getValue();
        if (value3 == null || !value3.isReadyToSubmit()) {
            return false;
        }
        SearchEvent2 value4 = getSearchStateFlow().getValue();
        return value4 != null && value4.isReadyToSubmit();
    }

    @Override
    @NotNull
    public MutableLiveData<String> getDateRangeLabel() {
        return this.dateRangeLabel;
    }

    @Override
    @NotNull
    public LiveData<SearchEvent2> getSearchOptions() {
        return this.fromAmountState;
    }

    @Override
    @NotNull
    public LiveData<OffsetDateTime> getLastUpdatedTime() {
        return this.lastUpdatedTime;
    }

    @Override
    @NotNull
    public MutableLiveData<String> getSubtitleText() {
        return this.descriptionText;
    }

    @Override
    public void setSearchState(@NotNull SearchEvent2 searchFormState) {
        Intrinsics.checkNotNullParameter(searchFormState, "searchFormState");
        // postValue lets any thread set the merged state; it lands later on the main thread, and
        // the next row emission overwrites it.
        getState().postValue(searchFormState);
    }

    @Override
    @NotNull
    public MutableLiveData<Integer> getIconRes() {
        return this.iconRes;
    }

    @Override
    @NotNull
    public MutableLiveData<Integer> getEmptyMessageRes() {
        return this.emptyMessageRes;
    }

    @Override
    @NotNull
    public MutableLiveData<Integer> getSelectedCount() {
        return this.selectedCountRes;
    }

    @Override
    @NotNull
    public MutableLiveData<Integer> getTitleRes() {
        return this.titleRes;
    }

    @Override
    public void setSearchFilter(@NotNull DateFilterType searchDates) {
        // FROM_DATE clears the from-date text through its errorText alias; any other filter clears
        // the to-date text through dateRangeLabel.
        Intrinsics.checkNotNullParameter(searchDates, "searchDates");
        (searchDates == DateFilterType.FROM_DATE ? getErrorText() : getDateRangeLabel()).postValue("");
    }

    @Override
    public void onDateChanged(@NotNull MaterialCalendarView widget, @NotNull CalendarDay date, boolean selected) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(date, "date");
        // The picked date is stored first, whichever field is active.
        this.searchDateValue.postValue(DateUtils2.toOffsetDateTime(date.getDate()));
        // The filter is read with getValue(), so a setSortFilter() post not yet delivered is not
        // seen; a filter never set takes the to-date branch.
        if (getSearchFilterFlow().getValue() == DateFilterType.FROM_DATE) {
            // Picking a from date also clears the to date, so a to date picked earlier is lost.
            this.fromDateText.postValue(DateUtils2.getLongMonthDayYearFormatter().format(date.getDate()));
            this.toDateText.postValue("");
            return;
        }
        this.toDateText.postValue(DateUtils2.getLongMonthDayYearFormatter().format(date.getDate()));
    }

    @Override
    public void consume(@NotNull PaymentStatusAccordionItem<DisplayableItem> itemSelected) {
        Intrinsics.checkNotNullParameter(itemSelected, "itemSelected");
        // Both this and selectPayment() post into the selection, and statusIndex then maps the new
        // item through StatusIndexMapper.
        this.searchStatusSelection.postValue(itemSelected.getValue());
    }

    @Override
    @NotNull
    public MutableLiveData<String> getEmptyText() {
        // Hands out toAmount; the range and dollar-amount mappers read it as the second amount.
        return this.toAmount;
    }

    @Override
    public void selectPayment(@NotNull DisplayableItem searchStatus) {
        Intrinsics.checkNotNullParameter(searchStatus, "searchStatus");
        this.searchStatusSelection.postValue(searchStatus);
    }

    @Override
    @NotNull
    public MutableLiveData<Integer> getDividerColorRes() {
        return this.dividerColorRes;
    }

    @Override
    @NotNull
    public LiveData<List<DisplayableItem>> getPaymentItems() {
        return this.searchStatusListLive;
    }

    @Override
    @NotNull
    public LiveData<Integer> getItemCount() {
        // Gives the chosen status's index in the list rather than a list size.
        return this.statusIndex;
    }

    @Override
    @NotNull
    public MutableLiveData<Integer> getHintRes() {
        return this.hintRes;
    }

    @Override
    @NotNull
    public MutableLiveData<String> getSearchHint() {
        // Hands out fromAmount, the field the amount row states are keyed on.
        return this.fromAmount;
    }

    @Override
    @NotNull
    public LiveData<DateFilterType> getSearchFilterFlow() {
        return this.searchFilterFlow;
    }

    @Override
    @NotNull
    public MutableLiveData<SearchEvent2> getState() {
        // Values set on this mediator stand only until the next row emission.
        return this.searchFormState;
    }

    @Override
    @NotNull
    public LiveData<Boolean> isLoading() {
        return this.searchEnabled;
    }

    @Override
    public void setSortFilter(@NotNull DateFilterType searchDates) {
        Intrinsics.checkNotNullParameter(searchDates, "searchDates");
        // Posted, so getSearchFilterFlow().getValue() returns it only after the main thread has
        // run the post.
        this.searchDateField.postValue(searchDates);
    }

    @Override
    @NotNull
    public MutableLiveData<Integer> getDescriptionRes() {
        return this.descriptionRes;
    }

    @Override
    @NotNull
    public MutableLiveData<Integer> getTintRes() {
        return this.tintRes;
    }

    @Override
    @NotNull
    public MutableLiveData<Integer> getSubtitleRes() {
        return this.subtitleRes;
    }

    @Override
    @NotNull
    public MutableLiveData<String> getErrorText() {
        return this.errorText;
    }

    @Override
    @NotNull
    public LiveData<SearchEvent2> getSearchStateFlow() {
        return this.searchStateFlow;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
