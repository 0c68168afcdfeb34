/*
 * Looks up SimpleEntryEditText's four child views by id in a source view and assigns them to its
 * package-visible fields, then nulls them again on unbind(). The focus highlight and listener
 * fields are not touched.
 */
package com.sytarix.mbl.framework.ux.components;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

/**
 * View bindings for SimpleEntryEditText
 */
public class SimpleEntryEditText_ViewBinding implements Unbinder
{
    private SimpleEntryEditText target;

    /**
     * Searches the component's own view tree, which works only once its layout has been inflated.
     */
    public SimpleEntryEditText_ViewBinding( SimpleEntryEditText target )
    {
        this( target, target );
    }

    public SimpleEntryEditText_ViewBinding( SimpleEntryEditText target, View source )
    {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type, so the layout
        // must contain all four views.
        target.entrytextLbl = Utils.findRequiredViewAsType( source, R.id.entryTextLbl, "field 'entrytextLbl'", TextView.class );
        target.entryTextValue = Utils.findRequiredViewAsType( source, R.id.entryTextValue, "field 'entryTextValue'", EditText.class );
        target.stateView = Utils.findRequiredViewAsType( source, R.id.submit_edit_text_state, "field 'stateView'", ImageView.class );
        target.loadingIndicator = Utils.findRequiredViewAsType( source, R.id.inline_loading_indicator, "field 'loadingIndicator'", InlineLoadingIndicator.class );
    }

    @Override
    public void unbind()
    {
        // A cleared target marks bindings that were already released, and a repeated unbind()
        // throws.
        SimpleEntryEditText target = this.target;
        if( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // The target is released before its fields are nulled, so this binding stops referencing
        // the view.
        this.target = null;

        target.entrytextLbl = null;
        target.entryTextValue = null;
        target.stateView = null;
        target.loadingIndicator = null;
    }
}
