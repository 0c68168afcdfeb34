/*
 * Gives typed access to the views of vw_dayview_activity_child_layout, whose root is a CardView.
 * bind looks up each required child by id in a fixed order and returns a binding only when every
 * lookup succeeds; otherwise it throws with the resource name of the first missing id. The inflate
 * overloads inflate the layout detached, add it to the parent on request, and then always go
 * through bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

public final class DayviewActivityChildBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ImageView activityIcon;
    @androidx.annotation.NonNull
    public final ImageView activityMenu;
    @androidx.annotation.NonNull
    public final ImageView activityRecurringIcon;
    @androidx.annotation.NonNull
    public final TextView bottomLeft;
    @androidx.annotation.NonNull
    public final TextView bottomRight;
    /**
     * childCard and root refer to the same CardView object, because bind passes the root view for
     * both.
     */
    @androidx.annotation.NonNull
    public final CardView childCard;
    @androidx.annotation.NonNull
    public final ConstraintLayout childViewHolderLayout;
    @androidx.annotation.NonNull
    public final ImageView dayviewRightArrowIndicator;
    @androidx.annotation.NonNull
    public final CardView root;
    @androidx.annotation.NonNull
    public final TextView topLeft;
    @androidx.annotation.NonNull
    public final TextView topRight;

    /**
     * The constructor only stores references; bind is the path that checks every view exists
     * before calling it.
     */
    public DayviewActivityChildBinding(@androidx.annotation.NonNull CardView rootView, @androidx.annotation.NonNull ImageView activityIcon, @androidx.annotation.NonNull ImageView activityMenu, @androidx.annotation.NonNull ImageView activityRecurringIcon, @androidx.annotation.NonNull TextView bottomLeft, @androidx.annotation.NonNull TextView bottomRight, @androidx.annotation.NonNull CardView childCard, @androidx.annotation.NonNull ConstraintLayout childViewHolderLayout, @androidx.annotation.NonNull ImageView dayviewRightArrowIndicator, @androidx.annotation.NonNull TextView topLeft, @androidx.annotation.NonNull TextView topRight) {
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
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return this.root;
    }

    @androidx.annotation.NonNull
    public static DayviewActivityChildBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a check fails the code after
        // the nested ifs knows which view was missing.
        int id = R.id.activityIconIv;
        ImageView activityIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // Each lookup runs only if the previous one succeeded, so views are checked in this fixed
        // order and only the first missing one in that order is reported.
        if (activityIcon != null) {
            id = R.id.activityMenuIv;
            ImageView activityMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (activityMenu != null) {
                id = R.id.activityRecurringIconIv;
                ImageView activityRecurringIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (activityRecurringIcon != null) {
                    id = R.id.bottomLeftTv;
                    TextView bottomLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (bottomLeft != null) {
                        id = R.id.bottomRightTv;
                        TextView bottomRight = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (bottomRight != null) {
                            // childCard is not searched for; it is rootView cast to CardView, so
                            // bind throws ClassCastException if rootView is any other type.
                            CardView childCard = (CardView) rootView;
                            id = R.id.childViewHolderLayout;
                            ConstraintLayout childViewHolderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (childViewHolderLayout != null) {
                                id = R.id.dayviewRightArrowIndicatorIv;
                                ImageView dayviewRightArrowIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (dayviewRightArrowIndicator != null) {
                                    id = R.id.topLeftTv;
                                    TextView topLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (topLeft != null) {
                                        id = R.id.topRightTv;
                                        TextView topRight = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (topRight != null) {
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
        // Reached only when a lookup returned null. For example, if topLeftTv is absent while all
        // earlier views exist, id is R.id.topLeftTv and the message ends with that resource's full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static DayviewActivityChildBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DayviewActivityChildBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root from it, while
        // false keeps the view detached until the explicit addView.
        View root = inflater.inflate(R.layout.vw_dayview_activity_child_layout, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
