/*
 * Wires ManagePageController's annotated fields to views found under a source view, and clears
 * them again on unbind. The constructor looks up each id under source, failing if a required view
 * is missing or of the wrong type, and reads the title string through source's context. unbind
 * nulls the view fields and refuses to run a second time.
 */
package com.sytarix.mbl.functionality.ux.manage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class ManagePageController_ViewBinding implements Unbinder
{
    public ManagePageController target;

    @UiThread
    public ManagePageController_ViewBinding( final ManagePageController target, final View source )
    {
        this.target = target;

        target.profileUserPhone = Utils.findRequiredViewAsType( source, R.id.profile_user_phone, "field 'profileUserPhone'", TextView.class );
        target.profileUserEmail = Utils.findRequiredViewAsType( source, R.id.profile_user_email, "field 'profileUserEmail'", TextView.class );
        target.profileUserName = Utils.findRequiredViewAsType( source, R.id.profile_user_name, "field 'profileUserName'", TextView.class );
        target.profileAddImage = Utils.findRequiredViewAsType( source, R.id.profile_add_image, "field 'profileAddImage'", TextView.class );
        // The field is typed as plain View, so only the view's presence is checked, not its class.
        target.profileUserImage = Utils.findRequiredView( source, R.id.profile_user_image, "field 'profileUserImage'" );
        target.contextualButtonContainer = Utils.findRequiredViewAsType( source, R.id.contextual_buttons, "field 'contextualButtonContainer'", ViewGroup.class );
        target.TITLE = source.getContext().getResources().getString( R.string.manage );
    }

    @CallSuper
    @Override
    public void unbind()
    {
        final ManagePageController target = this.target;
        // target doubles as the bound flag: the constructor sets it and this method clears it, so
        // a second unbind throws instead of passing silently.
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.profileUserPhone = null;
        target.profileUserEmail = null;
        target.profileUserName = null;
        target.profileAddImage = null;
        target.profileUserImage = null;
        // TITLE is left as it is, since it holds a string rather than a view.
        target.contextualButtonContainer = null;
    }
}
