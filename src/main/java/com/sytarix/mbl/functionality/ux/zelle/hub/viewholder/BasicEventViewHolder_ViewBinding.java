/*
 * Looks up the five text views of BasicEventViewHolder by id in the row's view and assigns them to
 * its fields. unbind nulls them again. The superclass binding is built from the source's context
 * before these lookups, and it is unbound last, after this class has cleared its own fields.
 */
package com.sytarix.mbl.functionality.ux.zelle.hub.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.activity.viewholders.BaseZelleActivityViewHolder_ViewBinding;

public class BasicEventViewHolder_ViewBinding extends BaseZelleActivityViewHolder_ViewBinding
{
    private BasicEventViewHolder target;

    public BasicEventViewHolder_ViewBinding(BasicEventViewHolder target, View source)
    {
        super(target, source.getContext());

        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes ButterKnife throw
        // here, so the row layout must contain all five ids as TextViews.
        target.directionView = Utils.findRequiredViewAsType(source, R.id.zelle_hub_event_direction, "field 'directionView'", TextView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.zelle_hub_event_name, "field 'nameView'", TextView.class);
        target.tokenView = Utils.findRequiredViewAsType(source, R.id.zelle_hub_event_token, "field 'tokenView'", TextView.class);
        target.dateView = Utils.findRequiredViewAsType(source, R.id.zelle_hub_event_date, "field 'dateView'", TextView.class);
        target.amountView = Utils.findRequiredViewAsType(source, R.id.zelle_hub_event_amount, "field 'amountView'", TextView.class);
    }

    @Override
    public void unbind()
    {
        BasicEventViewHolder target = this.target;
        // unbind works once only: the first call nulls target, so a second call finds null and
        // throws.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.directionView = null;
        target.nameView = null;
        target.tokenView = null;
        target.dateView = null;
        target.amountView = null;

        // The parent binding is released only after this subclass has nulled its own fields, in
        // the reverse order of construction.
        super.unbind();
    }
}
