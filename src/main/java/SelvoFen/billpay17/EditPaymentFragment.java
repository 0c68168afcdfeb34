/*
 * Hosts the edit-payment page in the navigation engine. bindToActivity builds a PayFlowView and a
 * presenter backed by a payee details provider and repository, starts the presenter with the
 * engine's shared PayFlowModel, and sets up the toolbar. An opening animation registers the page
 * on the default EventBus. A preference event then marks the account list for one rebind on the
 * next non-opening animation. Back presses and flow changes unregister the page and hand teardown
 * to the presenter.
 */
package SelvoFen.billpay17;

import SelvoFen.accessibility.ViewUtil;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.billpay18.BillPayPayeeDetailsProvider;
import SelvoFen.billpay18.PayeeDetailsProvider;
import SelvoFen.billpay19.BillPayRepositoryImpl;
import SelvoFen.billpay19.PayeeRepository;
import SelvoFen.gs.AnimatedPage;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.FlowPageView;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.session.SessionStorage;
import org.greenrobot.eventbus.Subscribe;
import SelvoFen.transfers.ui.TransferFormHelper;
import org.greenrobot.eventbus.EventBus;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.ui.MainActivity;

public final class EditPaymentFragment extends BasePage implements AnimatedPage {
    /**
     * Assigned only in bindToActivity, so onBackPressed and onFlowChanged need a bind first.
     */
    public EditPaymentContract.Presenter presenter;
    @Nullable
    public EditPaymentContract.View2 view;
    @Nullable
    public FlowPageView callbacks;
    // Set when the hide-more preference changes; applied on the next non-opening animation.
    public boolean hideMoreRequested = false;

    /**
     * For example, an opening animation with the flag set returns false and leaves the flag in
     * place for a later animation.
     */
    private boolean shouldHideMore(boolean openAnimation) {
        return !openAnimation && hideMoreRequested;
    }

    private void clearHideMoreFlag() {
        hideMoreRequested = false;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void bindToActivity(@Nullable MainActivity activity) {
        attachActivity(activity);
        view = new PayFlowView(getContext());
        presenter = new ModifyPaymentPagePresenter(view, callbacks, createPayFlowPresenterDeps());
        // The view holds its presenter before start runs.
        view.setPresenter(presenter);
        presenter.start(getFlowModel());
        // The toolbar comes from the engine's main activity, not from the activity argument.
        Toolbar toolbar = NavigationEngine.getInstance().getMainActivity().getToolbar();
        toolbar.setup(getTitleText(), getLayoutType(), getToolbarType());
        toolbar.getLeftIconView()
                .setOnClickListener(view -> onBackPressed());
    }

    /**
     * Each call builds a new provider over a new repository.
     */
    public PayeeDetailsProvider createPayFlowPresenterDeps() {
        return new BillPayPayeeDetailsProvider(createPayFlowUseCase());
    }

    private boolean isFeatureEnabled() {
        return SessionStorage.SHARED.get().isFeatureEnabled();
    }

    public PayeeRepository createPayFlowUseCase() {
        return new BillPayRepositoryImpl(ApiClient.getInstance(), isFeatureEnabled());
    }

    @Override
    public @Nullable ValueAnimator createOpenAnimator() {
        return view != null ? view.createEnterAnimator() : null;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean openAnimation) {
        if (openAnimation) {
            // The isRegistered guard is needed because greenrobot EventBus throws when a
            // subscriber registers twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        // Rebind the account list once, then clear the flag, so each hide-more change is applied a
        // single time; the form itself was built by the presenter's start.
        if (shouldHideMore(openAnimation)) {
            if(view != null){
                view.bindModel(getFlowModel());
            }
            clearHideMoreFlag();
        }
        // render runs on every prepared animation, opening or not.
        if (view != null) {
            view.render(getFlowModel());
        }
    }

    @Override
    public @Nullable ValueAnimator createCloseAnimator() {
        return view != null ? view.createExitAnimator() : null;
    }

    @Override
    public @Nonnull ViewGroup getChildContainer() {
        // Assumes view is already bound, for example through getPageView.
        return view.getContentView();
    }

    @Override
    public float getAnimationDuration(@Nonnull Context context) {
        // Adds the toolbar-plus-status-bar height to the card vertical margin dimension.
        return ViewUtil.getToolbarHeightWithStatusBar(getToolbar()) + context.getResources().getDimension(R.dimen.cardview_vertical_margin);
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Nonnull
    @Override
    public ViewGroup getPageView() {
        // Binds lazily, so the first page request creates the view and starts the presenter.
        if (view == null)
            bindToActivity(getActivity());
        return view.getContentView();
    }

    @Nonnull
    @Override
    public String getTitleText() {
        return getContext().getString(R.string.edit_payment);
    }

    @Nullable
    @Override
    public TransferFormHelper.TransferFormViews getViewHolder() {
        if (view != null)
            return view.getViewHolder();
        else
            return null;
    }

    @Override
    public void setFlowPage(@Nullable FlowPageView view) {
        this.callbacks = view;
    }

    @Nonnull
    @Override
    public PayFlowModel getFlowModel() {
        // The cast expects the engine to hold a PayFlowModel. When it holds nothing, a new model
        // is stored so later calls share it.
        PayFlowModel model = (PayFlowModel) NavigationEngine.getInstance().getFlowModel();
        if (model == null) {
            model = new PayFlowModel();
            NavigationEngine.getInstance().setFlowModel(model);
        }
        return model;
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public boolean onBackPressed() {
        // The presenter handles back first, and the page then stops receiving events and drops its
        // flow-page reference. Returning true marks the press as consumed.
        presenter.handleBack();
        unregisterEventBus();
        callbacks = null;
        return true;
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(@Nonnull String s) {
        // Any other string is ignored. The flag is cleared only in onAnimationPrepared.
        if ("HIDEMORE_PREFERENCE_UPDATED".equals(s)) {
            hideMoreRequested = true;
        }
    }

    @Override
    public void onFlowChanged(@Nonnull NavigationEngine.NavigationAction navigationAction) {
        // Boolean.FALSE.equals treats a null forward flag like TRUE and keeps the subscription.
        // dispose runs in every case.
        if (Boolean.FALSE.equals(navigationAction.getForwardFlag())) {
            unregisterEventBus();
        }
        presenter.dispose();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
