/*
 * Binds a recurring transfer section that is inflated straight into a container the caller
 * supplies. The container itself becomes the binding's root. inflate adds the layout's views under
 * the parent and then runs bind on that parent. bind finds the error text, the end date, the
 * frequency accordion and the transfer date, in that order. There is no overload without a parent,
 * because the section has nowhere else to live.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionView;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;

public final class TransferRecurringBinding
    implements ViewBinding
{

    @NonNull
    public final TextView dateErrorText;
    @NonNull
    public final LabelWithTextView endDateView;
    @NonNull
    public final AccordionView frequencyView;
    @NonNull
    public final View rootView;
    @NonNull
    public final LabelWithTextView transferDateView;

    /**
     * The root is typed as plain View because it is whatever container the caller passed, not a
     * fixed class from the layout.
     */
    public TransferRecurringBinding(@NonNull View view, @NonNull TextView textview, @NonNull LabelWithTextView labelwithtextview, @NonNull AccordionView accordionview, @NonNull LabelWithTextView labelwithtextview1)
    {
        rootView = view;
        dateErrorText = textview;
        endDateView = labelwithtextview;
        frequencyView = accordionview;
        transferDateView = labelwithtextview1;
    }

    @NonNull
    public static TransferRecurringBinding bind(@NonNull View view)
    {
        // Lookups run in the order error text, end date, frequency, transfer date. The first null
        // ends the chain, and i then holds that ID for the exception message.
        int i = R.id.date_error_text_view;
        TextView textview = (TextView)ViewBindings.findChildViewById(view, i);
        if(textview != null)
        {
            i = R.id.endDateView;
            LabelWithTextView labelwithtextview = (LabelWithTextView)ViewBindings.findChildViewById(view, i);
            if(labelwithtextview != null)
            {
                i = R.id.frequencyView;
                AccordionView accordionview = (AccordionView)ViewBindings.findChildViewById(view, i);
                if(accordionview != null)
                {
                    i = R.id.transferDateView;
                    LabelWithTextView labelwithtextview1 = (LabelWithTextView)ViewBindings.findChildViewById(view, i);
                    if(labelwithtextview1 != null)
                        return new TransferRecurringBinding(view, textview, labelwithtextview, accordionview, labelwithtextview1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TransferRecurringBinding inflate(@NonNull LayoutInflater layoutinflater, @NonNull ViewGroup viewgroup)
    {
        if(viewgroup != null)
        {
            // The two-argument inflate with a non-null root attaches the new views to viewgroup.
            // bind is therefore run on the parent, and the children are found among the parent's
            // descendants.
            layoutinflater.inflate(R.layout.transfer_recurring, viewgroup);
            return bind(viewgroup);
        } else
        {
            // @NonNull is not checked at runtime, so a null parent is rejected explicitly here
            // with a short message naming the argument.
            throw new NullPointerException("parent");
        }
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootView;
    }
}
