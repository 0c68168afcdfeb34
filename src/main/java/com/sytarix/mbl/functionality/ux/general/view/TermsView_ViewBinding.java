/*
 * Wires a TermsView to the views in its inflated layout: each bound field is looked up by id in
 * source and cast to its declared type. The cancel and continue buttons get debounced listeners
 * that call the view's click methods. unbind undoes this once, nulling the fields and detaching
 * the two listeners it keeps references to.
 */
package com.sytarix.mbl.functionality.ux.general.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class TermsView_ViewBinding implements Unbinder
{
    public TermsView target;
    public View cancelButtonView;
    public View agreeButtonView;

    @UiThread
    public TermsView_ViewBinding( TermsView target )
    {
        // With one argument, the target itself is the tree searched, which matches
        // ButterKnife.bind(this) inside TermsView.
        this( target, target );
    }

    @UiThread
    public TermsView_ViewBinding( final TermsView target, View source )
    {
        this.target = target;

        // A missing id or a view of another type fails here; the string names the field in that
        // error.
        target.terms_conditionView = Utils.findRequiredViewAsType( source, R.id.terms_and_condition_web_view, "field 'terms_conditionView'", WebView.class );
        View view;
        // The cancel view is kept in cancelButtonView so unbind can still remove its listener
        // after target.mCancel has been nulled.
        view = Utils.findRequiredView( source, R.id.pncpay_terms_cancel_button, "field 'mCancel' and method 'onCancelButtonClicked'" );
        target.mCancel = Utils.castView( view, R.id.pncpay_terms_cancel_button, "field 'mCancel'", Button.class );
        cancelButtonView = view;
        // The debouncing listener drops taps that arrive before a tap it already handled has
        // settled, so rapid double taps reach onCancelButtonClicked once.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View view )
            {
                target.onCancelButtonClicked();
            }
        } );
        view = Utils.findRequiredView( source, R.id.pncpay_terms_continue_button, "field 'mAgree' and method 'onAgreeButtonClicked'" );
        target.mAgree = Utils.castView( view, R.id.pncpay_terms_continue_button, "field 'mAgree'", Button.class );
        agreeButtonView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View view )
            {
                target.onAgreeButtonClicked();
            }
        } );
        // buttonSpace is only found, not cast, because its field is a plain View.
        target.buttonSpace = Utils.findRequiredView( source, R.id.pncpay_terms_button_space, "field 'buttonSpace'" );
        target.scrollView = Utils.findRequiredViewAsType( source, R.id.pncpay_terms_and_condition_scroll_view, "field 'scrollView'", ScrollView.class );
        target.closeBtn = Utils.findRequiredViewAsType( source, R.id.pncpay_terms_close_button, "field 'closeBtn'", Button.class );
        target.mTitle = Utils.findRequiredViewAsType( source, R.id.pncpay_terms_and_condition_title, "field 'mTitle'", TextView.class );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        TermsView target = this.target;
        // Nulling this.target before anything else marks the binding as spent, so any second
        // unbind throws.
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.terms_conditionView = null;
        target.mCancel = null;
        target.mAgree = null;
        target.buttonSpace = null;
        target.scrollView = null;
        target.closeBtn = null;
        target.mTitle = null;

        // Removing the listeners stops the buttons from calling back into a view whose fields are
        // now null.
        cancelButtonView.setOnClickListener( null );
        cancelButtonView = null;
        agreeButtonView.setOnClickListener( null );
        agreeButtonView = null;
    }
}
