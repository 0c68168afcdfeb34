/*
 * Binds a table-based account info row that exposes a masked account text and an account name
 * text. inflate creates the row from its layout and passes it to bind. bind finds both text views,
 * casts the root to TableLayout and builds the binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class VwAccountInfoEllipsizeBinding
    implements ViewBinding
{

    @NonNull
    public final TextView accountNameText;
    @NonNull
    public final TextView maskedAccountText;
    @NonNull
    public final TableLayout rootView;

    /**
     * Both arguments are TextView, so order matters: textview is the masked account text and
     * textview1 is the account name. Swapping them compiles but shows each value in the other's
     * place.
     */
    public VwAccountInfoEllipsizeBinding(@NonNull TableLayout tablelayout, @NonNull TextView textview, @NonNull TextView textview1)
    {
        rootView = tablelayout;
        maskedAccountText = textview;
        accountNameText = textview1;
    }

    @NonNull
    public static VwAccountInfoEllipsizeBinding bind(@NonNull View view)
    {
        // The masked account text is looked up before the name. If both are missing, the exception
        // names only the masked account ID.
        int i = R.id.account_info_tv_masked_acc;
        TextView textview = (TextView)ViewBindings.findChildViewById(view, i);
        if(textview != null)
        {
            i = R.id.account_info_tv_name;
            TextView textview1 = (TextView)ViewBindings.findChildViewById(view, i);
            if(textview1 != null)
                return new VwAccountInfoEllipsizeBinding((TableLayout)view, textview, textview1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VwAccountInfoEllipsizeBinding inflate(@NonNull LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static VwAccountInfoEllipsizeBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        // The row is created unattached. It joins viewgroup only when flag is true, which then
        // needs a non-null viewgroup.
        View view = layoutinflater.inflate(R.layout.vw_account_info_ellipsize, viewgroup, false);
        if(flag)
            viewgroup.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public TableLayout getRoot()
    {
        return rootView;
    }
}
