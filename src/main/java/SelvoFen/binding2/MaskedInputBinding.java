/*
 * Attaches the masked input layout to a given parent and binds its five required children: an edit
 * text, an inline error view, two icons and a loading indicator. inflateInto inflates directly
 * into the parent and then binds the parent itself, so root is the parent rather than a separate
 * inflated root. bind searches the given view's children in a fixed order and throws a
 * NullPointerException naming the first missing ID.
 */
package SelvoFen.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sytarix.mbl.android.module.uicomponents.R;
import com.sytarix.mbl.android.module.uicomponents.input.MaskingEditText;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

/**
 * Class to bind Masked Input View.
 */

public final class  MaskedInputBinding implements ViewBinding {
    /**
     * Set to whatever view was passed to bind; when the binding comes from inflateInto, this is
     * the caller's parent.
     */
    @NonNull
    public final View root;

    @NonNull
    public final MaskingEditText input;

    @NonNull
    public final InlineErrorView errorView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final InlineLoadingIndicator loadingIndicator;

    @NonNull
    public final ImageView rightIcon;

    public MaskedInputBinding(@NonNull View root,
                               @NonNull MaskingEditText input,
                               @NonNull InlineErrorView errorView,
                               @NonNull ImageView leftIcon,
                               @NonNull InlineLoadingIndicator loadingIndicator,
                               @NonNull ImageView rightIcon) {
        this.root  = root;
        this.input = input;
        this.errorView = errorView;
        this.leftIcon  = leftIcon;
        this.loadingIndicator  = loadingIndicator;
        this.rightIcon  = rightIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static  MaskedInputBinding inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit null check despite the annotation, so a null parent fails with a message naming
        // it instead of failing inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // The two-argument inflate attaches the inflated views to parent and returns parent,
            // so bind is given parent directly.
            inflater.inflate(R.layout.group_masked_input, parent);
            return bind(parent);
        }
    }

    @NonNull
    public static MaskedInputBinding bind(@NonNull View view) {
        // Holds the ID of the current lookup so the throw after the nested checks reports the view
        // that was missing.
        int id;
        View viewId ;
        id = R.id.masked_input_edit_text;
        viewId = ViewBindings.findChildViewById(view, id);
        MaskingEditText _inputView = (MaskingEditText)viewId;
        if (_inputView != null) {
            id = R.id.masked_input_error;
            viewId = ViewBindings.findChildViewById(view, id);
            InlineErrorView _errorView = (InlineErrorView)viewId;
            if (_errorView != null) {
                id = R.id.masked_input_left_icon;
                viewId = ViewBindings.findChildViewById(view, id);
                ImageView _leftIcon = (ImageView) viewId;
                if (_leftIcon != null) {
                    id = R.id.masked_input_loading_indicator;
                    viewId = ViewBindings.findChildViewById(view, id);
                    InlineLoadingIndicator _loadingIndicator = (InlineLoadingIndicator) viewId;
                    if (_loadingIndicator != null) {
                        id = R.id.masked_input_right_icon;
                        viewId = ViewBindings.findChildViewById(view, id);
                        ImageView _rightIcon = (ImageView)viewId;
                        if (_rightIcon != null) {
                            // view is stored as root without a cast, so any View type is accepted.
                            return new MaskedInputBinding(view,
                                    _inputView,
                                    _errorView,
                                    _leftIcon,
                                    _loadingIndicator,
                                    _rightIcon
                            );
                        }
                    }
                }
            }
        }

        // For example, if the edit text and error view are found but the left icon is not, id
        // still holds masked_input_left_icon here.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
