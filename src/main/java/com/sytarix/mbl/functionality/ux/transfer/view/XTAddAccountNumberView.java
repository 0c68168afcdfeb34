/*
 * Collects a routing number, an account number and a confirmation of that number for adding an
 * external account. The continue button is enabled only while all three fields hold text.
 * Submitting runs the presenter's checks before submitAccount. Each constructor inflates the
 * layout and binds the fields through initViews. The screen switches between the input content and
 * a verifying overlay with a spinner and text: clearErrors shows the overlay and showConfirmDialog
 * restores the content. setPresenter must run before anything submits.
 */
package com.sytarix.mbl.functionality.ux.transfer.view;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.externaltransfer6.ExternalAddAccountContracts;
import SelvoFen.animation.DualCircleSpinnerDrawable;
import androidx.annotation.NonNull;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.drawables.AnimatedProgressDrawable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

public class XTAddAccountNumberView extends ScrollView implements ExternalAddAccountContracts.AddAccountNumberView {

    /**
     * These views are assigned by ButterKnife.bind in initViews; they are null before that and
     * after unbind.
     */
    @BindView( R.id.xt_add_account_info )
    TitleCardView xtAddAccountInfo;

    @BindView( R.id.xt_add_account_re_enter_info )
    TitleCardView xtAddAccountReEnterInfo;

    @BindView( R.id.blue_background )
    FrameLayout bgView;

    @BindView( R.id.content_container )
    LinearLayout contentContainer;

    @BindView( R.id.routing_number_view )
    SimpleEntryEditText routingNumberView;

    @BindView( R.id.account_number_view )
    SimpleEntryEditText accountNumberView;

    @BindView( R.id.confirm_account_number_view )
    SimpleEntryEditText confirmAccountNumberView;

    @BindView( R.id.continue_button )
    RippleButton addExternalButton;

    @SuppressWarnings( "UnusedDeclaration" )
    @BindView( R.id.transfer_confirm_success_animation_view )
    ImageView animationView;

    @BindView( R.id.account_number_error_view )
    InlineErrorView accountNumberErrorView;

    @SuppressWarnings( "UnusedDeclaration" )
    @BindView( R.id.routing_number_error_view )
    InlineErrorView routingNumberErrorView;

    /**
     * Created in initViews and shown in animationView. isInputValid reports whether its animator
     * is running.
     */
    public AnimatedProgressDrawable mLoadingDrawable;

    /**
     * Added to bgView, so it is visible only while the verifying overlay is showing.
     */
    public TextView mVerificationTextView;

    @SuppressWarnings( "WeakerAccess" )
    public ExternalAddAccountContracts.AddAccountPresenter mPresenter;
    @SuppressWarnings( "UnusedDeclaration" )
    @BindString( R.string.verifying )
    String verify;

    @SuppressWarnings( "UnusedDeclaration" )
    @BindDimen( R.dimen.full_page_loading_icon_size )
    protected int iconSizePx;

    @SuppressWarnings( "WeakerAccess" )
    public SimpleEntryEditText.EntryTextListener textWatcher = new SimpleEntryEditText.EntryTextListener() {
        @Override
        public void onEntryTextChanged( View view, String inputText ) {
            if ( routingNumberView.getEditText().getText().length() > 0 &&
                    accountNumberView.getEditText().getText().length() > 0 &&
                    confirmAccountNumberView.getEditText().getText().length() > 0 ) {
                addExternalButton.setEnabled( true );
            } else {
                addExternalButton.setEnabled( false );
            }
            // An edit to the routing field clears the routing error, and an edit to either account
            // field clears the account error, through methods of the contract.
            if ( view == routingNumberView ) {
                showAccountNumberInput();
            } else if ( view == accountNumberView || view == confirmAccountNumberView ) {
                showLoading();
            }
        }
    };

    /**
     * Consumes Done even when the button is disabled, so the keyboard's default Done action never
     * runs, but submits only when the button is enabled.
     */
    private boolean onEditorAction( TextView v, int actionId, KeyEvent event ) {
        if ( actionId == EditorInfo.IME_ACTION_DONE ) {
            if ( addExternalButton.isEnabled() ) {
                submit();
            }
            return true;
        }
        return false;
    }

    private void initViews() {
        // The layout must be inflated before binding, because binding looks up required views and
        // throws if one is missing.
        LayoutInflater.from( getContext() ).inflate( R.layout.xt_add_account_number_view, this );
        ButterKnife.bind( this );

        setFillViewport( true );

        xtAddAccountInfo.getTitleView().applyPlainStyle();
        xtAddAccountInfo.getTitleView().setTextAlignment( TextView.TEXT_ALIGNMENT_CENTER );

        xtAddAccountReEnterInfo.getTitleView().applyPlainStyle();
        xtAddAccountReEnterInfo.getTitleView().setTextAlignment( TextView.TEXT_ALIGNMENT_CENTER );

        // Passing the current typeface with NORMAL keeps the font family but drops any bold or
        // italic style.
        routingNumberView.getEntrytextLbl().setTypeface( routingNumberView.getEntrytextLbl().getTypeface(), Typeface.NORMAL );
        accountNumberView.getEntrytextLbl().setTypeface( accountNumberView.getEntrytextLbl().getTypeface(), Typeface.NORMAL );
        confirmAccountNumberView.getEntrytextLbl()
                .setTypeface( confirmAccountNumberView.getEntrytextLbl().getTypeface(), Typeface.NORMAL );
        routingNumberView.setTextWatchListener( textWatcher );
        accountNumberView.setTextWatchListener( textWatcher );
        confirmAccountNumberView.setTextWatchListener( textWatcher );

        // iconSizePx is filled in by bind just above, so the spinner has to be created after
        // binding.
        mLoadingDrawable = new DualCircleSpinnerDrawable( iconSizePx, iconSizePx );
        mLoadingDrawable.getAnimator().setDuration( 500 );
        mLoadingDrawable.setColor( ThemeUtilsKt.getColorAttr( getContext(), R.attr.loadingAnimationColor,
                ThemeColors.defaultColor ) );

        animationView.setImageDrawable( mLoadingDrawable );

        // The overlay starts hidden so the input content is what appears first.
        bgView.setVisibility( GONE );

        mVerificationTextView = ViewFactory.createWhiteTextView( getContext(), R.string.verification_text );
        mVerificationTextView.setText( R.string.verification_text );

        bgView.addView( mVerificationTextView );
        // Only the confirmation field handles the Done key.
        confirmAccountNumberView.getEditText().setOnEditorActionListener( ( v, actionId, event ) -> {
            return onEditorAction( v, actionId, event );
        } );


    }

    @Override
    public void showConfirmDialog() {
        // Puts the add-external-account title back on the toolbar and hides the overlay, undoing
        // what clearErrors showed.
        NavigationEngine.getInstance()
                .getCurrentHubPage()
                .getToolbar()
                .transitionTo( getResources().getString( R.string.add_external_account ), 2, 1 );
        animationView.setVisibility( INVISIBLE );
        // Removes the infinite repeat that clearErrors set on the spinner's animator.
        mLoadingDrawable.getAnimator().setRepeatCount( 0 );
        bgView.setVisibility( GONE );
        contentContainer.setVisibility( VISIBLE );

    }

    @OnClick( R.id.continue_button )
    public void addExternalAccountBtnAction() {
        submit();
    }


    @Override
    public void showAccountNumberInput() {
        routingNumberErrorView.hideError();
    }

    @Override
    public void showLoading() {
        accountNumberErrorView.hideError();
    }

    @Override
    public void showErrorResId( int errorResId ) {
        routingNumberErrorView.setErrorResId( errorResId );
    }

    @Override
    public void setLoading( boolean loading ) {
        ViewHelper.setViewLoading( this, loading );
    }

    @Override
    public void clearErrors() {
        // Replaces the form with the verifying overlay: the toolbar shows the verifying string,
        // the spinner repeats indefinitely and the content is hidden.
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().transitionTo( verify, 3, 2 );
        animationView.setVisibility( VISIBLE );

        mLoadingDrawable.getAnimator().setRepeatCount( ValueAnimator.INFINITE );
        mLoadingDrawable.start();

        bgView.setVisibility( VISIBLE );
        // Combines both strings into one description and sends a hover-enter accessibility event
        // for the text view.
        mVerificationTextView.setContentDescription(
                String.format( "%s, %s", verify, getString( R.string.verification_text ) ) );
        mVerificationTextView.sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_HOVER_ENTER );

        contentContainer.setVisibility( GONE );
    }

    @Override
    public String getString( int id, Object ...params ) {
        // Resolves a format string with its arguments through ViewHelper.
        return ViewHelper.getString( this, id, params );
    }

    @Override
    public void setPresenter( @NonNull ExternalAddAccountContracts.AddAccountPresenter presenter ) {
        mPresenter = presenter;
    }

    /**
     * Hides the keyboard, then reports only the first failed check. A rejected routing number
     * stops there; otherwise isDuplicate must return true or a mismatch error is shown. Only the
     * routing number and the first account field are submitted.
     */
    public final void submit() {
        PhoneUtils.hideKeyboardForView( getContext(), getRootView() );
        if ( !mPresenter.isValidRouting( routingNumberView.getEditText().getText().toString() ) ) {
            showErrorResId( R.string.invalid_routing_number );
        } else if ( !mPresenter.isDuplicate( accountNumberView.getEditText().getText().toString(),
                confirmAccountNumberView.getEditText().getText().toString() ) ) {
            showAccountError( R.string.account_number_mismatch );
        } else {
            mPresenter.submitAccount( routingNumberView.getEditText().getText().toString(),
                    accountNumberView.getEditText().getText().toString() );
        }
    }

    @Override
    public boolean isInputValid() {
        // Returns false before the drawable exists and true only while its animator is running.
        return mLoadingDrawable != null && mLoadingDrawable.getAnimator().isRunning();
    }

    @Override
    public void showAccountError( int errorResId ) {
        accountNumberErrorView.setErrorResId( errorResId );
    }

    @Override
    public void setAccountNumber( String accountNumber ) {
        // Shows the text in a one-button dialog that cannot be cancelled or dismissed by touching
        // outside, so only OK closes it. The OK label comes from another library's resources.
        new GenericDialog.Builder( getContext() ).setMessage( accountNumber ).setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                .setButtonMode( 1 ).setCancelable2( false ).setCanceledOnTouchOutside( false ).show();
    }

    @Override
    public void showNext() {
        // Clears both inline errors and empties all three fields.
        routingNumberErrorView.hideError();
        accountNumberErrorView.hideError();
        routingNumberView.getEditText().setText( "" );
        accountNumberView.getEditText().setText( "" );
        confirmAccountNumberView.getEditText().setText( "" );
    }

    /**
     * Each constructor calls initViews after super, so the view is fully built however it is
     * created.
     */
    public XTAddAccountNumberView( Context context ) {
        super( context );
        initViews();
    }

    public XTAddAccountNumberView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        initViews();
    }

    public XTAddAccountNumberView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        initViews();
    }

    @SuppressWarnings( "unused" )
    public XTAddAccountNumberView( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
        super( context, attrs, defStyleAttr, defStyleRes );
        initViews();
    }

}
