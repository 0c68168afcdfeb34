/*
 * Wraps an inflated warning page so callers reach its button bar, header text, icon and body text
 * as typed fields without repeating ID lookups. Both inflate overloads create the page from its
 * layout resource and pass it to bind. bind finds the four children in a fixed order and builds
 * the instance. bind can also be called directly on a view that was inflated somewhere else.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public final class PncpayLinkAccountWarningBinding
    implements ViewBinding
{

    @NonNull
    public final PncpayHorizontalButtonBar buttonBar;
    @NonNull
    public final GlobalPage rootView;
    @NonNull
    public final TextView warningHeaderText;
    @NonNull
    public final ImageView warningIcon;
    @NonNull
    public final TextView warningText;

    /**
     * Parameters follow the order in which bind finds the children, not the field order. The two
     * TextView arguments can be swapped without a compile error: textview becomes the header and
     * textview1 the body.
     */
    public PncpayLinkAccountWarningBinding(@NonNull GlobalPage globalpage, @NonNull PncpayHorizontalButtonBar pncpayhorizontalbuttonbar, @NonNull TextView textview, @NonNull ImageView imageview, @NonNull TextView textview1)
    {
        rootView = globalpage;
        buttonBar = pncpayhorizontalbuttonbar;
        warningHeaderText = textview;
        warningIcon = imageview;
        warningText = textview1;
    }

    @NonNull
    public static PncpayLinkAccountWarningBinding bind(@NonNull View view)
    {
        // The one variable i always holds the ID being looked up, so whichever lookup returns null
        // is the ID named in the exception. For example, if the icon is absent, the button bar and
        // header were already found and i holds the icon ID.
        int i = R.id.button_container;
        PncpayHorizontalButtonBar pncpayhorizontalbuttonbar = (PncpayHorizontalButtonBar)ViewBindings.findChildViewById(view, i);
        if(pncpayhorizontalbuttonbar != null)
        {
            i = R.id.pncpay_link_account_warning_header_text;
            TextView textview = (TextView)ViewBindings.findChildViewById(view, i);
            if(textview != null)
            {
                i = R.id.pncpay_link_account_warning_icon;
                ImageView imageview = (ImageView)ViewBindings.findChildViewById(view, i);
                if(imageview != null)
                {
                    i = R.id.pncpay_link_account_warning_text;
                    TextView textview1 = (TextView)ViewBindings.findChildViewById(view, i);
                    // The root is cast to GlobalPage, so bind needs a view of that class. Any
                    // other root class throws ClassCastException even when all four children are
                    // present.
                    if(textview1 != null)
                        return new PncpayLinkAccountWarningBinding((GlobalPage)view, pncpayhorizontalbuttonbar, textview, imageview, textview1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PncpayLinkAccountWarningBinding inflate(@NonNull LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static PncpayLinkAccountWarningBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        // attachToRoot is passed as false, so the parent, if given, only supplies layout
        // parameters. The view is attached only by addView when flag is true, and that path needs
        // a non-null viewgroup.
        View view = layoutinflater.inflate(R.layout.pncpay_link_account_warning, viewgroup, false);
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
