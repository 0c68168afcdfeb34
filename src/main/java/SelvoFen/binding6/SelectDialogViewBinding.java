package SelvoFen.binding6;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import selvofen.mobileproducts.mobilelibrary.R;
import SelvoFen.viewbinding.ViewBinding;

/**
 * Binding for select_dialog_view, rooted at a RelativeLayout. It holds the header text, a list, a
 * cancel button, the layoutBtn container and two plain View lines.
 */
public final class SelectDialogViewBinding implements ViewBinding {
    @NonNull2
    public final RelativeLayout rootView;
    @NonNull2
    public final Button btnCancel;
    @NonNull2
    public final LinearLayout layoutBtn;
    @NonNull2
    public final ListView listView;
    @NonNull2
    public final TextView tvHeader;
    /**
     * viewLine and viewLine1 are typed as plain View, so any view class under those IDs satisfies
     * the lookup.
     */
    @NonNull2
    public final View viewLine;
    @NonNull2
    public final View viewLine1;

    @NonNull2
    public static SelectDialogViewBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull2
    public static SelectDialogViewBinding inflateAndAttach(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup viewGroup, boolean attacher) {
        View root = inflater.inflate(R.layout.select_dialog_view, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static SelectDialogViewBinding bind(@NonNull2 View rootView) {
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
                                return new SelectDialogViewBinding((RelativeLayout) rootView, btnCancel, layoutBtn, listView, tvHeader, viewLine, viewLine1);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Arguments are positional and must match the order used in bind's call.
     */
    public SelectDialogViewBinding(@NonNull2 RelativeLayout rootView, @NonNull2 Button btnCancel, @NonNull2 LinearLayout layoutBtn, @NonNull2 ListView listView, @NonNull2 TextView tvHeader, @NonNull2 View viewLine, @NonNull2 View viewLine1) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.layoutBtn = layoutBtn;
        this.listView = listView;
        this.tvHeader = tvHeader;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
