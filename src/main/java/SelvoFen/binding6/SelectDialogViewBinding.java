/*
 * Gives typed access to the six required children of the select_dialog_view layout and its
 * RelativeLayout root. inflate goes through inflateAndAttach, which inflates the layout,
 * optionally adds it to a parent, and calls bind. bind looks the children up by id in a fixed
 * order and returns a binding only when all six are present; otherwise it throws, naming the first
 * missing id.
 */
package SelvoFen.binding6;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import selvofen.mobileproducts.mobilelibrary.R;
import androidx.viewbinding.ViewBinding;

public final class SelectDialogViewBinding implements ViewBinding {
    @Nonnull
    public final RelativeLayout rootView;
    @Nonnull
    public final Button btnCancel;
    @Nonnull
    public final LinearLayout layoutBtn;
    @Nonnull
    public final ListView listView;
    @Nonnull
    public final TextView tvHeader;
    /**
     * This field and viewLine1 are typed as plain View, so bind accepts any view class under these
     * ids.
     */
    @Nonnull
    public final View viewLine;
    @Nonnull
    public final View viewLine1;

    @Nonnull
    public static SelectDialogViewBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @Nonnull
    public static SelectDialogViewBinding inflateAndAttach(@Nonnull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attacher) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params. viewGroup
        // must be non-null when attacher is true, because addView is called on it.
        View root = inflater.inflate(R.layout.select_dialog_view, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static SelectDialogViewBinding bind(@Nonnull View rootView) {
        // Lookups run btnCancel, layoutBtn, listView, tvHeader, viewLine, viewLine1. id is updated
        // before each one, so if only the two View lines are absent, the message names viewLine.
        int id = R.id.btnCancel;
        Button btnCancel = rootView.findViewById(id);
        if (btnCancel != null) {
            id = R.id.layoutBtn;
            LinearLayout layoutBtn = rootView.findViewById(id);
            if (layoutBtn != null) {
                id = R.id.listView;
                ListView listView = rootView.findViewById(id);
                if (listView != null) {
                    id = R.id.tvHeader;
                    TextView tvHeader = rootView.findViewById(id);
                    if (tvHeader != null) {
                        id = R.id.viewLine;
                        View viewLine = rootView.findViewById(id);
                        if (viewLine != null) {
                            id = R.id.viewLine1;
                            View viewLine1 = rootView.findViewById(id);
                            if (viewLine1 != null) {
                                // This is reached only after all six lookups return non-null. The
                                // cast requires a RelativeLayout root and throws
                                // ClassCastException otherwise.
                                return new SelectDialogViewBinding((RelativeLayout) rootView, btnCancel, layoutBtn, listView, tvHeader, viewLine, viewLine1);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public SelectDialogViewBinding(@Nonnull RelativeLayout rootView, @Nonnull Button btnCancel, @Nonnull LinearLayout layoutBtn, @Nonnull ListView listView, @Nonnull TextView tvHeader, @Nonnull View viewLine, @Nonnull View viewLine1) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.layoutBtn = layoutBtn;
        this.listView = listView;
        this.tvHeader = tvHeader;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
    }

    @Override
    @Nonnull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
