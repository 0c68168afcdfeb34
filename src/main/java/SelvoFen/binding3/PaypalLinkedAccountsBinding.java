/*
 * Exposes typed references to the linked-accounts screen: a FrameLayout root with two LinearLayout
 * containers, a dot loader and a recycler view. The inflate overloads inflate the layout, attach
 * it to a parent only on request, and pass the root to bind. bind resolves the four child ids in
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * id. The root must be a FrameLayout, because bind casts it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;

public final class PaypalLinkedAccountsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind assigns it by casting the given view, and only after every child
     * lookup has succeeded.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout accountsContainer;
    @NonNull
    public final DotLoadingBar dotLoader;
    @NonNull
    public final LinearLayout loadingContainer;
    @NonNull
    public final RecyclerView recyclerView;

    public PaypalLinkedAccountsBinding(@NonNull final FrameLayout rootView,
                                       @NonNull final LinearLayout accountsContainer,
                                       @NonNull final DotLoadingBar dotLoader,
                                       @NonNull final LinearLayout loadingContainer,
                                       @NonNull final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.accountsContainer = accountsContainer;
        this.dotLoader = dotLoader;
        this.loadingContainer = loadingContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaypalLinkedAccountsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not applied against any
        // container and the view is left unattached.
        return PaypalLinkedAccountsBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PaypalLinkedAccountsBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false here, so the result is the inflated root rather than
        // parent. bind needs the inflated root as its starting view.
        final View root = inflater.inflate(R.layout.pncpay_paypal_linked_accounts_screen, parent, false);
        // The add happens before bind. If an id is missing, the view is already inside parent when
        // the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return PaypalLinkedAccountsBinding.bind(root);
    }

    @NonNull
    public static PaypalLinkedAccountsBinding bind(@NonNull View view) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Any failed check drops out to the break, with id still holding the id just tried. For
        // example, if dotLoader is absent, id equals R.id.dotLoader and that name goes into the
        // message.
        missingId:
        {
            id = R.id.accounts_container_view;
            final LinearLayout accountsContainer = ViewBindings.findChildViewById(view, id);
            if (accountsContainer != null) {
                id = R.id.dotLoader;
                final DotLoadingBar dotLoader = ViewBindings.findChildViewById(view, id);
                if (dotLoader != null) {
                    id = R.id.loading_container_view;
                    final LinearLayout loadingContainer = ViewBindings.findChildViewById(view, id);
                    if (loadingContainer != null) {
                        id = R.id.recycler_view;
                        final RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            // Arguments follow constructor order. Two of them are LinearLayout, so
                            // swapping accountsContainer and loadingContainer would compile but
                            // bind the wrong views.
                            return new PaypalLinkedAccountsBinding((FrameLayout) view, accountsContainer,
                                    dotLoader, loadingContainer, recyclerView);
                        }
                    }
                }
            }
            break missingId;
        }
        // The id is turned into its package:type/entry resource name so the message is readable.
        // An id unknown to the view's resources makes getResourceName throw instead.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
