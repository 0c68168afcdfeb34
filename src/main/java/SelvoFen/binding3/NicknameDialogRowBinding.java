/*
 * Binds a single dialog row, a LinearLayout that holds a nickname text view. The inflate overloads
 * build the row and pass it to bind, which requires the nickname view or throws.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class NicknameDialogRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EllipsizeAccountTextView nicknameText;

    public NicknameDialogRowBinding(@NonNull LinearLayout linearLayout, @NonNull EllipsizeAccountTextView ellipsizeAccountTextView) {
        this.rootView = linearLayout;
        this.nicknameText = ellipsizeAccountTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NicknameDialogRowBinding bind(@NonNull View view) {
        // The id looked up is R.id.nickname, while the field is named nicknameText. Renaming
        // either the layout id or the field does not change the other.
        EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, R.id.nickname);
        if (ellipsizeAccountTextView != null) {
            return new NicknameDialogRowBinding((LinearLayout) view, ellipsizeAccountTextView);
        }
        // This is thrown only when no descendant carries R.id.nickname. The message gives the
        // readable resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nickname)));
    }

    @NonNull
    public static NicknameDialogRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NicknameDialogRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The row is inflated detached. When z is true, the caller's parent must be non-null
        // because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.nickname_dialog_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
