/*
 * Implements the search form binding. It maps the layout's 17 binding slots, observes the search
 * view's loading LiveData, and on each executeBindings pass turns the view state, the selected
 * adapter and the loading value into view visibilities, the search button's enabled state and the
 * rows' view models. Setters, LiveData changes and invalidateAll only OR bits into dirtyFlags and
 * request a rebind. executeBindings then takes a snapshot of the flags, clears them, and updates
 * only the views whose masks are hit. The four included bindings are invalidated, checked and
 * executed together with this one.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.paymenthistory.PaymentHistoryAdapter;
import SelvoFen.mobileaccept.paymenthistory2.PaymentHistorySearchView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search.PaymentSearchViewModel;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search.formrow.paymentstatus.accordion.MobileAcceptPaymentHistorySearchStatusAccordionView;

/**
 * Dirty bits: 0x1 isLoading, 0x2 to 0x10 the four included rows (local fields 1 to 4), 0x20
 * searchViewModel, 0x40 selectedOption, 0x80 viewState, and 0x100 the invalidate-all bit set by
 * invalidateAll().
 */
public class PaymentHistorySearchFormBindingImpl extends PaymentHistorySearchFormBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    public long dirtyFlags = -1;

    static {
        // The 17 slots are: 0 the scroll view, 1 and 2 the two ConstraintLayouts, 3 to 7 views
        // found through tags, 8 to 11 included layouts, and 12 to 16 views found by id.
        includes = new ViewDataBinding.IncludedLayouts(17);
        // The layout included inside the slot 1 container lands in slot 11, which the constructor
        // casts to ProgressBinding.
        includes.setIncludes(1, new String[] {"mobile_accept_list_item_loading"}, new int[] { 11 }, new int[] { ResourceIds.layout.mobile_accept_list_item_loading});
        // The three form rows included inside the slot 2 container land in slots 8, 9 and 10,
        // which the constructor casts to AmountInputBinding, PaymentSummaryBinding and
        // MobileAcceptAmountBinding.
        includes.setIncludes(2, new String[] {"mobile_accept_payment_search_form_cardno_row", "mobile_accept_payment_search_form_date_row", "mobile_accept_payment_search_form_amount_row"}, new int[] { 8, 9, 10}, new int[] { ResourceIds.layout.mobile_accept_payment_search_form_cardno_row, ResourceIds.layout.mobile_accept_payment_search_form_date_row, ResourceIds.layout.mobile_accept_payment_search_form_amount_row});
        viewIds = new SparseIntArray();
        // Views without binding tags are found by id; each number is that view's slot in the
        // bindings array.
        viewIds.put(ResourceIds.id.first_card, 12);
        viewIds.put(ResourceIds.id.accordion_selector, 13);
        viewIds.put(ResourceIds.id.status_accordion, 14);
        viewIds.put(ResourceIds.id.footer_text, 15);
        viewIds.put(ResourceIds.id.second_card, 16);
    }

    public PaymentHistorySearchFormBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }

    public PaymentHistorySearchFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches the five cases in onFieldChange. The slot indexes must agree with the
        // includes and viewIds tables above.
        super(bindingComponent, root, 5,
            (androidx.core.widget.NestedScrollView) bindings[0],
            (com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.list.MobileAcceptListErrorView) bindings[6],
            (com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.list.MobileAcceptListErrorView) bindings[7],
            (ProgressBinding) bindings[11],
            (MobileAcceptPaymentHistorySearchStatusAccordionView) bindings[14],
            (MobileAcceptAmountBinding) bindings[10],
            (com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton) bindings[3],
            (AmountInputBinding) bindings[8],
            (PaymentSummaryBinding) bindings[9],
            (androidx.cardview.widget.CardView) bindings[12],
            (androidx.cardview.widget.CardView) bindings[16],
            (androidx.appcompat.widget.AppCompatTextView) bindings[4],
            (androidx.recyclerview.widget.RecyclerView) bindings[5],
            (com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView) bindings[13],
            (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Views found through binding tags have those tags cleared once the array is built; the
        // id-found views in slots 12 to 16 are left as they are.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        this.errorView.setTag(null);
        this.emptyView.setTag(null);
        // Included bindings are linked as children of this binding instead of having their tags
        // cleared.
        setContainedBinding(this.loadingItem);
        setContainedBinding(this.amountRow);
        this.searchButton.setTag(null);
        setContainedBinding(this.cardNumberRow);
        setContainedBinding(this.dateRow);
        this.statusText.setTag(null);
        this.resultsList.setTag(null);
        setRootTag(root);
        // Sets 0x100 here and on all four included bindings, so the first executeBindings pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding, so their own LiveData bindings use the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.cardNumberRow.setLifecycleOwner(lifecycleOwner);
        this.dateRow.setLifecycleOwner(lifecycleOwner);
        this.amountRow.setLifecycleOwner(lifecycleOwner);
        this.loadingItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if it has any dirty bit of its own or if any included
        // binding still has pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cardNumberRow.hasPendingBindings()) {
            return true;
        }
        if (dateRow.hasPendingBindings()) {
            return true;
        }
        if (amountRow.hasPendingBindings()) {
            return true;
        }
        if (loadingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256;
        }
        // Included bindings are invalidated too, because their executeBindings only flushes what
        // they themselves have marked dirty.
        cardNumberRow.invalidateAll();
        dateRow.invalidateAll();
        amountRow.invalidateAll();
        loadingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for ids other than the three variables, so the caller knows this binding
        // did not take the value; a value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.selectedOption == variableId) {
            setSelectedOption((PaymentHistoryAdapter) variable);
        }
        else if (BR.searchViewModel == variableId) {
            setSearchViewModel((PaymentSearchViewModel) variable);
        }
        else if (BR.viewState == variableId) {
            setViewState((SelvoFen.Z4.m) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLoading LiveData and 1 to 4 are the included bindings. Each
        // handler sets its bit only for BR._all, and a true return makes ViewDataBinding schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onSearchStatusChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLoadingItemChanged((ProgressBinding) object, fieldId);
            case 2 :
                return onCardNumberChanged((AmountInputBinding) object, fieldId);
            case 3 :
                return onDateChanged((PaymentSummaryBinding) object, fieldId);
            case 4 :
                return onAmountChanged((MobileAcceptAmountBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onSearchStatusChanged(androidx.lifecycle.LiveData<java.lang.Boolean> SearchStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingItemChanged(ProgressBinding LoadingItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCardNumberChanged(AmountInputBinding CardNumberRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDateChanged(PaymentSummaryBinding DateRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAmountChanged(MobileAcceptAmountBinding AmountRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so changes made during this pass go
            // into the next one; the high bits added below exist only in this local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentSearchViewModel searchViewModel = this.searchViewModel;
        PaymentHistoryAdapter selectedOption = this.selectedOption;
        SelvoFen.Z4.m viewState = this.viewState;
        SelvoFen.Z4.X viewStateE = null;
        PaymentHistorySearchView modelLoadingView;
        boolean modelIsLoadingModelLoadingView;
        // 0x121 covers isLoading, searchViewModel and invalidate-all; a null view model or a null
        // search view gives a null LiveData and false.
        if ((dirtyFlags & 0x121L) != 0) {
            if (searchViewModel != null) {
                modelLoadingView = searchViewModel.getPaymentHistorySearchView();
            } else {
                modelLoadingView = null;
            }
            androidx.lifecycle.LiveData<Boolean> isLoading;
            if (modelLoadingView != null) {
                isLoading = modelLoadingView.isLoading();
            } else {
                isLoading = null;
            }
            // Passed as local field 0, which onFieldChange routes to onSearchStatusChanged and bit 0x1.
            updateLiveDataRegistration(0, isLoading);
            // safeUnbox turns a null LiveData value into false, so the button stays disabled until
            // the LiveData holds true.
            modelIsLoadingModelLoadingView = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
        } else {
            // This branch runs only when 0x121 is clear, and the 0x120 and 0x121 blocks below are
            // then skipped, so these values are never applied.
            modelLoadingView = null;
            modelIsLoadingModelLoadingView = false;
        }
        // 0x1c0 stands for selectedOption, viewState or invalidate-all; any of them recomputes the
        // state-driven visibilities.
        long loadStateFlags = dirtyFlags & 0x1c0L;
        boolean viewStateIsLoadedState;
        int loadingItemVisibility;
        int emptyViewVisibility;
        if (loadStateFlags != 0) {
            if (viewState != null) {
                viewStateE = viewState.e();
            }
            // A null viewState or a null e() result is not an instance of any state class, so
            // every state check below is false.
            viewStateIsLoadedState = viewStateE instanceof SelvoFen.Z4.X.c;
            if (loadStateFlags != 0) {
                if (viewStateIsLoadedState) {
                    // When the state is loaded, 0x140000 sets 0x40000, which lets the adapter
                    // check below run; otherwise 0xa0000 leaves both 0x140000 bits clear and the
                    // adapter is not read.
                    dirtyFlags |= 0x140000L;
                } else {
                    dirtyFlags |= 0xa0000L;
                }
            }
            // 0x180 is viewState or invalidate-all; a selectedOption change alone does not touch
            // the empty or loading views.
            long stateKindFlags = dirtyFlags & 0x180L;
            if (stateKindFlags != 0) {
                boolean loadingItemShown = viewStateE instanceof SelvoFen.Z4.X.b;
                boolean emptyViewShown = viewStateE instanceof SelvoFen.Z4.X.a;
                if (stateKindFlags != 0) {
                    dirtyFlags |= loadingItemShown ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= emptyViewShown ? 0x4000L : 0x2000L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE: the loading item shows only for an X.b
                // state and the empty view only for an X.a state.
                loadingItemVisibility = loadingItemShown ? 0 : 8;
                emptyViewVisibility = emptyViewShown ? 0 : 8;
            } else {
                // These values are never applied, because the emptyView and loadingItem updates
                // are gated by the same 0x180 mask.
                emptyViewVisibility = 0;
                loadingItemVisibility = 0;
            }
        } else {
            viewStateIsLoadedState = false;
            emptyViewVisibility = 0;
            loadingItemVisibility = 0;
        }
        boolean selectedOptionIsEmpty;
        boolean selectedOptionHasItems;
        // The adapter is read only when the loaded branch set 0x140000; a null adapter counts as
        // not empty.
        if ((dirtyFlags & 0x140000L) != 0) {
            if (selectedOption != null) {
                selectedOptionIsEmpty = selectedOption.isEmpty();
            } else {
                selectedOptionIsEmpty = false;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                // Example: a loaded state with a null adapter gives isEmpty false and hasItems
                // true, so the results list is shown and the error view is hidden.
                selectedOptionHasItems = !selectedOptionIsEmpty;
            } else {
                selectedOptionHasItems = false;
            }
        } else {
            selectedOptionIsEmpty = false;
            selectedOptionHasItems = false;
        }
        long loadedFlags = dirtyFlags & 0x1c0L;
        int resultsListVisibility;
        int errorViewVisibility;
        if (loadedFlags != 0) {
            // Both only count once the load state is the loaded one
            if (!viewStateIsLoadedState) {
                selectedOptionHasItems = false;
            }
            if (!viewStateIsLoadedState) {
                selectedOptionIsEmpty = false;
            }
            if (loadedFlags != 0) {
                dirtyFlags |= selectedOptionHasItems ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                dirtyFlags |= selectedOptionIsEmpty ? 0x1000L : 0x800L;
            }
            // The results list and status text show only for a loaded, non-empty adapter, and the
            // error view only for a loaded, empty one; any other state hides all three.
            resultsListVisibility = selectedOptionHasItems ? 0 : 8;
            errorViewVisibility = selectedOptionIsEmpty ? 0 : 8;
        } else {
            errorViewVisibility = 0;
            resultsListVisibility = 0;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
            // statusText takes the same visibility as resultsList.
            this.statusText.setVisibility(resultsListVisibility);
            this.resultsList.setVisibility(resultsListVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
            this.loadingItem.getRoot().setVisibility(loadingItemVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The three rows get the search view itself, not the view model; the value is null if
            // either searchViewModel or its search view is null.
            this.amountRow.setViewModel(modelLoadingView);
            this.cardNumberRow.setViewModel(modelLoadingView);
            this.dateRow.setViewModel(modelLoadingView);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.searchButton.setEnabled(modelIsLoadingModelLoadingView);
        }
        // Included bindings are executed last, in the same pass, so the view models set just above
        // reach their views now.
        ViewDataBinding.executeBindingsOn(this.cardNumberRow);
        ViewDataBinding.executeBindingsOn(this.dateRow);
        ViewDataBinding.executeBindingsOn(this.amountRow);
        ViewDataBinding.executeBindingsOn(this.loadingItem);
    }

    @Override
    public void setViewState(@androidx.annotation.Nullable SelvoFen.Z4.m viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // 0x80 feeds the load-state branch in executeBindings() through both the 0x1c0 and 0x180 masks.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void setSearchViewModel(@androidx.annotation.Nullable PaymentSearchViewModel searchViewModel) {
        this.searchViewModel = searchViewModel;
        synchronized (this) {
            // 0x20 is in both the 0x121 and 0x120 masks, so the next pass re-fetches the search
            // view, re-registers its LiveData and resets the rows' view models.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    public void setSelectedOption(@androidx.annotation.Nullable PaymentHistoryAdapter selectedOption) {
        this.selectedOption = selectedOption;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // 0x40 only hits the 0x1c0 mask, so the error view, status text and results list are
        // recomputed but emptyView and loadingItem are not.
        notifyPropertyChanged(BR.selectedOption);
        super.requestRebind();
    }
}
