/*
 * Binds the spending category header layout, a LinearLayout root holding one required title text
 * view. Both inflate forms end in bind, which looks up the title and builds the holder or throws.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class SpendingCategoryHeaderBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final AppCompatTextView spendingCategoryTitle;

    public SpendingCategoryHeaderBinding(@androidx.annotation.NonNull LinearLayout root,
                                          @androidx.annotation.NonNull AppCompatTextView spendingCategoryTitle) {
        this.root = root;
        this.spendingCategoryTitle = spendingCategoryTitle;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SpendingCategoryHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SpendingCategoryHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot false keeps the returned view the header root itself; attaching, when
        // asked, is done next and needs a non-null parent.
        View root = inflater.inflate(R.layout.vw_sb_category_header_vh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SpendingCategoryHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Labeled block: a successful lookup returns from inside it, and the only way out is the
        // break, which sends control to the throw. The label shares its name with the String
        // below, which Java allows because labels and variables live in separate namespaces.
        missingId:
        {
            id = R.id.spending_category_title_txt;
            AppCompatTextView spendingCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (spendingCategoryTitle != null) {
                // The cast requires the layout's root to be a LinearLayout.
                return new SpendingCategoryHeaderBinding((LinearLayout) rootView, spendingCategoryTitle);
            }
            break missingId;
        }
        // Names the title ID, the only one this method can report.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
