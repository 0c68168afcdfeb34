/*
 * Copies views found by id in a source view into SearchEditText's fields, plus a color and an
 * animation duration taken from resources. The constructor does all the binding and unbind()
 * clears the view fields. An instance can be unbound only once.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

import androidx.core.content.ContextCompat;

/**
 * View bindings for SearchEditText
 */
public class SearchEditText_ViewBinding implements Unbinder
{
    private SearchEditText target;

    /**
     * Uses the SearchEditText as its own source, so its already inflated children are searched by
     * id.
     */
    public SearchEditText_ViewBinding( SearchEditText target )
    {
        this( target, target );
    }

    /**
     * A missing id or a view of the wrong type makes the required-view lookups throw, so binding
     * stops at the first field that cannot be resolved.
     */
    public SearchEditText_ViewBinding( SearchEditText target, View source )
    {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType( source, R.id.submit_edit_text_entry, "field 'editText'", MaskingEditText.class );
        target.errorDivider = Utils.findRequiredViewAsType( source, R.id.submit_edit_text_error_divider, "field 'errorDivider'", ImageView.class );
        target.errorTextView = Utils.findRequiredViewAsType( source, R.id.submit_edit_text_error, "field 'errorTextView'", TextView.class );
        target.verticalView = Utils.findRequiredView( source, R.id.vertical_bar, "field 'verticalView'" );
        target.searchImageView = Utils.findRequiredViewAsType( source, R.id.search_img, "field 'searchImageView'", ImageView.class );

        // The resources come from the source view's context, so the color follows that context's
        // theme and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.actionButtonColor = ContextCompat.getColor( context, R.color.submit_edit_text_action_button_color );
        // Uses the platform's long animation time as the duration for showing an error.
        target.showErrorDuration = res.getInteger( android.R.integer.config_longAnimTime );
    }

    @Override
    public void unbind()
    {
        // A null target means unbind() already ran, and a second call fails with an exception
        // rather than passing silently.
        SearchEditText target = this.target;
        if( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        // Only the view references are cleared; actionButtonColor and showErrorDuration are
        // primitives and keep their values.
        target.editText = null;
        target.errorDivider = null;
        target.errorTextView = null;
        target.verticalView = null;
        target.searchImageView = null;
    }
}
