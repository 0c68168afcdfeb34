/*
 * A LinearLayout that hosts the messaging fragment in liveengage_container and drives the host
 * toolbar around it. startChat reuses the fragment already tagged in the support FragmentManager,
 * or asks a_2 for a new one. A new fragment is attached, the presenter is told, and the session's
 * name and phone are sent. A null result instead shows a dialog that leaves the chat. showMenu
 * offers resolve, and confirming the resolve dialog calls a_2.b and tracks end chat. updateHeader
 * and resetTitle write title and logo onto the host toolbar.
 */
package com.sytarix.mbl.functionality.ux.help.evdedex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.j.a.t;
import com.evdedex.infra.c_2;
import com.evdedex.infra.f_2;
import com.evdedex.infra.l_2;
import com.evdedex.messaging.g.a.a_2;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.EvdeDexActions;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.data.chat.TermsContract;
import com.sytarix.mbl.functionality.data.user.AccountInfo;
import com.sytarix.mbl.functionality.ux.account.AccountController;
import com.sytarix.mbl.functionality.ux.help.evdedex.ContextColorCompat;
import com.sytarix.mbl.functionality.ux.help.evdedex.controller.EvdeDexController;
import com.sytarix.mbl.functionality.ux.signin.SignInPageController;

public class EvdeDexView extends LinearLayout implements ContextColorCompat.View {

    @BindView(R.id.liveengage_container)
    FrameLayout lpContainer;

    @BindView(R.id.sub_title)
    TextView agentStatus;

    /**
     * Recreated on each showMenu call. onMenuItemClick and the resolve callback use whichever menu
     * is current.
     */
    private PopupMenu popupMenu;

    /**
     * Set through setPresenter. A fresh startChat calls it, so it must be set before then.
     */
    private ContextColorCompat.Presenter presenter;

    /**
     * Either found by the tag evdedex_fragment or created in startChat. showFragment expects it to
     * be non-null.
     */
    private com.evdedex.infra.messaging_ui.fragment.a_2 messagingFragment;

    /**
     * Cached by updateHeader. resetTitle does nothing while it is still null.
     */
    private Toolbar toolbar;

    public EvdeDexView(Context context) {
        super(context);
        inflateView(context);
    }

    private void inflateView(Context context) {
        // Inflates live_engage into this view itself, so bind(this) finds the container and
        // subtitle among its own children.
        LayoutInflater.from(context).inflate(R.layout.live_engage, this);
        ButterKnife.bind(this);
    }

    private boolean onMenuItemClick(MenuItem item) {
        // Every menu item opens the resolve dialog, because the item is never inspected.
        showResolveDialog();

        popupMenu.dismiss();
        return true;
    }

    /**
     * Same exit rule as EvdeDexErrorController.goBack, with the toolbar logo hidden first.
     */
    private void leaveEvdeDex() {
        // The logo set by updateHeader is hidden before navigating away.
        Navigator.getInstance().getHostActivity().getToolbar().setLogoVisible(false);
        boolean isFromLogin = SignInPageController.class.equals(Navigator.getInstance().getPreviousControllerClass());
        (isFromLogin
                ? Navigator.request().push().clearStack(true)
                .target(AccountController.class)
                : Navigator.request().pop()).execute();
    }

    private void showFragment() {
        // Re-adds the reused fragment only when it is detached. An attached fragment is left as it
        // is.
        if (messagingFragment.isDetached()) {
            ((AppCompatActivity) getContext()).getSupportFragmentManager()
                    .beginTransaction()
                    .a(lpContainer.getId(), messagingFragment)
                    .b();
        }
    }

    private void updateResolveItem() {
        // The callback has a(Boolean) for the result and a(Exception) for failure. A failure
        // leaves the item's state unchanged.
        a_2.a(new f_2<Boolean, Exception>() {
            public void a(Boolean result) {
                MenuItem resolveMenu = null;
                boolean isEnable = false;
                // The resolve item ends up enabled exactly when the result is true.
                if (result.booleanValue()) {
                    resolveMenu = popupMenu.getMenu().findItem(R.id.action_resolve);
                    isEnable = true;
                } else {
                    resolveMenu = popupMenu.getMenu().findItem(R.id.action_resolve);
                }

                // popupMenu is read when the callback runs. If showMenu has built a new menu by
                // then, the new menu's item is the one updated.
                resolveMenu.setEnabled(isEnable);
            }

            public void a(Exception e) {
            }
        });
    }

    private static void dispatchEndChat() {
        AnalyticsTracker.track(EvdeDexActions.endChat(null));
    }

    private static void resolveConversation() {
        // The end-chat tracking follows the a_2.b call.
        a_2.b();
        dispatchEndChat();
    }

    public void showResolveDialog() {
        // Cancel passes no action, so only the resolve button does anything. The dialog is built
        // with cancelable and cancelableOnTouchOutside both false.
        new Dialog2.DialogBuilder(getContext()).message(R.string.lp_resolve_dialog_msg)
                .negativeButton(R.string.lp_dialog_cancel, null)
                .positiveButton(R.string.lp_dialog_resolve, () -> resolveConversation())
                .template(1)
                .cancelable(false)
                .cancelableOnTouchOutside(false)
                .show();
    }

    public void showMenu(View sender) {
        // A new PopupMenu is anchored on sender each time, and the resolve item is updated before
        // show is called.
        popupMenu = new PopupMenu(getContext(), sender);
        popupMenu.getMenuInflater()
                .inflate(R.menu.lp_main, popupMenu.getMenu());
        updateResolveItem();
        popupMenu.setOnMenuItemClickListener(item -> onMenuItemClick(item));
        popupMenu.show();
    }

    public void updateHeader(com.evdedex.messaging.e.b_2 message) {
        // Caches the host toolbar for resetTitle, even when the update is then ignored.
        toolbar = Navigator.getInstance().getHostActivity().getToolbar();

        // Header updates apply only while EvdeDexController is the current page, so late
        // updates do not retitle another page. The title takes a, then b, then e, else empty.
        if (Navigator.getInstance().getCurrentController() instanceof EvdeDexController) {
            if (!TextUtils.isEmpty(message.a)) {
                toolbar.setTitle(message.a);
            } else if (!TextUtils.isEmpty(message.b)) {
                toolbar.setTitle(message.b);
            } else if (!TextUtils.isEmpty(message.e)) {
                toolbar.setTitle(message.e);
            } else {
                toolbar.setTitle("");
            }

            // The logo source is message.c when it is non-empty. For example, a header with an
            // empty c shows ic_avatar_default instead.
            if (!TextUtils.isEmpty(message.c)) {
                t.a(getContext()).a(message.c).a(toolbar.getTitleLogo());
            } else {
                toolbar.getTitleLogo().setImageResource(R.drawable.ic_avatar_default);
            }
        }
    }


    public void startChat(TermsContract contract) {
        // The cast requires the view's context to be an AppCompatActivity, otherwise it throws
        // ClassCastException.
        FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();

        // Reusing the fragment tagged "evdedex_fragment" avoids creating a second chat. Only a
        // fresh start notifies the presenter and sends user details.
        messagingFragment = (com.evdedex.infra.messaging_ui.fragment.a_2) fragmentManager.findFragmentByTag("evdedex_fragment");
        if (messagingFragment == null) {
            // Read before the fragment exists. Null account info only skips sending user details.
            AccountInfo userInfo = SessionManager.getInstance().getAccountInfo();

            l_2 lpAuthenticationParams = new l_2();
            Log.d("EvdeDexView", "LiveEngage Input received");
            // The terms contract's auth code goes into the l_2 params used for the new chat.
            lpAuthenticationParams.a(contract.getAuthCode());
            c_2 conversationViewParams = new c_2(false);

            // A null return leads to the unavailable dialog below instead of a transaction.
            messagingFragment = (com.evdedex.infra.messaging_ui.fragment.a_2) a_2.a(lpAuthenticationParams, conversationViewParams);

            if (messagingFragment != null) {
                ((AppCompatActivity) getContext()).getSupportFragmentManager()
                        .beginTransaction()
                        .a(lpContainer.getId(), messagingFragment, "evdedex_fragment")
                        .b();

                // notify presenter
                presenter.onChatStarted();


                // For example, with account info present, the first name, last name and phone go
                // through the a_3 builder chain to a_2.a. With none, nothing is sent.
                if (userInfo != null) {
                    a_2.a(new com.evdedex.messaging.g.a.b.a_2.a_3()
                            .a(userInfo.getFirstName())
                            .b(userInfo.getLastName())
                            .c(userInfo.getPhoneNumber())
                            .a());
                }

            } else {
                // OK leaves through leaveEvdeDex, the same exit rule as the back handling.
                new Dialog2.DialogBuilder(getContext()).message(R.string.mbl_general_service_unavailable)
                        .positiveButton(R.string.ok, () -> leaveEvdeDex())
                        .template(1)
                        .cancelable(false)
                        .cancelableOnTouchOutside(false)
                        .show();
            }

        } else {
            // For an existing fragment there is no presenter call and no user details. It is only
            // re-added if detached.
            showFragment();
        }
    }

    public void resetTitle() {
        // Rewrites only when the title text differs from message_pnc, then sets the title and the
        // ic_pncpowerlink_lp_icon logo together.
        if (toolbar != null && !getContext().getString(R.string.message_pnc)
                .equals(toolbar.getTitleTextView()
                        .getText())) {
            toolbar.setTitleAndLogo(getContext().getString(R.string.message_pnc), R.drawable.ic_pncpowerlink_lp_icon);
        }
    }

    @Override
    public void setPresenter(ContextColorCompat.Presenter presenter) {
        this.presenter = presenter;
    }
}
