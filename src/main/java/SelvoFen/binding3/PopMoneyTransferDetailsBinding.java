/*
 * Exposes typed references to a transfer details page whose GlobalPage root holds two
 * LinearLayouts and a header TextView. The inflate overloads inflate the layout, attach it to a
 * parent only on request, and pass the root to bind. bind finds the three children in order and
 * either builds the binding or throws a NullPointerException naming the first missing id. Any
 * other root type fails at bind's cast.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class PopMoneyTransferDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot as a GlobalPage, so callers need no cast to use it.
     */
    @NonNull
    public final GlobalPage rootView;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final LinearLayout pageContents;
    @NonNull
    public final TextView pageHeader;

    /**
     * The argument order here must match bind's call. detailsLayout and pageContents are both
     * LinearLayout, so a swap would compile silently.
     */
    public PopMoneyTransferDetailsBinding(@NonNull final GlobalPage rootView,
                                          @NonNull final LinearLayout detailsLayout,
                                          @NonNull final LinearLayout pageContents,
                                          @NonNull final TextView pageHeader) {
        this.rootView = rootView;
        this.detailsLayout = detailsLayout;
        this.pageContents = pageContents;
        this.pageHeader = pageHeader;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopMoneyTransferDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent and attachToParent false, so the view comes back detached.
        return PopMoneyTransferDetailsBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PopMoneyTransferDetailsBinding inflate(@NonNull final LayoutInflater inflater,
                                                         @Nullable final ViewGroup parent,
                                                         final boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root, which is what bind
        // must receive.
        final View root = inflater.inflate(R.layout.pop_money_transfer_details_page, parent, false);
        // This path needs a non-null parent. The view is added before bind checks its children.
        if (attachToParent) {
            parent.addView(root);
        }
        return PopMoneyTransferDetailsBinding.bind(root);
    }

    @NonNull
    public static PopMoneyTransferDetailsBinding bind(@NonNull View view) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId:
        {
            // The lookups run as details_layout, page_contents, page_header, and the first absent
            // one is the id that gets reported.
            id = R.id.details_layout;
            final LinearLayout detailsLayout = ViewBindings.findChildViewById(view, id);
            if (detailsLayout != null) {
                id = R.id.page_contents;
                final LinearLayout pageContents = ViewBindings.findChildViewById(view, id);
                if (pageContents != null) {
                    id = R.id.page_header;
                    final TextView pageHeader = ViewBindings.findChildViewById(view, id);
                    if (pageHeader != null) {
                        // Reached only after all three children are found. The cast to GlobalPage
                        // happens last.
                        return new PopMoneyTransferDetailsBinding((GlobalPage) view, detailsLayout, pageContents,
                                pageHeader);
                    }
                }
            }
            break missingId;
        }
        // Resolves the failed id to its resource name for the message. An id the view's resources
        // do not know makes this call throw instead.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
