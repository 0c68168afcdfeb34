/*
 * Hosts the Zelle terms screen as a page. It builds the view, wires a presenter to it, and has the
 * presenter fill the view once the page animation is prepared, with the toolbar kept visible.
 */
package SelvoFen.zelleterms;

import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public class ZelleTermsFragment extends BasePage
{
    public ZelleTermsContract.TermsPresenter presenter;
    public ZelleTermsView termsView;

    @Override
    public void onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        termsView = new ZelleTermsView( getContext() );

        // The presenter stores this view, so the view is built first; the later callbacks assume
        // both fields were set here.
        presenter = new ZelleTermsPresenter( termsView );

    }

    @Override
    public ViewGroup getPageView()
    {
        return termsView;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer()
    {
        return termsView;
    }

    @Override
    public int getLayoutType()
    {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar()
    {
        return false;
    }

    @Override
    public int getToolbarType()
    {
        return 2;
    }

    @Override
    public String getTitleText()
    {
        return getContext().getString( R.string.terms_and_conditions );
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData pageData, boolean isEntering )
    {
        // Because isEntering is ignored, terms are pushed to the view on both entry and exit.
        presenter.onContinue();
    }
}
