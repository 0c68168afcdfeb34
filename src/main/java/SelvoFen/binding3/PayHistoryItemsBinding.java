/*
 * Binds pay_history_items_view, whose root is a NestedScrollView with six required children:
 * card_subtitle_text_view, card_view, no_content, payments_content, payments_headers and
 * scrolling_content. bind looks them up in that order and throws naming the first absent one.
 * Otherwise it casts the root and builds the binding. inflate creates the tree and defers to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayHistoryItemsBinding implements ViewBinding {
    @NonNull
    public final TextView cardSubtitleTextView;
    @NonNull
    public final CardView cardView;
    /**
     * Found under id no_content. bind requires it to exist together with the RecyclerView, so a
     * layout variant missing either one cannot be bound.
     */
    @NonNull
    public final TextView noContent;
    @NonNull
    public final LinearLayout paymentsContent;
    @NonNull
    public final TextView paymentsHeaders;
    /**
     * Holds the root, since there is no rootView field; getRoot returns this object.
     */
    @NonNull
    public final NestedScrollView paymentsScrollView;
    /**
     * Found under id scrolling_content and cast to RecyclerView, so that view must be a
     * RecyclerView or a subclass of it.
     */
    @NonNull
    public final RecyclerView scrollingContent;

    /**
     * The first parameter is still named rootView but is stored in paymentsScrollView.
     */
    public PayHistoryItemsBinding(@NonNull NestedScrollView rootView, @NonNull TextView cardSubtitleTextView, @NonNull CardView cardView, @NonNull TextView noContent, @NonNull LinearLayout paymentsContent, @NonNull TextView paymentsHeaders, @NonNull RecyclerView scrollingContent) {
        this.paymentsScrollView = rootView;
        this.cardSubtitleTextView = cardSubtitleTextView;
        this.cardView = cardView;
        this.noContent = noContent;
        this.paymentsContent = paymentsContent;
        this.paymentsHeaders = paymentsHeaders;
        this.scrollingContent = scrollingContent;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.paymentsScrollView;
    }

    @NonNull
    public static PayHistoryItemsBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If card_subtitle_text_view and card_view exist but
        // no_content is missing, the throw names no_content and the last three lookups are
        // skipped.
        int id = R.id.card_subtitle_text_view;
        TextView cardSubtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.card_subtitle_text_view);
        if (cardSubtitleTextView != null) {
            id = R.id.card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_view);
            if (cardView != null) {
                id = R.id.no_content;
                TextView noContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_content);
                if (noContent != null) {
                    id = R.id.payments_content;
                    LinearLayout paymentsContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.payments_content);
                    if (paymentsContent != null) {
                        id = R.id.payments_headers;
                        TextView paymentsHeaders = (TextView) ViewBindings.findChildViewById(rootView, R.id.payments_headers);
                        if (paymentsHeaders != null) {
                            id = R.id.scrolling_content;
                            RecyclerView scrollingContent = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.scrolling_content);
                            if (scrollingContent != null) {
                                // The cast to NestedScrollView runs only after all six children
                                // were found, so a wrong root type surfaces as a
                                // ClassCastException only at the end.
                                return new PayHistoryItemsBinding((NestedScrollView) rootView, cardSubtitleTextView, cardView, noContent, paymentsContent, paymentsHeaders, scrollingContent);
                            }
                        }
                    }
                }
            }
        }
        // This is the single failure point for all six checks, with the message built from the
        // last id assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PayHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayHistoryItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. It is attached separately when asked, and
        // then the tree is validated by bind.
        View root = inflater.inflate(R.layout.pay_history_items_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
