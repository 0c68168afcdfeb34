/*
 * Renders Zelle terms in a vertical layout inflated from a binding, showing the text in a web view
 * and failures in a modal dialog. Every constructor runs the same setup, and its close button
 * navigates back through the shared navigation engine.
 */
package SelvoFen.zelleterms;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.binding3.ZellePreferencesTermsBinding;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTerms;

public class ZelleTermsView extends LinearLayout implements ZelleTermsContract.TermsView2
{
    public ZellePreferencesTermsBinding binding;

    public ZelleTermsView( Context context )
    {
        super( context );
        initViews();
    }

    public ZelleTermsView( Context context, @Nullable AttributeSet attrs )
    {
        super( context, attrs );
        initViews();
    }

    public ZelleTermsView( Context context, @Nullable AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        initViews();
    }

    @TargetApi ( Build.VERSION_CODES.LOLLIPOP )
    public ZelleTermsView( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes )
    {
        super( context, attrs, defStyleAttr, defStyleRes );
        initViews();
    }

    private void initViews()
    {
        // Passing this as the parent attaches the inflated layout to this LinearLayout, so the
        // binding's children become this view's children.
        binding = ZellePreferencesTermsBinding.inflate( LayoutInflater.from( getContext() ), this );
        setOrientation( VERTICAL );

        binding.closeTermsButton.setOnClickListener( ZelleTermsView::onCloseClicked );
    }

    private static void onCloseClicked( View view )
    {
        // Static, so it ignores the clicked view and goes back using only the global navigation
        // engine.
        NavigationEngine.newAction().getPendingAction().back();
    }

    @Override
    public void showTerms( @NonNull ZelleTerms terms )
    {
        // The terms object supplies both the markup and its MIME type; with a null encoding the
        // data is not decoded as base64.
        binding.termsWebView.loadData( terms.terms(), terms.contentType(), null );
    }

    @Override
    public void showError( @NonNull String message )
    {
        // Touching outside or cancelling cannot dismiss the dialog, so the single OK button closes
        // it; the title comes from the app's resources, while OK comes from the SDK library's R.
        new GenericDialog.Builder( getContext() ).setTitleRes( com.sytarix.ecommerce.mobile.R.string.zelle_preferences_error_title )
                .setTitleLayoutType( 1 )
                .setMessage( message )
                .setPositiveButton( R.string.ok, null )
                .setButtonMode( 1 )
                .setCanceledOnTouchOutside( false )
                .setCancelable2( false )
                .build();
    }

    @Override
    public void showErrorRes( @StringRes int id, @Nullable Object... args )
    {
        // Resolves the resource and formats it with args before passing it to the dialog.
        showError( getResources().getString( id, args ) );
    }

    @Override
    public void setLoading( boolean loading )
    {
        ZelleTermsContract.TermsView2.super.setLoading( loading );
    }

    @Override
    public void setPresenter( @NonNull ZelleTermsContract.TermsPresenter presenter )
    {

    }
}
