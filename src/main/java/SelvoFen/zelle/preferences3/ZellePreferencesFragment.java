/*
 * A page that hosts the confirmation view shown after a preference change. onCreateView builds the
 * view and its presenter, and the presenter's constructor registers itself with the view.
 * onAnimationPrepared then reads the selected type from the page data, hands it to the presenter
 * so the view sets its text and title, and copies that title to the hub toolbar. Back returns to
 * the hub root. The right action keeps the default when the preference page is in the stack and
 * otherwise jumps to the landing page.
 */
package SelvoFen.zelle.preferences3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.zelle.preferences.ZellePreferenceFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Manages Zelle Preferences page. This displays a separate confirmation
 * for the single token or account that the User has selected.
 *
 */

public class ZellePreferencesFragment extends BasePage
{

    /**
     * Page-data key whose string value selects the confirmation type. A missing value means the
     * account confirmation.
     */
    public static final String TOKEN_OR_ACCOUNT_KEY = "KEY_TOKEN_OR_ACCOUNT";

    public ZellePreferencesContract.Presenter presenter;
    public ZellePreferencesView               view;


    @Override
    public int getLayoutType()
    {
        return 2;
    }

    @Override
    public boolean isDismissable()
    {
        return true;
    }

    @Override
    public boolean shouldHideToolbar()
    {
        return false;
    }

    @Override
    public void onCreateView( LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle )
    {
        // Creating the presenter wires it into the view through setPresenter, so the done button
        // works from this point.
        view = new ZellePreferencesView( getContext() );
        presenter = new ZellePreferencesPresenter( view );
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData pageData, boolean first )
    {
        // Stays null when there is no page data, which the presenter treats as the account
        // confirmation.
        String token = null;
        if ( PageDataUtils.isNonNullPageData( pageData ) )
        {
            PageDataBundle args = pageData.asPageDataBundle();
            token = args.getString( TOKEN_OR_ACCOUNT_KEY );
        }

        // Runs before the toolbar title is read, because this call is what sets the view's title
        // text.
        presenter.onConfirmationTypeSelected( token );

        if ( NavigationEngine.getInstance().getCurrentHubPage().getToolbar() != null )
        {
            NavigationEngine.getInstance().getCurrentHubPage().getToolbar().setTitle( getTitleText() );
        }
    }


    @NonNull
    @Override
    public ViewGroup getChildContainer()
    {
        return getPageView();
    }

    @Override
    public Runnable getRightAction()
    {
        if ( NavigationEngine.getInstance().hasPageInStack( ZellePreferenceFragment.class ) )
        {
            return super.getRightAction();
        }
        else
        {
            // Without the preference page in the stack, the right action forward-navigates to the
            // landing page.
            return ZellePreferencesFragment::navigateToConfirmation;
        }
    }

    private static void navigateToConfirmation()
    {
        NavigationEngine.newAction()
                .forward()
                .target( ZelleLandingFragment.class )
                .flags( 7 )
                .start();
    }

    @Override
    public int getToolbarType()
    {
        return 4;
    }

    @Override
    public ViewGroup getPageView()
    {
        // Null until onCreateView has run.
        return view;
    }

    @Override
    public boolean onBackPressed()
    {
        // Returning true marks back as handled, so the pop to the hub root replaces the default
        // back handling.
        NavigationEngine.getInstance().popToHubPageRoot();
        return true;
    }

    @Override
    public String getTitleText()
    {
        return view.getTitleText();
    }


}
