/*
 * Shows a processing spinner while an eBill filing request is sent, then switches to a success
 * screen listing the payee, amount, due line, payment method and optional note. onCreateView
 * inflates and binds the page and builds the spinner, and onAnimationPrepared resets the loading
 * look and calls submitFileEBill, whose callbacks go to onSubmitSucceeded or onSubmitFailed. The
 * setters for payment method and note must run before onAnimationPrepared, because the request and
 * the detail rows read them. The shared flag submitPending gates both back handling and stack
 * trimming in onFlowChanged.
 */
package com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.fileebills;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.customtabs.ContextualActionButtons;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.Helpers.DateUtils2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import kotlin.Unit;
import SelvoFen.network.ApiResponse;
import SelvoFen.animation.HalfRingSpinnerDrawable;
import SelvoFen.payments3.SubNavActionBase;
import SelvoFen.billpay21.BillPayServiceHandler;
import SelvoFen.billpay16.BillPayFragment;
import SelvoFen.billpay10.BillPayViewFactory;
import SelvoFen.drawables.AnimatedProgressDrawable;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.BillPayPage;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import androidx.core.content.ContextCompat;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.billpay.model.request.FileEBillRequest;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.layout.ReverseZOrderLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.vwallet.model.VWCacheEvictRequest;

import io.reactivex.rxjava3.disposables.Disposable;

import java.time.OffsetDateTime;

public class FileEBillConfirmationPageController extends BasePage {

    @BindView( R.id.global_scroll_view )
    ScrollView scrollView;

    @BindView( R.id.file_ebill_confirmation_process_animation_view )
    ImageView processAnimationView;

    @BindView( R.id.file_ebill_confirmation_content_container )
    ReverseZOrderLinearLayout pageContentContainer;

    @BindView( R.id.file_ebill_confirmation_scroll_view )
    NestedScrollView confirmationScrollView;

    @BindView( R.id.file_ebill_confirmation_success_view )
    ImageView successView;

    @BindView( R.id.file_ebill_confirmation_custom_views )
    TitleCardView confirmationCustomViews;

    @BindView( R.id.file_ebill_pos_ack )
    TextView positiveAcknowledgement;

    @BindView( R.id.file_ebill_details_container )
    LinearLayout fileEBillDetailsContainer;

    @BindView( R.id.file_ebill_details_text1 )
    EllipsizeAccountTextView fileEBillDetailsText1;

    @BindView( R.id.file_ebill_details_text2 )
    EllipsizeAccountTextView fileEBillDetailsText2;

    @BindView( R.id.file_ebill_details_amount_text )
    TextView fileEBillDetailsAmountText;

    @BindView( R.id.file_ebill_details_due_date )
    EllipsizeTextView fileEBillDetailsDueDate;

    @BindView( R.id.file_ebill_confirmation_back_to_main_btn )
    RippleButton backButton;

    @BindView( R.id.fill_ebill_confirmation_contextual_buttons )
    ViewGroup contextualButtonArea;

    @BindString( R.string.ebill_due )
    String eBillDueString;

    @BindString( R.string.ebill_past_due )
    String eBillPastDueString;

    @BindString( R.string.payment_method_ )
    String eBillPaymentMethod;

    @BindString( R.string.note )
    String eBillNote;

    @ColorInt
    @BindColor( R.color.pnc_white_background )
    int whiteBaseColor;

    @BindDimen( R.dimen.loadingIndicatorIconSize )
    int loadingIndicatorIconSize;

    @BindInt( R.integer.loadingIconTime )
    int loadingIconTime;

    /**
     * Root view inflated in onCreateView and returned by getPageView; it is null until
     * onCreateView has run.
     */
    public GlobalPage page;

    public AnimatedProgressDrawable processAnimation;

    /**
     * Taken from processAnimation in onAnimationPrepared; both response callbacks set its repeat
     * count to 0 so the infinite loop ends after the current cycle.
     */
    public ValueAnimator loadingAnimator;

    public String paymentMethodType;

    public Integer paymentMethodValue;

    public String note;

    public BillPayServiceHandler eBillSubmitter;

    /**
     * Handle to the upload in flight, kept so onFlowChanged can dispose it and no callback touches
     * the page after it is left.
     */
    public Disposable submitDisposable = null;

    /**
     * Starts true and is set true again on each submit; only an error-free response clears it.
     * While true, onBackPressed ignores back and onFlowChanged leaves the stack alone, so after an
     * error the dialog's OK button is the only way out.
     */
    public boolean submitPending = true;

    public FileEBillConfirmationPageController() {
        eBillSubmitter = new BillPayServiceHandler();
    }

    @Override
    @NonNull
    public ViewGroup getPageView() {
        return page;
    }

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onCreateView( final LayoutInflater inflater, final ViewGroup root, final Bundle savedInstanceState ) {
        // Inflated with attachToRoot false; ButterKnife.bind must follow at once, because every
        // bound view, color, size and string field stays unset until it runs.
        page = (GlobalPage) inflater.inflate( R.layout.file_ebills_confirmation, root, false );
        ButterKnife.bind( this, page );

        ContextualActionButtons.addContextualButtons(
            SubNavActionBase.class,
            getActivity(),
            contextualButtonArea );

        // Square spinner drawable, loadingIndicatorIconSize pixels on each side, tinted with the
        // bound white color.
        processAnimation = new HalfRingSpinnerDrawable( loadingIndicatorIconSize, loadingIndicatorIconSize );
        processAnimation.setColor( whiteBaseColor );

        processAnimationView.setImageDrawable( processAnimation );

        // The hardware layer is turned off only when the drawable reports an end state.
        if ( processAnimation.hasEndState() ) {
            PhoneUtils.disableHardwareLayer( processAnimationView );
        }
    }

    @Override
    public void onAnimationPrepared( @Nullable final PageData pageData, final boolean isAnimated ) {

        setupBackButton();

        // Loading look: spinner shown, success image hidden, blue background and confirmation
        // content hidden; showConfirmedState reverses each of these.
        processAnimationView.setVisibility( View.VISIBLE );
        successView.setVisibility( View.GONE );

        page.setBackgroundColor( ContextCompat.getColor( getContext(), R.color.blue_base ) );
        confirmationScrollView.setVisibility( View.GONE );

        // The drawable is reset before its animator is fetched, then the animator is set to
        // reverse forever with a loadingIconTime millisecond period.
        processAnimation.reset();
        loadingAnimator = processAnimation.getAnimator();
        loadingAnimator.setRepeatMode( ValueAnimator.REVERSE );
        loadingAnimator.setRepeatCount( ValueAnimator.INFINITE );
        loadingAnimator.setDuration( loadingIconTime );

        // Ensure the scroll is at the top
        scrollView.scrollTo( 0, 0 );

        // Submission comes last because both callbacks call loadingAnimator.setRepeatCount, which
        // needs the animator assigned above.
        submitFileEBill();
    }

    public final void setupBackButton() {
        // The label comes from the flow initiator's page data under "back_to_text"; a missing key
        // gives a null button text.
        String backToWhere = (String) getFlowModel().getFlowInitiator().getPageData().get( "back_to_text" );
        backButton.setText( backToWhere );
        backButton.setTextStyle( Typeface.defaultFromStyle( Typeface.NORMAL ) );
        backButton.setOnClickListener( this::onBackToHomeClicked );
    }

    /**
     * Builds a dialog with a single OK button that back presses and outside taps cannot cancel, so
     * the passed listener decides where the user goes.
     */
    public final void showErrorDialog( final GenericDialog.PositiveButtonListener positiveButtonListener ) {
        new GenericDialog.Builder( getContext() ).setMessageRes( R.string.filed_ebill_error_msg ).setPositiveButton( com.qualevik.fidosdklib.R.string.ok,
                                                                                                                    positiveButtonListener ).setButtonMode(
            1 ).setCancelable( false ).setCanceledOnTouchOutside( false ).build();
    }

    public final void submitFileEBill() {
        submitPending = true;

        // Uses whatever paymentMethodValue and note were set through the setters; either may be
        // null if never set.
        FileEBillRequest request = new FileEBillRequest( getPaymentMethodValue(), getNote() );

        // Uploads against the current reminder's eBill id; the success lambda wraps the raw
        // response in an ApiResponse before checking it, and the returned Disposable is stored for
        // onFlowChanged.
        submitDisposable = this.eBillSubmitter.uploadEBill( getReminder().eBillId(),
                                                          request,
                                                          response -> onSubmitSucceeded( new ApiResponse<>( response ) ),
                                                          this::onSubmitFailed,
                                                          getFlowModel() );
    }

    /**
     * A delivered response can still carry an error, so success is decided here rather than by
     * which callback fired; Unit is returned because the callbacks are Kotlin functions.
     */
    public final Unit onSubmitSucceeded( final ApiResponse apiResponse ) {
        // On an error submitPending stays true, so back stays blocked and the confirmation content
        // is never filled.
        if ( apiResponse.getError() != null ) {
            showErrorDialog( FileEBillConfirmationPageController::returnToHomeOnError );
        }
        else {
            submitPending = false;
            showConfirmedState();
        }

        loadingAnimator.setRepeatCount( 0 );
        return Unit.INSTANCE;
    }

    public final Unit onSubmitFailed( final Throwable throwable ) {
        UndeliverableErrorLogger.logUndeliverable( throwable );
        showErrorDialog( FileEBillConfirmationPageController::returnToHomeOnFailure );
        loadingAnimator.setRepeatCount( 0 );
        return Unit.INSTANCE;
    }

    /**
     * Ignores the dialog and navigates one step backward; returnToHomeOnFailure does the same for
     * thrown failures.
     */
    public static void returnToHomeOnError( final GenericDialog dialog ) {
        NavigationEngine.newAction().asBackward().navigate();
    }

    public static void returnToHomeOnFailure( final GenericDialog dialog ) {
        NavigationEngine.newAction().asBackward().navigate();
    }

    /**
     * Runs only after an error-free response: it clears caches, switches the page to its success
     * look, fills the payee, amount and due rows, and clears the reminder lists held in the flow
     * model.
     */
    public final void showConfirmedState() {
        // clean cache
        VirtualWalletCacheManager.evictCache( VWCacheEvictRequest.Builder().evictBillPayPayment().build() );
        // The bill-pay payment entries are evicted first, then the whole virtual wallet cache is
        // cleaned.
        VirtualWalletCacheManager.cleanAll();

        // Despite its name, this call only sends the "file eBill confirmed" analytics state.
        resetBillPayCache();

        // toggle loading animation visibility
        processAnimationView.setVisibility( View.GONE );
        successView.setVisibility( View.VISIBLE );

        // The next line casts the success image's drawable to Animatable, so the layout must give
        // that view an animatable drawable or a ClassCastException follows.
        page.setBackgroundColor( ContextCompat.getColor( getContext(), R.color.pnc_white_background ) );
        ( (Animatable) successView.getDrawable() ).start();

        // toggle scroll view visibility to show
        confirmationScrollView.setVisibility( View.VISIBLE );

        // Slides in the child container now that the confirmation content is visible.
        AnimationUtil.createSlideInAnimator( getChildContainer() ).start();

        // set the toolbar title
        NavigationEngine.getInstance()
                        .getCurrentHubPage()
                        .getToolbar()
                        .setTitleWithStyle( getContext().getResources()
                                                        .getString( R.string.file_bill_caps ), 0, 2 );

        // get original pay to details for adding views below
        BillPayReminder billPayReminder = getFlowModel().getToBillPayReminder();

        // get payee of the reminder
        BillPayPayee billPayPayee = getFlowModel().findPayeeById( getReminder().payeeDetails().id() );

        // Three cases pick the lines: reminder nickname set; no nickname but payee found; no
        // payee. Example: empty reminder nickname, payee nickname "Power", reminder name "City
        // Electric", mask "x1234" gives line one "Power" and line two "City Electric x1234".
        String payeeName;
        String accountMask;
        String accountNickname;
        int accountNicknameVisibility;
        if ( !TextUtils.isEmpty( billPayReminder.payeeDetails().nickName() ) ) {
            // show reminder payee nickname
            accountNickname = billPayReminder.payeeDetails().nickName();

            // The masked account number is appended only when the payee was found in the flow
            // model; otherwise the second line is the bare reminder payee name.
            accountMask = billPayPayee != null ? billPayReminder.payeeDetails().name() + " " + billPayPayee.maskedPayeeAccountNumber() : billPayReminder.payeeDetails().name();
            accountNicknameVisibility = View.VISIBLE;

            payeeName = accountNickname;
        }
        else {

            if ( billPayPayee != null ) {
                // Both the first line and the nickname take the payee's own nickname, which may be
                // empty.
                payeeName = accountNickname = billPayPayee.nickname();
                accountMask = getReminder().payeeDetails().name() + " " + billPayPayee.maskedPayeeAccountNumber();
                accountNicknameVisibility = !TextUtils.isEmpty( accountNickname ) ? View.VISIBLE : View.GONE;

                // With no nickname the name plus mask moves up to the first line and the second
                // line is hidden, so it isn't shown twice.
                if ( accountNicknameVisibility == View.GONE ) {
                    payeeName = accountMask;
                }
            }
            else {
                // No payee: the first line is the reminder payee name and the second line is empty
                // and hidden.
                accountNickname = null;
                accountNicknameVisibility = View.GONE;

                payeeName = getReminder().payeeDetails().name();
                accountMask = null;
            }
        }

        String dueDateString = DateUtils2.getLongMonthDayYearFormatter().format( getReminder().paymentDate() );
        String dueLine;
        // isBefore compares instants, so offsets don't matter; a payment date of today at 00:00
        // checked at 10:00 already takes the past-due wording.
        if ( getReminder().paymentDate().isBefore( OffsetDateTime.now() ) ) {
            dueLine = String.format( eBillPastDueString, dueDateString );
        }
        else {
            dueLine = String.format( eBillDueString, dueDateString );
        }

        // Set the text based on the above information
        fileEBillDetailsText1.setText( payeeName );
        fileEBillDetailsText2.setText( accountMask );
        // The second line shows only when a nickname occupies the first line.
        if ( accountNicknameVisibility == View.VISIBLE ) {
            fileEBillDetailsText2.setVisibility( View.VISIBLE );
        }
        else {
            fileEBillDetailsText2.setVisibility( View.GONE );
        }
        fileEBillDetailsAmountText.setText( ModelViewUtil.formatBalanceCurrency( getReminder().amountDue() ) );
        fileEBillDetailsDueDate.setText( dueLine );

        // Old rows are cleared first so that a repeated call doesn't add the payment method and
        // note rows twice.
        confirmationCustomViews.getContentContainer().removeAllViews();

        addDetailRow( confirmationCustomViews, eBillPaymentMethod, getPaymentMethodType() );

        // The note row is added only for a non-null, non-empty note, while the payment method row
        // always appears.
        if ( !TextUtils.isEmpty( getNote() ) ) {
            addDetailRow( confirmationCustomViews, eBillNote, getNote() );
        }

        // Both reminder lists are set to null only after a successful filing.
        getFlowModel().setBillPayReminders( null );
        getFlowModel().setRealTimePaymentReminders( null );
    }

    @NonNull
    public final View createDetailRow( final TitleCardView view, final String labelText, final String valueText ) {
        return BillPayViewFactory.createReviewItemView( LayoutInflater.from( getContext() ),
                                                        labelText,
                                                        valueText,
                                                        view,
                                                        false );
    }

    /**
     * The label is upper-cased with the default locale and must not be null; the row gets the
     * theme background, is made non-clickable and is added to the card.
     */
    private void addDetailRow( final TitleCardView view, final String labelText, final String valueText ) {
        View detailRow = createDetailRow( view, labelText.toUpperCase(), valueText );
        detailRow.setBackgroundColor( ThemeColors.backgroundColor );
        detailRow.setClickable( false );
        view.addView( detailRow );
    }

    /**
     * Same object as getFlowModel().getToBillPayReminder(), read fresh from the current flow model
     * on each call.
     */
    public final BillPayReminder getReminder() {
        return getFlowModel().getToBillPayReminder();
    }

    @Override
    public void onFlowChanged( final NavigationEngine.NavigationAction navigationAction ) {
        // The upload is disposed before any navigation decision, so a late response cannot call
        // back into a page that is gone.
        if ( ( submitDisposable != null ) && ( !submitDisposable.isDisposed() ) ) {
            submitDisposable.dispose();
        }

        Class callingController = getFlowModel().getFlowInitiator().getController();

        // While the submit is pending, or when the initiator is BillPayFragment, the back stack is
        // left as it is.
        if ( submitPending || callingController == BillPayFragment.class ) {
            return;
        }

        // Otherwise pages are popped back to the initiating controller, then popped and cleaned up
        // to it.
        NavigationEngine.getInstance().popStackUntil( callingController );
        NavigationEngine.getInstance().popAndCleanUntil( callingController );
    }

    /**
     * Tracks the file eBill confirmed state.
     */
    public final void resetBillPayCache() {
        AdobeAnalytics.trackState( BillPayPage.fileEbillConfirmed( null ) );
    }

    public final void onBackToHomeClicked( View v ) {
        // Returns to the flow initiator's controller with the enter animation, the same navigation
        // onBackPressed uses after success.
        Class returnedToController = getFlowModel().getFlowInitiator().getController();
        getFlowModel().getFlowInitiator().navigateToPage( NavigationEngine.newAction().withToPageController( returnedToController ).withEnterAnimationFlag( true ),
                                                    true,
                                                    false );
    }

    @Override
    public void onDetach() {
        processAnimation.getAnimator().start();
    }

    @Override
    public String getTitleText() {
        // Toolbar title while processing; showConfirmedState later sets the toolbar title directly
        // on the hub page.
        return getContext().getResources().getString( R.string.processing );
    }

    @Override
    public PayFlowModel getFlowModel() {
        // Casts the engine's current flow model, so this page only works while a PayFlowModel flow
        // is active.
        return (PayFlowModel) NavigationEngine.getInstance().getFlowModel();
    }

    /**
     * This setter and setPaymentMethodValue must be called before onAnimationPrepared, because the
     * request and the payment method row read these values.
     */
    public void setPaymentMethodType( final String paymentMethodType ) {
        this.paymentMethodType = paymentMethodType;
    }

    public void setPaymentMethodValue( final Integer paymentMethodValue ) {
        this.paymentMethodValue = paymentMethodValue;
    }

    private Integer getPaymentMethodValue() {return paymentMethodValue;}

    public void setNote( final String note ) { this.note = note;}

    public String getNote() { return note; }

    private String getPaymentMethodType() { return paymentMethodType; }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true so back never falls through; it navigates only after a successful
        // submit, and does nothing while pending or after an error.
        if ( !submitPending ) {
            Class returnedToController = getFlowModel().getFlowInitiator().getController();
            getFlowModel().getFlowInitiator()
                          .navigateToPage( NavigationEngine.newAction().withToPageController( returnedToController ).withEnterAnimationFlag( true ),
                                       true,
                                       false );
        }

        return true;
    }
}
