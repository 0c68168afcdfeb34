/*
 * Binds a vertical send-and-request widget under a LinearLayout root: a horizontal divider, a
 * logo, two included sub-layouts wrapped in their own bindings, and the row that holds them. bind
 * resolves the children in order, and for each included layout it builds the nested binding from
 * the found view before moving on. The root is stored twice, as root and as container. inflate
 * builds the tree from the vertical widget layout and delegates to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZelleSendRequestWidgetBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout dividerLine;

    @NonNull
    public final ImageView logo;

    /**
     * Nested binding for the included request layout, built in bind from the view with ID
     * layout_request.
     */
    @NonNull
    public final ZelleWidgetRequestBinding requestLayout;

    @NonNull
    public final ZelleWidgetSendBinding sendLayout;

    @NonNull
    public final LinearLayout sendRequestLayout;

    @NonNull
    public final LinearLayout container;

    public ZelleSendRequestWidgetBinding2(@NonNull LinearLayout root,
                                          @NonNull LinearLayout dividerLine,
                                          @NonNull ImageView logo,
                                          @NonNull ZelleWidgetRequestBinding requestLayout,
                                          @NonNull ZelleWidgetSendBinding sendLayout,
                                          @NonNull LinearLayout sendRequestLayout,
                                          @NonNull LinearLayout container) {
        this.root = root;
        this.dividerLine = dividerLine;
        this.logo = logo;
        this.requestLayout = requestLayout;
        this.sendLayout = sendLayout;
        this.sendRequestLayout = sendRequestLayout;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZelleSendRequestWidgetBinding2 bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before every lookup, so the exception after the block names the first ID
            // not found; views after that one are not searched.
            id = R.id.img_divider_line_horizontal;
            LinearLayout dividerLine = ViewBindings.findChildViewById(rootView, R.id.img_divider_line_horizontal);
            if (dividerLine != null) {
                id = R.id.img_logo;
                ImageView logo = ViewBindings.findChildViewById(rootView, R.id.img_logo);
                if (logo != null) {
                    id = R.id.layout_request;
                    View layoutRequest = ViewBindings.findChildViewById(rootView, R.id.layout_request);
                    if (layoutRequest != null) {
                        // The nested bind runs on the included view before layout_send is looked
                        // up, so the request layout is bound before the send layout is even
                        // located.
                        ZelleWidgetRequestBinding requestLayout = ZelleWidgetRequestBinding.bind(layoutRequest);
                        id = R.id.layout_send;
                        View layoutSend = ViewBindings.findChildViewById(rootView, R.id.layout_send);
                        if (layoutSend != null) {
                            ZelleWidgetSendBinding sendLayout = ZelleWidgetSendBinding.bind(layoutSend);
                            id = R.id.layout_send_request;
                            LinearLayout sendRequestLayout = ViewBindings.findChildViewById(rootView, R.id.layout_send_request);
                            if (sendRequestLayout != null) {
                                LinearLayout container = (LinearLayout) rootView;

                                return new ZelleSendRequestWidgetBinding2((LinearLayout) rootView, dividerLine, logo,
                                        requestLayout, sendLayout, sendRequestLayout,
                                        container);
                            }
                            // This break and the one below leave the block just as falling out of
                            // it would. Either way control reaches the throw with id still naming
                            // the missing view.
                            break missingId;
                        }
                    }
                    break missingId;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZelleSendRequestWidgetBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleSendRequestWidgetBinding2 inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params. addView attaches the root when asked
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.zelle_send_request_widget_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
