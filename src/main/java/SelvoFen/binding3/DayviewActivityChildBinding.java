package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

/**
 * Holds direct references to the views of vw_dayview_activity_child_layout. root and childCard are
 * the same CardView.
 */
public final class DayviewActivityChildBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final ImageView activityIcon;
    @SelvoFen.W.O
    public final ImageView activityMenu;
    @SelvoFen.W.O
    public final ImageView activityRecurringIcon;
    @SelvoFen.W.O
    public final TextView bottomLeft;
    @SelvoFen.W.O
    public final TextView bottomRight;
    @SelvoFen.W.O
    public final CardView childCard;
    @SelvoFen.W.O
    public final ConstraintLayout childViewHolderLayout;
    @SelvoFen.W.O
    public final ImageView dayviewRightArrowIndicator;
    @SelvoFen.W.O
    public final CardView root;
    @SelvoFen.W.O
    public final TextView topLeft;
    @SelvoFen.W.O
    public final TextView topRight;

    /**
     * rootView and childCard are separate parameters, but bind passes the same CardView to both.
     */
    public DayviewActivityChildBinding(@SelvoFen.W.O CardView rootView, @SelvoFen.W.O ImageView activityIcon, @SelvoFen.W.O ImageView activityMenu, @SelvoFen.W.O ImageView activityRecurringIcon, @SelvoFen.W.O TextView bottomLeft, @SelvoFen.W.O TextView bottomRight, @SelvoFen.W.O CardView childCard, @SelvoFen.W.O ConstraintLayout childViewHolderLayout, @SelvoFen.W.O ImageView dayviewRightArrowIndicator, @SelvoFen.W.O TextView topLeft, @SelvoFen.W.O TextView topRight) {
        this.root = rootView;
        this.activityIcon = activityIcon;
        this.activityMenu = activityMenu;
        this.activityRecurringIcon = activityRecurringIcon;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.childCard = childCard;
        this.childViewHolderLayout = childViewHolderLayout;
        this.dayviewRightArrowIndicator = dayviewRightArrowIndicator;
        this.topLeft = topLeft;
        this.topRight = topRight;
    }

    @Override
    @SelvoFen.W.O
    public CardView getRoot() {
        return this.root;
    }

    @SelvoFen.W.O
    public static DayviewActivityChildBinding bind(@SelvoFen.W.O View rootView) {
        // id always holds the ID currently being looked up, so the error after the chain names the
        // first view that came back null.
        int id = R.id.activityIconIv;
        ImageView activityIcon = (ImageView) SelvoFen.M5.c.a(rootView, id);
        if (activityIcon != null) {
            id = R.id.activityMenuIv;
            ImageView activityMenu = (ImageView) SelvoFen.M5.c.a(rootView, id);
            if (activityMenu != null) {
                id = R.id.activityRecurringIconIv;
                ImageView activityRecurringIcon = (ImageView) SelvoFen.M5.c.a(rootView, id);
                if (activityRecurringIcon != null) {
                    id = R.id.bottomLeftTv;
                    TextView bottomLeft = (TextView) SelvoFen.M5.c.a(rootView, id);
                    if (bottomLeft != null) {
                        id = R.id.bottomRightTv;
                        TextView bottomRight = (TextView) SelvoFen.M5.c.a(rootView, id);
                        if (bottomRight != null) {
                            // childCard is not looked up: the root itself is cast, so the layout's
                            // top-level view must be a CardView. Because the cast sits midway
                            // through the chain, a wrong root type throws ClassCastException only
                            // after the first five lookups succeed.
                            CardView childCard = (CardView) rootView;
                            id = R.id.childViewHolderLayout;
                            ConstraintLayout childViewHolderLayout = (ConstraintLayout) SelvoFen.M5.c.a(rootView, id);
                            if (childViewHolderLayout != null) {
                                id = R.id.dayviewRightArrowIndicatorIv;
                                ImageView dayviewRightArrowIndicator = (ImageView) SelvoFen.M5.c.a(rootView, id);
                                if (dayviewRightArrowIndicator != null) {
                                    id = R.id.topLeftTv;
                                    TextView topLeft = (TextView) SelvoFen.M5.c.a(rootView, id);
                                    if (topLeft != null) {
                                        id = R.id.topRightTv;
                                        TextView topRight = (TextView) SelvoFen.M5.c.a(rootView, id);
                                        if (topRight != null) {
                                            // childCard is passed twice, filling both root and
                                            // childCard.
                                            return new DayviewActivityChildBinding(childCard, activityIcon, activityMenu, activityRecurringIcon, bottomLeft, bottomRight, childCard, childViewHolderLayout, dayviewRightArrowIndicator, topLeft, topRight);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names the view whose ID is in id
        // at that point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SelvoFen.W.O
    public static DayviewActivityChildBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static DayviewActivityChildBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the inflated CardView while parent
        // supplies layout parameters. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.vw_dayview_activity_child_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
