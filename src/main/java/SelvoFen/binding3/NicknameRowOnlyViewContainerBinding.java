/*
 * Holds the two required children of nickname_row_only_view_container_layout together with the
 * root LinearLayout: a LinearLayout of rows and an EllipsizeAccountTextView. Both inflate
 * overloads parse that layout and finish in bind, which throws rather than return a partial
 * binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NicknameRowOnlyViewContainerBinding implements ViewBinding {
    @NonNull
    public final EllipsizeAccountTextView accountTextView;

    @NonNull
    public final LinearLayout rowsContainer;

    @NonNull
    public final LinearLayout rootView;

    public NicknameRowOnlyViewContainerBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull EllipsizeAccountTextView ellipsizeAccountTextView) {
        this.rootView = linearLayout;
        this.rowsContainer = linearLayout2;
        this.accountTextView = ellipsizeAccountTextView;
    }

    @NonNull
    public static NicknameRowOnlyViewContainerBinding bind(@NonNull View view) {
        int i = R.id.rows_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            // This id is read from butterknife.R, not the app's R class, so the text view in this
            // layout must carry that id. When it is absent, the message names that id.
            i = butterknife.R.id.B;
            EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, i);
            if (ellipsizeAccountTextView != null) {
                // The order of the checks decides the message. If rows_container is missing, the
                // text view is never searched and the message names rows_container.
                return new NicknameRowOnlyViewContainerBinding((LinearLayout) view, linearLayout, ellipsizeAccountTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NicknameRowOnlyViewContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NicknameRowOnlyViewContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the inflater returns the layout's own root for bind. When z is
        // true, attaching is done separately through addView.
        View inflate = layoutInflater.inflate(R.layout.nickname_row_only_view_container_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
