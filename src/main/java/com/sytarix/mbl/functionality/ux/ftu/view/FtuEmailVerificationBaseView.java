/*
 * Supplies the shared screen for first-time-login email verification and leaves the email-specific
 * behaviour to subclasses. On construction it inflates and binds the layout, adds an invalid-email
 * error text to the title card and disables Continue. It then calls the subclass hook onInitLayout
 * and routes sub-text taps to onSubTextActivated. Errors and the max-limit notice appear as
 * non-cancelable dialogs, and closing the max-limit dialog tells the presenter to dismiss. The
 * progress dialog is kept in a field so a later showLoading(false) can dismiss it.
 */
package com.sytarix.mbl.functionality.ux.ftu.view;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.ftu.EmailVerificationContract.QuestionPresenter;
import SelvoFen.ftu.EmailVerificationContract.QuestionView;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.framework.ux.components.MaskableToggleEditText;

/**
 * <p>Base view for the First Time Login email verification flow.</p>
 */
public abstract class FtuEmailVerificationBaseView extends LinearLayout implements QuestionView {

    @BindView( R.id.email_information_view )
    SimpleEntryEditText inputView;

    @BindView( R.id.email_verify_continue )
    Button continueBtn;

    @BindView( R.id.maskable_toggle_edit_text )
    MaskableToggleEditText maskableToggleEditText;

    @BindView( R.id.titlecard )
    TitleCardView titleCardView;

    @BindView( R.id.subtext_view )
    TextView subTextView;

    @BindView( R.id.email_verify_text_View)
    TextView emailVerifyTextView;

    /**
     * Created in code rather than bound, so the generated binding neither sets nor clears it; its
     * text starts as the invalid-email string.
     */
    public TextView errorTextView;

    public QuestionPresenter presenter;

    /**
     * Built by showLoading(true) and dismissed by showLoading(false); null until the first
     * shortened load.
     */
    public GenericDialog loadingDialog;


    /**
     * <p>
     * Constructor of your custom view used to creating this view from code.
     * </p>
     */
    public FtuEmailVerificationBaseView( final Context context ) {
        super( context );
        initView();
    }

    /**
     * <p>
     * Constructor of your custom view used to inflate and style an instance of this view when used in xml.
     * </p>
     */
    public FtuEmailVerificationBaseView( final Context context, @Nullable final AttributeSet attrs ) {
        super( context, attrs );
        initView();
    }

    /**
     * <p>
     * Constructor of your custom view used to inflate and style an instance of this view when when used in xml with
     * default styling.
     * </p>
     */
    public FtuEmailVerificationBaseView( final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        initView();
    }

    /**
     * <p>
     * Constructor of your custom view used to inflate and style an instance of this view when when used in xml with
     * default styling.
     * </p>
     */
    @RequiresApi( api = Build.VERSION_CODES.LOLLIPOP )
    public FtuEmailVerificationBaseView( final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes ) {
        super( context, attrs, defStyleAttr, defStyleRes );
        initView();
    }

    public void initView() {
        // Inflating into this view and binding must come before every use of the bound fields
        // below.
        inflate( getContext(), R.layout.ftu_email_verification, this );
        ButterKnife.bind( this );
        errorTextView = ViewFactory.createErrorTextView( getContext() );
        errorTextView.setText( R.string.invalid_email );
        // A polite live region makes screen readers announce changes to this text without
        // interrupting other speech.
        errorTextView.setAccessibilityLiveRegion( View.ACCESSIBILITY_LIVE_REGION_POLITE );
        continueBtn.setEnabled( false );
        titleCardView.addView( errorTextView );

        // Runs inside the superclass constructor, so a subclass's own field initializers have not
        // run yet when this hook is called.
        onInitLayout();

        subTextView.setOnClickListener( this::onSubTextClick );
    }

    private void onSubTextClick( View view ) {
        onSubTextActivated();
    }

    @Override
    public void showMaxLimitError() {
        // The only button's callback tells the presenter to dismiss; cancel and outside touch are
        // both turned off.
        new GenericDialog.Builder( getContext() ).setMessageRes2( R.string.ftu_email_max_limit )
                .setPositiveButton( R.string.ok, this::onDialogDismissed ).setButtonMode( 1 )
                .setCancelable2( false ).setCanceledOnTouchOutside( false ).build();
    }

    public final void onDialogDismissed( final GenericDialog dialog ) {
        presenter.dismiss();
    }

    @Override
    public void showError( String error )
    {
        // The OK button has a null callback, so, unlike the max-limit dialog, closing this one
        // does not notify the presenter.
        new GenericDialog.Builder( getContext() ).setMessage( error ).setPositiveButton( R.string.ok, null )
                .setButtonMode( 1 ).setCancelable2( false ).setCanceledOnTouchOutside( false ).build();
    }

    @Override
    public void showErrorRes( int errorResId )
    {
        showError( getContext().getResources().getString( errorResId ) );
    }

    @Override
    public void setLoadingState( boolean isLoading, boolean isShortened )
    {
        // isShortened does two jobs. While loading it picks showLoading's branch; otherwise it is
        // passed to setInputEnabled as the enable flag. Example: (false, true) enables the input.
        if ( isLoading ) {
            showLoading( isShortened );
        } else {
            setInputEnabled( isShortened );
        }
    }

    @Override
    public void setInputEnabled( boolean enable )
    {
        if ( enable ) {
            inputView.enableEditText();
        } else {
            inputView.refreshEditText();
        }
    }

    @Override
    public void showLoading( boolean isShortened )
    {
        // true builds a new progress dialog and stores it; false dismisses the stored dialog, if
        // there is one.
        if ( isShortened ) {
            loadingDialog = new GenericDialog.Builder( getContext() ).asProgress().setCanceledOnTouchOutside( false ).setCancelable2( false ).build();
        } else {
            if ( loadingDialog != null ) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void setLoading( final boolean enable )
    {
        ViewHelper.setViewLoading( this, enable );
    }

    @Override
    public String getString( final int resId, final Object... context )
    {
        return ViewHelper.getString( this, resId, context );
    }

    @Override
    public void setPresenter( @NonNull final QuestionPresenter presenter )
    {
        this.presenter = presenter;
    }

    /**
     * <p>Called once the layout is bound so subclasses can configure it.</p>
     */
    public abstract void onInitLayout();

    /**
     * Called for each tap on the sub-text view, through onSubTextClick.
     */
    public abstract void onSubTextActivated();

    public abstract void showEmailError( String errorMessage );

    public abstract void showEmailAddress( final String emailAddress );

    public void setContinueEnabled( boolean isEnabled ) {
        continueBtn.setEnabled( isEnabled );
    }

    public void setSubTextEnabled( boolean isEnabled ) {
        subTextView.setEnabled( isEnabled );
        // Enabled uses the base blue color and disabled uses the disabled-text color, so the
        // sub-text looks inactive when it cannot be tapped.
        subTextView.setTextColor( isEnabled
                ? ContextCompat.getColor( getContext(), R.color.pnc_blue_base )
                : ContextCompat.getColor( getContext(), R.color.pnc_disabled_text ) );
    }

    /**
     * Turns Continue and the sub-text on or off together.
     */
    public void setActionsEnabled( boolean isEnabled ) {
        setContinueEnabled( isEnabled );
        setSubTextEnabled( isEnabled );
    }
}
