/*
 * Gives typed access to the eleven required child views of the activity_collect_signature layout,
 * plus its LinearLayout root. Control runs from inflate through inflateAndAttach to bind. The
 * layout is inflated and optionally added to a parent. bind then looks up each child by id in a
 * fixed order and builds the binding only if all eleven are present; otherwise it throws, naming
 * the first absent id. The constructor only stores the references it receives.
 */
package SelvoFen.binding6;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import selvofen.mobileproducts.mobilelibrary.R;
import androidx.viewbinding.ViewBinding;

public final class CollectSignatureBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout rootView;
    @Nonnull
    public final Button btnAccept;
    @Nonnull
    public final Button btnCancel;
    @Nonnull
    public final Button btnClear;
    @Nonnull
    public final Button btnDecline;
    @Nonnull
    public final LinearLayout header;
    @Nonnull
    public final LinearLayout location;
    /**
     * This field is filled from the resource id ScrollView, capitalised, not scrollView. bind
     * requires a view with exactly that id.
     */
    @Nonnull
    public final ScrollView scrollView;
    @Nonnull
    public final RelativeLayout sig;
    @Nonnull
    public final TextView tvDisplayTitle;
    @Nonnull
    public final TextView tvLegalText;
    @Nonnull
    public final TextView tvScrollPrompt;

    /**
     * scrollView comes second here, right after rootView, unlike in the field order. bind passes
     * its arguments in this same order, so reordering parameters means changing that call as well.
     */
    public CollectSignatureBinding(@Nonnull LinearLayout rootView, @Nonnull ScrollView scrollView, @Nonnull Button btnAccept, @Nonnull Button btnCancel, @Nonnull Button btnClear, @Nonnull Button btnDecline, @Nonnull LinearLayout header, @Nonnull LinearLayout location, @Nonnull RelativeLayout sig, @Nonnull TextView tvDisplayTitle, @Nonnull TextView tvLegalText, @Nonnull TextView tvScrollPrompt) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.btnClear = btnClear;
        this.btnDecline = btnDecline;
        this.header = header;
        this.location = location;
        this.scrollView = scrollView;
        this.sig = sig;
        this.tvDisplayTitle = tvDisplayTitle;
        this.tvLegalText = tvLegalText;
        this.tvScrollPrompt = tvScrollPrompt;
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nonnull
    public static CollectSignatureBinding inflate(@Nonnull LayoutInflater inflater) {
        // A null parent with attacher false leaves the inflated root detached and skips addView.
        return inflateAndAttach(inflater, null, false);
    }

    @Nonnull
    public static CollectSignatureBinding inflateAndAttach(@Nonnull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attacher) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params. viewGroup
        // must be non-null when attacher is true, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_collect_signature, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static CollectSignatureBinding bind(@Nonnull View rootView) {
        // Lookups run in the order ScrollView, btnAccept, btnCancel, btnClear, btnDecline, header,
        // location, sig, tvDisplayTitle, tvLegalText, tvScrollPrompt. id is updated before each
        // one, so a layout missing both header and sig reports header, the first gap in this
        // order.
        int id = R.id.ScrollView;
        ScrollView scrollView = rootView.findViewById(id);
        if (scrollView != null) {
            id = R.id.btnAccept;
            Button btnAccept = rootView.findViewById(id);
            if (btnAccept != null) {
                id = R.id.btnCancel;
                Button btnCancel = rootView.findViewById(id);
                if (btnCancel != null) {
                    id = R.id.btnClear;
                    Button btnClear = rootView.findViewById(id);
                    if (btnClear != null) {
                        id = R.id.btnDecline;
                        Button btnDecline = rootView.findViewById(id);
                        if (btnDecline != null) {
                            id = R.id.header;
                            LinearLayout header = rootView.findViewById(id);
                            if (header != null) {
                                id = R.id.location;
                                LinearLayout location = rootView.findViewById(id);
                                if (location != null) {
                                    id = R.id.sig;
                                    RelativeLayout sig = rootView.findViewById(id);
                                    if (sig != null) {
                                        id = R.id.tvDisplayTitle;
                                        TextView tvDisplayTitle = rootView.findViewById(id);
                                        if (tvDisplayTitle != null) {
                                            id = R.id.tvLegalText;
                                            TextView tvLegalText = rootView.findViewById(id);
                                            if (tvLegalText != null) {
                                                id = R.id.tvScrollPrompt;
                                                TextView tvScrollPrompt = rootView.findViewById(id);
                                                if (tvScrollPrompt != null) {
                                                    // This is reached only when all eleven lookups
                                                    // succeed. The cast requires the inflated root to be
                                                    // a LinearLayout, and a root of another type throws
                                                    // ClassCastException.
                                                    return new CollectSignatureBinding((LinearLayout) rootView, scrollView, btnAccept, btnCancel, btnClear, btnDecline, header, location, sig, tvDisplayTitle, tvLegalText, tvScrollPrompt);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id, still held in id, into its readable resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
