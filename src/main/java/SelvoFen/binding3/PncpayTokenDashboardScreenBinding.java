/*
 * Gives typed access to a dashboard screen's small card view and the linear container that holds
 * its tiles. inflate builds the screen from its layout, then bind resolves both children and casts
 * the root to GlobalPage, which getRoot later returns. If either child is missing, bind throws
 * instead of returning a partly filled binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;

public final class PncpayTokenDashboardScreenBinding
    implements ViewBinding
{

    @NonNull
    public final PncpayCardInfoSmallView cardInfoView;
    @NonNull
    public final GlobalPage rootView;
    @NonNull
    public final LinearLayout tileContainer;

    /**
     * The card view comes before the tile container in the parameter list, which is the same order
     * bind looks them up.
     */
    public PncpayTokenDashboardScreenBinding(@NonNull GlobalPage globalpage, @NonNull PncpayCardInfoSmallView pncpaycardinfosmallview, @NonNull LinearLayout linearlayout)
    {
        rootView = globalpage;
        cardInfoView = pncpaycardinfosmallview;
        tileContainer = linearlayout;
    }

    @NonNull
    public static PncpayTokenDashboardScreenBinding bind(@NonNull View view)
    {
        // The card view is looked up first, so if both children are missing the message names only
        // the card view ID, because the first null ends the search.
        int i = R.id.pncpay_token_dash_small_card_view;
        PncpayCardInfoSmallView pncpaycardinfosmallview = (PncpayCardInfoSmallView)ViewBindings.findChildViewById(view, i);
        if(pncpaycardinfosmallview != null)
        {
            i = R.id.token_dashboard_tile_container;
            LinearLayout linearlayout = (LinearLayout)ViewBindings.findChildViewById(view, i);
            if(linearlayout != null)
                return new PncpayTokenDashboardScreenBinding((GlobalPage)view, pncpaycardinfosmallview, linearlayout);
        }
        // Reaching this line means one of the two lookups returned null. getResourceName turns the
        // int ID held in i into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PncpayTokenDashboardScreenBinding inflate(@NonNull LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static PncpayTokenDashboardScreenBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        // The view is inflated unattached and is added to viewgroup only when flag is true.
        // Calling the one-argument overload gives a null parent and no attachment.
        View view = layoutinflater.inflate(R.layout.pncpay_token_dashboard_screen, viewgroup, false);
        if(flag)
            viewgroup.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public GlobalPage getRoot()
    {
        return rootView;
    }
}
