/*
 * Binds a bottom sheet's three text options (download, print and share) to typed fields, so
 * callers can attach click handlers without looking the views up themselves. Callers either use an
 * inflate overload, which builds the layout and passes its root to bind, or hand an already
 * inflated root straight to bind. bind checks the required children in a fixed order and stops at
 * the first one that is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PdfImageOptionsBottomSheetBinding implements ViewBinding {
    @NonNull
    public final TextView downloadOption;
    @NonNull
    public final TextView printOption;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView shareOption;

    public PdfImageOptionsBottomSheetBinding(@NonNull LinearLayout root, @NonNull TextView downloadOption, @NonNull TextView printOption, @NonNull TextView shareOption) {
        this.root = root;
        this.downloadOption = downloadOption;
        this.printOption = printOption;
        this.shareOption = shareOption;
    }

    @NonNull
    public static PdfImageOptionsBottomSheetBinding bind(@NonNull View view) {
        // id always holds the lookup in progress, so the thrown message names the first missing
        // view. For example, if download and print are found but share is not, the message ends
        // with the full resource name of ic_share_option, in package:id/ic_share_option form.
        int id = R.id.ic_download_option;
        TextView downloadOption = (TextView) ViewBindings.findChildViewById(view, R.id.ic_download_option);
        if (downloadOption != null) {
            id = R.id.ic_print_option;
            TextView printOption = (TextView) ViewBindings.findChildViewById(view, R.id.ic_print_option);
            if (printOption != null) {
                id = R.id.ic_share_option;
                TextView shareOption = (TextView) ViewBindings.findChildViewById(view, R.id.ic_share_option);
                if (shareOption != null) {
                    // The root itself is cast to LinearLayout, so a root of any other type fails
                    // here with ClassCastException rather than with the missing-view message.
                    return new PdfImageOptionsBottomSheetBinding((LinearLayout) view, downloadOption, printOption, shareOption);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PdfImageOptionsBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PdfImageOptionsBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false still uses the parent to build layout params, and the
        // returned view is the layout root rather than the parent; attachToParent true requires a
        // non-null viewGroup for addView.
        View inflate = layoutInflater.inflate(R.layout.pdf_image_options_bottomsheet_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
