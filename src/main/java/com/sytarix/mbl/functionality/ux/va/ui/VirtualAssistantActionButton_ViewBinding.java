/*
 * Loads the two chat bubble drawables into a VirtualAssistantActionButton's unread and read fields
 * from a context. All three constructors funnel into the Context one; the others take that context
 * from the source view or from the target itself.
 */
package com.sytarix.mbl.functionality.ux.va.ui;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class VirtualAssistantActionButton_ViewBinding implements Unbinder {

    @Deprecated
    public VirtualAssistantActionButton_ViewBinding(VirtualAssistantActionButton target, View source) {
        this(target, source.getContext());
    }

    public VirtualAssistantActionButton_ViewBinding(VirtualAssistantActionButton target) {
        this(target, target.getContext());
    }

    public VirtualAssistantActionButton_ViewBinding(VirtualAssistantActionButton target, Context context) {
        target.unread = ContextCompat.getDrawable(context, R.drawable.va_chat_bubble_unread);
        target.read = ContextCompat.getDrawable(context, R.drawable.va_chat_bubble);
    }

    /**
     * The drawables are the only bindings, so there is nothing to release on unbind.
     */
    @Override
    public void unbind() {

    }
}
