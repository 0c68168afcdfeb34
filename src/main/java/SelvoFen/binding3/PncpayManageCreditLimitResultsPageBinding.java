package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * Holds the views of the credit-limit results layout. The root is a GlobalPage and all eight
 * children are required.
 */
public final class PncpayManageCreditLimitResultsPageBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;
    @NonNull
    public final TextView cardNameNumberText;
    @NonNull
    public final LinearLayout creditLimitCardInfoTile;
    @NonNull
    public final TextView limitValueText;
    @NonNull
    public final TextView creditLimitMsg1;
    @NonNull
    public final TextView pncpayManageCreditLimitMsg2;
    @NonNull
    public final TextView pncpayManageCreditLimitMsg3;
    @NonNull
    public final ImageView resultImage;
    @NonNull
    public final RippleButton returnToCardsButton;

    /**
     * Five of the arguments are TextViews, and their order is unchecked by type. In order they map
     * to card name/number, limit value, msg1, msg2 and msg3.
     */
    public PncpayManageCreditLimitResultsPageBinding(@NonNull GlobalPage globalPage, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ImageView imageView, @NonNull RippleButton rippleButton) {
        this.rootView = globalPage;
        this.pncpayCardNameNumber = textView;
        this.pncpayCreditLimitCardInfoTile = linearLayout;
        this.pncpayLimitVal = textView2;
        this.pncpayManageCreditLimitMsg1 = textView3;
        this.pncpayManageCreditLimitMsg2 = textView4;
        this.pncpayManageCreditLimitMsg3 = textView5;
        this.pncpayManageCreditLimitResultImg = imageView;
        this.pncpayReturnToCardsBtn = rippleButton;
    }

    @NonNull
    public static PncpayManageCreditLimitResultsPageBinding bind(@NonNull View view) {
        // Children are looked up one by one in a fixed order. The first null stops the chain, and
        // i then names that id.
        int i = R.id.pncpay_card_name_number;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.pncpay_credit_limit_card_info_tile;
            // The tile is looked up as a LinearLayout. A view with this id of another class throws
            // ClassCastException here.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.pncpay_limit_val;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.pncpay_manage_credit_limit_msg1;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.pncpay_manage_credit_limit_msg2;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            i = R.id.pncpay_manage_credit_limit_msg3;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView5 != null) {
                                i = R.id.pncpay_manage_credit_limit_result_img;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    i = R.id.pncpay_return_to_cards_btn;
                                    RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
                                    if (rippleButton != null) {
                                        // The arguments follow the constructor's parameter order.
                                        // The root cast to GlobalPage is the last step.
                                        return new PncpayManageCreditLimitResultsPageBinding((GlobalPage) view, textView, linearLayout, textView2, textView3, textView4, textView5, imageView, rippleButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing child is reported, and later ids are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PncpayManageCreditLimitResultsPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_* attributes produce no layout params.
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static PncpayManageCreditLimitResultsPageBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated unattached, so the view passed to bind is the layout root and not
        // the parent.
        View inflate = layoutInflater.inflate(R.layout.pncpay_manage_credit_limit_results_page, viewGroup, false);
        if (z) {
            // viewGroup must be non-null when z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }
}
