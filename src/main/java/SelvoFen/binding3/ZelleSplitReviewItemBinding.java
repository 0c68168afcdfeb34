/*
 * Collects the views of the zelle_split_review_item layout, a RelativeLayout holding image and
 * text views, into typed final fields. inflate turns the layout into a view tree and passes its
 * root to bind. bind looks up seven required children by id, one after another, and builds the
 * binding only if all seven are found. When a lookup fails, bind stops there and throws a
 * NullPointerException that carries that child's resource name.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the zelle_split_review_item.xml layout file.
 */
public final class ZelleSplitReviewItemBinding implements ViewBinding {

    /**
     * Comes from casting the view passed to bind, so bind needs a RelativeLayout root.
     */
    @Nonnull
    public final RelativeLayout rootView;

    @Nonnull
    public final AppCompatImageView briefcaseIcon;

    @Nonnull
    public final AppCompatImageView readySplitReviewIcon;

    @Nonnull
    public final AppCompatTextView splitRequesterInstructions;

    @Nonnull
    public final AppCompatTextView responderAmount;

    @Nonnull
    public final AppCompatTextView responderName;

    /**
     * bind reads this field and responderThumbnailContainer from two separate ids, so they are
     * distinct views even though both are AppCompatImageView.
     */
    @Nonnull
    public final AppCompatImageView responderNameThumbnail;

    /**
     * Stored as an AppCompatImageView, the type bind assigns from the
     * zelle_review_split_responder_thumbnail_container id.
     */
    @Nonnull
    public final AppCompatImageView responderThumbnailContainer;

    /**
     * Takes the views as given, with no null checks; bind is the path that ensures each one was
     * found.
     */
    public ZelleSplitReviewItemBinding(
            @Nonnull RelativeLayout rootView,
            @Nonnull AppCompatImageView briefcaseIcon,
            @Nonnull AppCompatImageView readySplitReviewIcon,
            @Nonnull AppCompatTextView splitRequesterInstructions,
            @Nonnull AppCompatTextView responderAmount,
            @Nonnull AppCompatTextView responderName,
            @Nonnull AppCompatImageView responderNameThumbnail,
            @Nonnull AppCompatImageView responderThumbnailContainer
    ) {
        this.rootView = rootView;
        this.briefcaseIcon = briefcaseIcon;
        this.readySplitReviewIcon = readySplitReviewIcon;
        this.splitRequesterInstructions = splitRequesterInstructions;
        this.responderAmount = responderAmount;
        this.responderName = responderName;
        this.responderNameThumbnail = responderNameThumbnail;
        this.responderThumbnailContainer = responderThumbnailContainer;
    }

    @Override
    @Nonnull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @Nonnull
    public static ZelleSplitReviewItemBinding inflate(@Nonnull LayoutInflater inflater) {
        // Inflates detached, with no parent and no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static ZelleSplitReviewItemBinding inflate(@Nonnull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachParent) {
        // attachToRoot stays false so that inflate returns the item root and not parent, which
        // keeps bind working on the item itself; parent still supplies layout params.
        final View root = inflater.inflate(R.layout.zelle_split_review_item, parent, false);

        // parent must be non-null when attachParent is true, since addView is called on it without
        // a check.
        if (attachParent) parent.addView(root);

        return bind(root);
    }

    @Nonnull
    public static ZelleSplitReviewItemBinding bind(@Nonnull View rootView) {
        // id is changed before each lookup, so whenever the chain breaks it holds the id that
        // failed.
        int id = R.id.zelle_briefcase_icon;

        // findChildViewById returns null when no view with that id is found, and each nested check
        // below lets the next lookup run only on success.
        final AppCompatImageView briefcaseIcon = ViewBindings.findChildViewById(rootView, id);

        if (briefcaseIcon != null) {
            id = R.id.zelle_ready_split_review_icon;

            final AppCompatImageView readySplitReviewIcon = ViewBindings.findChildViewById(rootView, id);

            if (readySplitReviewIcon != null) {
                id = R.id.zelle_review_split_requester_instructions;

                final AppCompatTextView splitRequesterInstructions = ViewBindings.findChildViewById(rootView, id);

                if (splitRequesterInstructions != null) {
                    id = R.id.zelle_review_split_responder_amount;

                    final AppCompatTextView responderAmount = ViewBindings.findChildViewById(rootView, id);

                    if (responderAmount != null) {
                        id = R.id.zelle_review_split_responder_name;

                        final AppCompatTextView responderName = ViewBindings.findChildViewById(rootView, id);

                        if (responderName != null) {
                            id = R.id.zelle_review_split_responder_name_thumbnail;

                            final AppCompatImageView responderNameThumbnail = ViewBindings.findChildViewById(
                                    rootView, id);

                            if (responderNameThumbnail != null) {
                                id = R.id.zelle_review_split_responder_thumbnail_container;

                                final AppCompatImageView responderThumbnailContainer =
                                        ViewBindings.findChildViewById(rootView, id);

                                if (responderThumbnailContainer != null) {
                                    // The root is cast only here, after all seven children are
                                    // found, so a root of the wrong type surfaces as
                                    // ClassCastException rather than as the missing-view
                                    // exception.
                                    return new ZelleSplitReviewItemBinding(
                                            RelativeLayout.class.cast(rootView),
                                            briefcaseIcon,
                                            readySplitReviewIcon,
                                            splitRequesterInstructions,
                                            responderAmount,
                                            responderName,
                                            responderNameThumbnail,
                                            responderThumbnailContainer
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the responder name view is missing, the four earlier lookups succeed and id
        // is zelle_review_split_responder_name, so getResourceName puts that full resource name in
        // the message.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
