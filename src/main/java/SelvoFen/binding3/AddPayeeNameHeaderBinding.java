package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * The root is whatever view bind receives, with no cast. After inflate, that root is the parent
 * itself.
 */
public final class AddPayeeNameHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView matchText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final View rootView;

    public AddPayeeNameHeaderBinding(@NonNull View rootView, @NonNull TextView additionalText, @NonNull TextView headerText) {
        this.rootView = rootView;
        this.matchText = additionalText;
        this.headerText = headerText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AddPayeeNameHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.payee_header_additional_txt;
        TextView additionalText = (TextView) ViewBindings.findChildViewById(rootView, R.id.payee_header_additional_txt);
        if (additionalText != null) {
            id = R.id.payee_header_txt;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.payee_header_txt);
            if (headerText != null) {
                return new AddPayeeNameHeaderBinding(rootView, additionalText, headerText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The same as inflate(inflater, parent): the header's views join parent. */
    @NonNull
    public static AddPayeeNameHeaderBinding inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent);
    }

    @NonNull
    public static AddPayeeNameHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects null before inflating, even though parent is annotated non-null.
        if (parent != null) {
            // Inflates with parent as root, so the layout's views join parent directly. bind then
            // searches parent, and getRoot returns parent.
            inflater.inflate(R.layout.add_payee_name_header, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }
}
