/*
 * Hosts the pay bill step as a navigable page: bindToActivity builds a BillPayView and a
 * BillPaySchedulePresenter, links them, and seeds the presenter with the PayFlowModel shared
 * through NavigationEngine, creating and storing one if none exists. The view-backed getters
 * return null until binding has run, except getPageView, which binds on demand, and
 * getChildContainer, which throws. While the page is registered on the default EventBus, a
 * HIDEMORE_PREFERENCE_UPDATED string marks it stale, and the next forward transition rebinds the
 * flow model. Going back, or a flow change whose forward flag is false, unregisters it.
 */
package SelvoFen.billpay14;

import SelvoFen.accessibility.ViewUtil;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.AnimatedPage;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.FlowPageView;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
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

import java.util.Objects;

/**
 * A {@link BasePage} for the pay bill flow.
 *
 * @see BillPayView
 * @see BillPaySchedulePresenter
 */
public final class PayBillFragment extends BasePage implements AnimatedPage
{
    /**
     * Stays null until bindToActivity runs; the getters that read it return null while it is
     * unset.
     */
    @Nullable
    public PayBillContract.PayBillView payBillView;
    /**
     * Assigned only in bindToActivity; onBackPressed calls it without a null check, so the page
     * must be bound before back handling reaches it.
     */
    public PayBillContract.PayBillPresenter presenter;
    /**
     * Handed to the presenter's constructor, so setFlowPage has to run before bindToActivity for
     * the presenter to receive it.
     */
    @Nullable public FlowPageView flowConfig;
    /**
     * Set by onEvent and consumed by onAnimationPrepared on the next forward transition.
     */
    public boolean hideMorePending;

    @Override
    public void onCreateView( @NonNull final LayoutInflater inflater,
                              @NonNull final ViewGroup container,
                              @Nullable final Bundle savedInstanceState )
    {

    }

    /**
     * Binds the page to the current activity.
     *
     * @param mainActivity the {@link MainActivity} to bind to
     */
    @Override
    public void bindToActivity( @Nullable final MainActivity mainActivity )
    {
        attachActivity( mainActivity );

        // Order matters: the view exists before the presenter that receives it, the view learns
        // its presenter next, and initialize runs last so the presenter works with a fully linked
        // view.
        payBillView = new BillPayView( getContext() );
        presenter = new BillPaySchedulePresenter( payBillView, flowConfig );
        payBillView.setPresenter( presenter );
        presenter.initialize( getFlowModel() );

        // The toolbar belongs to the current hub page; its left icon is rewired so tapping it runs
        // the same handling as the back key.
        final Toolbar toolbar = NavigationEngine.getInstance()
                                                .getCurrentHubPage()
                                                .getToolbar();
        toolbar.transitionTo( getTitleText(), getLayoutType(), getToolbarType() );
        toolbar.getLeftIconView()
               .setOnClickListener( v -> onBackPressed() );
    }

    @NonNull
    @Override
    public String getTitleText()
    {
        return getContext().getString( R.string.pay_bill_ );
    }

    @Nullable
    @Override
    public ViewGroup getPageView()
    {
        // Binds on first access; if the view is still null afterwards, null is returned instead of
        // throwing.
        if ( payBillView == null )
        {
            bindToActivity( getActivity() );
        }
        return payBillView != null ? payBillView.getPageView() : null;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer()
    {
        // Does not bind on demand; throws NullPointerException when called before bindToActivity.
        return Objects.requireNonNull( payBillView )
                      .getPageView();
    }

    @NonNull
    @Override
    public PayFlowModel getFlowModel()
    {
        // The cast assumes a model already held by the engine is a PayFlowModel, otherwise
        // ClassCastException. A newly created one is stored so later calls share the same
        // instance.
        PayFlowModel payFlowModel = ( PayFlowModel ) NavigationEngine.getInstance().getFlowModel();
        if ( payFlowModel == null )
        {
            payFlowModel = new PayFlowModel();
            NavigationEngine.getInstance()
                            .setFlowModel( payFlowModel );
        }
        return payFlowModel;
    }

    @Override
    public float getAnimationDuration( @NonNull Context context )
    {
        return ViewUtil.getToolbarHeightWithStatusBar( getToolbar() ) + context.getResources()
                                                                               .getDimension( com.sytarix.ecommerce.mobile.R.dimen.cardview_vertical_margin );
    }

    /**
     * Gets the layout identifier of the page
     *
     * @return the layout identifier
     */
    @Override
    public int getLayoutType()
    {
        return 2;
    }

    @Nullable
    @Override
    public TransferFormHelper.TransferFormViews getViewHolder()
    {
        return payBillView != null ? payBillView.getViewHolder() : null;
    }

    @Nullable
    @Override
    public ValueAnimator createOpenAnimator()
    {
        return payBillView != null ? payBillView.getEnterAnimator() : null;
    }

    @Override
    public void onAnimationPrepared( @Nullable final PageData pageData,
                                     final boolean isReverseTransition )
    {
        // Registers only when returning to this page; the isRegistered check matters because
        // EventBus throws when the same subscriber registers twice.
        if ( isReverseTransition && !EventBus.getDefault().isRegistered( this ) )
        {
            EventBus.getDefault().register( this );
        }
        // The rebind happens only on a forward transition, and clearing the flag makes it happen
        // once per event.
        if ( shouldRefresh( isReverseTransition ) )
        {
            if ( payBillView != null )
            {
                payBillView.bindFlowModel( getFlowModel() );
            }
            clearHideMorePending();
        }

        // Runs on every transition, after any rebind, so the view reflects the latest shared
        // model.
        if ( payBillView != null )
        {
            payBillView.updateFlowModel( getFlowModel() );
        }
    }

    /**
     * Example: forward transition with the flag true gives true; any reverse transition gives
     * false.
     */
    public final boolean shouldRefresh( final boolean isReverseTransition )
    {
        return !isReverseTransition && hideMorePending;
    }

    public final void clearHideMorePending()
    {
        hideMorePending = false;
    }

    @Nullable
    @Override
    public ValueAnimator createCloseAnimator()
    {
        return payBillView != null ? payBillView.getExitAnimator() : null;
    }

    @Override
    public void setFlowPage( @Nullable final FlowPageView flowPageView )
    {
        this.flowConfig = flowPageView;
    }

    @Override
    public boolean isDismissable()
    {
        return true;
    }

    @Override
    public boolean onBackPressed()
    {
        // Unregisters first so no events arrive while leaving; returning true reports the press as
        // consumed.
        unregisterFromEventBus();
        presenter.onBackRequested();
        flowConfig = null;
        return true;
    }

    @Subscribe
    public final void onEvent( @NonNull final String event )
    {
        // Only this exact string sets the flag; any other String posted on the bus is ignored.
        if ( "HIDEMORE_PREFERENCE_UPDATED".equals( event ) )
        {
            hideMorePending = true;
        }
    }

    @Override
    public void onFlowChanged( @NonNull NavigationEngine.NavigationAction navigationAction )
    {
        // A null forward flag compares unequal here, so only an explicit false unregisters.
        if ( Boolean.FALSE.equals( navigationAction.getForwardFlag() ) )
        {
            unregisterFromEventBus();
        }
    }

    @Override
    public int getToolbarType()
    {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar()
    {
        return false;
    }

    public final void unregisterFromEventBus()
    {
        // The check makes repeated calls from onBackPressed and onFlowChanged harmless.
        if ( EventBus.getDefault().isRegistered( this ) )
        {
            EventBus.getDefault().unregister( this );
        }
    }
}
