/*
 * Renders the split confirmation screen and carries out what the presenter asks of it.
 * Construction inflates the binding into this layout, attaches a list adapter and wires the two
 * buttons to the presenter, which must be supplied through setPresenter before any click.
 * showSplitBreakdown fills the list with the current user's share, followed by rows for the
 * payment responses whose recipient is found by token. The other methods show message, limit and
 * loading dialogs or navigate back to the hub page.
 */
package SelvoFen.ZelleSplit;

import SelvoFen.zelle.recipient.ZelleSelectRecipientFragment;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.binding3.ZelleSplitConfirmationBinding;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.zelle.confirmation.AppRaterPrompt;
import SelvoFen.adapter.ItemListAdapter;
import SelvoFen.zelle.split.ZelleSplitItem;
import SelvoFen.zelle.split.ZelleSplitItemView;
import SelvoFen.zelle.view.ZelleRecipientViewHolder;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.zelle15.ZelleHubFragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleResponder;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentResponse.LegacyZelleRequestPaymentResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class SplitConfirmationLayout extends ConstraintLayout implements SplitConfirmationContract.View
{
    public static final int PAGE_TYPE_FULL = 2;
    public static final int PAGE_TYPE_COMPACT = 1;

    public ZelleSplitConfirmationBinding binding;
    public SplitConfirmationContract.Presenter presenter;
    public ReviewAdapter adapter;
    public GenericDialog loadingDialog;

    /**
     * Every constructor ends in initViews, so the binding, adapter and button listeners exist
     * however the view is created.
     */
    public SplitConfirmationLayout( final Context context )
    {
        super( context );
        initViews();
    }

    public SplitConfirmationLayout( final Context context, final @Nullable AttributeSet attrs )
    {
        super( context, attrs );
        initViews();
    }

    public SplitConfirmationLayout( final Context context,
                                    final @Nullable AttributeSet attrs,
                                    final int defStyle )
    {
        super( context, attrs, defStyle );
        initViews();
    }

    @TargetApi( Build.VERSION_CODES.LOLLIPOP )
    public SplitConfirmationLayout( final Context context,
                                    final AttributeSet attrs,
                                    final int defStyleAttr,
                                    final int defStyleRes )
    {
        super( context, attrs, defStyleAttr, defStyleRes );
        initViews();
    }

    private void initViews()
    {
        // The binding is inflated with attachToParent set to true, so the bound views become
        // children of this layout.
        binding = ZelleSplitConfirmationBinding.inflate( LayoutInflater.from( getContext() ), this, true );

        binding.recycler.setLayoutManager( new LinearLayoutManager( getContext() ) );
        adapter = new ReviewAdapter();
        binding.recycler.setAdapter( adapter );

        binding.confirmAllDoneButton.setTextStyle( Typeface.defaultFromStyle( Typeface.NORMAL ) );
        // The all-done button calls presenter.onContinueClicked; the create-group button below
        // starts the group limit check.
        binding.confirmAllDoneButton.setOnClickListener( this::onContinueClicked );

        binding.createGroupButton.setTextStyle( Typeface.defaultFromStyle( Typeface.NORMAL ) );
        binding.createGroupButton.setOnClickListener( this::onCheckLimitsClicked );
    }

    private void onContinueClicked( final View view )
    {
        presenter.onContinueClicked();
    }

    private void onCheckLimitsClicked( final View view )
    {
        presenter.checkGroupLimits();
    }

    /**
     * Compares the responder's nested token string with the response token. equals is called on
     * the responder side, so that token must be non-null.
     */
    public static boolean hasSameToken(
            final LegacyZelleRequestPaymentResponse paymentResponse,
            final ZelleResponder zelleResponder )
    {
        return zelleResponder.responder().token().token().equals( paymentResponse.token() );
    }

    @Override
    public void showErrorMessage( @NonNull final String errorMessage )
    {
        // Back and outside touches are set not to cancel this dialog, and the OK button is given
        // no listener of its own.
        new GenericDialog.Builder( getContext() ).setMessage( errorMessage )
                                                 .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                                                 .setButtonMode( 1 )
                                                 .setCancelable2( false )
                                                 .setCanceledOnTouchOutside( false )
                                                 .build();
    }

    @Override
    public String getString( final int stringRes, final Object... formatArgs )
    {
        // String lookups, including the formatted header text, go through ViewHelper with this
        // view.
        return ViewHelper.getString10( this, stringRes, formatArgs );
    }

    @Override
    public void showSplitBreakdown(
            @NonNull final List<LegacyZelleRequestPaymentResponse> paymentResponses,
            @NonNull final ZelleTransactionData transactionData )
    {
        // A null transfer amount gives a zero share and no row for the current user, but recipient
        // rows are still added.
        final BigDecimal totalAmount = transactionData.getTransferAmount();

        //Set header price
        binding.headerWithAmount.setText( getString( R.string.zelle_review_split_button,
                                                      ModelViewUtil.formatBalanceCurrency( totalAmount ) ) );

        // Clearing first lets the breakdown be shown again without duplicating rows.
        adapter.clearItems();
        // Change button displays if user has zelle group
        binding.createGroupButton.setVisibility( transactionData.isComingHereForZelleGroupSplit()
                                                 ? View.GONE
                                                 : View.VISIBLE );

        // Even share of the total, rounded down to cents, used for display
        final BigDecimal amountSplit = totalAmount != null
                                       ? totalAmount.divide( new BigDecimal( paymentResponses.size() + 1 ),
                                                             2,
                                                             RoundingMode.DOWN )
                                       : new BigDecimal( 0 );

        // Display user's memo, set bolded settings
        if ( ( transactionData.getMemo() != null ) && !transactionData.getMemo()
                                                                      .isEmpty() )
        {
            binding.memoZelleSplit.setVisibility( View.VISIBLE );
            // Label and memo are joined as one text, with the label on its own line, and only the
            // label part is bolded.
            binding.memoZelleSplit.setText( TextFormatter.boldMatch( getContext().getResources()
                                                                                 .getString( R.string.zelle_confirmation_memo ) + "\n" +
                                                                     transactionData.getMemo(),
                                                                     getContext().getResources()
                                                                                 .getString( R.string.zelle_confirmation_memo ) ) );
        }
        else
        {
            binding.memoZelleSplit.setVisibility( View.GONE );
        }

        // Always add user's own amount first
        if ( totalAmount != null )
        {
            // Example with a 100.00 total and two responses: the share is 100.00 / 3 = 33.33
            // rounded down, and the user's amount is 100.00 - 33.33 × 3 + 33.33 = 33.34. The cent
            // lost to rounding goes to the current user. The divisor is the response count plus
            // one, so it is never zero.
            final BigDecimal currentUserAmount = totalAmount.subtract( amountSplit.multiply( new BigDecimal( paymentResponses.size() + 1 ) ) )
                                                            .add( amountSplit );
            final CustomerInfoResponse customerInfo = AppSessionState.getInstance().getCustomerInfo();
            // The user's row is added before any recipient row, so it heads the list whenever a
            // total is present.
            adapter.addItem( new ZelleSplitItemView( new ZelleSplitItem( customerInfo, currentUserAmount ) ) );
        }

        // Recipient rows show each response's own amount, not the computed share; only the user's
        // row uses that share.
        if ( transactionData.isComingHereForZelleGroupSplit() )
        {
            // Group split: recipients are looked up by the response token
            final Map<String, ZelleRecipient> recipientMap = transactionData.getSplitGroupRecipientList();

            for ( final LegacyZelleRequestPaymentResponse paymentResponse : paymentResponses )
            {
                // A response whose token has no entry in the group map gets no row.
                final ZelleRecipient recipient = recipientMap.get( paymentResponse.token() );
                if ( recipient != null )
                {
                    // The localized template is filled with this response's confirmation number.
                    final String confirmationNumber = String.format( getContext().getString( R.string.zelle_confirmation_number ),
                                                                     paymentResponse.confirmationNumber() );
                    adapter.addItem( new ZelleSplitItemView( new ZelleSplitItem( recipient,
                                                                                 paymentResponse.amount(),
                                                                                 confirmationNumber ) ) );
                }
            }
        }
        else
        {
            // Individual split: recipient comes from the responder with the same token
            final List<ZelleResponder> responders = transactionData.getZelleRequestPaymentData().getResponderList();
            for ( final LegacyZelleRequestPaymentResponse paymentResponse : paymentResponses )
            {
                // Each response scans the whole responder list, so the work grows with responses
                // times responders.
                final List<ZelleResponder> filteredResponders = responders.stream()
                                                                          .filter( responder -> hasSameToken( paymentResponse,
                                                                                                              responder ) )
                                                                          .collect( Collectors.toList() );

                // Only the first responder with a matching token is used. If none matches, get(0)
                // on the empty list throws IndexOutOfBoundsException. A null recipient on the
                // responder skips the row.
                final ZelleRecipient recipient = filteredResponders.get( 0 ).responder();
                if ( recipient != null )
                {
                    final String confirmationNumber = String.format( getContext().getString( R.string.zelle_confirmation_number ),
                                                                     paymentResponse.confirmationNumber() );
                    adapter.addItem( new ZelleSplitItemView( new ZelleSplitItem( recipient,
                                                                                 paymentResponse.amount(),
                                                                                 confirmationNumber ) ) );
                }
            }
        }
        // One full refresh is done after all rows are added, rather than a notification per item.
        adapter.notifyDataSetChanged();
        // This check runs on each render; whether the prompt repeats depends on that preference
        // call.
        if ( AppPreferences.showAppReviewDialogOnce() )
        {
            AppRaterPrompt.show( getContext() );
        }
    }

    @Override
    public void showLoadingDialog( final boolean show )
    {
        if ( show )
        {
            // The dialog is kept in a field so a later call with false can dismiss it. It is set
            // not to cancel on back or outside touch, which leaves that false call to close it.
            loadingDialog = new GenericDialog.Builder( getContext() ).setMessageRes2( R.string.loading )
                                                                     .asProgress()
                                                                     .setCanceledOnTouchOutside( false )
                                                                     .setCancelable2( false )
                                                                     .build();
        }
        else if ( loadingDialog != null )
        {
            // Clearing the reference makes any further false call do nothing.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showGroupLimitExceeded()
    {
        // The Close button dismisses this dialog, and back or outside touches are set not to
        // cancel it.
        new GenericDialog.Builder( getContext() ).setTitleRes( R.string.group_limit_exceeded )
                                                 .setMessageRes2( R.string.group_limit_exceeded_message )
                                                 .setPositiveButton( R.string.close, GenericDialog::dismiss )
                                                 .setCancelable2( false )
                                                 .setCanceledOnTouchOutside( false )
                                                 .build();
    }

    @Override
    public void setLoading( final boolean loading )
    {
        // Loading state for this whole layout is handed to ViewHelper, separately from the loading
        // dialog.
        ViewHelper.setViewLoading( this, loading );
    }

    @Override
    public void setPresenter( @NonNull final SplitConfirmationContract.Presenter presenter )
    {
        this.presenter = presenter;
    }

    @Override
    public void showErrorResource( @StringRes final int errorMessageRes )
    {
        // Resolves the resource and shows it in the same OK dialog that showErrorMessage uses.
        showErrorMessage( getContext().getString( errorMessageRes ) );
    }

    @Override
    public void openGroupCreation()
    {
        // Entries of the recipient-selection page are removed from the navigation history before a
        // backward navigation to the hub page.
        NavigationEngine.getInstance()
                        .clearEntryOfClass( ZelleSelectRecipientFragment.class );
        NavigationEngine.newAction()
                        .asBackward()
                        .withToPageControllerClass( ZelleHubFragment.class )
                        .navigate();
    }

    /**
     * Creates row view holders for the breakdown list. The view type doubles as the layout
     * resource id to inflate. Only the split review item layout is accepted; any other type raises
     * an AssertionError after inflation.
     */
    public class ReviewAdapter extends ItemListAdapter
    {
        @NonNull
        @Override
        public ZelleRecipientViewHolder onCreateViewHolder(
                @NonNull final ViewGroup viewGroup,
                final int viewType )
        {
            final View view = LayoutInflater.from( getContext() ).inflate( viewType, viewGroup, false );
            switch ( viewType )
            {
                case R.layout.zelle_split_review_item:
                    return new ZelleRecipientViewHolder( view );
                default:
                    throw new AssertionError( "Unsupported view type: " + viewType );
            }
        }
    }
}
