/*
 * Binds a TitleCardView layout with two text views, one for an actual time and one for an
 * estimated time. The root is exposed twice, as root and as cardView, and both fields point at the
 * same TitleCardView. bind resolves the two text views, and inflate routes the new layout root
 * through it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WaitTimeCardBinding implements ViewBinding {
    @NonNull
    public final TitleCardView root;

    @NonNull
    public final TextView actualTimeView;

    /**
     * bind sets this to the same object as root, so changes made through either field affect one
     * view.
     */
    @NonNull
    public final TitleCardView cardView;

    @NonNull
    public final TextView estimatedTimeView;

    public WaitTimeCardBinding(@NonNull TitleCardView titleCardView, @NonNull TextView textView, @NonNull TitleCardView titleCardView2, @NonNull TextView textView2) {
        this.root = titleCardView;
        this.actualTimeView = textView;
        this.cardView = titleCardView2;
        this.estimatedTimeView = textView2;
    }

    @NonNull
    public static WaitTimeCardBinding bind(@NonNull View view) {
        int i = R.id.actualTimeView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.actualTimeView);
        if (textView != null) {
            // The root is cast before the second lookup, so a root of the wrong type fails here
            // with ClassCastException before estimatedTimeView is checked.
            TitleCardView titleCardView = (TitleCardView) view;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.estimatedTimeView);
            if (textView2 != null) {
                return new WaitTimeCardBinding(titleCardView, textView, titleCardView, textView2);
            }
            // i moves to the estimated time ID only after that lookup has failed, so the exception
            // names the right view: actualTimeView when the first check fails, and
            // estimatedTimeView when the second does.
            i = R.id.estimatedTimeView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WaitTimeCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public TitleCardView getRoot() {
        return this.root;
    }

    @NonNull
    public static WaitTimeCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.ucr_wait_time_card_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
