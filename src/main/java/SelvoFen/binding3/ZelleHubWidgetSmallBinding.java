/*
 * Binds the zelle_hub_widget_small layout, rooted at a RelativeLayout, and exposes a grid frame, a
 * horizontal divider, a logo image and a GridView. The inflate overloads create the layout
 * detached, optionally add it to parent, and call bind. bind finds the four children in order and
 * throws a NullPointerException with the missing id's name at the first failure. On success it
 * stores the root twice, as root and as widgetRoot.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class ZelleHubWidgetSmallBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout gridFrameLayout;

    @NonNull
    public final LinearLayout imgDividerLineHorizontal;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final GridView zelleHubWidgetGridView;

    /**
     * Same RelativeLayout as root, because bind passes rootView for both arguments.
     */
    @NonNull
    public final RelativeLayout widgetRoot;

    public ZelleHubWidgetSmallBinding(@NonNull RelativeLayout root,
            @NonNull LinearLayout gridFrameLayout, @NonNull LinearLayout imgDividerLineHorizontal,
            @NonNull ImageView imgLogo, @NonNull GridView zelleHubWidgetGridView,
            @NonNull RelativeLayout widgetRoot) {
        this.root = root;
        this.gridFrameLayout = gridFrameLayout;
        this.imgDividerLineHorizontal = imgDividerLineHorizontal;
        this.imgLogo = imgLogo;
        this.zelleHubWidgetGridView = zelleHubWidgetGridView;
        this.widgetRoot = widgetRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZelleHubWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleHubWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the RelativeLayout itself; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.zelle_hub_widget_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZelleHubWidgetSmallBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        // Each id assignment comes before its lookup, so a break leaves id naming the missing
        // view, for example R.id.img_logo if the frame and the divider exist but the logo does
        // not.
        missingId: {
            id = R.id.grid_frame_layout;
            LinearLayout gridFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (gridFrameLayout == null) {
                break missingId;
            }

            id = R.id.img_divider_line_horizontal;
            LinearLayout imgDividerLineHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (imgDividerLineHorizontal == null) {
                break missingId;
            }

            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.zelle_hub_widget_grid_view;
            GridView zelleHubWidgetGridView = ViewBindings.findChildViewById(rootView, id);
            if (zelleHubWidgetGridView == null) {
                break missingId;
            }

            // widgetRoot needs no lookup because it is the root itself; a root that is not a
            // RelativeLayout throws ClassCastException here.
            RelativeLayout widgetRoot = (RelativeLayout) rootView;

            return new ZelleHubWidgetSmallBinding((RelativeLayout) rootView, gridFrameLayout,
                    imgDividerLineHorizontal, imgLogo, zelleHubWidgetGridView, widgetRoot);
        }
        // getResourceName maps the numeric id to the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
