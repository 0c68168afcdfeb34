/*
 * Shows the deposit confirmation step and lets the user submit it with standard or express funds
 * availability. onCreateView inflates the layout binding. onViewCreated, which needs that binding,
 * attaches two view models, wires two button bars, picks express or standard availability text and
 * disclaimer, and hooks the tooltip to a disclaimer dialog. Both view models are created lazily
 * from the active capture page, so that page must exist on first use. Submitting builds a
 * DepositDetail from the fund view model and navigates forward to the submit page controller;
 * backing out pops capture fragments or shows the data loss prompt.
 */
package SelvoFen.deposit2;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.RemoteDeposit.DepositConfirmationType;
import SelvoFen.RemoteDeposit.DepositFundData;
import SelvoFen.RemoteDeposit.DepositFundViewModel;
import SelvoFen.RemoteDeposit.DepositStepViewModel;
import SelvoFen.accessibility.TextBadgeFactory;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.binding3.DepositDisclaimerTextviewBinding;
import SelvoFen.binding3.FragmentDepositConfirmBinding;
import SelvoFen.deposit.BaseCaptureFragment;
import SelvoFen.deposit.BaseDepositFragment;
import SelvoFen.deposit.CaptureSide;
import SelvoFen.deposit.DepositConfirmationFragment;
import SelvoFen.deposit8.DepositDetail;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.DepositCheckRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.deposit.submit.DepositSubmitPageController;
import androidx.lifecycle.MutableLiveData;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositInitiationResponse;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositOfferType;

@SourceDebugExtension( { "SMAP\nConfirmDepositFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConfirmDepositFragment.kt\ncom/pnc/mbl/functionality/ux/deposit/capture/ui/fragments/ConfirmDepositFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,202:1\n1#2:203\n*E\n" } )
public final class ConfirmDepositFragment extends BaseDepositFragment {
    @NotNull
    public static final Companion Companion = new Companion( null );
    // Error callback passed to popAllFragments by the first bar's negative button. It holds no
    // state, so the single INSTANCE is shared.
    public static final class ErrorLogger extends Lambda implements Function1 {

        @NotNull
        public static final ConfirmDepositFragment.ErrorLogger INSTANCE = new ConfirmDepositFragment.ErrorLogger();

        public ErrorLogger() {
            super( 1 );
        }

        /**
         * Untyped entry point reached through Function1. The argument must be a Throwable, or the
         * cast throws ClassCastException; Unit is returned as the interface requires.
         */
        public Object invoke( Object p1 ) {
            this.invoke( ( Throwable ) p1 );
            return Unit.INSTANCE;
        }

        public final void invoke( @NotNull Throwable it ) {
            Intrinsics.checkNotNullParameter( it, "it" );
            UndeliverableErrorLogger.logUndeliverable( it );
        }
    }

    // Set in onCreateView. onViewCreated skips all wiring, including every button listener, while
    // it is null.
    @Nullable
    public FragmentDepositConfirmBinding binding;
    // Captured once from the current hub page at construction. The express-funds step later makes
    // it focusable.
    public Toolbar toolbar;
    // Filled in onViewCreated with the express or standard disclaimer text. The tooltip click
    // throws an uninitialized property error if it is still null.
    public String disclaimerMessage;
    public boolean disclaimerShown;
    public final int titleResId;
    public final int messageResId;
    public final int styleId;
    // Both view models are obtained from the active capture page on first access and then cached.
    // If getActivePage() is null at that moment, checkNotNull throws.
    @NotNull
    public final Lazy depositViewModel;
    @NotNull
    public final Lazy depositOfferViewModel;

    public ConfirmDepositFragment() {
        super();
        this.titleResId = com.sytarix.ecommerce.mobile.R.string.confirm_deposit;
        this.messageResId = 3;
        this.styleId = 1;
        this.toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        this.depositViewModel = LazyKt.lazy( ( Function0 ) ( new Function0() {
            public final DepositFundViewModel invoke() {
                BaseCaptureFragment fragment = ConfirmDepositFragment.this.getActivePage();
                Intrinsics.checkNotNull( fragment );
                return ( DepositFundViewModel ) fragment.createViewModel( Reflection.getOrCreateKotlinClass( DepositFundViewModel.class ) );
            }
        } ) );
        this.depositOfferViewModel = LazyKt.lazy( ( Function0 ) ( new Function0() {
            public final DepositStepViewModel invoke() {
                BaseCaptureFragment fragment = ConfirmDepositFragment.this.getActivePage();
                Intrinsics.checkNotNull( fragment );
                return ( DepositStepViewModel ) fragment.createViewModel( Reflection.getOrCreateKotlinClass( DepositStepViewModel.class ) );
            }
        } ) );
    }

    // Delegates to the no-arg constructor; the marker argument is ignored.
    public ConfirmDepositFragment( DefaultConstructorMarker marker ) {
        this();
    }

    private DepositFundViewModel getDepositViewModel() {
        return ( DepositFundViewModel ) this.depositViewModel.getValue();
    }

    public final DepositStepViewModel getDepositOfferViewModel() {
        return ( DepositStepViewModel ) this.depositOfferViewModel.getValue();
    }

    @Override
    public int getTitleResId() {
        return this.titleResId;
    }

    @Override
    public int getMessageResId() {
        return this.messageResId;
    }

    @Override
    public int getStyleId() {
        return this.styleId;
    }

    @Override
    public boolean isDisclaimerShown() {
        return this.disclaimerShown;
    }

    @Override
    @NotNull
    public Function0<Unit> getNegativeAction() {
        return this.backAction;
    }

    @NotNull
    public final Function0<Unit> backAction = ( Function0 ) ( new Function0() {
        public Object invoke() {
            this.showDataLossDialogIfConfirming();
            return Unit.INSTANCE;
        }

        // Only the confirmation page offers the data loss prompt.
        public final void showDataLossDialogIfConfirming() {
            DepositConfirmationFragment confirmationPage = null;
            BaseCaptureFragment activePage = ConfirmDepositFragment.this.getActivePage();
            // instanceof is also false for null, so a missing active page leaves confirmationPage
            // null and a back press shows no dialog.
            if( activePage instanceof DepositConfirmationFragment ) {
                confirmationPage = ( DepositConfirmationFragment ) activePage;
            }

            if( confirmationPage != null ) {
                confirmationPage.showDataLossDialog();
            }

        }
    } );

    @Override
    public void onViewCreated( @NotNull View view, @Nullable Bundle savedInstanceState ) {
        Intrinsics.checkNotNullParameter( view, "view" );
        super.onViewCreated( view, savedInstanceState );
        final FragmentDepositConfirmBinding viewBinding = this.binding;
        if( viewBinding != null ) {
            // State and model are set before executePendingBindings so the first frame shows view
            // model values. The lifecycle owner lets later LiveData changes to step, subtitle and
            // message refresh the bound views.
            viewBinding.setState( this.getDepositViewModel() );
            viewBinding.setModel( this.getDepositOfferViewModel() );
            viewBinding.setLifecycleOwner( this );
            viewBinding.executePendingBindings();
            HorizontalButtonBar buttonBar = viewBinding.buttonBar;
            buttonBar.getNegativeButton().setOnClickListener( ( View.OnClickListener ) ( new View.OnClickListener() {
                public final void onClick( View clicked ) {
                    BaseCaptureFragment activePage = ConfirmDepositFragment.this.getActivePage();
                    if( activePage != null ) {
                        // Fragments are popped first; the capture then starts over on both sides.
                        // Errors raised while popping go to ErrorLogger.
                        activePage.popAllFragments( ConfirmDepositFragment.ErrorLogger.INSTANCE );
                        if( activePage instanceof DepositConfirmationFragment ) {
                            ( ( DepositConfirmationFragment ) activePage ).checkCapture( CaptureSide.FRONT_AND_BACK );
                        }
                    }

                }
            } ) );
            buttonBar.getPositiveButton().setOnClickListener( ( View.OnClickListener ) ( new View.OnClickListener() {
                public final void onClick( View clicked ) {
                    // areEqual against true treats a null loading value the same as false, sending
                    // both to the standard-funds submit branch.
                    if( Intrinsics.areEqual( ConfirmDepositFragment.this.getDepositOfferViewModel().getLoading().getValue(),
                            true ) ) {
                        // Moves the view model to the express-funds confirmation step instead of
                        // submitting. The third text becomes scrollable, and focus moves from this
                        // button bar to the toolbar.
                        ConfirmDepositFragment.this.getDepositOfferViewModel().getStep()
                                .postValue( DepositConfirmationType.EXPRESS_FUND_CONFIRMATION );
                        viewBinding.thirdText.setMovementMethod( new ScrollingMovementMethod() );
                        ConfirmDepositFragment.this.trackExpressFundsAgreement();
                        ConfirmDepositFragment.this.toolbar.setFocusable( true );
                        viewBinding.buttonBar.setFocusable( false );
                    }
                    else {
                        // Mask 1 makes the helper replace the null offer type with
                        // DepositOfferType.StandardFunds.
                        ConfirmDepositFragment.startDepositWithOfferDefault( ConfirmDepositFragment.this, ( DepositOfferType ) null, 1, ( Object ) null );
                    }

                }
            } ) );
            HorizontalButtonBar secondButtonBar = viewBinding.secondButtonBar;
            // The second bar serves the express-funds step. Its positive button submits with
            // ExpressFunds; its negative button returns the step to DEPOSIT_CONFIRMATION without
            // submitting.
            secondButtonBar.getPositiveButton().setOnClickListener( ( View.OnClickListener ) ( new View.OnClickListener() {
                public final void onClick( View clicked ) {
                    ConfirmDepositFragment.this.startDepositWithOffer( DepositOfferType.ExpressFunds );
                }
            } ) );
            secondButtonBar.getNegativeButton().setOnClickListener( ( View.OnClickListener ) ( new View.OnClickListener() {
                public final void onClick( View clicked ) {
                    ConfirmDepositFragment.this.getDepositOfferViewModel().getStep().postValue( DepositConfirmationType.DEPOSIT_CONFIRMATION );
                }
            } ) );
            // May be null. The express branch below then falls back to the no-date strings, while
            // the standard branch never uses the date.
            final String availabilityDate = this.getDepositViewModel().getFormattedAvailabilityDate();
            if( this.getDepositViewModel().isExpressFundsOffered() ) {
                this.trackExpressFundsShown();
                String expressDisclaimer = this.requireContext().getString( com.sytarix.ecommerce.mobile.R.string.express_funds_disclaimer_text );
                Intrinsics.checkNotNullExpressionValue( expressDisclaimer, "getString(...)" );
                this.disclaimerMessage = expressDisclaimer;
                MutableLiveData<CharSequence> textState = this.getDepositOfferViewModel().getSubtitle();
                String text;
                // Example: with a date present, the subtitle is standard_funds_avail_date
                // formatted with that date as its only argument; with no date, it is
                // standard_funds_avail_no_date.
                if( availabilityDate != null ) {
                    Context context = this.requireContext();
                    Object[] formatArgs = new Object[]{ availabilityDate };
                    text = context.getString( com.sytarix.ecommerce.mobile.R.string.standard_funds_avail_date, formatArgs );
                }
                else {
                    text = null;
                }

                if( text == null ) {
                    text = this.requireContext().getString( com.sytarix.ecommerce.mobile.R.string.standard_funds_avail_no_date );
                }

                // postValue delivers the value to observers later on the main thread, so the
                // subtitle is not updated at the moment of this call.
                textState.postValue( TextBadgeFactory.htmlToSpanned( text ) );
                textState = this.getDepositOfferViewModel().getMessage();
                // The message follows the same pattern: the express instruction text takes the
                // date, or its no-date variant is used when the date is null.
                if( availabilityDate != null ) {
                    Context context = this.requireContext();
                    Object[] formatArgs = new Object[]{ availabilityDate };
                    text = context.getString( com.sytarix.ecommerce.mobile.R.string.deposit_express_funds_instruction_text, formatArgs );
                }
                else {
                    text = null;
                }

                if( text == null ) {
                    text = this.requireContext().getString( com.sytarix.ecommerce.mobile.R.string.deposit_express_funds_instruction_no_date_text );
                }

                textState.postValue( TextBadgeFactory.htmlToSpanned( text ) );
            }
            else {
                // For standard funds, analytics records the review route, and the subtitle and
                // message always use the no-date strings.
                this.trackStandardFundsShown();
                String standardDisclaimer = this.requireContext().getString( com.sytarix.ecommerce.mobile.R.string.standard_funds_disclaimer_text );
                Intrinsics.checkNotNullExpressionValue( standardDisclaimer, "getString(...)" );
                this.disclaimerMessage = standardDisclaimer;
                this.getDepositOfferViewModel().getSubtitle().postValue( TextBadgeFactory.htmlToSpanned( this.requireContext().getString( com.sytarix.ecommerce.mobile.R.string.standard_funds_avail_no_date ) ) );
                this.getDepositOfferViewModel().getMessage().postValue( TextBadgeFactory.htmlToSpanned( this.requireContext().getString( com.sytarix.ecommerce.mobile.R.string.deposit_standard_funds_instruction_no_date_text ) ) );
            }

            // Reads disclaimerMessage at click time, so it shows whichever disclaimer the last
            // onViewCreated stored.
            viewBinding.tooltipText.setDrawableRightClickListener( () -> {
                String message = null;
                String storedMessage = ConfirmDepositFragment.this.disclaimerMessage;
                if( storedMessage == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException( "disclaimerMessage" );
                }
                else {
                    message = storedMessage;
                }
                ConfirmDepositFragment.this.showDisclaimer( message );
            } );
        }

    }

    @Override
    @Nullable
    public View onCreateView( @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        Intrinsics.checkNotNullParameter( inflater, "inflater" );
        // attachToRoot is false because the fragment framework attaches the returned root. The
        // binding is kept for onViewCreated.
        FragmentDepositConfirmBinding binding = FragmentDepositConfirmBinding.inflate( inflater, container, false );
        this.binding = binding;
        return binding != null ? binding.getRoot() : null;
    }

    // Does nothing unless both the initiation response in getResponseLiveData() and the fund data
    // are present. No error is shown when either is missing.
    public final void startDepositWithOffer( DepositOfferType offerType ) {
        DepositInitiationResponse depositInitResponse = ( DepositInitiationResponse ) this.getDepositViewModel()
                .getResponseLiveData().getValue();
        if( depositInitResponse != null ) {
            DepositFundData fundData = this.getDepositViewModel().getFundData();
            if( fundData != null ) {
                NavigationEngine.NavigationAction action = NavigationEngine.newAction();
                action.asForward();
                action.withToPageControllerClass( DepositSubmitPageController.class );
                // The detail carries the chosen offer type, the formatted availability date, the
                // fund data, the formatted courtesy and fee amounts, and the initiation response
                // to the submit page.
                action.withPageData( new DepositDetail( offerType, this.getDepositViewModel().getFormattedAvailabilityDate(),
                        fundData, this.getDepositViewModel().getFormattedCourtesyAmount(), this.getDepositViewModel().getFormattedFeeAmount(),
                        depositInitResponse ) );
                action.withEnterAnimationFlag( true );
                action.navigate();
            }
        }
    }

    // Inflates the disclaimer layout with no parent and passes the message through
    // TextFormatter.fromHtml. It then shows a dialog titled funds_availability_title whose single
    // OK button calls dismissDialog.
    public final void showDisclaimer( String disclaimerMessage ) {
        LayoutInflater inflater = LayoutInflater.from( this.getContext() );
        DepositDisclaimerTextviewBinding disclaimerBinding  = DepositDisclaimerTextviewBinding.bind(
                inflater.inflate( com.sytarix.ecommerce.mobile.R.layout.deposit_disclaimer_textview, ( ViewGroup ) null, false ) );
        Intrinsics.checkNotNullExpressionValue( disclaimerBinding, "let(...)" );
        disclaimerBinding.disclaimerText.setText( TextFormatter.fromHtml( disclaimerMessage ) );
        new GenericDialog.Builder( this.requireContext() ).setTitleRes( com.sytarix.ecommerce.mobile.R.string.funds_availability_title )
                .setCustomView( disclaimerBinding.getRoot() )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, dialog -> dismissDialog( dialog ) )
                .setButtonMode( 0 ).show();
    }

    // Each tracking method sends one state to AdobeAnalytics, using a DepositCheckRoute built from
    // a null argument. The select route is sent when express funds are offered, the confirm route
    // when the user moves to the express step, and the review route for standard funds.
    public final void trackExpressFundsShown() {
        AdobeAnalytics.trackState( DepositCheckRoute.selectFundsAvailabilityRoute( null ) );
    }

    public final void trackExpressFundsAgreement() {
        AdobeAnalytics.trackState( DepositCheckRoute.confirmFundsAvailabilityRoute( null ) );
    }

    public final void trackStandardFundsShown() {
        AdobeAnalytics.trackState( DepositCheckRoute.reviewRoute( null ) );
    }



    // Bit 1 of mask means StandardFunds replaces the given offer type. For example, mask 1 turns a
    // null offerType into StandardFunds, while mask 0 passes offerType through unchanged. The
    // marker argument is ignored.
    public static void startDepositWithOfferDefault( ConfirmDepositFragment fragment, DepositOfferType offerType, int mask, Object marker ) {
        if( ( mask & 1 ) != 0 ) {
            offerType = DepositOfferType.StandardFunds;
        }

        fragment.startDepositWithOffer( offerType );
    }



    @JvmStatic
    @NotNull
    public static final ConfirmDepositFragment newInstance() {
        return Companion.newInstance();

    }

    // Positive button handler for the disclaimer dialog; a null dialog fails the parameter check.
    public static final void dismissDialog( GenericDialog it ) {
        Intrinsics.checkNotNullParameter( it, "it" );
        it.dismiss();
    }

    /**
     * Container companion for {@link ConfirmDepositFragment}
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Creates a new instance of the {@link ConfirmDepositFragment}
         *
         * @return a new instance of the {@link ConfirmDepositFragment}
         */
        @NotNull
        @JvmStatic
        public final ConfirmDepositFragment newInstance() {
            // Returns a new fragment with no arguments bundle. The toolbar and lazy view model
            // providers are set up by its constructor.
            return new ConfirmDepositFragment();
        }

        public Companion( DefaultConstructorMarker marker ) {
            this();
        }
    }
}
