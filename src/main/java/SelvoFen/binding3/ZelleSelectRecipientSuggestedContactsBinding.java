/*
 * Gives typed access to a suggested-contacts layout rooted in a RelativeLayout: an empty-state
 * text, a title text and six contact rows, each wrapped in its own nested binding. bind finds the
 * two texts, then for each row finds its view and immediately binds it through the nested class's
 * bind, so rows are checked in order from 1 to 6. The constructor only stores the results, and
 * getRoot() returns the RelativeLayout that bind received. The six nested bindings are fixed when
 * this one is built and are not rebuilt later.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZelleSelectRecipientSuggestedContactsBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatTextView noSuggestedText;

    @NonNull
    public final AppCompatTextView suggestContactsTitle;

    @NonNull
    public final ZelleSuggestedContactBinding suggestedContact1;

    @NonNull
    public final ZelleSuggestedContactBinding suggestedContact2;

    @NonNull
    public final ZelleSuggestedContactBinding suggestedContact3;

    @NonNull
    public final ZelleSuggestedContactBinding suggestedContact4;

    @NonNull
    public final ZelleSuggestedContactBinding suggestedContact5;

    @NonNull
    public final ZelleSuggestedContactBinding suggestedContact6;

    /**
     * The six parameters of the same nested type are positional. Passing them out of order still
     * compiles and swaps which row each field refers to.
     */
    public ZelleSelectRecipientSuggestedContactsBinding(@NonNull RelativeLayout rootLayout,
            @NonNull AppCompatTextView noSuggestedText,
            @NonNull AppCompatTextView suggestContactsTitle,
            @NonNull ZelleSuggestedContactBinding suggestedContact1,
            @NonNull ZelleSuggestedContactBinding suggestedContact2,
            @NonNull ZelleSuggestedContactBinding suggestedContact3,
            @NonNull ZelleSuggestedContactBinding suggestedContact4,
            @NonNull ZelleSuggestedContactBinding suggestedContact5,
            @NonNull ZelleSuggestedContactBinding suggestedContact6) {
        this.rootLayout = rootLayout;
        this.noSuggestedText = noSuggestedText;
        this.suggestContactsTitle = suggestContactsTitle;
        this.suggestedContact1 = suggestedContact1;
        this.suggestedContact2 = suggestedContact2;
        this.suggestedContact3 = suggestedContact3;
        this.suggestedContact4 = suggestedContact4;
        this.suggestedContact5 = suggestedContact5;
        this.suggestedContact6 = suggestedContact6;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZelleSelectRecipientSuggestedContactsBinding bind(@NonNull View rootView) {
        // Holds the id being checked, including while a row's nested bind is running.
        int id;
        missingId: {
            id = R.id.zelle_select_recipient_no_suggested;
            AppCompatTextView noSuggestedText = ViewBindings.findChildViewById(rootView, id);
            if (noSuggestedText == null) {
                break missingId;
            }

            id = R.id.zelle_select_recipient_suggest_contacts_title;
            AppCompatTextView suggestContactsTitle = ViewBindings.findChildViewById(rootView, id);
            if (suggestContactsTitle == null) {
                break missingId;
            }

            // Each row is first found as a plain View, and only its presence is checked here. What
            // the row must contain is left to the nested bind.
            id = R.id.zelle_suggested_contacts_contact1;
            View suggestedContact1 = ViewBindings.findChildViewById(rootView, id);
            if (suggestedContact1 == null) {
                break missingId;
            }
            // The nested bind is called before the next row is looked up, and nothing here catches
            // its exceptions. A failure inside a row therefore leaves this method exactly as
            // thrown there, and the missing-id message below is skipped.
            ZelleSuggestedContactBinding binding_suggestedContact1 =
                    ZelleSuggestedContactBinding.bind(suggestedContact1);

            id = R.id.zelle_suggested_contacts_contact2;
            View suggestedContact2 = ViewBindings.findChildViewById(rootView, id);
            if (suggestedContact2 == null) {
                break missingId;
            }
            ZelleSuggestedContactBinding binding_suggestedContact2 =
                    ZelleSuggestedContactBinding.bind(suggestedContact2);

            id = R.id.zelle_suggested_contacts_contact3;
            View suggestedContact3 = ViewBindings.findChildViewById(rootView, id);
            if (suggestedContact3 == null) {
                break missingId;
            }
            ZelleSuggestedContactBinding binding_suggestedContact3 =
                    ZelleSuggestedContactBinding.bind(suggestedContact3);

            id = R.id.zelle_suggested_contacts_contact4;
            View suggestedContact4 = ViewBindings.findChildViewById(rootView, id);
            if (suggestedContact4 == null) {
                break missingId;
            }
            ZelleSuggestedContactBinding binding_suggestedContact4 =
                    ZelleSuggestedContactBinding.bind(suggestedContact4);

            id = R.id.zelle_suggested_contacts_contact5;
            View suggestedContact5 = ViewBindings.findChildViewById(rootView, id);
            if (suggestedContact5 == null) {
                break missingId;
            }
            ZelleSuggestedContactBinding binding_suggestedContact5 =
                    ZelleSuggestedContactBinding.bind(suggestedContact5);

            // A missing sixth row is reported only after rows 1 to 5 have all been found and
            // bound.
            id = R.id.zelle_suggested_contacts_contact6;
            View suggestedContact6 = ViewBindings.findChildViewById(rootView, id);
            if (suggestedContact6 == null) {
                break missingId;
            }
            ZelleSuggestedContactBinding binding_suggestedContact6 =
                    ZelleSuggestedContactBinding.bind(suggestedContact6);

            // The nested bindings, not the raw row views, are passed on, so callers reach a row's
            // children through the suggestedContact fields.
            return new ZelleSelectRecipientSuggestedContactsBinding((RelativeLayout) rootView,
                    noSuggestedText, suggestContactsTitle, binding_suggestedContact1,
                    binding_suggestedContact2, binding_suggestedContact3, binding_suggestedContact4,
                    binding_suggestedContact5, binding_suggestedContact6);
        }
        // id still names the lookup that returned null; exceptions from nested binds never reach
        // this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZelleSelectRecipientSuggestedContactsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleSelectRecipientSuggestedContactsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the method returns the RelativeLayout root; parent, when not
        // null, only provides layout params.
        View root = inflater.inflate(R.layout.zelle_select_recipient_suggested_contacts, parent,
                false);
        if (attachToParent) {
            // With attachToParent true and parent null, this throws NullPointerException before
            // any lookup runs.
            parent.addView(root);
        }
        // Binding after addView means a missing view throws while the root is already attached to
        // parent.
        return bind(root);
    }
}
