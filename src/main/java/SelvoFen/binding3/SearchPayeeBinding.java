/*
 * Binds a search screen rooted at a GlobalPage, exposing a PNCEditText input, a CardView, two
 * RippleButtons, a no-results TextView, a ProgressBar and a TitleCardView. bind finds these seven
 * children in a fixed order and constructs the binding only when all are present. The first absent
 * one is reported by resource name in a NullPointerException. The inflate overloads inflate the
 * layout without attaching and hand the root to bind, so every path to an instance passes the same
 * checks.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SearchPayeeBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final PNCEditText addPayeeSearch;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RippleButton manualAddPay;

    @NonNull
    public final TextView noResultsView;

    @NonNull
    public final ProgressBar progressIndicator;

    @NonNull
    public final RippleButton searchButton;

    @NonNull
    public final TitleCardView searchResultsList;

    /**
     * Assigns the views as given without checks. Callers that go around bind must supply non-null
     * views of the matching types themselves.
     */
    public SearchPayeeBinding(@NonNull GlobalPage rootView,
            @NonNull PNCEditText addPayeeSearch,
            @NonNull CardView cardView, @NonNull RippleButton manualAddPay,
            @NonNull TextView noResultsView,
            @NonNull ProgressBar progressIndicator,
            @NonNull RippleButton searchButton,
            @NonNull TitleCardView searchResultsList) {
        this.rootView = rootView;
        this.addPayeeSearch = addPayeeSearch;
        this.cardView = cardView;
        this.manualAddPay = manualAddPay;
        this.noResultsView = noResultsView;
        this.progressIndicator = progressIndicator;
        this.searchButton = searchButton;
        this.searchResultsList = searchResultsList;
    }

    @NonNull
    @Override
    public GlobalPage getRoot() {
        return rootView;
    }

    /**
     * Lookup order is search input, card, manual add button, no-results text, progress bar, search
     * button, results list. A view with a matching id but a different class throws
     * ClassCastException at its cast instead of the missing-view error.
     */
    @NonNull
    public static SearchPayeeBinding bind(@NonNull View view) {
        // id holds the view currently looked up, so the error can name the missing one
        int id = R.id.add_payee_search;
        PNCEditText addPayeeSearch = (PNCEditText) ViewBindings.findChildViewById(view, R.id.add_payee_search);
        if (addPayeeSearch != null) {
            id = R.id.card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.card_view);
            if (cardView != null) {
                id = R.id.manual_add_pay;
                RippleButton manualAddPay = (RippleButton) ViewBindings.findChildViewById(view, R.id.manual_add_pay);
                if (manualAddPay != null) {
                    id = R.id.no_results_view;
                    TextView noResultsView = (TextView) ViewBindings.findChildViewById(view, R.id.no_results_view);
                    if (noResultsView != null) {
                        id = R.id.progressIndicator;
                        ProgressBar progressIndicator = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressIndicator);
                        if (progressIndicator != null) {
                            id = R.id.search_btn;
                            RippleButton searchButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.search_btn);
                            if (searchButton != null) {
                                id = R.id.search_results_list;
                                TitleCardView searchResultsList = (TitleCardView) ViewBindings.findChildViewById(view, R.id.search_results_list);
                                if (searchResultsList != null) {
                                    // The root cast happens last, so a root that is not a
                                    // GlobalPage is detected only after all seven children were
                                    // found.
                                    return new SearchPayeeBinding((GlobalPage) view, addPayeeSearch, cardView, manualAddPay, noResultsView, progressIndicator, searchButton, searchResultsList);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, say, the search button is missing, id was last set to search_btn. The message names
        // that resource even though the field is called searchButton.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchPayeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. The view is added to parent before bind
     * runs, so a failing bind leaves it attached.
     */
    @NonNull
    public static SearchPayeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_payee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
