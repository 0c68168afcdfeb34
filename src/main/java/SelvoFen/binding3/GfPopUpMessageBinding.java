/*
 * Binds a pop-up message layout whose root is a scroll view holding three required children: an
 * inner linear layout, the message text and a read-more text. inflate produces a detached root and
 * passes it to bind. bind looks up the three children in order and throws, naming the first id it
 * could not find, unless all three are present.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class GfPopUpMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout popUpLayout;

    @NonNull
    public final TextView popUpMessage;

    @NonNull
    public final TextView popUpReadMoreHyperlink;

    @NonNull
    public final ScrollView root;

    /**
     * Only bind calls this constructor, after checking every view is non-null.
     */
    public GfPopUpMessageBinding(@NonNull ScrollView root, @NonNull LinearLayout popUpLayout, @NonNull TextView popUpMessage,
            @NonNull TextView popUpReadMoreHyperlink) {
        this.root = root;
        this.popUpLayout = popUpLayout;
        this.popUpMessage = popUpMessage;
        this.popUpReadMoreHyperlink = popUpReadMoreHyperlink;
    }

    @NonNull
    public static GfPopUpMessageBinding bind(@NonNull View rootView) {
        // id follows each lookup, so the throw reports the first missing view. For example, if
        // only the read-more view is absent, the message names gf_pop_up_read_more_hyperlink.
        int id = R.id.gf_pop_up_layout;
        LinearLayout popUpLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                R.id.gf_pop_up_layout);
        if (popUpLayout != null) {
            id = R.id.gf_pop_up_message;
            TextView popUpMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.gf_pop_up_message);
            if (popUpMessage != null) {
                id = R.id.gf_pop_up_read_more_hyperlink;
                TextView popUpReadMoreHyperlink = (TextView) ViewBindings.findChildViewById(rootView,
                        R.id.gf_pop_up_read_more_hyperlink);
                if (popUpReadMoreHyperlink != null) {
                    // A root that is not a ScrollView makes this cast throw ClassCastException.
                    return new GfPopUpMessageBinding((ScrollView) rootView, popUpLayout, popUpMessage,
                            popUpReadMoreHyperlink);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static GfPopUpMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the XML root's layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GfPopUpMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached even when a parent is given. The parent only supplies layout
        // parameters here.
        View root2 = inflater.inflate(R.layout.gf_pop_up_message_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException before bind runs.
            parent.addView(root2);
        }
        return bind(root2);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.root;
    }
}
