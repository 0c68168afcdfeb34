/*
 * Inflates the text input row layout into a caller-supplied parent and binds its five required
 * children: a TextInputLayout, a divider, an icon, a loading indicator and a TextInputEditText.
 * inflateInto attaches the layout to the parent and passes that parent to bind, making the parent
 * the binding's root. bind checks the children one by one in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package SelvoFen.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.mbl.android.module.uicomponents.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

/**
 * Class to bind Text Input Row View.
 */

public final class TextInputRowBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Only checked for presence, not for any concrete View subtype.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final InlineLoadingIndicator loadingIndicator;

    @NonNull
    public final TextInputEditText input;

    public TextInputRowBinding(@NonNull View root,
                                  @NonNull TextInputLayout inputLayout,
                                  @NonNull View divider,
                                  @NonNull ImageView icon,
                                  @NonNull InlineLoadingIndicator loadingIndicator,
                                  @NonNull TextInputEditText input) {
        this.root  = root;
        this.inputLayout = inputLayout;
        this.divider = divider;
        this.icon = icon;
        this.loadingIndicator = loadingIndicator;
        this.input = input;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static  TextInputRowBinding inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent up front with a NullPointerException whose message is parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // With a non-null root and no attach flag, inflate adds the layout's views to parent,
            // so the children are then found by searching parent.
            inflater.inflate(R.layout.group_text_input_row, parent);
            return bind(parent);
        }
    }

    @NonNull
    public static TextInputRowBinding bind(@NonNull View view) {
        // id is reassigned before every lookup; after a failed check it still names the view that
        // was null.
        int id;
        View viewId ;
        id = R.id.text_input_row_layout;
        viewId = ViewBindings.findChildViewById(view, id);
        TextInputLayout inputLayout = (TextInputLayout)viewId;
        if (inputLayout != null) {
            id = R.id.text_input_row_divider;
            viewId = ViewBindings.findChildViewById(view, id);
            View divider = viewId;
            if (divider != null) {
                id = R.id.text_input_row_icon;
                viewId = ViewBindings.findChildViewById(view, id);
                ImageView icon = (ImageView)viewId;
                if (icon != null) {
                    id = R.id.text_input_row_loading_indicator;
                    viewId = ViewBindings.findChildViewById(view, id);
                    InlineLoadingIndicator loadingIndicator = (InlineLoadingIndicator) viewId;
                    if (loadingIndicator != null) {
                        id = R.id.text_input_row_edit_text;
                        viewId = ViewBindings.findChildViewById(view, id);
                        // The edit text is looked up last, so a layout missing both the icon and
                        // the edit text reports the icon.
                        TextInputEditText input = (TextInputEditText)viewId;
                        if (input != null) {
                            return new TextInputRowBinding(view,
                                    inputLayout,
                                    divider,
                                    icon,
                                    loadingIndicator,
                                    input
                            );
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null, since the success path returns from inside
        // the innermost check.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
