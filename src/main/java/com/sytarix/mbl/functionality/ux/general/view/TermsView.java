/*
 * Shows a terms-and-conditions screen: a layout is inflated into this LinearLayout, its children
 * are bound through ButterKnife, and updateView loads the URL supplied by the injected
 * TermsDialogHandler into a WebView. The inner TermsWebViewClient records any load or HTTP error.
 * When the page finishes, it enables the agree button only if no error was seen; otherwise it asks
 * the handler for an error dialog whose click clears the flag and reloads. setTermsPageAction must
 * be called before updateView, setContinueEnabled or any error dialog, because each of these
 * dereferences termsPageAction. Taps on the two buttons are forwarded to the presenter given to
 * setPresenter.
 */
package com.sytarix.mbl.functionality.ux.general.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import SelvoFen.terms2.TermsPresenter;
import SelvoFen.terms6.TermsContract;
import SelvoFen.terms6.TermsDialogHandler;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;

public class TermsView extends LinearLayout implements TermsContract.TermsPresenter
{
    /**
     * Assigned only by setPresenter; both click handlers dereference it, so it has to be set
     * before either button can be tapped.
     */
    public TermsPresenter presenter;
    public TermsDialogHandler termsPageAction;
    @BindView( R.id.terms_and_condition_web_view )
    WebView terms_conditionView;
    @BindView( R.id.pncpay_terms_cancel_button )
    Button mCancel;
    @BindView( R.id.pncpay_terms_continue_button )
    Button mAgree;
    @BindView( R.id.pncpay_terms_button_space )
    View buttonSpace;
    @BindView( R.id.pncpay_terms_and_condition_scroll_view )
    ScrollView scrollView;
    @BindView( R.id.pncpay_terms_close_button )
    Button closeBtn;
    @BindView( R.id.pncpay_terms_and_condition_title )
    TextView mTitle;

    public TermsView( Context context )
    {
        super( context );

        initViews();
    }

    public TermsView( Context context, @Nullable AttributeSet attrs )
    {
        super( context, attrs );

        initViews();
    }

    public TermsView( Context context, @Nullable AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );

        initViews();
    }

    @RequiresApi( api = Build.VERSION_CODES.LOLLIPOP )
    public TermsView( Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes )
    {
        super( context, attrs, defStyleAttr, defStyleRes );

        initViews();
    }

    @Override
    public void setHeaderText( String headerText )
    {
        mTitle.setText( headerText );
    }

    /**
     * The layout is inflated with this as its root so its children attach directly to this view,
     * and ButterKnife.bind has to follow the inflate because it looks those children up. Agree
     * starts disabled; the only place that turns it on is TermsWebViewClient.onPageFinished after
     * an error-free load.
     */
    private void initViews()
    {
        LayoutInflater.from( getContext() )
                .inflate( R.layout.pncpay_terms_and_condition_screen, this );
        ButterKnife.bind( this );

        mCancel.setEnabled( true );
        mAgree.setEnabled( false );
    }

    @Override
    public void setContinueEnabled( boolean continueEnabled )
    {
        // Leaves mAgree alone and only hands the flag, with this view's context, to the handler.
        termsPageAction.setTermsAccepted( getContext(), continueEnabled );
    }

    @Override
    public void setLoading( boolean isLoading )
    {
        ViewHelper.setViewLoading( this, isLoading );
    }

    @Override
    public void updateView()
    {
        // Each call installs a fresh TermsWebViewClient, so hasError starts false for every
        // updateView.
        terms_conditionView.loadUrl( termsPageAction.getTermDetail().getLocaleTermsFileUrl() );
        terms_conditionView.setWebViewClient( new TermsWebViewClient() );
    }

    @Override
    public void setPresenter( @NonNull TermsContract.TermsView presenter )
    {
        // The argument is cast to TermsPresenter, so passing any other TermsContract.TermsView
        // implementation throws ClassCastException here.
        this.presenter = (TermsPresenter) presenter;
    }

    @Override
    public String getString( int id, Object... formatArgs )
    {
        return ViewHelper.getString( this, id, formatArgs );
    }

    /**
     * hasError is set by either error callback and is cleared only in the error dialog's click
     * listener, not when a new page starts.
     */
    public class TermsWebViewClient extends WebViewClient
    {
        public boolean hasError;

        @Override
        public void onPageFinished( WebView view, String url )
        {
            super.onPageFinished( view, url );

            // Example: if onReceivedHttpError set hasError during the load, agree stays disabled
            // and the dialog is requested; after a clean load agree becomes enabled.
            mAgree.setEnabled( !hasError );

            if ( hasError )
            {
                showErrorDialog();
            }
        }

        @Override
        public void onReceivedError( WebView view, WebResourceRequest request,
                WebResourceError error )
        {
            super.onReceivedError( view, request, error );

            // The request is not checked, so a failure on any request made by the page marks the
            // whole page as failed.
            hasError = true;
        }

        @Override
        public void onReceivedHttpError( WebView view, WebResourceRequest request,
                WebResourceResponse errorResponse )
        {
            super.onReceivedHttpError( view, request, errorResponse );

            hasError = true;
        }

        public final void showErrorDialog()
        {
            // The flag is cleared before reload so that, if the reload succeeds, the following
            // onPageFinished can enable agree.
            getTermsPageAction( TermsView.this ).showErrorDialog( getContext(), null,
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick( DialogInterface dialog, int which )
                        {
                            hasError = false;
                            terms_conditionView.reload();
                        }
                    } );

            // Agree is disabled right after the dialog is requested, whatever its previous state.
            mAgree.setEnabled( false );
        }
    }

    /**
     * Cancel calls presenter.showError and agree calls presenter.hideProgress; neither handler
     * changes the buttons itself.
     */
    @SuppressWarnings( "unused" )
    @OnClick( R.id.pncpay_terms_cancel_button )
    public void onCancelButtonClicked()
    {
        presenter.showError();
    }

    @SuppressWarnings( "unused" )
    @OnClick( R.id.pncpay_terms_continue_button )
    public void onAgreeButtonClicked()
    {
        presenter.hideProgress();
    }

    public void setTermsPageAction( TermsDialogHandler task )
    {
        termsPageAction = task;
    }

    /**
     * Static accessor used by the inner client through TermsView.this to reach the handler.
     */
    public static TermsDialogHandler getTermsPageAction( TermsView termsView )
    {
        return termsView.termsPageAction;
    }
}
