/*
 * Gives typed access to the buttons, layouts and prompt text of the activity_signature_for_card
 * layout. Several fields are filled from views whose ids differ from the field names. Control runs
 * from inflate through inflateAndAttach to bind. bind looks up six children by id in a fixed order
 * and returns a binding only when all are present; otherwise it throws, naming the first missing
 * id.
 */
package SelvoFen.binding6;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import selvofen.mobileproducts.mobilelibrary.R;
import androidx.viewbinding.ViewBinding;

public final class SignatureForCardBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout rootView;
    @Nonnull
    public final Button cancel;
    @Nonnull
    public final Button clear;
    @Nonnull
    public final LinearLayout linearLayout;
    /**
     * This is the same object as rootView, because bind passes the root into both constructor
     * slots. It is not a separate child.
     */
    @Nonnull
    public final LinearLayout rootContainer;
    @Nonnull
    public final LinearLayout linearLayout2;
    /**
     * This is filled from the TextView with id textView2.
     */
    @Nonnull
    public final TextView prompt;
    /**
     * This is filled from the Button with id getsign.
     */
    @Nonnull
    public final Button sign;

    @Nonnull
    public static SignatureForCardBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @Nonnull
    public static SignatureForCardBinding inflateAndAttach(@Nonnull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attacher) {
        // viewGroup must be non-null whenever attacher is true, because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.activity_signature_for_card, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static SignatureForCardBinding bind(@Nonnull View rootView) {
        // The order is cancel, clear, getsign, linearLayout, linearLayout2, textView2. id is
        // reassigned before each lookup, so if getsign and textView2 are both absent, the message
        // names getsign.
        int id = R.id.cancel;
        Button cancel = rootView.findViewById(id);
        if (cancel != null) {
            id = R.id.clear;
            Button clear = rootView.findViewById(id);
            if (clear != null) {
                id = R.id.getsign;
                Button getsign = rootView.findViewById(id);
                if (getsign != null) {
                    id = R.id.linearLayout;
                    LinearLayout linearLayout = rootView.findViewById(id);
                    if (linearLayout != null) {
                        id = R.id.linearLayout2;
                        LinearLayout linearLayout2 = rootView.findViewById(id);
                        if (linearLayout2 != null) {
                            id = R.id.textView2;
                            TextView textView2 = rootView.findViewById(id);
                            if (textView2 != null) {
                                // The root is cast to LinearLayout twice, once as rootView and
                                // once as rootContainer, and any other root type throws
                                // ClassCastException. getsign fills the sign slot and textView2
                                // fills the prompt slot.
                                return new SignatureForCardBinding((LinearLayout) rootView, cancel, clear, getsign, linearLayout, (LinearLayout) rootView, linearLayout2, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public SignatureForCardBinding(@Nonnull LinearLayout rootView, @Nonnull Button cancel, @Nonnull Button clear, @Nonnull Button sign, @Nonnull LinearLayout linearLayout, @Nonnull LinearLayout rootContainer, @Nonnull LinearLayout linearLayout2, @Nonnull TextView prompt) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.clear = clear;
        this.sign = sign;
        this.linearLayout = linearLayout;
        this.rootContainer = rootContainer;
        this.linearLayout2 = linearLayout2;
        this.prompt = prompt;
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
