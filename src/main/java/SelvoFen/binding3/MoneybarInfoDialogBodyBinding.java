/*
 * Wraps the info dialog body layout: inflate creates its LinearLayout tree and bind resolves the
 * four text views by id. The lookups go bottom body, top body, bottom header, then top header, and
 * the first one that fails stops the bind with a NullPointerException naming the missing id.
 * Callers get either a binding whose text fields are all non-null or an exception.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class MoneybarInfoDialogBodyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView bodyBottomText;

    @NonNull
    public final AppCompatTextView bodyTopText;

    @NonNull
    public final AppCompatTextView headerBottomText;

    @NonNull
    public final AppCompatTextView headerTopText;

    public MoneybarInfoDialogBodyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView bodyBottomText, @NonNull AppCompatTextView bodyTopText, @NonNull AppCompatTextView headerBottomText, @NonNull AppCompatTextView headerTopText) {
        this.rootView = rootView;
        this.bodyBottomText = bodyBottomText;
        this.bodyTopText = bodyTopText;
        this.headerBottomText = headerBottomText;
        this.headerTopText = headerTopText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is returned detached and without a parent's layout parameters.
     */
    @NonNull
    public static MoneybarInfoDialogBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only for layout parameters; attaching happens through
     * addView when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static MoneybarInfoDialogBodyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vw_moneybar_info_dialog_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoneybarInfoDialogBodyBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.infotip_dialog_body_bottom_txt;
            AppCompatTextView bodyBottomText = ViewBindings.findChildViewById(rootView, id);
            if (bodyBottomText == null) {
                break missingId;
            }

            id = R.id.infotip_dialog_body_top_txt;
            AppCompatTextView bodyTopText = ViewBindings.findChildViewById(rootView, id);
            if (bodyTopText == null) {
                break missingId;
            }

            id = R.id.infotip_dialog_header_bottom_txt;
            AppCompatTextView headerBottomText = ViewBindings.findChildViewById(rootView, id);
            if (headerBottomText == null) {
                break missingId;
            }

            id = R.id.infotip_dialog_header_top_txt;
            AppCompatTextView headerTopText = ViewBindings.findChildViewById(rootView, id);
            if (headerTopText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, and the views are passed
            // in the same order as the constructor's parameters.
            return new MoneybarInfoDialogBodyBinding((LinearLayout) rootView, bodyBottomText,
                    bodyTopText, headerBottomText, headerTopText);
        }
        // id still holds the step that failed, e.g. a layout without the header top text yields a
        // message ending in the resource name of infotip_dialog_header_top_txt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
