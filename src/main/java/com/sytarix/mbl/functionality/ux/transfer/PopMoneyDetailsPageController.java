/*
 * Shows the details of a PopMoney transfer passed as page data. onCreateView inflates the layout
 * and lets ButterKnife fill the labels and detailsLayout. onAnimationPrepared then rebuilds one
 * labelled row for each non-null transfer field, with a divider before every row except the first.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import SelvoFen.navigation.PageData;
import SelvoFen.PageBase.BasePage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.Helpers.DateUtils2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.transfer.PopMoney;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

public class PopMoneyDetailsPageController extends BasePage {

    @BindString( R.string.vw_from_ )
    String from;

    @BindString( R.string.vw_to_ )
    String to;

    @BindString( R.string.vw_date_sent )
    String date;

    @BindString( R.string.vw_fee )
    String fee;

    @BindString( R.string.vw_transfer_details )
    String title;

    @BindString( R.string.vw_total_payment )
    String totalPayment;

    @BindString( R.string.vw_status_ )
    String status;

    @BindString( R.string.vw_frequency )
    String frequency;

    @BindString( R.string.vw_free )
    String free;

    /**
     * Rows whose frequency equals this text, ignoring case, are left out, so one-time transfers
     * show no frequency row.
     */
    @BindString( R.string.vw_once )
    public String frequencyOnce;

    @BindView( R.id.details_layout )
    LinearLayout detailsLayout;

    /**
     * Set in onCreateView and returned by getPageView and getChildContainer; it is null until
     * then.
     */
    public ViewGroup pageView;

    @Override
    public void onAnimationPrepared( @Nullable PageData data, boolean firstTime ) {
        // Data that is not a PopMoney throws ClassCastException. Null data leaves whatever rows
        // are already shown.
        PopMoney popMoney = ( PopMoney ) data;
        if ( popMoney != null ) {
            populateDetails( popMoney );
        }
    }

    @NonNull
    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        pageView = ( ViewGroup ) inflater.inflate( R.layout.pop_money_transfer_details_page, container, false );
        // The binding must follow the inflate so that detailsLayout and the label strings are set
        // before populateDetails runs.
        ButterKnife.bind( this, pageView );
    }

    @Override
    public String getTitleText() {
        return title;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return pageView;
    }

    /**
     * Adds a divider only when a row already exists. Example: with fromAccount null, the "to" row
     * becomes the first row and gets no divider above it.
     */
    public void addDividerIfNeeded() {
        if ( detailsLayout.getChildCount() > 0 ) {
            detailsLayout.addView( ViewFactory.createDividerView( getContext() ) );
        }
    }

    public void populateDetails( PopMoney popMoney ) {
        LayoutInflater inflater = LayoutInflater.from( getContext() );
        // Clearing first keeps repeated calls, such as later animation passes, from duplicating
        // rows.
        detailsLayout.removeAllViews();

        if ( popMoney.fromAccount() != null ) {
            detailsLayout.addView( ViewFactory.createAccountListItemWithAmount( inflater, from, popMoney.fromAccount().toUpperCase(), null, null, false ) );
        }
        if ( popMoney.toAccount() != null ) {
            addDividerIfNeeded();
            detailsLayout.addView( ViewFactory.createAccountListItemWithAmount( inflater, to, popMoney.toAccount().toUpperCase(), null, null, false ) );
        }
        if ( popMoney.dateSent() != null ) {
            addDividerIfNeeded();
            // The date is shown through the long month-day-year formatter.
            detailsLayout.addView( ViewFactory.createAccountListItemWithAmount( inflater, date, popMoney.dateSent().format( DateUtils2.getLongMonthDayYearFormatter() ), null, null, false ) );
        }
        if ( popMoney.totalPayment() != null ) {
            addDividerIfNeeded();
            detailsLayout.addView( ViewFactory.createAccountListItemWithAmount( inflater, totalPayment, ModelViewUtil.formatBalanceCurrency( popMoney.totalPayment() ), null, null, false ) );
        }
        if ( popMoney.status() != null ) {
            addDividerIfNeeded();
            detailsLayout.addView( ViewFactory.createAccountListItemWithAmount( inflater, status, popMoney.status(), null, null, false ) );
        }
        // The frequency text is shown as given. Only a value equal to the "once" string hides the
        // row.
        if ( popMoney.frequency() != null && !frequencyOnce.equalsIgnoreCase( popMoney.frequency() ) ) {
            addDividerIfNeeded();
            detailsLayout.addView( ViewFactory.createAccountListItemWithAmount( inflater, frequency, popMoney.frequency(), null, null, false ) );
        }
    }
}
