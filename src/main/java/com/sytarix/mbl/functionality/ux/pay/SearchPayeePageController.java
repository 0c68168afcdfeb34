/*
 * Drives the add-payee search screen: the user submits a query with the keyboard's search action
 * or the search button, and the controller calls the payee search service. Each returned payee is
 * shown as a tappable row, or a no-results message appears instead. Tapping a row or the
 * manual-add button stores a fresh PaymentData in the shared PaymentFlow, which is held as the
 * Navigator's current state, then pushes the next page. Only one search subscription is held at a
 * time; a new search or detaching disposes the previous one. The back key and home action reset to
 * this page, while getBackAction may go to a review page instead.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsDefaults;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvent;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.util.ErrorDisplayUtils;
import SelvoFen.wire4.ErrorLogger;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.util.text.SimpleTextWatcher;
import com.sytarix.mbl.framework.services.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.components.SearchEditText;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import SelvoFen.widgets.ViewFactory;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.NavigationSource;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.model.ControllerState;
import com.sytarix.mbl.functionality.model.ServiceError;
import com.sytarix.mbl.functionality.model.payment.PayeeSummary;
import com.sytarix.mbl.functionality.model.payment.PaymentData;
import com.sytarix.mbl.functionality.model.payment.PaymentFlow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public class SearchPayeePageController extends BaseController
{
    static final String TAG = "SearchPayeePageController";
    @BindView(R.id.search_results_list)  TitleCardView searchResultsListView;
    @BindView(R.id.no_results_view)  TextView noResultsView;
    @BindView(R.id.add_payee_search)  SearchEditText searchInput;
    @BindView(R.id.progressIndicator)  ProgressBar progressIndicator;
    @BindView(R.id.manual_add_pay)  Button manualAddPayeeBtn;
    @BindView(R.id.search_btn)  Button searchPayeeBtn;
    /**
     * Page this controller was last attached from, recorded in onAttached; its name labels the
     * analytics event sent after each successful search, and null falls back to the default page
     * name.
     */
    private NavigationSource previousPage;
    @BindString(R.string.add_new_payee)
    String TITLE;
    private GlobalPage page;
    /**
     * Mirror of the latest search results; created in onCreateView, refilled on success and
     * emptied when the query text is cleared.
     */
    private List<PayeeSummary> payees;
    /**
     * Handle to the in-flight search, kept so that a new search or a detach can dispose it before
     * a stale result repaints the list.
     */
    private Disposable searchSubscription;
    /**
     * Payment data built for the payee chosen on this page; the same object is stored into the
     * PaymentFlow before navigating on.
     */
    private PaymentData selectedPayee;

    @Override
    public boolean onBackPressed()
    {
        // Consumes the back key by popping to this page and clearing the back stack, so returning
        // true tells the caller that no default handling is needed.
        resetToSearchPage();
        return true;
    }

    @Override
    public boolean isRootPage()
    {
        return false;
    }

    @Override
    public int getPageType()
    {
        return 2;
    }

    @Override
    public int getNavigationMode()
    {
        return 1;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState)
    {
        // The layout is inflated without attaching it, and ButterKnife binds the annotated fields
        // against it; every listener below reads those fields, so binding must come first.
        page = (GlobalPage) inflater.inflate(R.layout.search_payee, container, false);
        ButterKnife.bind(this, page);
        payees = new ArrayList<>();
        searchInput.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Only the IME search action is handled; returning false for any other action
                // leaves it to the default behavior.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    // user entered data in the text box, so hide the keyboard, show a progress indicator and perform a search
                    String searchQuery = v.getText().toString();
                    // An empty query starts no search, but the action is still reported as
                    // handled.
                    if (!TextUtils.isEmpty(searchQuery))
                    {
                        searchPayees2(searchQuery);
                    }
                    return true;
                }
                return false;
            }
        });

        searchPayeeBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Unlike the keyboard path, this makes no empty check; the text watcher below
                // disables the button whenever the text is empty.
                searchPayees2(searchInput.getEditText().getText().toString());
            }
        });

        searchInput.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // The sidebar follows focus: expanded while the field is focused, collapsed
                // otherwise.
                if (hasFocus)
                {
                    searchInput.getSidebar().expand();
                }
                else
                {
                    searchInput.getSidebar().collapse();
                }
            }
        });

        searchInput.getEditText().addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s)
            {
                super.afterTextChanged(s);

                // An edit made while the error is showing only clears the error, and for that edit
                // the empty-text check is skipped, so the results are not cleared by it.
                if(searchInput.isError())
                {
                    searchInput.setErrorState(false, true);
                }
                else if(s.toString().isEmpty())
                {
                    clearResults();
                }

                searchPayeeBtn.setEnabled(s.length() != 0);
            }
        });

        manualAddPayeeBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Any existing payment data is replaced with a blank PaymentData, so the manual
                // flow starts without a previously chosen payee.
                selectedPayee = getPaymentFlow().getPaymentData();
                selectedPayee = null;
                selectedPayee = new PaymentData();
                getPaymentFlow().setPaymentData(selectedPayee);

                // The controller is created from the ManualAddState class, held as an
                // AddNewPayeePageController, and pushed with animation.
                AddNewPayeePageController state = ControllerFactory.create(ManualAddState.class);
                Navigator.beginTransaction()
                        .push()
                        .to(state)
                        .animated(true)
                        .commit();
            }
        });

        // Toolbar back and home both reset to this search page.
        setBackAction(() -> {
            resetToSearchPage();
        });
        setHomeAction(this::resetToSearchPage);
    }

    private void resetToSearchPage()
    {
        // Pops everything above this controller, then a separate animated transaction clears the
        // back stack.
        Navigator.getInstance().popTo(SearchPayeePageController.class);
        Navigator.beginTransaction()
                .clearBackStack()
                .animated(true)
                .commit();
    }

    @Override
    public void onDetached(Navigator.NavigationListener listener)
    {
        super.onDetached(listener);

        // Disposing the pending search on detach stops its callbacks from touching views after the
        // page has left.
        if (searchSubscription != null)
        {
            searchSubscription.dispose();
        }
    }

    @Override
    public void onAttached(Page from, boolean firstTimeAttached)
    {
        super.onAttached(from, firstTimeAttached);
        // always clear the existing payment data
        getPaymentFlow().setPaymentData((PaymentData) null);
        // The cast assumes that the page attached from also implements NavigationSource.
        previousPage = (NavigationSource) from;
    }

    @Override
    public ViewGroup getView()
    {
        return page;
    }

    public PaymentFlow getPaymentFlow()
    {
        // Reads the shared flow from the Navigator's current state and creates one when none
        // exists. It writes the flow back on every call, so later calls and other pages see the
        // same instance.
        PaymentFlow paymentFlow = (PaymentFlow) Navigator.getInstance().getCurrent();
        if (paymentFlow == null)
        {
            paymentFlow = new PaymentFlow();
        }
        Navigator.getInstance().setCurrent(paymentFlow);
        return paymentFlow;
    }

    private void searchPayees2(String searchQuery)
    {
        // Both result views are hidden and the spinner is shown before the request, so old results
        // never appear alongside the loading state.
        noResultsView.setVisibility(View.GONE);
        searchResultsListView.setVisibility(View.GONE);
        progressIndicator.setVisibility(View.VISIBLE);
        KeyboardUtils.hideKeyboard(getActivity());

        // Any prior subscription is disposed first, so when two searches overlap only the latest
        // one's results are shown.
        if (searchSubscription != null)
        {
            searchSubscription.dispose();
        }
        searchSubscription = ServiceLocator.getInstance()
                .api()
                .searchPayees(searchQuery)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<PayeeSummary>>()
                {
                    @Override
                    public void onSuccess(List<PayeeSummary> payeeSummaries)
                    {
                        handleResults(payeeSummaries);
                    }

                    public void handleResults(List<PayeeSummary> results)
                    {
                        // The cached list is refilled and the card's rows are removed before
                        // showResults appends new ones; without removeAllViews, rows from the
                        // previous search would stay above the new ones.
                        payees.clear();
                        payees.addAll(results);
                        progressIndicator.setVisibility(View.GONE);
                        searchResultsListView.getContentContainer().removeAllViews();
                        SearchPayeePageController.this.showResults(results);
                        // The analytics page event is sent only on success.
                        trackSearchView();
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        progressIndicator.setVisibility(View.GONE);
                        searchResultsListView.getContentContainer().removeAllViews();
                        ErrorLogger.logError(e);
                        // The throwable is mapped to a ServiceError whose message is always shown
                        // through ErrorDisplayUtils first; the error code then decides between a
                        // blocking dialog and an inline field error.
                        ServiceError error = ErrorMapper.map(getContext(), e);
                        ErrorDisplayUtils.showError(error.getMessage(), page);

                        // Only for the code mbl.security.0000 is a non-cancelable dialog shown,
                        // and its close button pops back to this page; every other code is shown
                        // as an error under the search field.
                        if (error.getCode().equals("mbl.security.0000"))
                        {
                            new Dialog2.DialogBuilder(getContext()).setMessage(error.getMessage())
                                    .setPositiveButton(R.string.close, () -> navigateBack())
                                    .setStyle(1)
                                    .setCancelable(false)
                                    .setCanceledOnTouchOutside(false)
                                    .show();
                        }
                        else
                        {
                            searchInput.getErrorTextView().setText(error.getMessage());
                            searchInput.setErrorState(true, true);
                        }
                    }

                    // Same navigation as resetToSearchPage, but without animation.
                    private void navigateBack()
                    {
                        Navigator.getInstance().popTo(SearchPayeePageController.class);
                        Navigator.beginTransaction()
                                .clearBackStack()
                                .commit();
                    }
                });
    }

    private void showResults(List<PayeeSummary> payeeSummaries)
    {
        // Each payee gets a row plus a divider. A tap on the row builds a fresh PaymentData
        // holding that payee, stores it in the PaymentFlow and pushes the payee details page.
        for (PayeeSummary result : payeeSummaries)
        {
            View resultView = ViewFactory.createSearchResultView(LayoutInflater.from(getContext()), searchResultsListView, result.getName());
            resultView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    AddNewPayeePageController state = ControllerFactory.create(PayeeDetailsPage.class);
                    selectedPayee = getPaymentFlow().getPaymentData();
                    selectedPayee = null;
                    selectedPayee = new PaymentData();
                    selectedPayee.setPayee(result);
                    getPaymentFlow().setPaymentData(selectedPayee);

                    Navigator.beginTransaction()
                            .push()
                            .to(state)
                            .animated(true)
                            .commit();
                }
            });
            // The summary is also kept as the row's tag.
            resultView.setTag(result);

            //Add the result view and a divider view
            searchResultsListView.getContentContainer().addView(resultView);
            searchResultsListView.getContentContainer().addView(ViewFactory.createDivider(getContext()));
        }

        // With zero results the card stays hidden and the no-results text is shown. For a query
        // such as acme, the query is formatted into the no_search_results string, and that text is
        // passed with the query to PhoneFormatter.highlight.
        if (payeeSummaries.size() == 0)
        {
            noResultsView.setVisibility(View.VISIBLE);
            String query = searchInput.getEditText().getText().toString();

            noResultsView.setText(PhoneFormatter.highlight(
                    String.format(getActivity().getString(R.string.no_search_results),
                            query), query));
        }
        else
        {
            searchResultsListView.getTitleView().setText(getActivity().getString(R.string.search_results));
            // The card fades in over 300 ms and is only set VISIBLE when the animation ends.
            ValueAnimator animation = AnimatorUtils.fadeIn(searchResultsListView);
            animation.setDuration(300);
            animation.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    super.onAnimationEnd(animation);

                    //Show the search results card
                    searchResultsListView.setVisibility(View.VISIBLE);
                }
            });
            animation.start();
        }
    }

    private void clearResults()
    {
        // Empties the cached results and fades the card out over 300 ms; the no-results text and
        // the rows are removed as soon as the animation starts.
        payees.clear();
        ValueAnimator animator = AnimatorUtils.fadeOut(searchResultsListView);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationEnd(animation);

                noResultsView.setVisibility(View.GONE);
                searchResultsListView.getContentContainer().removeAllViews();
            }
        });
        animator.start();
    }

    private void trackSearchView()
    {
        // Uses the previous page's name when one is known, otherwise the analytics default page
        // name.
        AnalyticsEvent event = AnalyticsEvent.forPage(previousPage != null ? previousPage.getName() : AnalyticsDefaults.getDefaultPageName());
        AnalyticsTracker.track(event);
    }

    @Override
    public String getTitle()
    {
        return TITLE;
    }

    @Override
    public boolean hasToolbar()
    {
        return true;
    }

    @Override
    public Runnable getBackAction()
    {
        // This back action goes through returnToAddPayee, so it can jump to the review page
        // instead of resetting to this one.
        return () -> goBack();
    }

    @Override
    public ControllerState getControllerState()
    {
        // Returns the shared PaymentFlow, creating and registering it when needed.
        return getPaymentFlow();
    }

    private void goBack()
    {
        returnToAddPayee();
    }

    private void returnToAddPayee()
    {
        // If a PayeeReviewPage is on the navigation stack, navigation goes to it with animation
        // and a cleared back stack; otherwise it falls back to resetting to this search page.
        if (Navigator.getInstance().contains(PayeeReviewPage.class))
        {
            Navigator.beginTransaction()
                    .to(PayeeReviewPage.class)
                    .animated(true)
                    .clearBackStack()
                    .commit();
        }
        else
        {
            resetToSearchPage();
        }
    }
}
