/*
 * Declares the abstract data binding for the payment history search form layout. It holds typed
 * references to the layout's views and to four included-layout bindings, plus three @Bindable
 * variables. Subclasses hand every view in from their bindings array through the constructor and
 * must implement the three setters; in PaymentHistorySearchFormBindingImpl each setter stores the
 * value, marks a dirty bit and requests a rebind. The getters only return the stored fields, so
 * they return null until a setter has run. The static inflate and bind overloads create the
 * binding from the payment_history_search_form layout id.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import SelvoFen.paymenthistory.PaymentHistoryAdapter;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search.PaymentSearchViewModel;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search.formrow.paymentstatus.accordion.MobileAcceptPaymentHistorySearchStatusAccordionView;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.list.MobileAcceptListErrorView;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class PaymentHistorySearchFormBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final MobileAcceptListErrorView errorView;
    @androidx.annotation.NonNull
    public final MobileAcceptListErrorView emptyView;
    /**
     * This is the binding of an included layout rather than a view; its root view is reached
     * through getRoot().
     */
    @androidx.annotation.NonNull
    public final ProgressBinding loadingItem;
    @androidx.annotation.NonNull
    public final MobileAcceptPaymentHistorySearchStatusAccordionView statusAccordion;
    /**
     * Nested binding of an included row; the subclass links it with setContainedBinding and
     * forwards lifecycle, invalidation and execution to it.
     */
    @androidx.annotation.NonNull
    public final MobileAcceptAmountBinding amountRow;
    @androidx.annotation.NonNull
    public final RippleButton searchButton;
    /**
     * Included-row binding built from the bindings array; the subclass sets its view model
     * together with the other rows whenever searchViewModel changes.
     */
    @androidx.annotation.NonNull
    public final AmountInputBinding cardNumberRow;

    /**
     * Included-row binding, set from the same search view as amountRow and cardNumberRow.
     */
    @androidx.annotation.NonNull
    public final PaymentSummaryBinding dateRow;
    @androidx.annotation.NonNull
    public final CardView firstCard;
    @androidx.annotation.NonNull
    public final CardView secondCard;
    @androidx.annotation.NonNull
    public final AppCompatTextView statusText;
    @androidx.annotation.NonNull
    public final RecyclerView resultsList;
    @androidx.annotation.NonNull
    public final AccordionSelectorView accordionSelector;
    @androidx.annotation.NonNull
    public final AppCompatTextView footerText;

    /**
     * executeBindings reads this through its e() result, which decides which of the empty,
     * loading, error and results views are shown.
     */
    @androidx.databinding.Bindable
    public SelvoFen.Z4.m viewState;
    /**
     * Source of the search view whose loading LiveData enables the search button and which is
     * handed to the three form rows.
     */
    @androidx.databinding.Bindable
    public PaymentSearchViewModel searchViewModel;
    /**
     * Its isEmpty() result chooses between the error view and the results list, but only once the
     * view state is the loaded one.
     */
    @androidx.databinding.Bindable
    public PaymentHistoryAdapter selectedOption;

    public PaymentHistorySearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              NestedScrollView scrollView,
                                              MobileAcceptListErrorView errorView, MobileAcceptListErrorView emptyView, ProgressBinding loadingItem,
                                              MobileAcceptPaymentHistorySearchStatusAccordionView statusAccordion, MobileAcceptAmountBinding amountRow, RippleButton searchButton,
                                              AmountInputBinding cardNumberRow,
                                              PaymentSummaryBinding dateRow, CardView firstCard, CardView secondCard, AppCompatTextView statusText, RecyclerView resultsList,
                                              AccordionSelectorView accordionSelector, AppCompatTextView footerText) {
        // The local field count given here sizes the base class's table of observed fields; the
        // subclass passes 5.
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.errorView = errorView;
        this.emptyView = emptyView;
        this.loadingItem = loadingItem;
        this.statusAccordion = statusAccordion;
        this.amountRow = amountRow;
        this.searchButton = searchButton;
        this.cardNumberRow = cardNumberRow;
        this.dateRow = dateRow;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.statusText = statusText;
        this.resultsList = resultsList;
        this.accordionSelector = accordionSelector;
        this.footerText = footerText;
    }

    /**
     * The subclass implements this and must also mark the binding dirty and request a rebind;
     * without that, the views would not update.
     */
    public abstract void setViewState(@androidx.annotation.Nullable SelvoFen.Z4.m viewState);

    @androidx.annotation.Nullable
    public SelvoFen.Z4.m getViewState() {
        return viewState;
    }

    public abstract void setSearchViewModel(@androidx.annotation.Nullable PaymentSearchViewModel searchViewModel);

    @androidx.annotation.Nullable
    public PaymentSearchViewModel getSearchViewModel() {
        return searchViewModel;
    }

    public abstract void setSelectedOption(@androidx.annotation.Nullable PaymentHistoryAdapter selectedOption);

    @androidx.annotation.Nullable
    public PaymentHistoryAdapter getSelectedOption() {
        return selectedOption;
    }

    /**
     * Deprecated because it takes the component explicitly. The overload below supplies
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentHistorySearchFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates the payment_history_search_form layout; the cast requires the binding produced
        // for that layout to extend this class.
        return (PaymentHistorySearchFormBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIds.layout.payment_history_search_form, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PaymentHistorySearchFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentHistorySearchFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the caller must add the root to a view hierarchy itself.
        return (PaymentHistorySearchFormBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIds.layout.payment_history_search_form, null, false, component);
    }

    @androidx.annotation.NonNull
    public static PaymentHistorySearchFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentHistorySearchFormBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return (PaymentHistorySearchFormBinding)ViewDataBinding.bind(component, view, ResourceIds.layout.payment_history_search_form);
    }

    public static PaymentHistorySearchFormBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
