/*
 * Drives a RecyclerView of expandable FAQ rows, each showing a question and loading its answer
 * into an embedded web view when opened. replaceItems swaps in a page's items and stores its
 * lowercased title; onCreateViewHolder inflates an ExpandableWebBinding and onBindViewHolder calls
 * bindPageItem, which installs an AccessibilityDelegate, a click listener and a PageWebViewClient.
 * A tap on a collapsed row tells the shared DialogListener that loading started, loads the answer
 * URL and records an analytics action, and PageWebViewClient later reports loading done and
 * expands the row. A tap on an expanded row collapses it at once.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.faq.page;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.view.ViewCompat;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.mobileaccept.databinding.ExpandableWebBinding;
import SelvoFen.dialog2.DialogListener;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.MapsKt;
import SelvoFen.action.AnalyticsAction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MobileAcceptFAQPageList extends RecyclerView.Adapter<MobileAcceptFAQPageList.ViewHolder> {

    /**
     * Shared by all rows and every PageWebViewClient: it receives true when an answer starts
     * loading and false when a page finishes.
     */
    @NotNull
    public final DialogListener loadingDialogHandler;

    /**
     * Lowercased title of the current page, empty until replaceItems runs; sent with each
     * analytics action.
     */
    @NotNull
    public String lowerTitle;

    /**
     * Owned by the adapter; replaceItems adds the page's items into it, so the adapter does not
     * hold the page's list object itself.
     */
    @NotNull
    public final List<MobileAcceptFAQPage.Item> items = new ArrayList<>();

    @NotNull
    public static final String TEL_PREFIX = "tel:";

    @NotNull
    public static final Companion COMPANION = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ExpandableWebBinding binding;

        /**
         * Handles a tap on a row; all four captured values are checked non-null before use.
         */
        public static final void bindPageItem$lambda$2(ExpandableLinearLayout expandableLinearLayout, ExpandableWebBinding expandableWebBinding, MobileAcceptFAQPage.Item item, MobileAcceptFAQPageList mobileAcceptFAQPageList, View view) {
            Intrinsics.checkNotNullParameter(expandableLinearLayout, "$this_apply");
            Intrinsics.checkNotNullParameter(expandableWebBinding, "$this_apply$1");
            Intrinsics.checkNotNullParameter(item, "$pageItem");
            Intrinsics.checkNotNullParameter(mobileAcceptFAQPageList, "this$0");
            // An active layout is an expanded row, so this branch collapses it and resets the icon
            // to the 90 degrees that bindPageItem uses for a fresh row.
            if (expandableLinearLayout.isActive()) {
                expandableLinearLayout.toggle(true);
                expandableWebBinding.icon.setRotation(90.0f);
                expandableLinearLayout.announceForAccessibility(item.getFaqQuestion() + " " + view.getResources().getString(R.string.mobile_accept_faq_item_collapsed_hint) + " " + view.getResources().getString(R.string.expand_contents_hint));
                return;
            }
            // The answer is expanded once its page has finished loading
            DialogListener access$getLoadingDialogHandler = MobileAcceptFAQPageList.access$getLoadingDialogHandler(mobileAcceptFAQPageList);
            // true asks the handler to show loading; the matching false comes from
            // PageWebViewClient.onPageFinished for this row's web view.
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            access$getLoadingDialogHandler.onStateChanged(context, true);
            // The answer string itself is the URL that gets loaded.
            expandableWebBinding.webView.loadUrl(item.getFaqAnswer());
            // The action carries an empty map, the lowercased page title and the tapped question.
            AdobeAnalytics.trackAction(new AnalyticsAction.DisplayFaqCategoryScreenAction(MapsKt.emptyMap(), MobileAcceptFAQPageList.access$getLowerTitle(mobileAcceptFAQPageList), item.getFaqQuestion()));
        }

        @NotNull
        public final ExpandableWebBinding getBinding() {
            return this.binding;
        }

        public final void bindPageItem(@NotNull final MobileAcceptFAQPage.Item item) {
            Intrinsics.checkNotNullParameter(item, "pageItem");
            final MobileAcceptFAQPageList mobileAcceptFAQPageList = MobileAcceptFAQPageList.this;
            // The delegate is replaced on every bind because a recycled holder may last have shown
            // another item.
            ViewCompat.setAccessibilityDelegate(this.binding.expandableLayout, new AccessibilityDelegate(this.binding, item));
            final ExpandableLinearLayout expandableLinearLayout = this.binding.expandableLayout;
            // The listener captures this item, so a recycled holder reports the question it now
            // shows.
            expandableLinearLayout.setOnClickListener(view -> bindPageItem$lambda$2(expandableLinearLayout, this.binding, item, mobileAcceptFAQPageList, view));
            this.binding.titleText.setText(item.getFaqQuestion());
            final WebView webView = this.binding.webView;
            final Context context = webView.getContext();
            // A new client per bind ties page-finished events to this row's binding and to the
            // adapter's loading handler.
            webView.setWebViewClient(new PageWebViewClient(webView, mobileAcceptFAQPageList, this.binding, context));
            // Each bind resets the icon to 90 degrees; onPageFinished sets 270 once the row has
            // expanded.
            this.binding.icon.setRotation(90.0f);
            // Applies pending data-binding changes now rather than on the next frame, so the row
            // is complete when it is drawn.
            this.binding.executePendingBindings();
        }

        public ViewHolder(@NotNull ExpandableWebBinding expandableWebBinding) {
            super(expandableWebBinding.getRoot());
            Intrinsics.checkNotNullParameter(expandableWebBinding, "binding");
            this.binding = expandableWebBinding;
        }
    }

    public MobileAcceptFAQPageList(@NotNull DialogListener dialogListener) {
        Intrinsics.checkNotNullParameter(dialogListener, "loadingDialogHandler");
        this.loadingDialogHandler = dialogListener;
        this.lowerTitle = "";
    }

    public static final DialogListener access$getLoadingDialogHandler(MobileAcceptFAQPageList mobileAcceptFAQPageList) {
        return mobileAcceptFAQPageList.loadingDialogHandler;
    }

    public static final String access$getLowerTitle(MobileAcceptFAQPageList mobileAcceptFAQPageList) {
        return mobileAcceptFAQPageList.lowerTitle;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Reports all old rows removed and all new rows inserted rather than a per-item diff: with 3
     * old items and 5 new ones it sends removed(0, 3), then inserted(0, 5). Locale.ROOT keeps the
     * lowercased title independent of the device language.
     */
    public final void replaceItems(@NotNull MobileAcceptFAQPage mobileAcceptFAQPage) {
        String lowerCase;
        Intrinsics.checkNotNullParameter(mobileAcceptFAQPage, "items");
        notifyItemRangeRemoved(0, this.items.size());
        this.items.removeAll(this.items);
        this.items.addAll(mobileAcceptFAQPage.getPageFaqs());
        notifyItemRangeInserted(0, mobileAcceptFAQPage.getPageFaqs().size());
        lowerCase = mobileAcceptFAQPage.getPageTitle().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        this.lowerTitle = lowerCase;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // i comes from RecyclerView and lies in 0 to getItemCount() - 1.
        holder.bindPageItem(this.items.get(i));
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // the view itself.
        ExpandableWebBinding inflate = ExpandableWebBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ViewHolder(inflate);
    }
}
