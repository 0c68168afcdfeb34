/*
 * Connects NicknameRow's four annotated views to the children of a root view and later drops those
 * references. Each lookup is required, so a missing id or a wrong type makes the constructor
 * throw. unbind may run only once and throws on a second call.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub.accountpreference.nickname.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class NicknameRow_ViewBinding implements Unbinder {
    private NicknameRow target;

    public NicknameRow_ViewBinding(NicknameRow target) {
        // Uses the row itself as the root to search.
        this(target, target);
    }

    public NicknameRow_ViewBinding(NicknameRow target, View view) {
        this.target = target;

        target.productDescription        = Utils.findRequiredViewAsType(view, R.id.product_description, "field 'productDescription'", TextView.class);
        target.nicknameRowWithTitleViewContainer  = Utils.findRequiredViewAsType(view, R.id.nickname_row_with_title_view_container, "field 'nicknameRowWithTitleViewContainer'", LinearLayout.class);
        target.nicknameRowOnlyViewContainer  = Utils.findRequiredViewAsType(view, R.id.nickname_row_only_view_container, "field 'nicknameRowOnlyViewContainer'", LinearLayout.class);
        target.footnote = Utils.findRequiredViewAsType(view, R.id.footnote, "field 'footnote'", TextView.class);
    }

    @Override public void unbind() {
        NicknameRow target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // nicknameTextView and inlineErrorView are assigned in initViews, not here, so they stay
        // referenced after unbind.
        target.productDescription = null;
        target.nicknameRowWithTitleViewContainer = null;
        target.nicknameRowOnlyViewContainer = null;

        target.footnote = null;
    }
}
