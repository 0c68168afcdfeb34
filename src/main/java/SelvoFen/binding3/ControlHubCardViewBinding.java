package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

/**
 * When built by bind, rootView and cardRoot are the same TitleCardView. featureList is the only
 * required child.
 */
public final class ControlHubCardViewBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final TitleCardView cardRoot;
    @SelvoFen.W.O
    public final LinearLayout featureList;
    @SelvoFen.W.O
    public final TitleCardView rootView;

    public ControlHubCardViewBinding(@SelvoFen.W.O TitleCardView titleCardView, @SelvoFen.W.O LinearLayout linearLayout, @SelvoFen.W.O TitleCardView titleCardView2) {
        this.rootView = titleCardView;
        this.featureList = linearLayout;
        this.cardRoot = titleCardView2;
    }

    @SelvoFen.W.O
    public static ControlHubCardViewBinding bind(@SelvoFen.W.O View view) {
        // With a single lookup, the id is used directly in the exception instead of being tracked.
        // The root is cast only after the list is found.
        LinearLayout linearLayout = (LinearLayout) SelvoFen.M5.c.a(view, R.id.controlhub_feature_list);
        if (linearLayout != null) {
            TitleCardView titleCardView = (TitleCardView) view;
            return new ControlHubCardViewBinding(titleCardView, linearLayout, titleCardView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.controlhub_feature_list)));
    }

    @SelvoFen.W.O
    public static ControlHubCardViewBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, viewGroup must be non-null because addView is called on it after inflating with
     * attachToRoot false.
     */
    @SelvoFen.W.O
    public static ControlHubCardViewBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.control_hub_card_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public TitleCardView getRoot() {
        return this.rootView;
    }
}
