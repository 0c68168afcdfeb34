/*
 * Shows the finished campus-card link screen: the school name, a masked campus card number, one
 * row per selected account, and two buttons. An outer CampusCardLinkPresenter supplies the data
 * and handles submit. An inner LinkCampusCardPresenter, built in initViews, does the matching,
 * masking and analytics, and calls back into this view through LinkCampusCardContract.View.
 * setPresenter must run before setLoading(true), because setLoading does nothing while presenter
 * is null.
 */
package SelvoFen.linkcampuscard;

import SelvoFen.pncpayenrollment.PncpayEnrollmentHelper;
import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.view.ViewUtils2;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.binding3.PncpayCampusCardAllDoneBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.pncpay.campuscard.CampusCardLinkPresenter;
import SelvoFen.pncpay.campuscard.CampusCardPageView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccount;
import com.sytarix.mbl.pncpay.ui.linkcampuscard.itemview.PncpayCampusCardNumberView;

public class CampusCardLinkView extends LinearLayout
        implements CampusCardPageView, LinkCampusCardContract.View {

    public PncpayCampusCardAllDoneBinding binding;
    /**
     * Set only by setPresenter. It supplies the school, the card name and the account lists, and
     * it receives submit from the positive button.
     */
    public CampusCardLinkPresenter presenter;
    public Context context;
    /**
     * Created once per view with this view as its target. Its results come back through
     * setMaskedCampusCardNumber and addCampusCardView.
     */
    public LinkCampusCardContract.Presenter campusCardPresenter;

    public CampusCardLinkView( Context context ) {
        super( context );
        initViews( context );
    }

    public CampusCardLinkView( Context context, @Nullable AttributeSet attrs ) {
        super( context, attrs );
        initViews( context );
    }

    private void initViews( Context context ) {
        this.context = context;
        campusCardPresenter = new LinkCampusCardPresenter(this);
        // Inflates the layout and attaches it to this LinearLayout (third argument true), so the
        // binding fields are usable from here on. The inner presenter created just above only
        // stores the view, so it does not need the binding yet.
        binding = PncpayCampusCardAllDoneBinding
                .inflate( LayoutInflater.from( context ), this, true );
    }

    @Override
    public void setMaskedCampusCardNumber( String stringCC ) {
        binding.campusId.setText( stringCC );
    }

    @Override
    public void setPresenter( @Nonnull CampusCardLinkPresenter presenter ) {
        this.presenter = presenter;
        binding.buttonContainer
                .updateButtons( R.string.pncpay_link_campus_return_to_accounts,
                        R.string.pncpay_link_campus_return_to_cards );
        binding.buttonContainer.getPositiveButton()
                .setOnClickListener( view -> onPositiveClick( presenter, view ) );
        binding.buttonContainer.getNegativeButton().setOnClickListener( view -> onNegativeClick( view ) );
        ViewUtils2.setAccessibilityHeading( binding.reviewHeader, true );

    }

    @Override
    public void setLoading( boolean show ) {

        // Only the show=true case fills the screen. Each part is filled only when the presenter
        // has that value, so a null school leaves the name and the analytics call untouched.
        if ( show && presenter != null ) {
            if(presenter.getSchool() != null) {
                binding.campusName.setText( presenter.getSchool().schoolName() );
                // Fires an analytics state every time setLoading(true) runs with a school present.
                campusCardPresenter.trackCampusSelection( presenter.getSchool().schoolName() );
            }
            if(presenter.getCardName() != null) {
                campusCardPresenter.maskCardNumber( presenter.getCardName(), getResources().getString( R.string.pncpay_link_campus_card_mask_dots_12 ), getResources().getString(R.string.pncpay_link_campus_card_mask_dots_6) );
            }
            if(presenter.getAccountIds() != null) {
                // Clears earlier rows first, so a repeated setLoading(true) does not append the
                // same accounts twice.
                binding.selectedAccountsContainer.removeAllViews();
                campusCardPresenter.showMatchingAccounts(presenter.getAccountIds(), presenter.getEligibleAccounts());
            }
        }
    }

    @Override
    public boolean isPageValid() {
        return false;
    }

    public static void onPositiveClick( CampusCardLinkPresenter presenter, View view ) {
        presenter.submit();
    }

    /**
     * Starts the enrollment flow with link data that has no source, then pops the navigation stack
     * back down to AccountsSummaryFragment.
     */
    private void onNegativeClick( View view ) {
        PncpayEnrollmentHelper
                .launchEnrollmentWithData( getContext() ,NavigationContext.create( InternalLinkData.noSourceLinkData() ) );
        NavigationEngine.getInstance()
                .popAndCleanUntil( AccountsSummaryFragment.class );
    }

    @Override
    public void addCampusCardView(PncpayCampusCardEligibleAccount pncpayCampusCardEligibleAccount) {
        PncpayCampusCardNumberView campusCardNumberView = new PncpayCampusCardNumberView(context);
        // Uses the context stored by initViews. The account name goes through
        // TextFormatter.fromHtml and is turned back into a String before it is shown with the last
        // four digits, and render() runs before the row is added to the container.
        campusCardNumberView.setCardInfo(TextFormatter.fromHtml(pncpayCampusCardEligibleAccount.accountName()).toString(),
                pncpayCampusCardEligibleAccount.last4Digits()).render();

        binding.selectedAccountsContainer.addView(campusCardNumberView);
    }
}
