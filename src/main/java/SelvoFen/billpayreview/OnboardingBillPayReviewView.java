/*
 * Implements the review screen as a page view whose layout is inflated into itself on first use of
 * the binding. setupReviewInfo fills a list from the presenter's grouping of scheduled payments
 * and wires the buttons: done submits the review through the presenter, and edit opens the bill
 * pay page. Progress is shown by toggling a progress view's visibility. Leaving the screen, also
 * reached from the error dialog's OK button, is a backward navigation.
 */
package SelvoFen.billpayreview;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.billpay16.BillPayFragment;
import SelvoFen.binding3.OnboardingBillpayReviewBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A implementation of Android view that shows an overview of scheduled payments grouped by source
 * account, with buttons to confirm the review or to edit the payments.
 *
 */
public final class OnboardingBillPayReviewView extends GlobalPage implements BillPayReviewContract.View {
    /**
     * Must be set through setPresenter before setupReviewInfo runs or the done button is tapped,
     * as both use it directly.
     */
    public BillPayReviewContract.Presenter presenter;
    public BillPayReviewAdapter reviewListAdapter;

    @NonNull
    public final Lazy<OnboardingBillpayReviewBinding> binding11;

    public OnboardingBillPayReviewView(@NonNull Context context) {
        // Each shorter constructor passes null or 0 for the missing arguments to the four-argument
        // one.
        this(context, null, 0, 0);
    }

    public OnboardingBillPayReviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public OnboardingBillPayReviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public OnboardingBillPayReviewView(@NonNull final Context context, @Nullable AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        // The layout is inflated into this view on first access to the binding
        binding11 = LazyKt.lazy(new Function0<OnboardingBillpayReviewBinding>() {
            @Override
            @NonNull
            public final OnboardingBillpayReviewBinding invoke() {
                final OnboardingBillpayReviewBinding binding = OnboardingBillpayReviewBinding.bind(LayoutInflater.from(context).inflate(com.sytarix.ecommerce.mobile.R.layout.onboarding_billpay_review, OnboardingBillPayReviewView.this));
                return binding;
            }
        });
    }

    private static void onConfirmClicked(OnboardingBillPayReviewView repeatView, View viewHeldByCaller) {
        repeatView.presenter.submitReview();
    }

    private static void onServiceDialogDismissed(OnboardingBillPayReviewView sub, GenericDialog dialog) {
        sub.navigateToNextScreen();
    }

    private OnboardingBillpayReviewBinding getViewBinding() {
        // Any method reading the binding, including hideProgress, triggers inflation if it has not
        // happened yet.
        return binding11.getValue();
    }

    @Override
    public void showServiceUnavailableError() {
        final OnboardingBillPayReviewView sub = this;
        // Cancelling and closing by an outside touch are both switched off; the OK button leaves
        // the screen backward, the same exit a successful submit takes.
        new GenericDialog.Builder(getContext())
                .setTitle(getContext().getString(com.sytarix.ecommerce.mobile.R.string.bbva_service_unavailable_dialog_title))
                .setTitleLayoutType(1)
                .setMessage(getContext().getString(com.sytarix.ecommerce.mobile.R.string.bbva_service_unavailable_dialog_body))
                .setPositiveButton(R.string.ok, (GenericDialog.PositiveButtonListener) (dialog) -> onServiceDialogDismissed(sub, dialog)).setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false).build();
    }

    @Override
    public String getString2(int resId, Object... args) {
        return ViewHelper.getString10(this, resId, args);
    }

    @Override
    public void hideProgress() {
        final View progress = getViewBinding().billpayReviewProgress;
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        final View progress = getViewBinding().billpayReviewProgress;
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToNextScreen() {
        // Despite the name, this goes back to the previous page rather than forward.
        NavigationEngine.newAction().asBackward().navigate();
    }

    @NonNull
    @Override
    public ViewGroup getPageView() {
        // The view itself is the page container the fragment returns from getPageView and
        // getChildContainer.
        return this;
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@NonNull BillPayReviewContract.Presenter presenter2) {
        presenter = presenter2;
    }

    @Override
    public void setupReviewInfo(@NonNull PayFlowModel flowModel) {
        final OnboardingBillpayReviewBinding viewBinding = getViewBinding();

        // A fresh adapter and layout manager are installed on every call, replacing whatever list
        // an earlier call set up, and the button listeners are reassigned likewise.
        reviewListAdapter = new BillPayReviewAdapter(getContext());
        viewBinding.billpayReviewList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.billpayReviewList.setAdapter(reviewListAdapter);

        // Uses the scheduled list that the presenter already split and sorted before calling this
        // method.
        reviewListAdapter.setGroups(presenter.groupScheduledPayments(flowModel.getScheduledPayments()));

        final OnboardingBillPayReviewView sub = this;
        // The clicked view is passed along, but onConfirmClicked ignores it and only calls
        // submitReview.
        viewBinding.doneButton.setOnClickListener((view) -> onConfirmClicked(sub, view));

        viewBinding.editButton.setOnClickListener((view) -> {
            // The bill pay page is looked up in the plugin registry and cast to BillPayFragment,
            // then opened with animation as a forward navigation.
            final BillPayFragment billPayFragment = (BillPayFragment) PluginRegistry.getPlugin(BillPayFragment.class);
            billPayFragment.setUseAnimation(true);

            NavigationEngine.newAction().asForward().withToPageController(billPayFragment).withHubModule(5).navigate();
        });
    }
}
