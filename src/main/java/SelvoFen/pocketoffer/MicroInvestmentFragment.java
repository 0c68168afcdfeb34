/*
 * Hosts a PocketWebViewFragment inside a page whose root view comes from a lazily inflated
 * binding, which both getChildContainer and getPageView return. When the page's animation is
 * prepared, a transaction adds the web view fragment to the pocket container. It is tagged and
 * back-stacked under the Kotlin simple name of PocketWebViewFragment. When the navigation flow
 * changes, the fragment is looked up by that same tag and removed. The add therefore has to happen
 * before the flow change for the removal to find anything, and both places must build the tag the
 * same way.
 */
package SelvoFen.pocketoffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.binding3.FragmentLayoutPocketPageBinding;
import kotlin.jvm.internal.Reflection;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pocketwebview.PocketWebViewFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;

public final class MicroInvestmentFragment extends BasePage
{
    /**
     * Null until getBinding first runs; read it only through getBinding.
     */
    @Nullable
    private FragmentLayoutPocketPageBinding binding;

    @Override
    @NotNull
    public ViewGroup getChildContainer()
    {
        // Returns the same container as getPageView, so child pages and the page itself share one
        // root.
        final FragmentContainerView containerView = getBinding().getRoot();
        return containerView;
    }

    @NotNull
    public final FragmentLayoutPocketPageBinding getBinding()
    {
        // Inflates the binding on the first call and reuses it, so every caller gets the same root.
        // Needs an attached activity.
        if( binding == null )
        {
            binding = FragmentLayoutPocketPageBinding.inflate( getActivity().getLayoutInflater() );
        }
        return binding;
    }

    /**
     * Left empty because the view hierarchy is produced on demand by getBinding, not here.
     */
    @Override
    public void onCreateView( @Nullable final LayoutInflater inflater,
                              @Nullable final ViewGroup container,
                              @Nullable final Bundle savedInstanceState )
    {
        // No implementation necessary
    }

    @Override
    public int getLayoutType()
    {
        return 3;
    }

    @Override
    @NotNull
    public ViewGroup getPageView()
    {
        final FragmentContainerView containerView = getBinding().getRoot();
        return containerView;
    }

    @Override
    public boolean shouldHideToolbar()
    {
        return false;
    }

    @Override
    public boolean isDismissable()
    {
        return true;
    }

    @Override
    public int getToolbarType()
    {
        return 1;
    }

    @Override
    @NotNull
    public String getTitleText()
    {
        return getContext().getString( R.string.micro_investment_account_title );
    }

    @Override
    public void configureToolbar( @NotNull Toolbar toolbar, @Nullable final PageData pageData )
    {
        // Base setup runs first, so the title set below overrides whatever title the base applied.
        super.configureToolbar( toolbar, pageData );
        // A null or other page data type fails this check, and the base toolbar setup is left
        // unchanged.
        if( pageData instanceof PncWebViewPageData )
        {
            toolbar.setTitle( ( ( PncWebViewPageData ) pageData ).getPageTitle() );
        }
    }

    @Override
    public void onAnimationPrepared( @Nullable final PageData pageData, final boolean reversed )
    {
        super.onAnimationPrepared( pageData, reversed );
        // Uses the activity's fragment manager rather than a child manager, so the tag lookup in
        // onFlowChanged must use the same manager.
        final FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // No arguments bundle is passed; the tag is the class's simple name, which onFlowChanged
        // uses to find this instance again.
        transaction.add( R.id.pocket_fragment_page_view_container,
                PocketWebViewFragment.class,
                null,
                Reflection.getOrCreateKotlinClass( PocketWebViewFragment.class ).getSimpleName() );
        transaction.addToBackStack( Reflection.getOrCreateKotlinClass( PocketWebViewFragment.class ).getSimpleName() );
        transaction.setReorderingAllowed( true );
        // commit schedules the transaction to run later, so the fragment is not attached when this
        // method returns.
        transaction.commit();
    }

    @Override
    public void onFlowChanged( @Nullable final NavigationEngine.NavigationAction action )
    {
        super.onFlowChanged( action );
        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        final Fragment fragment =
                fragmentManager.findFragmentByTag( Reflection.getOrCreateKotlinClass( PocketWebViewFragment.class ).getSimpleName() );
        // Null when no fragment was added under the tag, for example if the flow changes before
        // onAnimationPrepared ran; then nothing happens.
        if( fragment != null )
        {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove( fragment );
            transaction.setReorderingAllowed( true );
            transaction.commit();
        }
    }
}
