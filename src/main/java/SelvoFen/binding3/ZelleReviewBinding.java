package SelvoFen.binding3;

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
 * View binding for the zelle_review layout: seventeen child views plus a root that must be a
 * ConstraintLayout. Only bind guarantees that every field is non-null.
 */
public final class ZelleReviewBinding implements SelvoFen.M5.b {

    @SelvoFen.W.O
    public final ConstraintLayout rootView;

    @SelvoFen.W.O
    public final CardView cardNoteContainer;

    @SelvoFen.W.O
    public final LinearLayoutCompat layoutBottom;

    @SelvoFen.W.O
    public final LinearLayout noteContainer;

    @SelvoFen.W.O
    public final AppCompatEditText optionalNote;

    @SelvoFen.W.O
    public final AppCompatTextView pageHeader;

    @SelvoFen.W.O
    public final AppCompatTextView sendInstructions;

    @SelvoFen.W.O
    public final AppCompatTextView userName;

    @SelvoFen.W.O
    public final AppCompatTextView zelleMemoCountdownText;

    @SelvoFen.W.O
    public final InlineErrorView zelleMemoInlineErrorView;

    @SelvoFen.W.O
    public final AppCompatTextView zelleReviewEnrolledAs;

    @SelvoFen.W.O
    public final AppCompatImageView zelleReviewInitialsImage;

    @SelvoFen.W.O
    public final ConstraintLayout zelleReviewInitialsLayout;

    @SelvoFen.W.O
    public final AppCompatTextView zelleReviewInitialsText;

    @SelvoFen.W.O
    public final NestedScrollView zelleReviewScrollView;

    @SelvoFen.W.O
    public final AppCompatTextView zelleReviewToken;

    @SelvoFen.W.O
    public final AppCompatImageView zelleReviewZelleReadyIcon;

    @SelvoFen.W.O
    public final RippleButton zelleSendMoney;

    /**
     * Nothing here checks for null, so a binding built directly rather than through bind carries
     * no guarantee that its views exist.
     */
    public ZelleReviewBinding(@SelvoFen.W.O ConstraintLayout rootView,
            @SelvoFen.W.O CardView cardNoteContainer, @SelvoFen.W.O LinearLayoutCompat layoutBottom,
            @SelvoFen.W.O LinearLayout noteContainer, @SelvoFen.W.O AppCompatEditText optionalNote,
            @SelvoFen.W.O AppCompatTextView pageHeader, @SelvoFen.W.O AppCompatTextView sendInstructions,
            @SelvoFen.W.O AppCompatTextView userName,
            @SelvoFen.W.O AppCompatTextView zelleMemoCountdownText,
            @SelvoFen.W.O InlineErrorView zelleMemoInlineErrorView,
            @SelvoFen.W.O AppCompatTextView zelleReviewEnrolledAs,
            @SelvoFen.W.O AppCompatImageView zelleReviewInitialsImage,
            @SelvoFen.W.O ConstraintLayout zelleReviewInitialsLayout,
            @SelvoFen.W.O AppCompatTextView zelleReviewInitialsText,
            @SelvoFen.W.O NestedScrollView zelleReviewScrollView,
            @SelvoFen.W.O AppCompatTextView zelleReviewToken,
            @SelvoFen.W.O AppCompatImageView zelleReviewZelleReadyIcon,
            @SelvoFen.W.O RippleButton zelleSendMoney) {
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
    @SelvoFen.W.O
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static ZelleReviewBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        // A null parent means the root's own layout attributes, such as its width and height, are
        // not applied when inflating.
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static ZelleReviewBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        // Inflating never attaches; the root is added below only when asked, and that path needs a
        // non-null parent or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.zelle_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static ZelleReviewBinding bind(@SelvoFen.W.O View rootView) {
        int id;
        // Lookups run in this fixed order and stop at the first miss. When several ids are absent,
        // the error names only the earliest one, for example card_note_container before
        // layout_bottom.
        missingId: {
            id = R.id.card_note_container;
            CardView cardNoteContainer = (CardView) SelvoFen.M5.c.a(rootView, id);
            if (cardNoteContainer == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayoutCompat layoutBottom = (LinearLayoutCompat) SelvoFen.M5.c.a(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.note_container;
            LinearLayout noteContainer = (LinearLayout) SelvoFen.M5.c.a(rootView, id);
            if (noteContainer == null) {
                break missingId;
            }

            id = R.id.optional_note;
            AppCompatEditText optionalNote = (AppCompatEditText) SelvoFen.M5.c.a(rootView, id);
            if (optionalNote == null) {
                break missingId;
            }

            id = R.id.page_header;
            AppCompatTextView pageHeader = (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
            if (pageHeader == null) {
                break missingId;
            }

            id = R.id.send_instructions;
            AppCompatTextView sendInstructions = (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
            if (sendInstructions == null) {
                break missingId;
            }

            id = R.id.user_name;
            AppCompatTextView userName = (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.zelle_memo_countdown_text;
            AppCompatTextView zelleMemoCountdownText = (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
            if (zelleMemoCountdownText == null) {
                break missingId;
            }

            // The cast runs on whatever view carries this id. If the layout puts a different class
            // there, a ClassCastException is thrown rather than the missing-view error.
            id = R.id.zelle_memo_inline_error_view;
            InlineErrorView zelleMemoInlineErrorView = (InlineErrorView) SelvoFen.M5.c.a(rootView, id);
            if (zelleMemoInlineErrorView == null) {
                break missingId;
            }

            id = R.id.zelle_review_enrolled_as;
            AppCompatTextView zelleReviewEnrolledAs = (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
            if (zelleReviewEnrolledAs == null) {
                break missingId;
            }

            id = R.id.zelle_review_initials_image;
            AppCompatImageView zelleReviewInitialsImage = (AppCompatImageView) SelvoFen.M5.c.a(rootView, id);
            if (zelleReviewInitialsImage == null) {
                break missingId;
            }

            id = R.id.zelle_review_initials_layout;
            ConstraintLayout zelleReviewInitialsLayout = (ConstraintLayout) SelvoFen.M5.c.a(rootView, id);
            if (zelleReviewInitialsLayout == null) {
                break missingId;
            }

            id = R.id.zelle_review_initials_text;
            AppCompatTextView zelleReviewInitialsText = (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
            if (zelleReviewInitialsText == null) {
                break missingId;
            }

            // This NestedScrollView is a descendant of the root, not the root. Only the view
            // passed to bind is cast to ConstraintLayout.
            id = R.id.zelle_review_scrollview;
            NestedScrollView zelleReviewScrollView = (NestedScrollView) SelvoFen.M5.c.a(rootView, id);
            if (zelleReviewScrollView == null) {
                break missingId;
            }

            id = R.id.zelle_review_token;
            AppCompatTextView zelleReviewToken = (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
            if (zelleReviewToken == null) {
                break missingId;
            }

            id = R.id.zelle_review_zelle_ready_icon;
            AppCompatImageView zelleReviewZelleReadyIcon = (AppCompatImageView) SelvoFen.M5.c.a(rootView, id);
            if (zelleReviewZelleReadyIcon == null) {
                break missingId;
            }

            id = R.id.zelle_send_money;
            // The send button is the last lookup, so reaching the constructor call below means all
            // seventeen children were found.
            RippleButton zelleSendMoney = (RippleButton) SelvoFen.M5.c.a(rootView, id);
            if (zelleSendMoney == null) {
                break missingId;
            }

            // The argument order must follow the constructor's parameter order. Many neighbours
            // share the type AppCompatTextView, so swapping two of them would still compile and
            // bind the wrong view to a field. The root cast runs last, after every child was
            // found.
            return new ZelleReviewBinding((ConstraintLayout) rootView, cardNoteContainer,
                    layoutBottom, noteContainer, optionalNote, pageHeader, sendInstructions, userName,
                    zelleMemoCountdownText, zelleMemoInlineErrorView, zelleReviewEnrolledAs,
                    zelleReviewInitialsImage, zelleReviewInitialsLayout, zelleReviewInitialsText,
                    zelleReviewScrollView, zelleReviewToken, zelleReviewZelleReadyIcon,
                    zelleSendMoney);
        }
        // getResourceName returns the full name, so the message reads like "Missing required view
        // with ID: <package>:id/zelle_send_money".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
