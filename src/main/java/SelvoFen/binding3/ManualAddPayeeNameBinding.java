/*
 * Gives typed access to a payee-name card layout whose root is a TitleCardView, holding two entry
 * fields, a character-count label and an inline error label. inflate builds
 * R.layout.manual_add_payee_name_grp and passes the root to bind. bind looks up four children in
 * turn and throws a NullPointerException naming the first one it cannot find. The constructor
 * routes each view to a field whose name differs from its layout id, as the comments on the
 * assignments record.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ManualAddPayeeNameBinding implements ViewBinding {

    @NonNull
    public final TitleCardView rootView;

    @NonNull
    public final AppCompatTextView nameCountLabel;

    @NonNull
    public final AppCompatTextView countLabel;

    @NonNull
    public final SimpleEntryEditText payeeNameEntry;

    @NonNull
    public final SimpleEntryEditText nameEntry;

    @NonNull
    public final TitleCardView nameCard;

    /**
     * Parameters arrive in bind's lookup order, and the assignments below route each one to its
     * field.
     */
    public ManualAddPayeeNameBinding(@NonNull TitleCardView rootView,
            @NonNull SimpleEntryEditText nicknameInput,
            @NonNull AppCompatTextView payeeCharCount,
            @NonNull SimpleEntryEditText payeeNameEntry, @NonNull TitleCardView payeeNameCard,
            @NonNull AppCompatTextView payeeNameInlineError) {
        this.rootView = rootView;
        // nameCountLabel holds the view found under R.id.payee_name_inline_error.
        this.nameCountLabel = payeeNameInlineError;
        // countLabel holds the view found under R.id.payee_char_count.
        this.countLabel = payeeCharCount;
        // payeeNameEntry holds the view found under R.id.nickname_input. The view from
        // R.id.payee_name goes to nameEntry on the next line.
        this.payeeNameEntry = nicknameInput;
        this.nameEntry = payeeNameEntry;
        // Same object as rootView, because bind passes the root cast as the card.
        this.nameCard = payeeNameCard;
    }

    @Override
    @NonNull
    public TitleCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ManualAddPayeeNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManualAddPayeeNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The view is attached by addView below, so the
        // inflater returns the inflated root and not parent.
        View root = inflater.inflate(R.layout.manual_add_payee_name_grp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManualAddPayeeNameBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and only the first missing id is reported. Example: if
        // payee_char_count and payee_name_inline_error are both absent, id stops at
        // payee_char_count and the later one goes unchecked.
        missingId: {
            id = R.id.nickname_input;
            SimpleEntryEditText nicknameInput =
                    (SimpleEntryEditText) ViewBindings.findChildViewById(rootView, id);
            if (nicknameInput == null) {
                break missingId;
            }

            id = R.id.payee_char_count;
            AppCompatTextView payeeCharCount =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (payeeCharCount == null) {
                break missingId;
            }

            id = R.id.payee_name;
            SimpleEntryEditText payeeNameEntry =
                    (SimpleEntryEditText) ViewBindings.findChildViewById(rootView, id);
            if (payeeNameEntry == null) {
                break missingId;
            }

            // The root is cast before the last lookup. A root that is not a TitleCardView throws
            // ClassCastException here, ahead of any check on payee_name_inline_error.
            TitleCardView payeeNameCard = (TitleCardView) rootView;

            id = R.id.payee_name_inline_error;
            AppCompatTextView payeeNameInlineError =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (payeeNameInlineError == null) {
                break missingId;
            }

            return new ManualAddPayeeNameBinding((TitleCardView) rootView, nicknameInput,
                    payeeCharCount, payeeNameEntry, payeeNameCard, payeeNameInlineError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
