/*
 * Binds the welcome view's fields to its inflated layout: three required child views are found by
 * id in the source view, and the divider drawable and welcome string are read from its resources.
 * unbind clears the view references and may be called only once.
 */
package com.sytarix.mbl.functionality.ux.openaccount.welcome;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import SelvoFen.internal.ViewFinder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class OpenAccountWelcomeView_ViewBinding implements Unbinder {

    public OpenAccountWelcomeView target;

    @Keep
    public OpenAccountWelcomeView_ViewBinding(OpenAccountWelcomeView target) {
        // With a single argument, the target view is also the root searched for its child views.
        this(target, target);
    }

    @Keep
    public OpenAccountWelcomeView_ViewBinding(OpenAccountWelcomeView target, View source) {
        this.target = target;

        // The quoted field name is passed along with each lookup for use in the lookup's error
        // message.
        target.imageScrollView =
                ViewFinder.findRequiredViewAsType(
                        source,
                        R.id.oa_welcome_image_scroll_view,
                        "field 'imageScrollView'",
                        ScrollView.class);
        target.messageRecyclerView =
                ViewFinder.findRequiredViewAsType(
                        source,
                        R.id.oa_welcome_recycler_view,
                        "field 'messageRecyclerView'",
                        RecyclerView.class);
        target.messageEditText =
                ViewFinder.findRequiredViewAsType(
                        source,
                        R.id.oa_welcome_message_edittext,
                        "field 'messageEditText'",
                        EditText.class);

        // Resources come from the source view's context, so they follow that view's theme and
        // configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.divider =
                ContextCompat.getDrawable(context, R.drawable.transparent_message_divider_14dp);
        target.welcomeMessageString = res.getString(R.string.account_open_welcome_message);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenAccountWelcomeView target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached before its fields are nulled, so any later call fails the check
        // above.
        this.target = null;

        // Only the view references are cleared; the drawable and the string stay on the target.
        target.imageScrollView = null;
        target.messageRecyclerView = null;
        target.messageEditText = null;
    }
}
