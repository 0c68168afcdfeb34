/*
 * Binds the three views of one call queue row. The row layout is inflated directly into a parent
 * that the caller supplies. bind receives that parent as its root, so the holder's root is the
 * container, not a separate row view. bind looks up the callback number, the edit icon and the
 * reason text in that order. It throws a NullPointerException naming the first id it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UcrCallQueueListRowBinding implements ViewBinding {
    /**
     * Declared as a plain View because the root here is whatever parent the row was inflated into.
     */
    @NonNull
    public final View root;

    @NonNull
    public final EllipsizeAccountTextView callBackNumber;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final EllipsizeAccountTextView reasonAndAccount;

    public UcrCallQueueListRowBinding(@NonNull View root,
            @NonNull EllipsizeAccountTextView callBackNumber, @NonNull ImageView editIcon,
            @NonNull EllipsizeAccountTextView reasonAndAccount) {
        this.root = root;
        this.callBackNumber = callBackNumber;
        this.editIcon = editIcon;
        this.reasonAndAccount = reasonAndAccount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static UcrCallQueueListRowBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not checked at run time, so this explicit check makes a null parent fail
        // with a clear message before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing the parent without an attachToRoot argument attaches the inflated views to it,
        // and the return value is ignored.
        inflater.inflate(R.layout.ucr_call_queue_list_row, parent);
        // The parent is bound rather than the inflated view, so lookups search the whole parent.
        // If it already holds an earlier row with the same ids, the match that comes first in the
        // parent's children is the one bound.
        return bind(parent);
    }

    @NonNull
    public static UcrCallQueueListRowBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the code after this block, where id still names the view that
        // was missing.
        missingId: {
            id = R.id.call_back_number;
            EllipsizeAccountTextView callBackNumber = ViewBindings.findChildViewById(rootView, id);
            if (callBackNumber == null) {
                break missingId;
            }

            id = R.id.edit_icon;
            ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.reason_and_account;
            EllipsizeAccountTextView reasonAndAccount = ViewBindings.findChildViewById(rootView, id);
            if (reasonAndAccount == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View that contains the three children can
            // be bound.
            return new UcrCallQueueListRowBinding(rootView, callBackNumber, editIcon,
                    reasonAndAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
