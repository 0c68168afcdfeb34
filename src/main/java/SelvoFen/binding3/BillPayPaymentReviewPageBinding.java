/*
 * Collects the views of the bill_pay_payment_review_page layout into typed final fields. inflate
 * builds the view tree, and bind looks up five required children by id in turn, returning a
 * binding only when all five are present. Otherwise bind throws a NullPointerException that names
 * the first missing child. bind casts the root to ScrollView when it builds the result.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BillPayPaymentReviewPageBinding implements ViewBinding {

    @Nonnull
    public final ScrollView rootView;

    @Nonnull
    public final TextView instructionalText;

    @Nonnull
    public final LinearLayout pageContents;

    /**
     * reviewContents and reviewContentsFrequency share the TransferDetailCardView type but are
     * read from separate ids, review_contents and review_contents_frequency, so they are distinct
     * views.
     */
    @Nonnull
    public final TransferDetailCardView reviewContents;

    @Nonnull
    public final TransferDetailCardView reviewContentsFrequency;

    @Nonnull
    public final HorizontalButtonBar reviewButtonBar;

    /**
     * Assigns the arguments without null checks; bind is the path that ensures every view was
     * found.
     */
    public BillPayPaymentReviewPageBinding(
            @Nonnull ScrollView rootView,
            @Nonnull TextView instructionalText,
            @Nonnull LinearLayout pageContents,
            @Nonnull TransferDetailCardView reviewContents,
            @Nonnull TransferDetailCardView reviewContentsFrequency,
            @Nonnull HorizontalButtonBar reviewButtonBar
    ) {
        this.rootView = rootView;
        this.instructionalText = instructionalText;
        this.pageContents = pageContents;
        this.reviewContents = reviewContents;
        this.reviewContentsFrequency = reviewContentsFrequency;
        this.reviewButtonBar = reviewButtonBar;
    }

    @Override
    @Nonnull
    public ScrollView getRoot() {
        return rootView;
    }

    @Nonnull
    public static BillPayPaymentReviewPageBinding inflate(@Nonnull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static BillPayPaymentReviewPageBinding inflate(@Nonnull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachParent
    ) {
        // attachToRoot stays false so that inflate returns the page root rather than parent;
        // parent only shapes the layout params, and attaching happens on the next line.
        final View root = inflater.inflate(R.layout.bill_pay_payment_review_page, parent, false);

        // parent must be non-null whenever attachParent is true, since addView is called on it
        // directly.
        if (attachParent) parent.addView(root);

        return bind(root);
    }

    @Nonnull
    public static BillPayPaymentReviewPageBinding bind(@Nonnull View rootView) {
        // id is updated before each lookup, so the final exception names whichever lookup came
        // back null.
        int id = R.id.instructional_text;

        final TextView instructionalText = ViewBindings.findChildViewById(rootView, id);

        if (instructionalText != null) {
            id = R.id.page_contents;

            final LinearLayout pageContents = ViewBindings.findChildViewById(rootView, id);

            if (pageContents != null) {
                id = R.id.review_contents;

                final TransferDetailCardView reviewContents =
                        ViewBindings.findChildViewById(rootView, id);

                if (reviewContents != null) {
                    id = R.id.review_contents_frequency;

                    final TransferDetailCardView reviewContentsFrequency =
                            ViewBindings.findChildViewById(rootView, id);

                    if (reviewContentsFrequency != null) {
                        id = R.id.review_horizontal_button_bar;

                        final HorizontalButtonBar reviewButtonBar =
                                ViewBindings.findChildViewById(rootView, id);

                        if (reviewButtonBar != null) {
                            // The cast runs only after all five lookups succeed, so a root that is
                            // not a ScrollView but has every child fails here with
                            // ClassCastException rather than with the missing-view exception.
                            return new BillPayPaymentReviewPageBinding(
                                    ScrollView.class.cast(rootView),
                                    instructionalText,
                                    pageContents,
                                    reviewContents,
                                    reviewContentsFrequency,
                                    reviewButtonBar
                            );
                        }
                    }
                }
            }
        }

        // Example: if page_contents is absent, id was set to R.id.page_contents just before that
        // lookup, so the message carries that view's full resource name.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
