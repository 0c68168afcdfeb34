/*
 * Holds direct references to the 36 child views of an activity search form under a RelativeLayout
 * root. The children are contact name fields, from and to date selectors with clear icons, min and
 * max amount fields, a memo, sent and received switches, error highlights and a continue button.
 * inflate inflates the layout, optionally attaches it to a parent, and passes the root to bind.
 * bind looks up every child by id in one fixed order and constructs the binding only after all of
 * them are found. One missing child aborts the bind with a NullPointerException naming the first
 * absent id, so bind never returns a partial binding.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

/**
 * Implements ViewBinding only through getRoot. Every other member is a public final view reference
 * that callers read directly, fixed for the life of the binding.
 */
public final class ZelleActivitySearchBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final InlineErrorView amountError;
    /**
     * Four fields hold untyped View error highlights: amount, from date, max amount and min
     * amount. bind applies no cast to them, so a view of any class with the right id satisfies
     * them.
     */
    @androidx.annotation.NonNull
    public final View amountErrorHighlight;
    @androidx.annotation.NonNull
    public final TooltipTextView amountRange;
    @androidx.annotation.NonNull
    public final TextView amountTo;
    @androidx.annotation.NonNull
    public final ImageView clearFromDate;
    @androidx.annotation.NonNull
    public final ImageView clearToDate;
    @androidx.annotation.NonNull
    public final EditText contactFirstName;
    @androidx.annotation.NonNull
    public final CardView contactFirstNameCard;
    @androidx.annotation.NonNull
    public final EditText contactLastName;
    @androidx.annotation.NonNull
    public final CardView contactLastNameCard;
    @androidx.annotation.NonNull
    public final TextView dateRange;
    @androidx.annotation.NonNull
    public final TextView dateTo;
    @androidx.annotation.NonNull
    public final ImageView divider;
    @androidx.annotation.NonNull
    public final View fromDateErrorHighlight;
    @androidx.annotation.NonNull
    public final TextView fromDateSelector;
    @androidx.annotation.NonNull
    public final CardView fromDateSelectorCard;
    /**
     * maxAmount and minAmount are AmountEditText rather than EditText. The cast in bind throws
     * ClassCastException if the layout declares a different class for either id.
     */
    @androidx.annotation.NonNull
    public final AmountEditText maxAmount;
    @androidx.annotation.NonNull
    public final View maxAmountErrorHighlight;
    @androidx.annotation.NonNull
    public final CardView maxAmountSelectorCard;
    /**
     * memo is the EditText from activity_search_criteria_memo. searchMemo, further down, is the
     * TextView from activity_search_memo, so the two ids differ only by the criteria part.
     */
    @androidx.annotation.NonNull
    public final EditText memo;
    @androidx.annotation.NonNull
    public final CardView memoCard;
    @androidx.annotation.NonNull
    public final LinearLayout memoViewHolder;
    @androidx.annotation.NonNull
    public final AmountEditText minAmount;
    @androidx.annotation.NonNull
    public final View minAmountErrorHighlight;
    @androidx.annotation.NonNull
    public final CardView minAmountSelectorCard;
    /**
     * receivedStatusSwitch and sentStatusSwitch are framework android.widget.Switch views. Code
     * that reads their state works with that class.
     */
    @androidx.annotation.NonNull
    public final Switch receivedStatusSwitch;
    /**
     * continueButton is filled from the search_activity_continue id. That is the only id here
     * beginning with search_activity rather than activity_search, so search the layout for the id,
     * not the field name.
     */
    @androidx.annotation.NonNull
    public final RippleButton continueButton;
    @androidx.annotation.NonNull
    public final Switch sentStatusSwitch;
    @androidx.annotation.NonNull
    public final TextView searchMemo;
    @androidx.annotation.NonNull
    public final TextView searchStatus;
    @androidx.annotation.NonNull
    public final TextView searchTitle;
    @androidx.annotation.NonNull
    public final TextView statusReceived;
    @androidx.annotation.NonNull
    public final TextView statusSent;
    @androidx.annotation.NonNull
    public final CardView statusCard;
    @androidx.annotation.NonNull
    public final TextView toDateSelector;
    @androidx.annotation.NonNull
    public final CardView toDateSelectorCard;
    /**
     * rootView is the view passed to bind itself, not a looked-up child. It must be a
     * RelativeLayout for the cast in bind to succeed.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    /**
     * Parameters follow the order of the lookups in bind, not the order in which the fields are
     * declared. There are 37 in all: the root plus the 36 children. Assignment is purely
     * positional. Swapping two arguments of the same type, such as two of the many TextView or
     * CardView parameters, still compiles but points fields at the wrong views. The arguments are
     * stored as given, so the NonNull promises on the fields rest on the caller.
     */
    public ZelleActivitySearchBinding(@androidx.annotation.NonNull RelativeLayout relativeLayout, @androidx.annotation.NonNull TooltipTextView tooltipTextView, @androidx.annotation.NonNull EditText editText, @androidx.annotation.NonNull CardView cardView, @androidx.annotation.NonNull EditText editText2, @androidx.annotation.NonNull CardView cardView2, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull CardView cardView3, @androidx.annotation.NonNull AmountEditText amountEditText, @androidx.annotation.NonNull CardView cardView4, @androidx.annotation.NonNull EditText editText3, @androidx.annotation.NonNull CardView cardView5, @androidx.annotation.NonNull AmountEditText amountEditText2, @androidx.annotation.NonNull CardView cardView6, @androidx.annotation.NonNull CardView cardView7, @androidx.annotation.NonNull TextView textView2, @androidx.annotation.NonNull CardView cardView8, @androidx.annotation.NonNull TextView textView3, @androidx.annotation.NonNull TextView textView4, @androidx.annotation.NonNull TextView textView5, @androidx.annotation.NonNull TextView textView6, @androidx.annotation.NonNull InlineErrorView inlineErrorView, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull TextView textView7, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull ImageView imageView2, @androidx.annotation.NonNull TextView textView8, @androidx.annotation.NonNull ImageView imageView3, @androidx.annotation.NonNull View view2, @androidx.annotation.NonNull View view3, @androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull View view4, @androidx.annotation.NonNull Switch switchR, @androidx.annotation.NonNull RippleButton rippleButton, @androidx.annotation.NonNull Switch switchR2, @androidx.annotation.NonNull TextView textView9, @androidx.annotation.NonNull TextView textView10) {
        this.rootView = relativeLayout;
        this.amountRange = tooltipTextView;
        this.contactFirstName = editText;
        this.contactFirstNameCard = cardView;
        this.contactLastName = editText2;
        this.contactLastNameCard = cardView2;
        // textView, the first TextView argument, is the from date selector. textView2 is the to
        // date selector, assigned further down after the status card.
        this.fromDateSelector = textView;
        this.fromDateSelectorCard = cardView3;
        this.maxAmount = amountEditText;
        this.maxAmountSelectorCard = cardView4;
        this.memo = editText3;
        this.memoCard = cardView5;
        this.minAmount = amountEditText2;
        this.minAmountSelectorCard = cardView6;
        // cardView7 is the status card. It is the only criteria card without a paired field
        // argument just before it, since its switches and labels come near the end.
        this.statusCard = cardView7;
        this.toDateSelector = textView2;
        this.toDateSelectorCard = cardView8;
        // textView3 to textView6 come from activity_search_date_range, activity_search_memo,
        // activity_search_status and activity_search_title, in that order. They land in dateRange,
        // searchMemo, searchStatus and searchTitle.
        this.dateRange = textView3;
        this.searchMemo = textView4;
        this.searchStatus = textView5;
        this.searchTitle = textView6;
        // From here on, the arguments come from the lookups whose ids lack the activity_search
        // prefix, starting with amountError.
        this.amountError = inlineErrorView;
        // view, view2, view3 and view4 are the amount, from date, max amount and min amount
        // highlights. Their order is interleaved with the other children, exactly as bind finds
        // them.
        this.amountErrorHighlight = view;
        this.amountTo = textView7;
        this.clearFromDate = imageView;
        this.clearToDate = imageView2;
        this.dateTo = textView8;
        this.divider = imageView3;
        this.fromDateErrorHighlight = view2;
        this.maxAmountErrorHighlight = view3;
        this.memoViewHolder = linearLayout;
        this.minAmountErrorHighlight = view4;
        // switchR is the received switch and switchR2 the sent switch, matching
        // received_status_switch coming before sent_status_switch in bind. rippleButton sits
        // between the two.
        this.receivedStatusSwitch = switchR;
        this.continueButton = rippleButton;
        this.sentStatusSwitch = switchR2;
        // textView9 and textView10 are the last two lookups, status_received and then status_sent.
        this.statusReceived = textView9;
        this.statusSent = textView10;
    }

    @androidx.annotation.NonNull
    public static ZelleActivitySearchBinding bind(@androidx.annotation.NonNull View view) {
        // i records the id of the lookup in progress before each findChildViewById, so the throw
        // after the nested ifs reports exactly the failing id. Say only
        // activity_search_criteria_memo_card_view is absent. i was set to it just before that
        // lookup, the null result skips every deeper branch, and the message names that id.
        int i = R.id.activity_search_amount_range;
        // findChildViewById searches the children of view rather than view itself, so the root can
        // never satisfy one of these lookups.
        TooltipTextView tooltipTextView = (TooltipTextView) ViewBindings.findChildViewById(view, R.id.activity_search_amount_range);
        if (tooltipTextView != null) {
            i = R.id.activity_search_criteria_contact_fnm;
            // Each cast assumes the class the layout declares for that id. A view found with a
            // different class throws ClassCastException at its cast, not the NullPointerException
            // used for a missing view.
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.activity_search_criteria_contact_fnm);
            if (editText != null) {
                i = R.id.activity_search_criteria_contact_fnm_card_view;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.activity_search_criteria_contact_fnm_card_view);
                if (cardView != null) {
                    i = R.id.activity_search_criteria_contact_lnm;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.activity_search_criteria_contact_lnm);
                    if (editText2 != null) {
                        i = R.id.activity_search_criteria_contact_lnm_card_view;
                        CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.activity_search_criteria_contact_lnm_card_view);
                        if (cardView2 != null) {
                            i = R.id.activity_search_criteria_from_date_selector;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.activity_search_criteria_from_date_selector);
                            if (textView != null) {
                                i = R.id.activity_search_criteria_from_date_selector_card_view;
                                CardView cardView3 = (CardView) ViewBindings.findChildViewById(view, R.id.activity_search_criteria_from_date_selector_card_view);
                                if (cardView3 != null) {
                                    i = R.id.activity_search_criteria_max_amount;
                                    // This is the first of the two AmountEditText casts. The min
                                    // amount field follows the same pattern three lookups later.
                                    AmountEditText amountEditText = (AmountEditText) ViewBindings.findChildViewById(view, R.id.activity_search_criteria_max_amount);
                                    if (amountEditText != null) {
                                        i = R.id.activity_search_criteria_max_amount_selector_card_view;
                                        CardView cardView4 = (CardView) ViewBindings.findChildViewById(view, R.id.activity_search_criteria_max_amount_selector_card_view);
                                        if (cardView4 != null) {
                                            i = R.id.activity_search_criteria_memo;
                                            EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.activity_search_criteria_memo);
                                            if (editText3 != null) {
                                                i = R.id.activity_search_criteria_memo_card_view;
                                                CardView cardView5 = (CardView) ViewBindings.findChildViewById(view, R.id.activity_search_criteria_memo_card_view);
                                                if (cardView5 != null) {
                                                    i = R.id.activity_search_criteria_min_amount;
                                                    AmountEditText amountEditText2 = (AmountEditText) ViewBindings.findChildViewById(view, R.id.activity_search_criteria_min_amount);
                                                    if (amountEditText2 != null) {
                                                        i = R.id.activity_search_criteria_min_amount_selector_card_view;
                                                        CardView cardView6 = (CardView) ViewBindings.findChildViewById(view, R.id.activity_search_criteria_min_amount_selector_card_view);
                                                        if (cardView6 != null) {
                                                            i = R.id.activity_search_criteria_status_card_view;
                                                            // The status card is found here, but the switches
                                                            // and labels it presumably contains are only looked
                                                            // up at the end of the chain.
                                                            CardView cardView7 = (CardView) ViewBindings.findChildViewById(view, R.id.activity_search_criteria_status_card_view);
                                                            if (cardView7 != null) {
                                                                i = R.id.activity_search_criteria_to_date_selector;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.activity_search_criteria_to_date_selector);
                                                                if (textView2 != null) {
                                                                    i = R.id.activity_search_criteria_to_date_selector_card_view;
                                                                    CardView cardView8 = (CardView) ViewBindings.findChildViewById(view, R.id.activity_search_criteria_to_date_selector_card_view);
                                                                    if (cardView8 != null) {
                                                                        // The section label lookups start here, after all of
                                                                        // the activity_search_criteria ids have been
                                                                        // resolved.
                                                                        i = R.id.activity_search_date_range;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.activity_search_date_range);
                                                                        if (textView3 != null) {
                                                                            i = R.id.activity_search_memo;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.activity_search_memo);
                                                                            if (textView4 != null) {
                                                                                i = R.id.activity_search_status;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.activity_search_status);
                                                                                if (textView5 != null) {
                                                                                    i = R.id.activity_search_title;
                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.activity_search_title);
                                                                                    if (textView6 != null) {
                                                                                        i = R.id.amountError;
                                                                                        InlineErrorView inlineErrorView = (InlineErrorView) ViewBindings.findChildViewById(view, R.id.amountError);
                                                                                        if (inlineErrorView != null) {
                                                                                            i = R.id.amount_error_highlight;
                                                                                            // This is the first of the four highlight lookups
                                                                                            // kept as plain View. The same uncast form repeats
                                                                                            // for the from date, max amount and min amount
                                                                                            // highlights.
                                                                                            View findChildViewById = ViewBindings.findChildViewById(view, R.id.amount_error_highlight);
                                                                                            if (findChildViewById != null) {
                                                                                                i = R.id.amount_to;
                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.amount_to);
                                                                                                if (textView7 != null) {
                                                                                                    i = R.id.clear_from_date;
                                                                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.clear_from_date);
                                                                                                    if (imageView != null) {
                                                                                                        i = R.id.clear_to_date;
                                                                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.clear_to_date);
                                                                                                        if (imageView2 != null) {
                                                                                                            i = R.id.date_to;
                                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.date_to);
                                                                                                            if (textView8 != null) {
                                                                                                                i = R.id.divider;
                                                                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.divider);
                                                                                                                if (imageView3 != null) {
                                                                                                                    i = R.id.from_date_error_highlight;
                                                                                                                    View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.from_date_error_highlight);
                                                                                                                    if (findChildViewById2 != null) {
                                                                                                                        i = R.id.max_amount_error_highlight;
                                                                                                                        View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.max_amount_error_highlight);
                                                                                                                        if (findChildViewById3 != null) {
                                                                                                                            i = R.id.memo_view_holder;
                                                                                                                            // memo_view_holder is the one child cast to
                                                                                                                            // LinearLayout. Changing its container type in the
                                                                                                                            // layout means changing this cast and the field
                                                                                                                            // together.
                                                                                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.memo_view_holder);
                                                                                                                            if (linearLayout != null) {
                                                                                                                                i = R.id.min_amount_error_highlight;
                                                                                                                                View findChildViewById4 = ViewBindings.findChildViewById(view, R.id.min_amount_error_highlight);
                                                                                                                                if (findChildViewById4 != null) {
                                                                                                                                    i = R.id.received_status_switch;
                                                                                                                                    // Both switches use the framework Switch class, so
                                                                                                                                    // an AndroidX or custom switch at this id fails the
                                                                                                                                    // cast.
                                                                                                                                    Switch switchR = (Switch) ViewBindings.findChildViewById(view, R.id.received_status_switch);
                                                                                                                                    if (switchR != null) {
                                                                                                                                        i = R.id.search_activity_continue;
                                                                                                                                        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.search_activity_continue);
                                                                                                                                        if (rippleButton != null) {
                                                                                                                                            i = R.id.sent_status_switch;
                                                                                                                                            Switch switchR2 = (Switch) ViewBindings.findChildViewById(view, R.id.sent_status_switch);
                                                                                                                                            if (switchR2 != null) {
                                                                                                                                                i = R.id.status_received;
                                                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.status_received);
                                                                                                                                                if (textView9 != null) {
                                                                                                                                                    i = R.id.status_sent;
                                                                                                                                                    // status_sent is the last lookup. If it succeeds,
                                                                                                                                                    // all 36 children have been found and construction
                                                                                                                                                    // follows.
                                                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.status_sent);
                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                        // view is cast to RelativeLayout only here, after
                                                                                                                                                        // every child is resolved. A wrong root type is
                                                                                                                                                        // therefore reported last, as a ClassCastException.
                                                                                                                                                        return new ZelleActivitySearchBinding((RelativeLayout) view, tooltipTextView, editText, cardView, editText2, cardView2, textView, cardView3, amountEditText, cardView4, editText3, cardView5, amountEditText2, cardView6, cardView7, textView2, cardView8, textView3, textView4, textView5, textView6, inlineErrorView, findChildViewById, textView7, imageView, imageView2, textView8, imageView3, findChildViewById2, findChildViewById3, linearLayout, findChildViewById4, switchR, rippleButton, switchR2, textView9, textView10);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. getResourceName expands i into the full
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static ZelleActivitySearchBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching. The caller must place getRoot() into a
        // hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleActivitySearchBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false so that inflate returns the layout root rather than the
        // parent, which bind needs. Attaching, when asked for, is done on the next line.
        View inflate = layoutInflater.inflate(R.layout.zelle_activity_search_layout, viewGroup, false);
        if (z) {
            // Reached only when z is true, and viewGroup must then be non-null. The root is added
            // before bind runs, so if any lookup fails, the half-built form stays attached to the
            // parent while the exception propagates.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that was given to the constructor. It is typed narrowly
        // so callers need no cast.
        return this.rootView;
    }
}
