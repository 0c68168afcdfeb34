/*
 * Shows the card-free ATM tutorial page inside the navigation engine's page framework, marks the
 * tutorial as shown once its view is built, and moves forward to the card-free ATM details page
 * when the get-started button is tapped. The flow model it reads is shared through the
 * NavigationEngine singleton, and on a reverse animation the model is re-read and a page view is
 * tracked. The compact flag picks layout type 0 instead of 2.
 */
package SelvoFen.cardfree.ui;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.binding3.CfaTutorialBinding;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.routes.CardFreeAtmRoute;
import SelvoFen.view.ViewUtils2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmDetails;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public class ModuleRegistrationF extends BasePage
{

    public static final String TAG = "m";
    public ViewGroup pageContainer;
    public CfaTutorialBinding binding;
    public boolean compact;
    public CardFreeAtmDetails details;

    private void onGetStartedClicked(View v)
    {
        onGetStarted();
    }

    @Override
    public int getLayoutType()
    {
        // compact is false by default, so a page that never calls setCompact reports layout type
        // 2; setCompact only changes this answer, so it has to run before the framework reads it.
        return compact
                ? 0
                : 2;
    }

    @Override
    public boolean isDismissable()
    {
        return true;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData)
    {
        super.configureToolbar( toolbar, pageData );
        // Delaying by 800 ms lets the focus event fire after this configuration pass, moving
        // accessibility focus to the left icon; the static sendFocusEvent means the lambda only
        // needs the toolbar.
        toolbar.getLeftIconView()
               .postDelayed( () -> sendFocusEvent( toolbar ), 800L );
    }

    public static void sendFocusEvent(Toolbar toolbar)
    {
        toolbar.getLeftIconView()
               .sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_FOCUSED );
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean reverse)
    {
        super.onAnimationPrepared( pageData, reverse );
        // Only a reverse animation refreshes details and records the page view; a forward arrival
        // leaves details as it was.
        if ( reverse )
        {
            details = getFlowModel();
            trackPageView();
        }
    }

    @Nonnull
    @Override
    public ViewGroup getChildContainer()
    {
        return getPageView();
    }

    @Override
    public void onLegacyDismiss()
    {
        super.onLegacyDismiss();
    }

    @Override
    public int getToolbarType()
    {
        return 2;
    }

    @Override
    public ViewGroup getPageView()
    {
        return pageContainer;
    }

    @Override
    public String getTitleText()
    {
        return getContext().getString( R.string.cfa_page_title );
    }

    @Override
    public CardFreeAtmDetails getFlowModel()
    {
        // Reuses the engine's shared flow model when it is already CardFreeAtmDetails; any other
        // model, including null, is replaced by a fresh empty CardFreeAtmDetails set on the
        // engine, so later pages of the flow read the same instance.
        FlowModel model = NavigationEngine.getInstance()
                                          .getFlowModel();
        if ( model instanceof CardFreeAtmDetails )
        {
            return ( CardFreeAtmDetails ) model;
        }

        CardFreeAtmDetails flowModel = new CardFreeAtmDetails();
        NavigationEngine.getInstance()
                        .setFlowModel( flowModel );
        return flowModel;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = CfaTutorialBinding.inflate( inflater );
        pageContainer = binding.getRoot();
        binding.getStartedButton.setOnClickListener( this::onGetStartedClicked );
        // The tutorial title is flagged as an accessibility heading so screen readers can jump to
        // it.
        ViewUtils2.setAccessibilityHeading( binding.tutorialTitle, true );

        // The flag is written as soon as the view is inflated, so the tutorial counts as shown
        // even if the user leaves without tapping get started.
        AppPreferences.setCardFreeTutorialShown();
    }

    public void onGetStarted()
    {
        // The details page controller comes from the plugin registry rather than being built here;
        // navigation goes forward from the current page with the enter animation on.
        CardFreeAtmDetailsFragment toPageController = PluginRegistry.getPlugin( CardFreeAtmDetailsFragment.class );
        NavigationEngine.newAction()
                        .fromCurrent()
                        .asForward()
                        .withEnterAnimationFlag( true )
                        .withToPageController( toPageController )
                        .navigate();
    }

    public void setCompact(boolean compact)
    {
        this.compact = compact;
    }

    public final void trackPageView()
    {
        // Passing null gives the tutorial route no extra data.
        AdobeAnalytics.trackState( CardFreeAtmRoute.ofTutorial( null ) );
    }

    public boolean isDismissible()
    {
        return false;
    }

}
