/*
 * Screen where the user picks which phone number receives a verification code and which delivery
 * option, such as text or voice, is used, then hands the choice to an XtOtpPresenter. The
 * presenter feeds it through DeliveryOptionsView: setDeliveryOptions builds one checkable row per
 * option, and the two phone-list setters show either a single masked number or an accordion of
 * masked numbers. selectedOptionView and selectedPhoneNumber hold the current choice, change with
 * taps and are read together by submitSelectedPhone. The continue-later path opens a
 * non-cancelable bottom sheet whose confirm button calls the presenter's onStop and onSubmit.
 * errorDialog holds whichever error or carrier dialog was built last.
 */
package com.sytarix.mbl.functionality.ux.transfer.view;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Transfer.XtOtpPresenter;
import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.animation.RotatingArcDrawable;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.externaltransfer6.DeliveryOptionsContracts;
import androidx.core.content.ContextCompat;
import SelvoFen.customtabs.ListUtils;
import SelvoFen.pairs.KeyValuePair;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.XTPhoneDetail;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;
import com.sytarix.mbl.android.module.uicomponents.textview.CheckableTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

import java.util.ArrayList;
import java.util.List;

public class XtAdditionalVerificationView extends ScrollView implements DeliveryOptionsContracts.DeliveryOptionsView {

    @BindView(R.id.header_text)
    TextView headerTextView;

    @BindView(R.id.continue_later_btn)
    RippleButton continueLaterBtn;

    @BindView(R.id.options_view)
    LinearLayout optionsView;

    @BindView(R.id.carrier_text_view)
    TextView carrierTextView;

    /**
     * Passed with the composed carrier message to highlightPlainClickable, which attaches the
     * supported-carriers click span.
     */
    @BindString(R.string.xt_supported_carrier)
    String supportCarrier;

    @BindString(R.string.xt_carrier_txt)
    String carrierText;

    /**
     * Format string for the continue-later sheet title, filled with the presenter's selected phone
     * or an empty string.
     */
    @BindString(R.string.xt_additional_verification_bottom_sheet_text)
    String xtBottomSheetTitleText;

    @BindView(R.id.ph_text_view)
    TextView phTextView;

    @BindView(R.id.card_view)
    CardView phCardView;

    @BindView(R.id.ph_selector_view)
    AccordionView phSelectorView;

    @BindView(R.id.chevron_btn)
    ImageButton chevronBtn;

    @BindView(R.id.send_code_btn)
    RippleButton sendCodeBtn;

    /**
     * Pixel width and height of the chevron drawable built in initView.
     */
    @Dimension
    @BindDimen(R.dimen.account_selector_button_drawable_size)
    int buttonDrawableSize;

    /**
     * Cached by animateChevron from chevronBtn; both phone-selection handlers turn it back to 180
     * degrees and rely on a tap that opened the selector having set it.
     */
    public RotatingArcDrawable chevronDrawable;

    public XtOtpPresenter presenter;

    /**
     * Checked delivery-option row, whose tag holds the raw option string that submitSelectedPhone
     * sends; null until setDeliveryOptions adds a first row.
     */
    public CheckableTextView selectedOptionView;

    public BottomSheetDialog bottomSheetDialog;

    /**
     * Raw, unmasked number to send the code to; set to the first number when a list is shown and
     * changed by accordion selections.
     */
    public String selectedPhoneNumber;

    public GenericDialog dialog;

    /**
     * Shared by showError, showErrorMessage and showSupportedCarriers, so it refers to the latest
     * of those dialogs; onRetryClicked and dismissCarrierDialog dismiss whatever it holds at that
     * moment.
     */
    public GenericDialog errorDialog;

    /**
     * Separator placed between carrier names in showSupportedCarriers.
     */
    public static final String LINE_BREAK_TAG = "<br/>";

    public XtAdditionalVerificationView( Context context ) {
        super( context );
        initView();
    }

    /**
     * Inflates before binding so ButterKnife finds the children; the chevron starts at 180
     * degrees, the angle animateChevron uses whenever the selector does not show exactly one
     * child. All four constructors call this.
     */
    private void initView() {
        LayoutInflater.from( getContext() ).inflate( R.layout.xt_additional_verification, this );
        ButterKnife.bind( this );
        RotatingArcDrawable chevron = new RotatingArcDrawable( buttonDrawableSize, buttonDrawableSize );
        chevron.setRotation( 180f );
        chevronBtn.setImageDrawable( chevron );
        sendCodeBtn.setTextStyle( Typeface.defaultFromStyle( Typeface.NORMAL ) );
        continueLaterBtn.setTextStyle( Typeface.defaultFromStyle( Typeface.NORMAL ) );

    }

    @OnClick(R.id.send_code_btn)
    public void onSendCodeClicked() {
        submitSelectedPhone();
    }

    public final void submitSelectedPhone() {
        // Does nothing while no option row exists. The tag is the option as received, for example
        // "voice", not the label shown on the row; selectedPhoneNumber is still null if no phone
        // list was set.
        if ( selectedOptionView != null ) {
            String selectedDeliveryOption = ( String ) selectedOptionView.getTag();
            presenter.onPhoneSelected( selectedPhoneNumber, selectedDeliveryOption );
        }
    }

    @OnClick(R.id.continue_later_btn)
    public void continueLater() {
        View contentView = LayoutInflater.from( getContext() ).inflate( R.layout.xt_additional_verification_bottom_sheet, null );
        TextView bottomSheetTitleTextView = contentView.findViewById( R.id.xt_bottomsheet_title );
        // Falls back to an empty string when the presenter has no selected phone.
        bottomSheetTitleTextView.setText( String.format( xtBottomSheetTitleText, presenter.getSelectedPhone() != null ? presenter.getSelectedPhone() : "" ) );
        bottomSheetDialog = BottomSheetDialogs.createBottomSheet( getContext(), contentView );
        // The sheet cannot be closed by back or by an outside touch, so only its two buttons end
        // it.
        bottomSheetDialog.setCancelable( false );
        bottomSheetDialog.setCanceledOnTouchOutside( false );
        // Tells the presenter once the sheet is actually on screen.
        bottomSheetDialog.setOnShowListener( dialog -> onBottomSheetShown( dialog ) );
        VerticalButtons callAgainButtons = contentView.findViewById( R.id.xt_bottomsheet_vertical_buttons );
        callAgainButtons.getPositiveBtn().setOnClickListener( v -> onPositiveClicked( v ) );
        callAgainButtons.getNegativeBtn().setOnClickListener( v -> onNegativeClicked( v ) );
        // show bottom sheet
        bottomSheetDialog.show();
    }

    private void onBottomSheetShown( DialogInterface dialog ) {
        presenter.onBottomSheetShown();
    }

    /**
     * The sheet is dismissed first, then onStop (tracked) and onSubmit (leaves the flow) are called in that order.
     */
    private void onPositiveClicked( View view ) {
        bottomSheetDialog.dismiss();
        presenter.onStop();
        presenter.onSubmit();
    }

    private void onNegativeClicked( View view ) {
        // The cancel button only closes the sheet; the presenter is not told.
        bottomSheetDialog.dismiss();
    }

    /**
     * These four tap handlers all just toggle the selector; setPhoneNumberSelectorView attaches
     * the two detail handlers and setOutersPhoneNumberSelectorView the other two.
     */
    private void onChevronTapped( View view ) {
        animateChevron();
    }

    private void onSelectorTapped( View view ) {
        animateChevron();
    }

    private void onDetailChevronTapped( View view ) {
        animateChevron();
    }

    private void onDetailSelectorTapped( View view ) {
        animateChevron();
    }

    public final void animateChevron() {
        chevronDrawable = ( RotatingArcDrawable ) chevronBtn.getDrawable();
        // A display child count of 1 is the collapsed state set by the collapse methods: the
        // chevron then turns to 0 degrees and animateExpansion receives true; otherwise the
        // chevron goes to 180 and animateExpansion receives false. The chevron turns in 100 ms,
        // the list in 300 ms.
        chevronDrawable.animateToWithDuration( phSelectorView.getDisplayChildCount() == 1 ? 0f : 180f, 100L );
        phSelectorView.animateExpansion( phSelectorView.getDisplayChildCount() == 1 ).setDuration( 300L ).start();
    }

    @Override
    public void onDetachedFromWindow() {
        // Closes an open continue-later sheet so it does not stay up after this view has left its
        // window.
        super.onDetachedFromWindow();
        if ( bottomSheetDialog != null ) {
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void setDeliveryOptions( List<String> deliveryOptions ) {
        // Rows are cleared before the null or empty check, so such input leaves the option area
        // empty and the carrier text as it was.
        optionsView.removeAllViews();
        boolean first = true;
        boolean showCarrierMsg = false;
        if ( ListUtils.isNullOrEmpty( deliveryOptions ) ) {
            return;
        }
        for ( String option : deliveryOptions ) {
            String value = option;
            // Example: ["text", "VOICE"] gives rows labelled with send_message and call_me, tagged
            // "text" and "VOICE", with the first checked; matching ignores case, so VOICE also
            // turns on the carrier message. Any other option shows its raw string.
            if ( option.equalsIgnoreCase( "text" ) ) {
                value = getContext().getString( R.string.send_message );
            } else if ( option.equalsIgnoreCase( "voice" ) ) {
                value = getContext().getString( R.string.call_me );
                showCarrierMsg = true;
            }
            CheckableTextView optionView = createOptionView( value, first );
            optionView.setTag( option );
            optionsView.addView( optionView );
            first = false;
        }

        // handle to show carrier specific message view or not
        if ( showCarrierMsg ) {
            // carrierText and xt_msg_txt are joined with one space, and the supported-carrier
            // phrase in it becomes a link asking the presenter for the carrier list; its underline
            // is switched off so only the highlight color marks it.
            String finalMsg = carrierText + " " + getResources().getString( R.string.xt_msg_txt );
            carrierTextView.setText( TextFormatter.highlightPlainClickable(
                    supportCarrier, ThemeColors.HIGHLIGHT, finalMsg,
                    new ClickableSpan() {
                        @Override
                        public void onClick( final View widget ) {
                            XtAdditionalVerificationView.getPresenter( XtAdditionalVerificationView.this ).onSupportedCarriersClicked();
                        }

                        @Override
                        public void updateDrawState( final TextPaint ds ) {
                            super.updateDrawState( ds );
                            ds.setUnderlineText( false );
                        }
                    } ) );
            // A TextView only passes taps on to a ClickableSpan once LinkMovementMethod is set.
            carrierTextView.setMovementMethod( LinkMovementMethod.getInstance() );
        } else {
            // Without a voice option only the base message is shown, with no link.
            carrierTextView.setText( R.string.xt_msg_txt );
        }
    }

    public CheckableTextView createOptionView( String option, boolean first ) {
        CheckableTextView view = new CheckableTextView( getContext() );
        // Only the first row is created checked, and it also becomes the current selection.
        setOptionChecked( view, first );
        if ( first ) {
            selectedOptionView = view;
        }
        EllipsizeTextView tv = view.getCheckableTextView();
        tv.setEllipsize( TextUtils.TruncateAt.END );
        tv.setText( option );
        tv.setAllCaps( false );
        tv.setTextColor( ContextCompat.getColor( getContext(), R.color.pnc_grey_text ) );
        // The listener receives the row both as captured and as the clicked view; the two are the
        // same object.
        view.setOnClickListener( optionView -> selectOption( view, optionView ) );
        return view;
    }

    private void setOptionChecked( CheckableTextView optionView, boolean checked ) {
        ImageView checkView = optionView.getCheckView();
        // Checked rows get the check icon tinted from the pncCheckBoxSelected theme attribute,
        // unchecked rows a circle tinted from pncCheckBoxUnSelected; the color resource beside
        // each attribute is passed to getColorAttr with it.
        int tintColor = checked ?
                ThemeUtilsKt.getColorAttr( getContext(), R.attr.pncCheckBoxSelected, ContextCompat.getColor( getContext(), R.color.pnc_blue_base ) ) :
                ThemeUtilsKt.getColorAttr( getContext(), R.attr.pncCheckBoxUnSelected, ContextCompat.getColor( getContext(), R.color.grey_static ) );
        int icon = checked ? R.drawable.submit_edit_text_ic_check : R.drawable.circle;
        Context themedContext = getContext();
        Drawable resourceDrawable = DrawableUtils.tintResourceDrawable( themedContext, icon, tintColor );
        checkView.setImageDrawable( resourceDrawable );
    }

    private void selectOption( CheckableTextView optionView, View selectedOption ) {
        CheckableTextView oldSelectedOption = selectedOptionView;
        CheckableTextView currentSelectedOption = ( CheckableTextView ) selectedOption;
        // Example with rows A (checked) and B: tapping B unchecks A, checks B and stores B;
        // tapping B again takes the else branch and just checks B again. Either way the tapped row
        // ends up checked and stored.
        if ( oldSelectedOption != null && oldSelectedOption != selectedOption ) {
            setOptionChecked( oldSelectedOption, false );
        } else {
            optionView = currentSelectedOption;
        }
        setOptionChecked( optionView, true );
        selectedOptionView = currentSelectedOption;
    }

    @Override
    public String getString( final int resId, final Object... formatArgs ) {
        return ViewHelper.getString( this, resId, formatArgs );
    }

    @Override
    public void setPresenter( @NonNull final DeliveryOptionsContracts.DeliveryOptionsPresenter presenter ) {
        // The cast accepts only an XtOtpPresenter; any other DeliveryOptionsPresenter throws
        // ClassCastException.
        this.presenter = ( XtOtpPresenter ) presenter;

    }

    @Override
    public void setLoading( final boolean loading ) {
        ViewHelper.setViewLoading( this, loading );
    }

    /**
     * Static accessor used by the carrier link's ClickableSpan.
     */
    public static XtOtpPresenter getPresenter( XtAdditionalVerificationView view ) {
        return view.presenter;
    }

    @Override
    public void setPhoneNumberSelectorView( final List<XTPhoneDetail> phoneDetails ) {
        // A null or empty list changes nothing and keeps any earlier selectedPhoneNumber.
        if ( ListUtils.isNullOrEmpty( phoneDetails ) ) {
            return;
        }
        // With one number the accordion card is hidden and the masked number is shown as plain
        // text, while the unmasked number is kept for submission.
        if ( phoneDetails.size() == 1 ) {
            phCardView.setVisibility( GONE );
            phTextView.setVisibility( VISIBLE );
            headerTextView.setText( R.string.xt_verification_ph_txt );
            String maskPhone = TextFormatter.maskPhoneLast4( phoneDetails.get( 0 ).getPhoneNumber() );
            phTextView.setText( maskPhone );
            selectedPhoneNumber = phoneDetails.get( 0 ).getPhoneNumber();
        } else {
            phSelectorView.getHeaderValue().setVisibility( View.GONE );
            phSelectorView.getSidebar().reset();
            // Each entry pairs the masked number shown to the user with the raw number as its
            // value; the first entry is preselected, shown in the header label and stored as
            // selectedPhoneNumber.
            List<KeyValuePair> phoneList = new ArrayList<>();
            for ( XTPhoneDetail phDetail : phoneDetails ) {
                phoneList.add( new KeyValuePair( TextFormatter.maskPhoneLast4( phDetail.getPhoneNumber() ), phDetail.getPhoneNumber() ) );
            }
            // The item listener is removed while the options and the default selection are set and
            // is attached only at the end, so the setup runs with no listener attached.
            phSelectorView.setAccordionItemListener( null );
            phSelectorView.setOptions( phoneList, phoneList.get( 0 ), false );
            phSelectorView.setSelectedOption( phoneList.get( 0 ).getKey() );
            selectedPhoneNumber = phoneDetails.get( 0 ).getPhoneNumber();
            phSelectorView.getHeaderLabel().setText( phoneList.get( 0 ).getKey() );
            // The collapse to one visible child is posted, so it runs later on the UI thread
            // rather than inside this call.
            phSelectorView.post( this::collapseSelector );
            phSelectorView.setOnClickListener( null );
            phSelectorView.setOnClickListener( this::onDetailSelectorTapped );
            chevronBtn.setOnClickListener( view -> onDetailChevronTapped( view ) );
            phSelectorView.setAccordionItemListener( this::onPhoneDetailSelected );
        }
    }

    @Override

    public void setOutersPhoneNumberSelectorView( @NonNull List<String> oupps ) {
        if ( oupps.isEmpty() ) {
            return;
        }

        if ( oupps.size() == 1 ) {
            phCardView.setVisibility( GONE );
            phTextView.setVisibility( VISIBLE );
            headerTextView.setText( R.string.xt_verification_ph_txt );
            String maskPhone = TextFormatter.maskPhoneLast4( oupps.get( 0 ) );
            phTextView.setText( maskPhone );
            selectedPhoneNumber = oupps.get( 0 );
        } else {
            phSelectorView.getHeaderValue().setVisibility( View.GONE );
            phSelectorView.getSidebar().reset();
            List<KeyValuePair> phoneList = new ArrayList<>();
            for ( String phDetail : oupps ) {
                phoneList.add( new KeyValuePair( TextFormatter.maskPhoneLast4( phDetail ), phDetail ) );
            }
            phSelectorView.setAccordionItemListener( null );
            phSelectorView.setOptions( phoneList, phoneList.get( 0 ), false );
            phSelectorView.setSelectedOption( phoneList.get( 0 ).getKey() );
            selectedPhoneNumber = oupps.get( 0 );
            phSelectorView.getHeaderLabel().setText( phoneList.get( 0 ).getKey() );
            phSelectorView.post( this::collapseSelectorAfterLayout );
            phSelectorView.setOnClickListener( null );
            phSelectorView.setOnClickListener( this::onSelectorTapped );
            chevronBtn.setOnClickListener( view -> onChevronTapped( view ) );
            phSelectorView.setAccordionItemListener( this::onPhoneOptionSelected );
        }
    }

    /**
     * A display child count of 1 is the collapsed state that animateChevron checks for.
     */
    private void collapseSelector() {
        phSelectorView.setDisplayChildCount( 1, false );
    }

    private void collapseSelectorAfterLayout() {
        phSelectorView.setDisplayChildCount( 1, false );
    }

    /**
     * The header shows the masked key, selectedPhoneNumber takes the raw value, and the cached
     * chevron turns back to 180 degrees.
     */
    private void onPhoneDetailSelected( KeyValuePair selection ) {
        phSelectorView.getHeaderLabel().setText( selection.getKey() );
        selectedPhoneNumber = ( String ) selection.getValue();
        chevronDrawable.animateToWithDuration( 180f, 100L );
    }

    private void onPhoneOptionSelected( KeyValuePair selection ) {
        phSelectorView.getHeaderLabel().setText( selection.getKey() );
        selectedPhoneNumber = ( String ) selection.getValue();
        chevronDrawable.animateToWithDuration( 180f, 100L );
    }

    @Override
    public void hideProgress() {
        // Does nothing when no progress dialog is held; clearing the field makes repeated calls do
        // nothing.
        if ( dialog != null ) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void showProgress() {
        dialog = new GenericDialog.Builder( getContext() ).asProgress().setCanceledOnTouchOutside( false ).setCancelable( false ).build();
    }

    @Override
    public void showError( String message ) {
        // Its OK button runs onRetryClicked, which resumes the presenter before dismissing this
        // dialog.
        errorDialog =
                new GenericDialog.Builder( getContext() ).setMessage( message )
                        .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, dialog -> onRetryClicked( dialog ) )
                        .setButtonMode( 1 )
                        .setCancelable( false )
                        .setCanceledOnTouchOutside( false )
                        .build();
    }

    @Override
    public void showErrorResId( @StringRes final int messageRes ) {
        // Not stored in errorDialog, so dismissCarrierDialog cannot close it.
        new GenericDialog.Builder( getContext() )
                .setMessageRes( messageRes )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                .setButtonMode( 1 )
                .setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .build();
    }

    @Override
    public void showErrorMessage( String message ) {
        // Unlike the other error dialogs, this one is built without the non-cancelable settings,
        // and its OK button has no handler.
        errorDialog =
                new GenericDialog.Builder( getContext() ).setMessage( message )
                        .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                        .setButtonMode( 1 )
                        .build();
    }

    private void onRetryClicked( final GenericDialog dialog ) {
        // Dismisses errorDialog rather than the callback argument, so whatever errorDialog holds
        // at that moment is closed.
        presenter.onResume();
        errorDialog.dismiss();
    }

    @Override
    public void showSupportedCarriers( @NonNull List<String> carriers ) {
        StringBuilder carrierList = new StringBuilder();
        // Example: carriers A, B and C give "A<br/>B<br/>C", with the tag only between names; an
        // empty list gives an empty message.
        for ( int index = 0; index < carriers.size(); index++ ) {
            carrierList.append( carriers.get( index ) );
            if ( index < carriers.size() - 1 ) {
                carrierList.append( LINE_BREAK_TAG );
            }
        }
        // The presenter's onCarrierHelp runs when the dialog appears, and Close dismisses it
        // through dismissCarrierDialog.
        errorDialog = new GenericDialog.Builder( getContext() ).setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .setTitleRes( R.string.supported_carriers_popup_title )
                .setMessage( carrierList.toString() )
                .setPositiveButton( R.string.close, dialog -> onCarriersClosed( dialog ) )
                .setShowListener( dialog -> onCarriersHelp( dialog ) )
                .build();
    }

    private void onCarriersHelp( final GenericDialog dialog ) {
        presenter.onCarrierHelp();
    }

    private void onCarriersClosed( final GenericDialog dialog ) {
        dismissCarrierDialog();
    }

    public final void dismissCarrierDialog() {
        // The null check covers the case where no error or carrier dialog was ever built.
        if ( errorDialog != null ) {
            errorDialog.dismiss();
        }
    }

    public XtAdditionalVerificationView( final Context context, final AttributeSet attrs ) {
        super( context, attrs );
        initView();
    }

    public XtAdditionalVerificationView( final Context context, final AttributeSet attrs, final int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        initView();
    }

    public XtAdditionalVerificationView( final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes ) {
        super( context, attrs, defStyleAttr, defStyleRes );
        initView();
    }
}
