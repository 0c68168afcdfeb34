package SelvoFen.mobileaccept.databinding;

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

/**
 * Abstract base for the payment-history search form. It holds the views and three bindable
 * variables; the subclass implements the setters and tracks which values changed.
 */
public abstract class PaymentHistorySearchFormBinding extends SelvoFen.I3.N {
    @SelvoFen.W.O
    public final NestedScrollView scrollView;
    @SelvoFen.W.O
    public final MobileAcceptListErrorView errorView;
    @SelvoFen.W.O
    public final MobileAcceptListErrorView emptyView;
    /**
     * loadingItem, amountRow, cardNumberRow and dateRow are nested bindings for included layouts,
     * not plain views. Reach their views through each binding.
     */
    @SelvoFen.W.O
    public final ProgressBinding loadingItem;
    @SelvoFen.W.O
    public final MobileAcceptPaymentHistorySearchStatusAccordionView statusAccordion;
    @SelvoFen.W.O
    public final MobileAcceptAmountBinding amountRow;
    @SelvoFen.W.O
    public final RippleButton searchButton;
    @SelvoFen.W.O
    public final AmountInputBinding cardNumberRow;

    @SelvoFen.W.O
    public final PaymentSummaryBinding dateRow;
    @SelvoFen.W.O
    public final CardView firstCard;
    @SelvoFen.W.O
    public final CardView secondCard;
    @SelvoFen.W.O
    public final AppCompatTextView statusText;
    @SelvoFen.W.O
    public final RecyclerView resultsList;
    @SelvoFen.W.O
    public final AccordionSelectorView accordionSelector;
    @SelvoFen.W.O
    public final AppCompatTextView footerText;

    /**
     * The three variables stay null until their setters run, so each getter can return null before
     * that.
     */
    @SelvoFen.I3.c
    public SelvoFen.Z4.m viewState;
    @SelvoFen.I3.c
    public PaymentSearchViewModel searchViewModel;
    @SelvoFen.I3.c
    public PaymentHistoryAdapter selectedOption;

    /**
     * Views are assigned in parameter order. _localFieldCount is passed straight to the superclass
     * and must match what the subclass observes.
     */
    public PaymentHistorySearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              NestedScrollView scrollView,
                                              MobileAcceptListErrorView errorView, MobileAcceptListErrorView emptyView, ProgressBinding loadingItem,
                                              MobileAcceptPaymentHistorySearchStatusAccordionView statusAccordion, MobileAcceptAmountBinding amountRow, RippleButton searchButton,
                                              AmountInputBinding cardNumberRow,
                                              PaymentSummaryBinding dateRow, CardView firstCard, CardView secondCard, AppCompatTextView statusText, RecyclerView resultsList,
                                              AccordionSelectorView accordionSelector, AppCompatTextView footerText) {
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
     * Implementations store the value and mark it changed. The value is only applied on the next
     * binding pass, not inside the setter.
     */
    public abstract void setViewState(@SelvoFen.W.Q SelvoFen.Z4.m viewState);

    @SelvoFen.W.Q
    public SelvoFen.Z4.m getViewState() {
        return viewState;
    }

    public abstract void setSearchViewModel(@SelvoFen.W.Q PaymentSearchViewModel searchViewModel);

    @SelvoFen.W.Q
    public PaymentSearchViewModel getSearchViewModel() {
        return searchViewModel;
    }

    public abstract void setSelectedOption(@SelvoFen.W.Q PaymentHistoryAdapter selectedOption);

    @SelvoFen.W.Q
    public PaymentHistoryAdapter getSelectedOption() {
        return selectedOption;
    }

    /**
     * Deprecated because it takes the component explicitly. The overload below supplies
     * SelvoFen.I3.m.i() instead.
     */
    @Deprecated
    @SelvoFen.W.O
    public static PaymentHistorySearchFormBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup root, boolean attachToRoot, @SelvoFen.W.Q Object component) {
        // The cast relies on payment_history_search_form being bound to this type. Any other
        // binding class fails with ClassCastException.
        return (PaymentHistorySearchFormBinding) SelvoFen.I3.N.a0(inflater,
                ResourceIds.layout.payment_history_search_form, root, attachToRoot, component);
    }

    @SelvoFen.W.O
    public static PaymentHistorySearchFormBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, SelvoFen.I3.m.i());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
     */
    @Deprecated
    @SelvoFen.W.O
    public static PaymentHistorySearchFormBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q Object component) {
        return (PaymentHistorySearchFormBinding) SelvoFen.I3.N.a0(inflater,
                ResourceIds.layout.payment_history_search_form, null, false, component);
    }

    @SelvoFen.W.O
    public static PaymentHistorySearchFormBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, SelvoFen.I3.m.i());
    }

    /**
     * Binds a view that is already inflated. The view must come from payment_history_search_form,
     * or the cast fails.
     */
    @Deprecated
    public static PaymentHistorySearchFormBinding bind(@SelvoFen.W.O View view, @SelvoFen.W.Q Object component) {
        return (PaymentHistorySearchFormBinding)SelvoFen.I3.N.p(component, view, ResourceIds.layout.payment_history_search_form);
    }

    public static PaymentHistorySearchFormBinding bind(@SelvoFen.W.O View view) {
        return bind(view, SelvoFen.I3.m.i());
    }
}
