/*
 * View binding for a review screen whose ConstraintLayout root holds seventeen required child
 * views, among them an editable note field, an inline error view, a scroll view and a button.
 * inflate loads the layout detached, adds it to the parent when asked and passes the root to bind.
 * bind resolves every child by id, alphabetically by resource name. It constructs the binding only
 * after all seventeen are found; the first missing one ends the search and is reported in a
 * NullPointerException.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

/**
 * The public constructor does no checks; bind is the path that verifies each view exists before
 * calling it.
 */
public final class ZelleReviewBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final CardView cardNoteContainer;

    @androidx.annotation.NonNull
    public final LinearLayoutCompat layoutBottom;

    @androidx.annotation.NonNull
    public final LinearLayout noteContainer;

    /**
     * The only editable view; the layout's view must be an AppCompatEditText or bind's cast
     * throws.
     */
    @androidx.annotation.NonNull
    public final AppCompatEditText optionalNote;

    @androidx.annotation.NonNull
    public final AppCompatTextView pageHeader;

    @androidx.annotation.NonNull
    public final AppCompatTextView sendInstructions;

    @androidx.annotation.NonNull
    public final AppCompatTextView userName;

    @androidx.annotation.NonNull
    public final AppCompatTextView zelleMemoCountdownText;

    @androidx.annotation.NonNull
    public final InlineErrorView zelleMemoInlineErrorView;

    @androidx.annotation.NonNull
    public final AppCompatTextView zelleReviewEnrolledAs;

    @androidx.annotation.NonNull
    public final AppCompatImageView zelleReviewInitialsImage;

    /**
     * A second ConstraintLayout inside the root, distinct from rootView and found by its own id.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout zelleReviewInitialsLayout;

    @androidx.annotation.NonNull
    public final AppCompatTextView zelleReviewInitialsText;

    /**
     * Nested inside the root rather than being it, so it is found by id like the other children.
     */
    @androidx.annotation.NonNull
    public final NestedScrollView zelleReviewScrollView;

    @androidx.annotation.NonNull
    public final AppCompatTextView zelleReviewToken;

    @androidx.annotation.NonNull
    public final AppCompatImageView zelleReviewZelleReadyIcon;

    @androidx.annotation.NonNull
    public final RippleButton zelleSendMoney;

    /**
     * Eighteen parameters in field order; seven of them share the type AppCompatTextView, so
     * swapping two of those in a call still compiles but wires the wrong views.
     */
    public ZelleReviewBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull CardView cardNoteContainer, @androidx.annotation.NonNull LinearLayoutCompat layoutBottom,
            @androidx.annotation.NonNull LinearLayout noteContainer, @androidx.annotation.NonNull AppCompatEditText optionalNote,
            @androidx.annotation.NonNull AppCompatTextView pageHeader, @androidx.annotation.NonNull AppCompatTextView sendInstructions,
            @androidx.annotation.NonNull AppCompatTextView userName,
            @androidx.annotation.NonNull AppCompatTextView zelleMemoCountdownText,
            @androidx.annotation.NonNull InlineErrorView zelleMemoInlineErrorView,
            @androidx.annotation.NonNull AppCompatTextView zelleReviewEnrolledAs,
            @androidx.annotation.NonNull AppCompatImageView zelleReviewInitialsImage,
            @androidx.annotation.NonNull ConstraintLayout zelleReviewInitialsLayout,
            @androidx.annotation.NonNull AppCompatTextView zelleReviewInitialsText,
            @androidx.annotation.NonNull NestedScrollView zelleReviewScrollView,
            @androidx.annotation.NonNull AppCompatTextView zelleReviewToken,
            @androidx.annotation.NonNull AppCompatImageView zelleReviewZelleReadyIcon,
            @androidx.annotation.NonNull RippleButton zelleSendMoney) {
        // Plain assignments with no null checks; the NonNull annotations are not enforced at
        // runtime.
        this.rootView = rootView;
        this.cardNoteContainer = cardNoteContainer;
        this.layoutBottom = layoutBottom;
        this.noteContainer = noteContainer;
        this.optionalNote = optionalNote;
        this.pageHeader = pageHeader;
        this.sendInstructions = sendInstructions;
        this.userName = userName;
        this.zelleMemoCountdownText = zelleMemoCountdownText;
        this.zelleMemoInlineErrorView = zelleMemoInlineErrorView;
        this.zelleReviewEnrolledAs = zelleReviewEnrolledAs;
        this.zelleReviewInitialsImage = zelleReviewInitialsImage;
        this.zelleReviewInitialsLayout = zelleReviewInitialsLayout;
        this.zelleReviewInitialsText = zelleReviewInitialsText;
        this.zelleReviewScrollView = zelleReviewScrollView;
        this.zelleReviewToken = zelleReviewToken;
        this.zelleReviewZelleReadyIcon = zelleReviewZelleReadyIcon;
        this.zelleSendMoney = zelleSendMoney;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout type, narrowing the View return of the ViewBinding
        // interface.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ZelleReviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleReviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asks to attach, so the view is
        // added once, by addView below; that call requires a non-null parent.
        View root = inflater.inflate(R.layout.zelle_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws with the root already added to
        // the parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ZelleReviewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Every step assigns id before it searches, so a break leaves id on the view that could
        // not be found.
        missingId: {
            // Searches start at the root's children, so the root is not matched against these ids.
            id = R.id.card_note_container;
            CardView cardNoteContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardNoteContainer == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayoutCompat layoutBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.note_container;
            LinearLayout noteContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (noteContainer == null) {
                break missingId;
            }

            // A view with this id but another class fails the cast with ClassCastException instead
            // of reaching the missing-id path.
            id = R.id.optional_note;
            AppCompatEditText optionalNote = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (optionalNote == null) {
                break missingId;
            }

            id = R.id.page_header;
            AppCompatTextView pageHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (pageHeader == null) {
                break missingId;
            }

            id = R.id.send_instructions;
            AppCompatTextView sendInstructions = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (sendInstructions == null) {
                break missingId;
            }

            // Seventh lookup; failing here means the six earlier children were already found.
            id = R.id.user_name;
            AppCompatTextView userName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.zelle_memo_countdown_text;
            AppCompatTextView zelleMemoCountdownText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (zelleMemoCountdownText == null) {
                break missingId;
            }

            // InlineErrorView is a custom component type; the layout must declare that class or a
            // subclass for the cast to pass.
            id = R.id.zelle_memo_inline_error_view;
            InlineErrorView zelleMemoInlineErrorView = (InlineErrorView) ViewBindings.findChildViewById(rootView, id);
            if (zelleMemoInlineErrorView == null) {
                break missingId;
            }

            id = R.id.zelle_review_enrolled_as;
            AppCompatTextView zelleReviewEnrolledAs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (zelleReviewEnrolledAs == null) {
                break missingId;
            }

            // The three initials lookups are independent; finding the layout does not imply its
            // image and text are present, so each is checked.
            id = R.id.zelle_review_initials_image;
            AppCompatImageView zelleReviewInitialsImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (zelleReviewInitialsImage == null) {
                break missingId;
            }

            id = R.id.zelle_review_initials_layout;
            ConstraintLayout zelleReviewInitialsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (zelleReviewInitialsLayout == null) {
                break missingId;
            }

            id = R.id.zelle_review_initials_text;
            AppCompatTextView zelleReviewInitialsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (zelleReviewInitialsText == null) {
                break missingId;
            }

            // Views inside the scroll view are still reachable from the root, because the search
            // descends through each child's subtree.
            id = R.id.zelle_review_scrollview;
            NestedScrollView zelleReviewScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (zelleReviewScrollView == null) {
                break missingId;
            }

            id = R.id.zelle_review_token;
            AppCompatTextView zelleReviewToken = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (zelleReviewToken == null) {
                break missingId;
            }

            id = R.id.zelle_review_zelle_ready_icon;
            AppCompatImageView zelleReviewZelleReadyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (zelleReviewZelleReadyIcon == null) {
                break missingId;
            }

            // Last check; passing it means all seventeen children were found.
            id = R.id.zelle_send_money;
            RippleButton zelleSendMoney = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (zelleSendMoney == null) {
                break missingId;
            }

            // Arguments follow the constructor order exactly; the root cast throws if the inflated
            // root is not a ConstraintLayout.
            return new ZelleReviewBinding((ConstraintLayout) rootView, cardNoteContainer,
                    layoutBottom, noteContainer, optionalNote, pageHeader, sendInstructions, userName,
                    zelleMemoCountdownText, zelleMemoInlineErrorView, zelleReviewEnrolledAs,
                    zelleReviewInitialsImage, zelleReviewInitialsLayout, zelleReviewInitialsText,
                    zelleReviewScrollView, zelleReviewToken, zelleReviewZelleReadyIcon,
                    zelleSendMoney);
        }
        // Example: with both optional_note and user_name absent, the optional_note check runs
        // first, so the message names only that resource.
        String missingId = rootView.getResources().getResourceName(id);
        // concat joins the fixed prefix and the full resource name returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
