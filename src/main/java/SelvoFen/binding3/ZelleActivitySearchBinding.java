package SelvoFen.binding3;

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
 * Binding for zelle_activity_search_layout: a RelativeLayout root plus 36 required child views.
 * Once bind returns, every field is non-null, because bind throws rather than leave any field
 * unset.
 */
public final class ZelleActivitySearchBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final InlineErrorView amountError;
    /**
     * amountErrorHighlight, fromDateErrorHighlight, maxAmountErrorHighlight and
     * minAmountErrorHighlight are typed as plain View. bind applies no cast to them, so any view
     * class under those ids is accepted.
     */
    @SelvoFen.W.O
    public final View amountErrorHighlight;
    @SelvoFen.W.O
    public final TooltipTextView amountRange;
    @SelvoFen.W.O
    public final TextView amountTo;
    @SelvoFen.W.O
    public final ImageView clearFromDate;
    @SelvoFen.W.O
    public final ImageView clearToDate;
    @SelvoFen.W.O
    public final EditText contactFirstName;
    @SelvoFen.W.O
    public final CardView contactFirstNameCard;
    @SelvoFen.W.O
    public final EditText contactLastName;
    @SelvoFen.W.O
    public final CardView contactLastNameCard;
    @SelvoFen.W.O
    public final TextView dateRange;
    @SelvoFen.W.O
    public final TextView dateTo;
    @SelvoFen.W.O
    public final ImageView divider;
    @SelvoFen.W.O
    public final View fromDateErrorHighlight;
    @SelvoFen.W.O
    public final TextView fromDateSelector;
    @SelvoFen.W.O
    public final CardView fromDateSelectorCard;
    /**
     * maxAmount and minAmount are AmountEditText. bind casts them, so a plain EditText under these
     * ids throws ClassCastException.
     */
    @SelvoFen.W.O
    public final AmountEditText maxAmount;
    @SelvoFen.W.O
    public final View maxAmountErrorHighlight;
    @SelvoFen.W.O
    public final CardView maxAmountSelectorCard;
    @SelvoFen.W.O
    public final EditText memo;
    @SelvoFen.W.O
    public final CardView memoCard;
    @SelvoFen.W.O
    public final LinearLayout memoViewHolder;
    @SelvoFen.W.O
    public final AmountEditText minAmount;
    @SelvoFen.W.O
    public final View minAmountErrorHighlight;
    @SelvoFen.W.O
    public final CardView minAmountSelectorCard;
    /**
     * receivedStatusSwitch and sentStatusSwitch share the Switch type. bind looks up the received
     * switch before the continue button and the sent switch after it.
     */
    @SelvoFen.W.O
    public final Switch receivedStatusSwitch;
    /**
     * Bound from the id search_activity_continue, whose name does not match this field name.
     */
    @SelvoFen.W.O
    public final RippleButton continueButton;
    @SelvoFen.W.O
    public final Switch sentStatusSwitch;
    @SelvoFen.W.O
    public final TextView searchMemo;
    @SelvoFen.W.O
    public final TextView searchStatus;
    @SelvoFen.W.O
    public final TextView searchTitle;
    @SelvoFen.W.O
    public final TextView statusReceived;
    @SelvoFen.W.O
    public final TextView statusSent;
    @SelvoFen.W.O
    public final CardView statusCard;
    @SelvoFen.W.O
    public final TextView toDateSelector;
    @SelvoFen.W.O
    public final CardView toDateSelectorCard;
    @SelvoFen.W.O
    public final RelativeLayout rootView;

    /**
     * Parameters follow the order of lookups in bind, not the order the fields are declared. Many
     * share a type: ten TextViews, eight CardViews, four plain Views, three EditTexts and three
     * ImageViews. A swapped pair of arguments of the same type still compiles and silently binds
     * one view to the other's field.
     */
    public ZelleActivitySearchBinding(@SelvoFen.W.O RelativeLayout relativeLayout, @SelvoFen.W.O TooltipTextView tooltipTextView, @SelvoFen.W.O EditText editText, @SelvoFen.W.O CardView cardView, @SelvoFen.W.O EditText editText2, @SelvoFen.W.O CardView cardView2, @SelvoFen.W.O TextView textView, @SelvoFen.W.O CardView cardView3, @SelvoFen.W.O AmountEditText amountEditText, @SelvoFen.W.O CardView cardView4, @SelvoFen.W.O EditText editText3, @SelvoFen.W.O CardView cardView5, @SelvoFen.W.O AmountEditText amountEditText2, @SelvoFen.W.O CardView cardView6, @SelvoFen.W.O CardView cardView7, @SelvoFen.W.O TextView textView2, @SelvoFen.W.O CardView cardView8, @SelvoFen.W.O TextView textView3, @SelvoFen.W.O TextView textView4, @SelvoFen.W.O TextView textView5, @SelvoFen.W.O TextView textView6, @SelvoFen.W.O InlineErrorView inlineErrorView, @SelvoFen.W.O View view, @SelvoFen.W.O TextView textView7, @SelvoFen.W.O ImageView imageView, @SelvoFen.W.O ImageView imageView2, @SelvoFen.W.O TextView textView8, @SelvoFen.W.O ImageView imageView3, @SelvoFen.W.O View view2, @SelvoFen.W.O View view3, @SelvoFen.W.O LinearLayout linearLayout, @SelvoFen.W.O View view4, @SelvoFen.W.O Switch switchR, @SelvoFen.W.O RippleButton rippleButton, @SelvoFen.W.O Switch switchR2, @SelvoFen.W.O TextView textView9, @SelvoFen.W.O TextView textView10) {
        this.rootView = relativeLayout;
        // Each input is paired with the card that follows it: first name, last name, from date,
        // max amount, memo, min amount. statusCard has no input before it.
        this.amountRange = tooltipTextView;
        this.contactFirstName = editText;
        this.contactFirstNameCard = cardView;
        this.contactLastName = editText2;
        this.contactLastNameCard = cardView2;
        this.fromDateSelector = textView;
        this.fromDateSelectorCard = cardView3;
        this.maxAmount = amountEditText;
        this.maxAmountSelectorCard = cardView4;
        this.memo = editText3;
        this.memoCard = cardView5;
        this.minAmount = amountEditText2;
        this.minAmountSelectorCard = cardView6;
        this.statusCard = cardView7;
        this.toDateSelector = textView2;
        this.toDateSelectorCard = cardView8;
        this.dateRange = textView3;
        this.searchMemo = textView4;
        this.searchStatus = textView5;
        this.searchTitle = textView6;
        this.amountError = inlineErrorView;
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
        this.receivedStatusSwitch = switchR;
        this.continueButton = rippleButton;
        this.sentStatusSwitch = switchR2;
        this.statusReceived = textView9;
        this.statusSent = textView10;
    }

    @SelvoFen.W.O
    public static ZelleActivitySearchBinding bind(@SelvoFen.W.O View view) {
        // i is set to the next id before each lookup. When a lookup returns null, the throw below
        // reports that id. Lookups stop at the first missing view, so later missing views go
        // unreported.
        int i = R.id.activity_search_amount_range;
        // The cast runs before the null test. A view of the wrong class under this id throws
        // ClassCastException instead of the missing-view NullPointerException.
        TooltipTextView tooltipTextView = (TooltipTextView) SelvoFen.M5.c.a(view, R.id.activity_search_amount_range);
        if (tooltipTextView != null) {
            i = R.id.activity_search_criteria_contact_fnm;
            EditText editText = (EditText) SelvoFen.M5.c.a(view, R.id.activity_search_criteria_contact_fnm);
            if (editText != null) {
                i = R.id.activity_search_criteria_contact_fnm_card_view;
                CardView cardView = (CardView) SelvoFen.M5.c.a(view, R.id.activity_search_criteria_contact_fnm_card_view);
                if (cardView != null) {
                    i = R.id.activity_search_criteria_contact_lnm;
                    EditText editText2 = (EditText) SelvoFen.M5.c.a(view, R.id.activity_search_criteria_contact_lnm);
                    if (editText2 != null) {
                        i = R.id.activity_search_criteria_contact_lnm_card_view;
                        CardView cardView2 = (CardView) SelvoFen.M5.c.a(view, R.id.activity_search_criteria_contact_lnm_card_view);
                        if (cardView2 != null) {
                            i = R.id.activity_search_criteria_from_date_selector;
                            TextView textView = (TextView) SelvoFen.M5.c.a(view, R.id.activity_search_criteria_from_date_selector);
                            if (textView != null) {
                                i = R.id.activity_search_criteria_from_date_selector_card_view;
                                CardView cardView3 = (CardView) SelvoFen.M5.c.a(view, R.id.activity_search_criteria_from_date_selector_card_view);
                                if (cardView3 != null) {
                                    i = R.id.activity_search_criteria_max_amount;
                                    // The max amount field is looked up before memo and min
                                    // amount, matching the constructor position of amountEditText
                                    // ahead of amountEditText2.
                                    AmountEditText amountEditText = (AmountEditText) SelvoFen.M5.c.a(view, R.id.activity_search_criteria_max_amount);
                                    if (amountEditText != null) {
                                        i = R.id.activity_search_criteria_max_amount_selector_card_view;
                                        CardView cardView4 = (CardView) SelvoFen.M5.c.a(view, R.id.activity_search_criteria_max_amount_selector_card_view);
                                        if (cardView4 != null) {
                                            i = R.id.activity_search_criteria_memo;
                                            EditText editText3 = (EditText) SelvoFen.M5.c.a(view, R.id.activity_search_criteria_memo);
                                            if (editText3 != null) {
                                                i = R.id.activity_search_criteria_memo_card_view;
                                                CardView cardView5 = (CardView) SelvoFen.M5.c.a(view, R.id.activity_search_criteria_memo_card_view);
                                                if (cardView5 != null) {
                                                    i = R.id.activity_search_criteria_min_amount;
                                                    AmountEditText amountEditText2 = (AmountEditText) SelvoFen.M5.c.a(view, R.id.activity_search_criteria_min_amount);
                                                    if (amountEditText2 != null) {
                                                        i = R.id.activity_search_criteria_min_amount_selector_card_view;
                                                        CardView cardView6 = (CardView) SelvoFen.M5.c.a(view, R.id.activity_search_criteria_min_amount_selector_card_view);
                                                        if (cardView6 != null) {
                                                            i = R.id.activity_search_criteria_status_card_view;
                                                            CardView cardView7 = (CardView) SelvoFen.M5.c.a(view, R.id.activity_search_criteria_status_card_view);
                                                            if (cardView7 != null) {
                                                                i = R.id.activity_search_criteria_to_date_selector;
                                                                TextView textView2 = (TextView) SelvoFen.M5.c.a(view, R.id.activity_search_criteria_to_date_selector);
                                                                if (textView2 != null) {
                                                                    i = R.id.activity_search_criteria_to_date_selector_card_view;
                                                                    CardView cardView8 = (CardView) SelvoFen.M5.c.a(view, R.id.activity_search_criteria_to_date_selector_card_view);
                                                                    if (cardView8 != null) {
                                                                        i = R.id.activity_search_date_range;
                                                                        TextView textView3 = (TextView) SelvoFen.M5.c.a(view, R.id.activity_search_date_range);
                                                                        if (textView3 != null) {
                                                                            i = R.id.activity_search_memo;
                                                                            TextView textView4 = (TextView) SelvoFen.M5.c.a(view, R.id.activity_search_memo);
                                                                            if (textView4 != null) {
                                                                                i = R.id.activity_search_status;
                                                                                TextView textView5 = (TextView) SelvoFen.M5.c.a(view, R.id.activity_search_status);
                                                                                if (textView5 != null) {
                                                                                    i = R.id.activity_search_title;
                                                                                    TextView textView6 = (TextView) SelvoFen.M5.c.a(view, R.id.activity_search_title);
                                                                                    if (textView6 != null) {
                                                                                        i = R.id.amountError;
                                                                                        InlineErrorView inlineErrorView = (InlineErrorView) SelvoFen.M5.c.a(view, R.id.amountError);
                                                                                        if (inlineErrorView != null) {
                                                                                            i = R.id.amount_error_highlight;
                                                                                            // No cast here. Any view found under
                                                                                            // amount_error_highlight is accepted.
                                                                                            View findChildViewById = SelvoFen.M5.c.a(view, R.id.amount_error_highlight);
                                                                                            if (findChildViewById != null) {
                                                                                                i = R.id.amount_to;
                                                                                                TextView textView7 = (TextView) SelvoFen.M5.c.a(view, R.id.amount_to);
                                                                                                if (textView7 != null) {
                                                                                                    i = R.id.clear_from_date;
                                                                                                    ImageView imageView = (ImageView) SelvoFen.M5.c.a(view, R.id.clear_from_date);
                                                                                                    if (imageView != null) {
                                                                                                        i = R.id.clear_to_date;
                                                                                                        ImageView imageView2 = (ImageView) SelvoFen.M5.c.a(view, R.id.clear_to_date);
                                                                                                        if (imageView2 != null) {
                                                                                                            i = R.id.date_to;
                                                                                                            TextView textView8 = (TextView) SelvoFen.M5.c.a(view, R.id.date_to);
                                                                                                            if (textView8 != null) {
                                                                                                                i = R.id.divider;
                                                                                                                ImageView imageView3 = (ImageView) SelvoFen.M5.c.a(view, R.id.divider);
                                                                                                                if (imageView3 != null) {
                                                                                                                    i = R.id.from_date_error_highlight;
                                                                                                                    View findChildViewById2 = SelvoFen.M5.c.a(view, R.id.from_date_error_highlight);
                                                                                                                    if (findChildViewById2 != null) {
                                                                                                                        i = R.id.max_amount_error_highlight;
                                                                                                                        View findChildViewById3 = SelvoFen.M5.c.a(view, R.id.max_amount_error_highlight);
                                                                                                                        if (findChildViewById3 != null) {
                                                                                                                            i = R.id.memo_view_holder;
                                                                                                                            LinearLayout linearLayout = (LinearLayout) SelvoFen.M5.c.a(view, R.id.memo_view_holder);
                                                                                                                            if (linearLayout != null) {
                                                                                                                                i = R.id.min_amount_error_highlight;
                                                                                                                                View findChildViewById4 = SelvoFen.M5.c.a(view, R.id.min_amount_error_highlight);
                                                                                                                                if (findChildViewById4 != null) {
                                                                                                                                    i = R.id.received_status_switch;
                                                                                                                                    // switchR is the received switch and switchR2, found
                                                                                                                                    // two steps later, is the sent switch. The
                                                                                                                                    // constructor takes them in that same order around
                                                                                                                                    // rippleButton.
                                                                                                                                    Switch switchR = (Switch) SelvoFen.M5.c.a(view, R.id.received_status_switch);
                                                                                                                                    if (switchR != null) {
                                                                                                                                        i = R.id.search_activity_continue;
                                                                                                                                        // Looked up by search_activity_continue but stored
                                                                                                                                        // as continueButton.
                                                                                                                                        RippleButton rippleButton = (RippleButton) SelvoFen.M5.c.a(view, R.id.search_activity_continue);
                                                                                                                                        if (rippleButton != null) {
                                                                                                                                            i = R.id.sent_status_switch;
                                                                                                                                            Switch switchR2 = (Switch) SelvoFen.M5.c.a(view, R.id.sent_status_switch);
                                                                                                                                            if (switchR2 != null) {
                                                                                                                                                i = R.id.status_received;
                                                                                                                                                TextView textView9 = (TextView) SelvoFen.M5.c.a(view, R.id.status_received);
                                                                                                                                                if (textView9 != null) {
                                                                                                                                                    i = R.id.status_sent;
                                                                                                                                                    TextView textView10 = (TextView) SelvoFen.M5.c.a(view, R.id.status_sent);
                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                        // This is the only success path. It runs after all
                                                                                                                                                        // 36 lookups returned non-null. The root cast throws
                                                                                                                                                        // ClassCastException if the root is not a
                                                                                                                                                        // RelativeLayout. To add a required view, add a
                                                                                                                                                        // nested check at its place in this chain and a
                                                                                                                                                        // constructor parameter at the matching position.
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
        // Reached only when some lookup returned null. The message names the resource of the last
        // id assigned to i. For example, if memo_view_holder is missing, the message names
        // memo_view_holder and no view after it is checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @SelvoFen.W.O
    public static ZelleActivitySearchBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        // Inflates with no parent and never attaches. The caller must add the root to a view tree
        // itself.
        return inflate(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static ZelleActivitySearchBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that the inflated RelativeLayout, not viewGroup, reaches bind.
        // Attaching happens only when z is true, and then viewGroup must be non-null or addView
        // throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.zelle_activity_search_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public RelativeLayout getRoot() {
        // This is the same view that was passed to bind, already cast to RelativeLayout.
        return this.rootView;
    }
}
