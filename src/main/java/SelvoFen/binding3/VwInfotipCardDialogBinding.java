/*
 * Binds a card-style info dialog that exposes its body container, left and right buttons and title
 * text. inflate creates the card from its layout, and bind looks up the four children before
 * casting the root to CardView. Each child is required, so a layout missing any one of them fails
 * in bind rather than leaving a null field for later.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class VwInfotipCardDialogBinding
    implements ViewBinding
{

    @NonNull
    public final LinearLayout bodyView;
    @NonNull
    public final RippleButton leftButton;
    @NonNull
    public final CardView rootView;
    @NonNull
    public final RippleButton rightButton;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The two RippleButton parameters differ only by position: ripplebutton is the left button and
     * ripplebutton1 is the right. Swapping them compiles but reverses which click target each
     * field refers to.
     */
    public VwInfotipCardDialogBinding(@NonNull CardView cardview, @NonNull LinearLayout linearlayout, @NonNull RippleButton ripplebutton, @NonNull RippleButton ripplebutton1, @NonNull AppCompatTextView appcompattextview)
    {
        rootView = cardview;
        bodyView = linearlayout;
        leftButton = ripplebutton;
        rightButton = ripplebutton1;
        titleText = appcompattextview;
    }

    @NonNull
    public static VwInfotipCardDialogBinding bind(@NonNull View view)
    {
        // Children are looked up in the order body, left button, right button, title. i is updated
        // before each step, so the thrown message names the first one that is missing.
        int i = R.id.infotip_card_body_view;
        LinearLayout linearlayout = (LinearLayout)ViewBindings.findChildViewById(view, i);
        if(linearlayout != null)
        {
            i = R.id.infotip_card_left_btn;
            RippleButton ripplebutton = (RippleButton)ViewBindings.findChildViewById(view, i);
            if(ripplebutton != null)
            {
                i = R.id.infotip_card_right_btn;
                RippleButton ripplebutton1 = (RippleButton)ViewBindings.findChildViewById(view, i);
                if(ripplebutton1 != null)
                {
                    i = R.id.infotip_card_title_tv;
                    AppCompatTextView appcompattextview = (AppCompatTextView)ViewBindings.findChildViewById(view, i);
                    // The title must be an AppCompatTextView, and the root is cast to CardView
                    // once all four are found. A different root class throws ClassCastException.
                    if(appcompattextview != null)
                        return new VwInfotipCardDialogBinding((CardView)view, linearlayout, ripplebutton, ripplebutton1, appcompattextview);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VwInfotipCardDialogBinding inflate(@NonNull LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static VwInfotipCardDialogBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        // The card is never attached during inflation. With flag true it is added to viewgroup
        // afterwards, and a null viewgroup in that case throws NullPointerException.
        View view = layoutinflater.inflate(R.layout.vw_infotip_card_dialog, viewgroup, false);
        if(flag)
            viewgroup.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public CardView getRoot()
    {
        return rootView;
    }
}
