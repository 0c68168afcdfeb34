/*
 * Binds the views of the nickname row layout to typed fields: a heading and a footnote text view,
 * two inline error views, two PNCEditText fields that each have their own LinearLayout container,
 * and a product description view. inflate builds the tree from the nickname_row layout and calls
 * bind. bind looks up all nine descendants by ID in a fixed order and builds the binding only when
 * every one of them is present. A missing ID ends binding with a NullPointerException that names
 * it, and the root must be a LinearLayout or the final cast fails.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NicknameRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView accountsHeading;

    @NonNull
    public final AppCompatTextView footnote;

    /**
     * inlineErrorCombine and inlineErrorIndividual are two separate InlineErrorView instances
     * bound from different IDs, and bind requires both of them to exist.
     */
    @NonNull
    public final InlineErrorView inlineErrorCombine;

    @NonNull
    public final InlineErrorView inlineErrorIndividual;

    @NonNull
    public final PNCEditText nicknameRowOnlyTextview;

    /**
     * A container is bound from its own ID rather than found as the parent of its edit text, so
     * each of the two must carry its ID in the layout.
     */
    @NonNull
    public final LinearLayout nicknameRowOnlyViewContainer;

    @NonNull
    public final PNCEditText nicknameRowWithTitleTextview;

    @NonNull
    public final LinearLayout nicknameRowWithTitleViewContainer;

    @NonNull
    public final EllipsizeAccountTextView productDescription;

    public NicknameRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView accountsHeading, @NonNull AppCompatTextView footnote, @NonNull InlineErrorView inlineErrorCombine, @NonNull InlineErrorView inlineErrorIndividual, @NonNull PNCEditText nicknameRowOnlyTextview, @NonNull LinearLayout nicknameRowOnlyViewContainer, @NonNull PNCEditText nicknameRowWithTitleTextview, @NonNull LinearLayout nicknameRowWithTitleViewContainer, @NonNull EllipsizeAccountTextView productDescription) {
        this.rootView = rootView;
        this.accountsHeading = accountsHeading;
        this.footnote = footnote;
        this.inlineErrorCombine = inlineErrorCombine;
        this.inlineErrorIndividual = inlineErrorIndividual;
        this.nicknameRowOnlyTextview = nicknameRowOnlyTextview;
        this.nicknameRowOnlyViewContainer = nicknameRowOnlyViewContainer;
        this.nicknameRowWithTitleTextview = nicknameRowWithTitleTextview;
        this.nicknameRowWithTitleViewContainer = nicknameRowWithTitleViewContainer;
        this.productDescription = productDescription;
    }

    @NonNull
    public static NicknameRowBinding bind(@NonNull View view) {
        // Lookups run in field-declaration order, and i is reassigned before each one. For
        // example, if accounts_heading is found but footnote is missing, i is left equal to
        // R.id.footnote for the message below.
        int i = R.id.accounts_heading;
        AppCompatTextView accountsHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.accounts_heading);
        if (accountsHeading != null) {
            i = R.id.footnote;
            AppCompatTextView footnote = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.footnote);
            if (footnote != null) {
                i = R.id.inline_error_combine;
                InlineErrorView inlineErrorCombine = (InlineErrorView) ViewBindings.findChildViewById(view, R.id.inline_error_combine);
                if (inlineErrorCombine != null) {
                    i = R.id.inline_error_individual;
                    InlineErrorView inlineErrorIndividual = (InlineErrorView) ViewBindings.findChildViewById(view, R.id.inline_error_individual);
                    if (inlineErrorIndividual != null) {
                        i = R.id.nickname_row_only_textview;
                        // Each cast assumes the layout declares that ID with this class or a
                        // subclass. A view of another type throws ClassCastException here, not the
                        // NullPointerException used for absent views.
                        PNCEditText nicknameRowOnlyTextview = (PNCEditText) ViewBindings.findChildViewById(view, R.id.nickname_row_only_textview);
                        if (nicknameRowOnlyTextview != null) {
                            i = R.id.nickname_row_only_view_container;
                            LinearLayout nicknameRowOnlyViewContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.nickname_row_only_view_container);
                            if (nicknameRowOnlyViewContainer != null) {
                                i = R.id.nickname_row_with_title_textview;
                                PNCEditText nicknameRowWithTitleTextview = (PNCEditText) ViewBindings.findChildViewById(view, R.id.nickname_row_with_title_textview);
                                if (nicknameRowWithTitleTextview != null) {
                                    i = R.id.nickname_row_with_title_view_container;
                                    LinearLayout nicknameRowWithTitleViewContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.nickname_row_with_title_view_container);
                                    if (nicknameRowWithTitleViewContainer != null) {
                                        i = R.id.product_description;
                                        EllipsizeAccountTextView productDescription = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, R.id.product_description);
                                        if (productDescription != null) {
                                            // Reached only after all nine lookups returned
                                            // non-null. The root view is cast to LinearLayout to
                                            // match the return type of getRoot.
                                            return new NicknameRowBinding((LinearLayout) view, accountsHeading, footnote, inlineErrorCombine, inlineErrorIndividual, nicknameRowOnlyTextview, nicknameRowOnlyViewContainer, nicknameRowWithTitleTextview, nicknameRowWithTitleViewContainer, productDescription);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing ID in lookup order; IDs later in the chain are never checked
        // once one fails.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NicknameRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Builds the row without a parent, so the caller decides where it goes and must add
        // getRoot to a container itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NicknameRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false keeps inflate returning the row's own root, so bind searches the row and not the
        // parent passed in.
        View root = layoutInflater.inflate(R.layout.nickname_row, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true; the row is added after
            // inflation and before its children are bound.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast and stored, the outermost view of the row.
        return this.rootView;
    }
}
