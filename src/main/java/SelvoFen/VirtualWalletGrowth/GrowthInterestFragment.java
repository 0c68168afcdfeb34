/*
 * Shows a growth account's interest page: a two-tab header, a five-segment meter for a count out
 * of a maximum, a balance-versus-goal progress bar, interest rate slabs and two help sheets. The
 * fragment is the view for an InterestSummaryPresenter created in onCreateView. The presenter
 * receives the page data in onAnimationPrepared and then drives the screen through the
 * ActivityContract.ActivityView callbacks below. Most callbacks write into the data-binding
 * object, and several navigate to other hub pages with NavigationEngine, wrapping transactions or
 * dates as page data. The binding must exist before those callbacks run, and rateAdapter exists
 * only after onAnimationPrepared has handled root-page data.
 */
package SelvoFen.VirtualWalletGrowth;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.accountactivity.RecentTransactionsFragment;
import SelvoFen.accountactivity.WalletAccountDetails;
import SelvoFen.analytics.ActivityGrowthEvent;
import SelvoFen.binding3.AaGrowthInterestBinding;
import SelvoFen.binding3.DirectDepositHelpModalBinding;
import SelvoFen.binding3.PurchaseActivityHelpModalBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.interestslab.RateRow;
import SelvoFen.interestslab.SlabAdapter;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.ActivityHubRoute;
import SelvoFen.gs.BasePage;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.List;

public class GrowthInterestFragment extends BasePage implements ActivityContract.ActivityView {

    /**
     * Total number of tabs, used as the "of N" count in each tab's accessibility text; the left
     * tab is announced as 1 and the middle tab as PAGE_COUNT.
     */
    public static final int PAGE_COUNT = 2;
    /**
     * Parses date-only text in yyyy-MM-dd form into a full OffsetDateTime. The parseDefaulting
     * calls fill the missing fields with midnight and a zero UTC offset, which
     * OffsetDateTime.parse needs because the input carries no time or offset. Text in any other
     * shape makes the parse throw.
     */
    public static final DateTimeFormatter DATE_FORMATTER = new DateTimeFormatterBuilder()
            .appendPattern( "yyyy-MM-dd" )
            .parseDefaulting( ChronoField.HOUR_OF_DAY, 0L )
            .parseDefaulting( ChronoField.MINUTE_OF_HOUR, 0L )
            .parseDefaulting( ChronoField.SECOND_OF_MINUTE, 0L )
            .parseDefaulting( ChronoField.MILLI_OF_SECOND, 0L )
            .parseDefaulting( ChronoField.OFFSET_SECONDS, 0L ).toFormatter();
    /**
     * Adapter for footerList, created in onAnimationPrepared; showItems writes into it, so it
     * stays null until root-page data has arrived.
     */
    public ItemAdapter rateAdapter;
    public AaGrowthInterestBinding binding;
    /**
     * Holds the progress dialog while it is showing; it is null at all other times, so
     * hideLoadingDialog can tell whether there is anything to dismiss.
     */
    public GenericDialog loadingDialog = null;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState ) {
        // The presenter is given this fragment as its view, and is stored on the binding so that
        // the later callbacks and click handlers can reach it through binding.getModel().
        binding = AaGrowthInterestBinding.inflate( inflater );
        InterestSummaryPresenter paymentMode = new InterestSummaryPresenter( this );
        binding.setModel( paymentMode );
        // Starts with the "view all balances" label, which matches secondList being hidden until
        // setSwipeEnabled(true) switches the label to "hide".
        binding.setSubtitle( getContext().getString( R.string.vw_account_activity_growth_interest_view_all_balances ) );

        binding.leftColumn.setOnClickListener( this::onTabOneClicked );
        binding.middleColumn.setOnClickListener( this::onTabTwoClicked );

        // Tab 1 is selected at creation, which makes the left column not clickable and the middle
        // column clickable, and sets both tabs' accessibility text.
        binding.setPosition( 1 );
        updateTabSelection( 1 );
    }

    private void onTabOneClicked( final View view ) {
        // Taps on the left tab are forwarded to the presenter's onBackPressed, and taps on the
        // middle tab go to onRetry; the presenter then reports the new tab through showCount.
        binding.getModel().onBackPressed();
    }

    private void onTabTwoClicked( final View view ) {
        binding.getModel().onRetry();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return (ViewGroup) binding.getRoot();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        // Returns null before onCreateView has inflated the binding, unlike getChildContainer,
        // which assumes it exists.
        return binding == null ? null : (ViewGroup) binding.getRoot();
    }

    @Override
    public String getTitleText() {
        return getContext().getString( R.string.vw_account_activity_growth_interest_title );
    }

    @Override
    public void onAnimationPrepared( @Nullable final PageData data, final boolean isRootPage ) {
        super.onAnimationPrepared( data, isRootPage );

        // Only root-page data of type GrowthInterestModel is handed on. Any other data, or a page
        // reached as a child, leaves the presenter and the adapters untouched.
        if ( isRootPage && data instanceof GrowthInterestModel ) {
            if ( binding != null && binding.getModel() != null ) {
                // Hands the account data to the presenter, which then calls back into the show
                // methods of this view.
                binding.getModel().onItemSelected( (GrowthInterestModel) data );

                rateAdapter = new ItemAdapter();
                binding.footerList.setAdapter( rateAdapter );
                // Aligns the tooltip texts to the start edge; invalidate makes the tooltip views
                // redraw with the new gravity.
                binding.footerTooltip.getTextView().setGravity( Gravity.START );
                binding.footerTooltip.invalidate();
                binding.rateTooltip.getTextView().setGravity( Gravity.START );
                binding.rateTooltip.invalidate();
                ViewCompat.setAccessibilityHeading( binding.thirdValue, true );
                ViewCompat.setAccessibilityHeading( binding.headerTitle, true );
            }
        }
    }

    @Override
    public void showCount( final int count ) {
        if ( binding != null ) {
            // Stores the tab position on the binding and refreshes clickability and accessibility
            // text; for example, count 2 selects the middle tab.
            binding.setPosition( count );
            updateTabSelection( count );
        }
    }

    @Override
    public void showMessage( @NonNull final String message ) {
        if ( binding != null ) {
            // The message is upper-cased and shown as the binding's description; showTitle and
            // showAccountName do the same for the button text and the disclaimer.
            binding.setDescription( message.toUpperCase() );
        }
    }

    @Override
    public void showTitle( @NonNull final String title ) {
        if ( binding != null ) {
            binding.setButtonText( title.toUpperCase() );
        }
    }

    @Override
    public void showAccountName( @NonNull final String accountName ) {
        if ( binding != null ) {
            binding.setDisclaimer( accountName.toUpperCase() );
        }
    }

    @Override
    public void showError() {
        // Puts both progress sections into an unknown state: they are dimmed to a quarter opacity,
        // their text shows "?/?", the success icons and dividers are hidden, the fallback views
        // footerLink and rateValue are shown, and the help tooltips stop taking taps.
        binding.footerLayout.setAlpha( 0.25F );
        binding.footerSection.progressText.setText( "?/?" );
        binding.footerSection.progressIcon.setVisibility( View.GONE );
        binding.rateDivider.setVisibility( View.INVISIBLE );
        binding.footerLink.setVisibility( View.VISIBLE );
        binding.footerTooltip.setClickable( false );

        binding.rateLayout.setAlpha( 0.25F );
        binding.interestSection.progressText.setText( "?/?" );
        binding.interestSection.progressIcon.setVisibility( View.GONE );
        binding.divider.setVisibility( View.INVISIBLE );
        binding.rateValue.setVisibility( View.VISIBLE );
        binding.rateTooltip.setClickable( false );
    }

    @Override
    public void showEmptyState() {
        binding.optionsList.setVisibility( View.GONE );
    }

    public void showDirectDepositHelp() {
        // Inflates the direct-deposit help layout with no parent, so the bottom sheet becomes its
        // only container.
        final DirectDepositHelpModalBinding helpBinding = DataBindingUtil.inflate( LayoutInflater.from( getContext() ), R.layout.vw_direct_deposit_help_modal, null, false );

        final Dialog dialog = BottomSheetDialogs.createSheet( getActivity(),
                R.style.GlobalHelpDialogTheme,
                helpBinding.getRoot(),
                Gravity.CENTER,
                android.R.style.Animation_Dialog,
                false, false );

        // The sheet's action button closes this dialog, and opening the sheet sends an analytics
        // action.
        helpBinding.actionButton.setOnClickListener( view -> dismissFirstDialog( dialog, view ) );
        dialog.show();
        trackHelpOpened();
        // The help message is marked as an accessibility heading after the dialog is shown.
        ViewCompat.setAccessibilityHeading( helpBinding.helpMessage, true );
    }

    public static void dismissFirstDialog( Dialog dialog, View view ) {
        dialog.dismiss();
    }

    public final void trackHelpOpened() {
        AdobeAnalytics.trackAction( ActivityGrowthEvent.createGrowthDirectDeposit() );
    }

    public void showPurchaseActivityHelp() {
        final PurchaseActivityHelpModalBinding helpBinding = DataBindingUtil.inflate( LayoutInflater.from( getContext() ), R.layout.vw_purchase_activity_help_modal, null, false );

        final Dialog dialog = BottomSheetDialogs.createSheet( getActivity(),
                R.style.GlobalHelpDialogTheme,
                helpBinding.getRoot(),
                Gravity.CENTER,
                android.R.style.Animation_Dialog,
                false, false );

        helpBinding.actionButton.setOnClickListener( view -> dismissSecondDialog( dialog, view ) );

        TextView helpTextView = helpBinding.firstActionText;
        View tertiaryText = helpBinding.tertiaryText;

        // The card identifier row and its caption appear only when the presenter supplies a
        // non-empty identifier; null or empty hides both.
        String helpText = binding.getModel().getCardIdentifier();
        if ( helpText != null && !helpText.isEmpty() ) {
            tertiaryText.setVisibility( View.VISIBLE );
            helpTextView.setVisibility( View.VISIBLE );
            helpTextView.setText( helpText );
        }
        else {
            tertiaryText.setVisibility( View.GONE );
            helpTextView.setVisibility( View.GONE );
        }

        TextView accountNumberText = helpBinding.primaryText;

        //get the last 5 digits of the account number from the model
        String accountNumber = binding.getModel().getAccountNumber();
        // The account number row is hidden when no number is available.
        if ( accountNumber != null && !accountNumber.isEmpty() ) {
            accountNumberText.setVisibility( View.VISIBLE );
            // Keeps only the last five characters; for example, a value of length 12 is cut at
            // index 7.
            accountNumber = accountNumber.substring( accountNumber.length() - 5 );
            accountNumberText.setText( accountNumber );
        } else {
            accountNumberText.setVisibility( View.GONE );
        }

        dialog.show();
        // An analytics action is recorded each time this sheet opens, mirroring trackHelpOpened
        // for the direct-deposit sheet.
        trackPurchaseHelpOpened();
        ViewCompat.setAccessibilityHeading( helpBinding.footerText, true );
        ViewCompat.setAccessibilityHeading( helpBinding.helpTitle, true );
    }

    public static void dismissSecondDialog( Dialog dialog, View view ) {
        dialog.dismiss();
    }

    public final void trackPurchaseHelpOpened() {
        AdobeAnalytics.trackAction( ActivityGrowthEvent.createGrowthPurchases() );
    }

    @Override
    public void showDetail( final Transaction2 item ) {
        // Maps one transaction onto account details for the recent-transactions page: the amount
        // becomes the balance, the title becomes the bank name, the category text is parsed as the
        // creation date, and the status code becomes the index. The category therefore has to be
        // in yyyy-MM-dd form.
        final WalletAccountDetails details = new WalletAccountDetails();
        details.setBalance( item.getAmount() );
        details.setBankName( item.getTitle() );
        details.setCreatedAt( OffsetDateTime.parse( item.getCategory(), DATE_FORMATTER ) );
        details.setIndex( item.getStatusCode() );
        details.setType( VirtualWalletAccount.Type.GROWTH );

        NavigationEngine.newAction()
                .forHub()
                .to( RecentTransactionsFragment.class )
                .withData( details )
                .navigate();
    }

    @Override
    public void showItems( final List<ListItem> items ) {
        // Swaps the fallback link for the list and fills the adapter created in
        // onAnimationPrepared.
        binding.footerLink.setVisibility( View.GONE );
        binding.footerList.setVisibility( View.VISIBLE );
        rateAdapter.setItems( items );
    }

    @Override
    public void appendItems( final List<ListItem> items ) {
        // Each call builds a new adapter for optionsList and replaces the old one, so the list
        // shows only the items from the latest call.
        binding.rateValue.setVisibility( View.GONE );
        binding.optionsList.setVisibility( View.VISIBLE );
        ItemAdapter adapter = new ItemAdapter();
        adapter.setItems( items );
        binding.optionsList.setAdapter( adapter );
    }

    @Override
    public void showSelectedItems( final List<Transaction2> items ) {
        // Sends the items to TabbedListFragment with the flag set to true; showTransactions opens
        // the same page with false.
        final GrowthActivityData data = new GrowthActivityData( items, true );
        NavigationEngine.newAction()
                        .forHub()
                        .to( TabbedListFragment.class )
                        .withData( data )
                        .withAnimation( true )
                        .navigate();
    }

    @Override
    public void showTransactions( final List<Transaction2> items ) {
        final GrowthActivityData data = new GrowthActivityData( items, false );
        NavigationEngine.newAction()
                .forHub()
                .to( TabbedListFragment.class )
                .withData( data )
                .withAnimation( true )
                .navigate();
    }

    @Override
    public void setItemEnabled( final int position, final boolean isEnabled ) {

        // Position 1 sets this month's goal text and position 2 sets next month's; each also
        // records its page state in analytics. Any other position changes nothing.
        switch ( position ) {
            case 1:
                binding.thirdTitle.setText( isEnabled ?
                        getActivity().getString( R.string.vw_account_activity_growth_meet_the_goal_text ) :
                        getActivity().getString( R.string.vw_account_activity_growth_not_met_the_goal_text ) );
                trackGoalThisMonth();
                break;
            case 2:
                if (isEnabled) {
                    binding.thirdTitle.setText( getActivity().getString( R.string.vw_account_activity_growth_meet_the_goal_text_next_month ) );
                } else {
                    // When next month's goal is not met, the current and target balances from the
                    // presenter are formatted into the goal text, and the not-met sentence is
                    // appended after a space.
                    final String text = String.format( getActivity().getString( R.string.vw_account_activity_growth_goal_text_next_month ), binding.getModel().getCurrentBalance(), binding.getModel().getTargetBalance() )
                            + " " + getActivity().getString( R.string.vw_account_activity_growth_not_met_the_goal_text_next_month );
                    binding.thirdTitle.setText( text );
                }
                trackGoalNextMonth();
        }
    }

    @Override
    public void setRefreshing( final boolean hasMissingData ) {
        // The footer button is shown only while the presenter reports missing data.
        binding.footerButton.setVisibility( hasMissingData ? View.VISIBLE: View.GONE );
    }

    public final void trackGoalNextMonth() {
        AdobeAnalytics.trackState( ActivityHubRoute.interestRatesNext() );
    }

    public final void trackGoalThisMonth() {
        AdobeAnalytics.trackState( ActivityHubRoute.interestRatesCurrent() );
    }

    @Override
    public void setSwipeEnabled( final boolean isEnabled ) {
        // Shows or hides the rate slab list and flips the toggle label between "hide" and "view
        // all balances" so it always names the action still available.
        if ( isEnabled ) {
            binding.secondList.setVisibility( View.VISIBLE );
            binding.setSubtitle( getContext().getString( R.string.vw_account_activity_growth_interest_hide_all_balances ) );
        }
        else {
            binding.secondList.setVisibility( View.GONE );
            binding.setSubtitle( getContext().getString( R.string.vw_account_activity_growth_interest_view_all_balances ) );
        }
    }

    @Override
    public void setButtonEnabled( final boolean isEnabled ) {
        binding.learnMoreButton.setVisibility( isEnabled ? View.VISIBLE : View.GONE );
    }

    @Override
    public void hideKeyboard() {
        binding.footerList.setVisibility( View.GONE );
    }

    @Override
    public void showDateRange( final String startDate, final String endDate ) {
        // Navigates to HigherGrowthRateFragment only when both dates are non-empty; if either is
        // null or empty, nothing happens.
        if ( !( TextUtils.isEmpty( startDate ) || TextUtils.isEmpty( endDate ) ) ) {
            final AnalyticsEvent data = new AnalyticsEvent( startDate, endDate );
            NavigationEngine.newAction()
                    .forHub()
                    .to( HigherGrowthRateFragment.class )
                    .withData( data )
                    .navigate();
        }
    }

    @Override
    public void showLoadingDialog() {
        // The progress dialog cannot be cancelled by the back key or by touching outside it, so
        // only hideLoadingDialog closes it.
        loadingDialog = new GenericDialog.Builder( getContext() )
                .asProgress()
                .setMessage( getContext().getString( R.string.loading ) )
                .setCanceledOnTouchOutside( false )
                .setCancelable( false )
                .show();
    }

    @Override
    public void hideLoadingDialog() {
        if ( loadingDialog != null ) {
            loadingDialog.dismiss();
            // Clearing the reference makes further calls to hideLoadingDialog do nothing.
            loadingDialog = null;
        }
    }

    @Override
    public void showRange( final Integer minScale, final Integer maxScale ) {
        final Integer min = minScale;
        final Integer max = maxScale;

        // Shows the count as "min/max" with only the first number in bold; for example, min 3 and
        // max 5 give "3/5" with a bold span over index 0 to 1.
        final SpannableString text = new SpannableString( min + "/" + max );
        text.setSpan( new StyleSpan( Typeface.BOLD ), 0, min.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        binding.footerSection.progressText.setText( text );

        binding.footerSection.progressText.setContentDescription( getContext().getString( R.string.vw_growth_interest_rate_progress_bar_accessibility_text,
                binding.footerTooltip.getTextView().getText(), min.toString(), max.toString() ) );

        // Tapping the tooltip's right-hand icon opens the purchase activity help sheet.
        binding.footerTooltip.setDrawableRightClickListener( this::showPurchaseActivityHelp );

        AccessibilityUtils.markAsHeading( binding.footerTooltip.getTextView() );

        binding.footerTooltip.getRightToolTip().setContentDescription( String.format( "%s, %s",
                binding.footerTooltip.getTextView().getText(),
                getContext().getString( R.string.more_information_accessibility ) ) );

        final int gray = ContextCompat.getColor( getContext(), R.color.grey_static );
        final int green = ContextCompat.getColor( getContext(), com.qualevik.fidosdklib.R.color.green );

        // Min also decides how many of the five bars are green; values above 5 are treated as 5.
        int position = min;

        // Cases 0 to 4 turn that many of the first four bars green, colour the rest grey and keep
        // the text grey, then break so that bar 5 is set to grey below. For example, min 2 gives
        // green, green, grey, grey, grey. Case 5 turns all five bars and the text green, shows the
        // icon, and returns early. A negative min reaches default and returns, leaving the bars as
        // they were.
        switch ( position > 5 ? 5 : position ) {
            case 0:
                binding.footerSection.progressIcon.setVisibility( View.GONE );
                binding.footerSection.progressText.setTextColor( getContext().getColor( R.color.pnc_grey_text ) );
                binding.footerSection.colorBar1.setBackgroundColor( gray );
                binding.footerSection.colorBar2.setBackgroundColor( gray );
                binding.footerSection.colorBar3.setBackgroundColor( gray );
                binding.footerSection.colorBar4.setBackgroundColor( gray );
                break;
            case 1:
                binding.footerSection.progressIcon.setVisibility( View.GONE );
                binding.footerSection.progressText.setTextColor( getContext().getColor( R.color.pnc_grey_text ) );
                binding.footerSection.colorBar1.setBackgroundColor( green );
                binding.footerSection.colorBar2.setBackgroundColor( gray );
                binding.footerSection.colorBar3.setBackgroundColor( gray );
                binding.footerSection.colorBar4.setBackgroundColor( gray );
                break;
            case 2:
                binding.footerSection.progressIcon.setVisibility( View.GONE );
                binding.footerSection.progressText.setTextColor( getContext().getColor( R.color.pnc_grey_text ) );
                binding.footerSection.colorBar1.setBackgroundColor( green );
                binding.footerSection.colorBar2.setBackgroundColor( green );
                binding.footerSection.colorBar3.setBackgroundColor( gray );
                binding.footerSection.colorBar4.setBackgroundColor( gray );
                break;
            case 3:
                binding.footerSection.progressIcon.setVisibility( View.GONE );
                binding.footerSection.progressText.setTextColor( getContext().getColor( R.color.pnc_grey_text ) );
                binding.footerSection.colorBar1.setBackgroundColor( green );
                binding.footerSection.colorBar2.setBackgroundColor( green );
                binding.footerSection.colorBar3.setBackgroundColor( green );
                binding.footerSection.colorBar4.setBackgroundColor( gray );
                break;
            case 5:
                binding.footerSection.progressIcon.setVisibility( View.VISIBLE );
                binding.footerSection.progressText.setTextColor( getContext().getColor( com.qualevik.fidosdklib.R.color.green ) );
                binding.footerSection.colorBar1.setBackgroundColor( green );
                binding.footerSection.colorBar2.setBackgroundColor( green );
                binding.footerSection.colorBar3.setBackgroundColor( green );
                binding.footerSection.colorBar4.setBackgroundColor( green );
                binding.footerSection.colorBar5.setBackgroundColor( green );
                return;
            case 4:
                binding.footerSection.progressIcon.setVisibility( View.GONE );
                binding.footerSection.progressText.setTextColor( getContext().getColor( R.color.pnc_grey_text ) );
                binding.footerSection.colorBar1.setBackgroundColor( green );
                binding.footerSection.colorBar2.setBackgroundColor( green );
                binding.footerSection.colorBar3.setBackgroundColor( green );
                binding.footerSection.colorBar4.setBackgroundColor( green );
                break;
            default:
                return;
        }

        // Reached only from cases 0 to 4, where the count falls short of five.
        binding.footerSection.colorBar5.setBackgroundColor( gray );
    }

    @Override
    public void showTotals( final BigDecimal balance, final BigDecimal goal ) {
        // Shows the amounts as "balance/goal", with the span making the balance bold across the
        // length of its formatted text.
        final String currentBalance = ModelViewUtil.formatBalanceCurrency( balance );
        final String endingBalance = ModelViewUtil.formatBalanceCurrency( goal );

        final SpannableString text = new SpannableString( currentBalance + "/" + endingBalance );
        text.setSpan( new StyleSpan( Typeface.BOLD ), 0, ModelViewUtil.formatBalanceCurrency( balance ).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        binding.interestSection.progressText.setText( text );

        binding.interestSection.progressText.setContentDescription( getContext().getString( R.string.vw_growth_interest_rate_progress_bar_accessibility_text,
                binding.rateTooltip.getTextView().getText(), currentBalance, endingBalance ) );

        // Tapping the rate tooltip's right-hand icon opens the direct deposit help sheet.
        binding.rateTooltip.setDrawableRightClickListener( this::showDirectDepositHelp );

        AccessibilityUtils.markAsHeading( binding.rateTooltip.getTextView() );

        binding.rateTooltip.getRightToolTip().setContentDescription( String.format( "%s, %s",
                binding.rateTooltip.getTextView().getText(),
                getContext().getString( R.string.more_information_accessibility ) ) );

        // The percentage is capped at 100 once the balance reaches the goal. This also covers a
        // goal of zero with a non-negative balance, so no division by zero happens. Otherwise the
        // ratio is scaled and truncated: a balance of 250 against 1000 gives 25, and 999.99
        // against 1000 gives 99.
        int percentage = balance.compareTo( goal ) >= 0 ? 100 : balance.divide( goal, MathContext.DECIMAL128 ).multiply( new BigDecimal( 100 ) ).intValue();

        final View progressIcon = binding.interestSection.progressIcon;

        // Only the capped value of 100 turns the text green and shows the success icon; 99 still
        // shows grey.
        if ( percentage == 100 ) {
            progressIcon.setVisibility( View.VISIBLE );
            binding.interestSection.progressText.setTextColor( getContext().getColor( com.qualevik.fidosdklib.R.color.green ) );
        }
        else {
            progressIcon.setVisibility( View.GONE );
            binding.interestSection.progressText.setTextColor( getContext().getColor( R.color.pnc_grey_text ) );
        }

        binding.interestSection.progressBar.setProgress( percentage );
    }

    @Override
    public void showFilter( @NonNull final RateRow row ) {
        // An empty note selects the "highest limit" wording, which uses only the row's name;
        // otherwise the limit wording includes both the name and the note.
        final String note = TextUtils.isEmpty( row.getNote() ) ?
                getContext().getString( R.string.vw_account_activity_growth_interest_slab_highest_limit, row.getName() ) :
                getContext().getString( R.string.vw_account_activity_growth_interest_slab_limit, row.getName(), row.getNote() );

        binding.setAccessibilityLabel((note));
        // The title shows the row's description inside the APR wording.
        binding.setTitle( getContext().getString( R.string.vw_account_activity_growth_interest_slab_apr, row.getDescription() ) );
    }

    /**
     * Shows the given {@link SlabAdapter} in this view
     *
     * @param slabAdapter The desired slab adapter to display
     */
    @Override
    public void showSummary( @NonNull final SlabAdapter slabAdapter ) {
        binding.secondList.setAdapter( slabAdapter );
    }

    public final void updateTabSelection(int pagePosition) {

        // Builds each tab's accessibility text from its label, its position and PAGE_COUNT. The
        // selected tab's text is then wrapped with the "selected" wording, and that tab is made
        // non-clickable so it cannot be tapped again. Position 1 selects the left tab, and any
        // other value selects the middle tab.
        String accessibilityFooterText = getContext().getString(R.string.tab_accessibility,
                binding.headerSubtitle.getText(),
                1,
                PAGE_COUNT);

        String accessibilityMiddleText = getContext().getString(R.string.tab_accessibility,
                binding.footerText.getText(),
                PAGE_COUNT,
                PAGE_COUNT);

        View viewToBeEnabled;

        if(pagePosition == 1) {
            accessibilityFooterText = getContext().getString(R.string.accessibility_text_selected, accessibilityFooterText);
            binding.leftColumn.setClickable( false );
            viewToBeEnabled = binding.middleColumn;
        }
        else {
            accessibilityMiddleText = getContext().getString(R.string.accessibility_text_selected, accessibilityMiddleText);
            binding.middleColumn.setClickable( false );
            viewToBeEnabled = binding.leftColumn;
        }

        // Whichever tab is not selected is made clickable again, so exactly one of the two tabs
        // responds to taps after each call.
        viewToBeEnabled.setClickable( true );

        binding.headerSubtitle.setContentDescription(accessibilityFooterText);
        binding.footerText.setContentDescription(accessibilityMiddleText);
    }
}
