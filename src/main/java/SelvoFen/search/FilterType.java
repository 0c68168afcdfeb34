/*
 * Builds the input rows of a transaction search form, one enum constant per filter: account,
 * debit/credit, date range, amount range, check-number range and free-text description. A caller
 * asks a constant for its view through getView and receives each change through the callBack
 * function. That function's argument type depends on the constant: an account item, a key string,
 * a BigDecimal, typed text, or Unit when the description's go action fires. Every constant tags
 * its view with its own name, so the caller can find the view again and push hints, dates or
 * errors back through setHint, setDateText and setError. Those methods must only be given the view
 * produced by the same kind of constant. The shared builders getDateView, getChequeView and
 * getAmountView leave tagging and background to the constants.
 */
package SelvoFen.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.StringRes;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.binding3.GlobalLabeledEditTextBinding;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.Helpers.KeyboardUtils;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.toggle2.FeatureToggle;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import SelvoFen.text.TextWatcherAdapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.LayoutSelectorItem;
import com.sytarix.mbl.framework.ux.components.itemselector.SingleLineSelectorItem;

import java.math.BigDecimal;
import java.util.List;

@SourceDebugExtension({"SMAP\nFilter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Filter.kt\ncom/pnc/mbl/functionality/ux/account/transactions/search/Filter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,501:1\n1#2:502\n*E\n"})
public enum FilterType {
    Accounts {
        @Override // SelvoFen.search.FilterType
        @NotNull
        public View getView(@NotNull Context context, @NotNull Function1<Object, Unit> callBack) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            ItemSelectorAccordionView view = new ItemSelectorAccordionView<>(context);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, the sizing every builder
            // in this enum uses.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            view.setLabelText(context.getString(R.string.search_transaction_account_label));
            view.setHintText(context.getString(R.string.search_transaction_account_hint));
            // The whole AccountSelectorItem is forwarded, not just its value, so the receiver gets
            // the full item for this filter, while CreditDebit forwards only a key string.
            view.setItemSelectedListener((ItemSelectorAccordionView.ItemSelectedListener<AccountSelectorItem>) item -> onAccountSelected(callBack, item));
            setBackgroundColor(view);
            // withTag sets the view's tag to the constant's name, here "Accounts", so the owner
            // can look the row up by getViewTag.
            return withTag(view);
        }

        // Called by the selection lambda with the captured callback. Each check fails fast if the
        // callback or the item is null.
        public static final void onAccountSelected(Function1 callBack, AccountSelectorItem it) {
            Intrinsics.checkNotNullParameter(callBack, "$callBack");
            Intrinsics.checkNotNullParameter(it, "it");
            callBack.invoke(it);
        }
    },
    CreditDebit {
        @Override // SelvoFen.search.FilterType
        @NotNull
        public View getView(@NotNull Context context, @NotNull Function1<Object, Unit> callBack) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            // The display text comes from string resources, but the value sent on is the fixed key
            // "all", "debit" or "credit", so receivers can compare keys in any locale.
            List items = CollectionsKt.listOf(new SingleLineSelectorItem[]{new SingleLineSelectorItem(context.getString(R.string.search_transaction_selector_all), "all"), new SingleLineSelectorItem(context.getString(R.string.search_transaction_selector_debit), "debit"), new SingleLineSelectorItem(context.getString(R.string.search_transaction_selector_credit), "credit")});
            ItemSelectorAccordionView view = new ItemSelectorAccordionView<>(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            view.setLabelText(context.getString(R.string.search_transaction_selector_debit_credit_label));
            view.setHintText(context.getString(R.string.search_transaction_optional));
            // Only this selector overrides the hint color. The other accordions keep the view's
            // default.
            view.setHintTextColor(context.getColor(R.color.pnc_lighter_text));
            view.setItems(items);
            view.setItemSelectedListener((ItemSelectorAccordionView.ItemSelectedListener<SingleLineSelectorItem>) item -> onDebitCreditSelected(callBack, item));
            setBackgroundColor(view);
            return withTag(view);
        }

        public static final void onDebitCreditSelected(Function1 callBack, SingleLineSelectorItem it) {
            Intrinsics.checkNotNullParameter(callBack, "$callBack");
            Intrinsics.checkNotNullParameter(it, "it");
            // Picking the debit row, for example, sends the string "debit" to callBack.
            String value = it.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            callBack.invoke(value);
        }
    },
    DateFrom {
        @Override // SelvoFen.search.FilterType
        @NotNull
        public View getView(@NotNull Context context, @NotNull Function1<Object, Unit> callBack) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            // getDateView supplies the three date items and the selection listener, so this
            // constant only picks the label.
            View view = getDateView(context, callBack, R.string.search_transaction_selector_date_from_label);
            setBackgroundColor(view);
            return withTag(view);
        }

        @Override // SelvoFen.search.FilterType
        public void setDateText(@NotNull View on, @NotNull String value, @NotNull String dateType) {
            Intrinsics.checkNotNullParameter(on, "on");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(dateType, "dateType");
            ItemSelectorAccordionView accordion = (ItemSelectorAccordionView) on;
            if (Intrinsics.areEqual("today", value)) {
                // Index 0 relies on "today" being the first item in the list built by getDateView.
                // The listener is not told: it would hand "today" back here.
                accordion.setSelectedItem((ItemSelectorAccordionView.AccordionItem) accordion.items.get(0));
            } else if (Intrinsics.areEqual("clear date", value)) {
                accordion.clearSelection();
            } else {
                // Any other value is shown as a new item whose text and value are both that
                // string, so the accordion displays the given date text as-is.
                accordion.setSelectedItem(new SingleLineSelectorItem(value, value));
            }
            // Only when the date arrived through the "select date" path is focus sent back to the
            // row. onDateSelected skips the refocus for that key.
            if ("select date".equals(dateType)) {
                setAccessibilityFocusToDateView(accordion);
            }
        }

        @Override // SelvoFen.search.FilterType
        public void setHint(@NotNull View on, @NotNull String value) {
            Intrinsics.checkNotNullParameter(on, "on");
            Intrinsics.checkNotNullParameter(value, "value");
            if (!(on instanceof ItemSelectorAccordionView)) {
                return;
            }
            ItemSelectorAccordionView accordionView = (ItemSelectorAccordionView) on;
            accordionView.setHintText(value);
            accordionView.setContentDescriptionForState(AccordionState.COLLAPSED);
        }
    },
    DateTo {
        @Override // SelvoFen.search.FilterType
        @NotNull
        public View getView(@NotNull Context context, @NotNull Function1<Object, Unit> callBack) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            View view = getDateView(context, callBack, R.string.search_transaction_selector_date_to_label);
            setBackgroundColor(view);
            return withTag(view);
        }

        @Override // SelvoFen.search.FilterType
        public void setDateText(@NotNull View on, @NotNull String value, @NotNull String dateType) {
            Intrinsics.checkNotNullParameter(on, "on");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(dateType, "dateType");
            ItemSelectorAccordionView accordion = (ItemSelectorAccordionView) on;
            if (Intrinsics.areEqual("today", value)) {
                // Selects by position rather than by passing the item, so it also depends on
                // "today" staying first in getDateView's list.
                accordion.setSelection(0);
            } else if (Intrinsics.areEqual("clear date", value)) {
                accordion.clearSelection();
            } else {
                accordion.setSelectedItem(new SingleLineSelectorItem(value, value));
            }
            if ("select date".equals(dateType)) {
                setAccessibilityFocusToDateView(accordion);
            }
        }

        @Override // SelvoFen.search.FilterType
        public void setHint(@NotNull View on, @NotNull String value) {
            Intrinsics.checkNotNullParameter(on, "on");
            Intrinsics.checkNotNullParameter(value, "value");
            // Reuses DateFrom's hint handling, which sets the hint and a collapsed description.
            // For accordions, the description is then set again for a state taken from the view
            // itself.
            DateFrom.setHint(on, value);
            if (!(on instanceof ItemSelectorAccordionView)) {
                return;
            }
            ((ItemSelectorAccordionView) on).setContentDescriptionForState(AccordionState.Companion.fromObserver((FeatureToggle) on));
        }
    },
    AmountFrom {
        @Override // SelvoFen.search.FilterType
        @NotNull
        public View getView(@NotNull Context context, @NotNull Function1<Object, Unit> callBack) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            // getAmountView builds the entry and reports amounts. This constant adds the label,
            // background and tag.
            View view = getAmountView(context, callBack, R.string.search_transaction_selector_amount_from_label);
            setBackgroundColor(view);
            return withTag(view);
        }

        @Override // SelvoFen.search.FilterType
        public void setHint(@NotNull View on, @NotNull String value) {
            Intrinsics.checkNotNullParameter(on, "on");
            Intrinsics.checkNotNullParameter(value, "value");
            if (!(on instanceof AmountEntryView)) {
                return;
            }
            AmountEntryView amountView = (AmountEntryView) on;
            amountView.setHint(value);
            if (amountView.getAmount().compareTo(BigDecimal.ZERO) == 0) {
                amountView.resetAmount();
                amountView.setAmountTextSize(16.0f);
            }
        }
    },
    AmountTo {
        @Override // SelvoFen.search.FilterType
        @NotNull
        public View getView(@NotNull Context context, @NotNull Function1<Object, Unit> callBack) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            View view = getAmountView(context, callBack, R.string.search_transaction_selector_amount_to_label);
            setBackgroundColor(view);
            return withTag(view);
        }

        @Override // SelvoFen.search.FilterType
        public void setHint(@NotNull View on, @NotNull String value) {
            Intrinsics.checkNotNullParameter(on, "on");
            Intrinsics.checkNotNullParameter(value, "value");
            // AmountTo has the same hint behavior as AmountFrom.
            AmountFrom.setHint(on, value);
        }
    },
    ChequeFrom {
        @Override // SelvoFen.search.FilterType
        @NotNull
        public View getView(@NotNull Context context, @NotNull Function1<Object, Unit> callBack) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            // getChequeView builds the numeric field and its listeners. This constant only picks
            // the label.
            View view = getChequeView(context, callBack, R.string.search_transaction_selector_check_from_label);
            setBackgroundColor(view);
            return withTag(view);
        }

        @Override // SelvoFen.search.FilterType
        public void setHint(@NotNull View on, @NotNull String value) {
            Intrinsics.checkNotNullParameter(on, "on");
            Intrinsics.checkNotNullParameter(value, "value");
            // getChequeView returns a SidebarLinearLayout, so other views are ignored. The field
            // and label are found by id inside it.
            if (!(on instanceof SidebarLinearLayout)) {
                return;
            }
            EditText text = (EditText) on.findViewById(butterknife.R.id.y);
            TextView label = (TextView) on.findViewById(R.id.label);
            // The hint is set before the description is rebuilt because, while the field is blank,
            // setCheckNumberAccessibility reads the hint.
            text.setHint(value);
            Intrinsics.checkNotNull(label);
            Intrinsics.checkNotNull(text);
            // The description is set on the inflated child holding the label, as getChequeView
            // does.
            setCheckNumberAccessibility((View) label.getParent(), label, text);
        }
    },
    ChequeTo {
        @Override // SelvoFen.search.FilterType
        @NotNull
        public View getView(@NotNull Context context, @NotNull Function1<Object, Unit> callBack) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            View view = getChequeView(context, callBack, R.string.search_transaction_selector_check_to_label);
            setBackgroundColor(view);
            return withTag(view);
        }

        @Override // SelvoFen.search.FilterType
        public void setHint(@NotNull View on, @NotNull String value) {
            Intrinsics.checkNotNullParameter(on, "on");
            Intrinsics.checkNotNullParameter(value, "value");
            // The description is refreshed here, and ChequeFrom.setHint then sets the hint and
            // refreshes it again, so the final description reflects the new hint.
            if (on instanceof SidebarLinearLayout) {
                EditText text = (EditText) on.findViewById(butterknife.R.id.y);
                TextView label = (TextView) on.findViewById(R.id.label);
                Intrinsics.checkNotNull(label);
                Intrinsics.checkNotNull(text);
                setCheckNumberAccessibility((View) label.getParent(), label, text);
            }
            ChequeFrom.setHint(on, value);
        }
    },
    Description {
        @Override // SelvoFen.search.FilterType
        @NotNull
        public View getView(@NotNull Context context, @NotNull Function1<Object, Unit> callBack) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            // Built inline like getChequeView, but through the generated binding, with plain text
            // input and no length limit.
            SidebarLinearLayout layout = new SidebarLinearLayout(context);
            layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            GlobalLabeledEditTextBinding binding = GlobalLabeledEditTextBinding.inflate(LayoutInflater.from(context), layout, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            layout.addView(root);
            AppCompatTextView appCompatTextView = binding.label;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "label");
            EditText editText = binding.text;
            Intrinsics.checkNotNullExpressionValue(editText, "text");
            // One listener is shared by the field, its label and the outer layout, so a tap
            // anywhere on the row focuses the field.
            View.OnClickListener onClick = view -> onTextClick(editText, context, layout, view);
            // The done action only hides the keyboard. It does not report a submit.
            KeyboardUtils.setOnEditorDoneAction(editText, () -> hideKeyboard(context, editText));
            editText.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(layout, v, hasFocus));
            editText.setOnClickListener(onClick);
            appCompatTextView.setOnClickListener(onClick);
            layout.setOnClickListener(onClick);
            appCompatTextView.setText(R.string.search_transaction_selector_description_label);
            // Input type 1 is TYPE_CLASS_TEXT. IME option 2 is IME_ACTION_GO, the action
            // onEditorAction waits for.
            editText.setInputType(1);
            editText.setImeOptions(2);
            editText.setHint(R.string.search_transaction_optional);
            // Unit 0 is pixels: getDimension already returns pixels, so using an sp unit here
            // would scale the size twice.
            editText.setTextSize(0, context.getResources().getDimension(R.dimen.text_size_16));
            // Every edit sends the full current text as a String, including the empty string after
            // the field is cleared.
            editText.addTextChangedListener(new TextWatcherAdapter() {
                @Override // SelvoFen.watcher.TextWatcherAdapter, android.text.TextWatcher
                public void afterTextChanged(@NotNull Editable s) {
                    Intrinsics.checkNotNullParameter(s, "s");
                    callBack.invoke(s.toString());
                }
            });
            // The go action sends Unit instead of text, so the receiver tells a submit from a text
            // change by the argument's type.
            editText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(context, layout, callBack, v, actionId, event));
            setBackgroundColor(layout);
            return withTag(layout);
        }

        public static final void onTextClick(EditText text, Context context, SidebarLinearLayout layout, View v) {
            Intrinsics.checkNotNullParameter(text, "$text");
            Intrinsics.checkNotNullParameter(context, "$context");
            Intrinsics.checkNotNullParameter(layout, "$layout");
            KeyboardUtils.requestFocusAndShowKeyboard(text, context);
            // Moves the caret to the end of the existing text, so typing appends.
            text.setSelection(text.getText().length());
            layout.getSidebar().hide();
        }

        public static final void hideKeyboard(Context context, EditText text) {
            Intrinsics.checkNotNullParameter(context, "$context");
            Intrinsics.checkNotNullParameter(text, "$text");
            PhoneUtils.hideKeyboardForView(context, text);
        }

        public static final void onFocusChange(SidebarLinearLayout layout, View v, boolean hasFocus) {
            Intrinsics.checkNotNullParameter(layout, "$layout");
            if (hasFocus) {
                layout.getSidebar().hide();
            }
        }

        // Returns false in both branches, so the action is never marked as consumed.
        public static final boolean onEditorAction(Context context, SidebarLinearLayout layout, Function1 callBack, TextView v, int actionId, KeyEvent event) {
            Intrinsics.checkNotNullParameter(context, "$context");
            Intrinsics.checkNotNullParameter(layout, "$layout");
            Intrinsics.checkNotNullParameter(callBack, "$callBack");
            // IME action 2 is "go"
            if (actionId == 2) {
                // The keyboard is hidden for the outer layout before Unit is sent, so the submit
                // runs with the keyboard already closed.
                PhoneUtils.hideKeyboardForView(context, layout);
                callBack.invoke(Unit.INSTANCE);
                return false;
            }
            return false;
        }
    };

    // Built once from values(), so getEntries returns the same list on every call.
    private static final EnumEntries<FilterType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public abstract View getView(@NotNull Context context, @NotNull Function1<Object, Unit> callBack);

    @NotNull
    public static EnumEntries<FilterType> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getViewTag() {
        return name();
    }

    @NotNull
    public final String getErrorTag() {
        // For example, "AmountFrom-error". The suffix keeps the error view's tag apart from the
        // input's tag.
        return name() + "-error";
    }

    @NotNull
    public final View getErrorView(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // setError only acts on an InlineErrorView, so the view made here is the one setError
        // expects.
        InlineErrorView errorView = new InlineErrorView(context);
        errorView.setTag(getErrorTag());
        return errorView;
    }

    @NotNull
    public final View withTag(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setTag(getViewTag());
        return view;
    }

    // A non-null message shows that text. null hides the error. Any other kind of view is left
    // untouched.
    public final void setError(@NotNull View on, @Nullable String error) {
        Intrinsics.checkNotNullParameter(on, "on");
        if (!(on instanceof InlineErrorView)) {
            return;
        }
        // unit only records whether a message was shown. It stays null when error is null, which
        // selects the hide branch.
        Unit unit = null;
        if (error != null) {
            ((InlineErrorView) on).showErrorString(error);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ((InlineErrorView) on).hideError();
        }
    }

    // Does nothing by default. Only DateFrom and DateTo override it.
    public void setDateText(@NotNull View on, @NotNull String value, @NotNull String dateType) {
        Intrinsics.checkNotNullParameter(on, "on");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(dateType, "dateType");
    }

    // Does nothing by default. Accounts, CreditDebit and Description inherit this, so hints sent
    // to them are dropped.
    public void setHint(@NotNull View on, @NotNull String value) {
        Intrinsics.checkNotNullParameter(on, "on");
        Intrinsics.checkNotNullParameter(value, "value");
    }

    // The description is formatted from the label text plus either the typed text or, while the
    // field is blank or whitespace, its hint. It has to be rebuilt whenever the text or hint
    // changes.
    public final void setCheckNumberAccessibility(@NotNull View view, @NotNull TextView label, @NotNull EditText editText) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(editText, "editText");
        Editable text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Falls back to the hint while the field is blank
        String contentDescription = (!StringsKt.isBlank(text) ? editText.getText() : editText.getHint()).toString();
        view.setContentDescription(view.getContext().getString(R.string.edit_box_label_text_accessibility, label.getText().toString(), contentDescription));
    }

    public final void setAccessibilityFocusToDateView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemSelectorAccordionView accordion = (ItemSelectorAccordionView) view;
        // The collapsed description is rebuilt first, so the focus event reads the current
        // selection.
        accordion.getItemSelectorView().setContentDescription(accordion.buildContentDescription(AccordionState.COLLAPSED));
        // Accessibility focus is requested after a 100 ms delay instead of right away.
        AccessibilityUtils.sendFocusEventDelayed(accordion.getItemSelectorView(), 100L);
    }

    @NotNull
    public final View getDateView(@NotNull Context context, @NotNull Function1<Object, Unit> callBack, @StringRes int labelResId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // The keys "today", "select date" and "clear date" are matched literally in setDateText
        // and onDateSelected. "today" must stay first because DateFrom and DateTo select it by
        // index 0.
        List items = CollectionsKt.mutableListOf(new ItemSelectorAccordionView.AccordionItem[]{new SingleLineSelectorItem(context.getString(R.string.search_transaction_selector_today), "today"), new SingleLineSelectorItem(context.getString(R.string.search_transaction_selector_select_date), "select date"), new LayoutSelectorItem("clear date", R.layout.selectable_clear_date, R.layout.selectable_clear_date)});
        ItemSelectorAccordionView view = new ItemSelectorAccordionView<>(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        view.setLabelText(context.getString(labelResId));
        view.setHintText(context.getString(R.string.search_transaction_optional));
        view.setItems(items);
        // The lambda captures both the accordion and this constant, so onDateSelected can move
        // focus back to the row.
        view.setItemSelectedListener(item -> onDateSelected(callBack, view, this, item));
        return view;
    }

    // Forwards the chosen key, such as "today", to callBack. Focus returns to the row only when
    // the sidebar is visible and the key is not "select date". For that key, setDateText does the
    // refocus when it is called with dateType "select date".
    private static final void onDateSelected(Function1 callBack, ItemSelectorAccordionView accordion, FilterType filterType, ItemSelectorAccordionView.AccordionItem it) {
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        Intrinsics.checkNotNullParameter(accordion, "$this_apply");
        Intrinsics.checkNotNullParameter(filterType, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        Object value = it.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        callBack.invoke(value);
        if (accordion.getSidebar().isVisible() && !it.getValue().equals("select date")) {
            filterType.setAccessibilityFocusToDateView(accordion);
        }
    }

    public final void setBackgroundColor(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The background comes from a theme attribute, so every filter row shares the same themed
        // color.
        view.setBackgroundColor(ThemeUtilsKt.getColorAttr(context, R.attr.pncEditTextViewBackgroundColor, ThemeColors.colorWhite));
    }

    @NotNull
    public final View getChequeView(@NotNull Context context, @NotNull final Function1<Object, Unit> callBack, @StringRes final int labelResId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        final SidebarLinearLayout layout = new SidebarLinearLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // Inflated with attachToRoot false and then added, so the child takes its layout params
        // from the outer layout.
        View view = LayoutInflater.from(context).inflate(R.layout.global_labeled_edit_textview, layout, false);
        layout.addView(view);
        final TextView label = (TextView) view.findViewById(R.id.label);
        final EditText text = (EditText) view.findViewById(butterknife.R.id.y);
        View.OnClickListener onClick = v -> onChequeClick(context, layout, text, v);
        KeyboardUtils.setOnEditorDoneAction(text, () -> onChequeEditorDone(context, this, view, label, text));
        text.setOnFocusChangeListener((v, hasFocus) -> onChequeFocusChange(layout, v, hasFocus));
        text.setOnClickListener(onClick);
        label.setOnClickListener(onClick);
        layout.setOnClickListener(onClick);
        label.setText(labelResId);
        // Input type 2 is TYPE_CLASS_NUMBER, so only digits are entered. The LengthFilter caps the
        // field at 19 characters.
        text.setInputType(2);
        text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
        text.setHint(context.getString(R.string.search_transaction_optional));
        // Unit 2 is sp, so this size follows the user's font scale.
        text.setTextSize(2, 16.0f);
        // Value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO. The label and field are hidden from screen
        // readers, so the inflated child's combined description is what gets announced.
        label.setImportantForAccessibility(2);
        text.setImportantForAccessibility(2);
        Intrinsics.checkNotNull(view);
        Intrinsics.checkNotNull(label);
        Intrinsics.checkNotNull(text);
        // Sets the first description, which reads the hint because the new field is empty.
        setCheckNumberAccessibility(view, label, text);
        // Each edit sends the text as a String. The accessibility description is not refreshed
        // here, only on the done action and in setHint.
        text.addTextChangedListener(new TextWatcherAdapter() {
            @Override // SelvoFen.watcher.TextWatcherAdapter, android.text.TextWatcher
            public void afterTextChanged(@NotNull Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                callBack.invoke(s.toString());
            }
        });
        // Returns the outer layout, not the inflated child that holds the description.
        return layout;
    }

    private static final void onChequeClick(Context context, SidebarLinearLayout layout, EditText text, View v) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(layout, "$layout");
        // Focuses the field and shows the keyboard, then moves the caret to the end.
        KeyboardUtils.requestFocusAndShowKeyboard(text, context);
        text.setSelection(text.getText().length());
        layout.getSidebar().hide();
    }

    // Hides the keyboard, rebuilds the description from the typed digits, then moves accessibility
    // focus to the row so the new value is read out.
    private static final void onChequeEditorDone(Context context, FilterType filterType, View view, TextView label, EditText text) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(filterType, "this$0");
        PhoneUtils.hideKeyboardForView(context, text);
        Intrinsics.checkNotNull(view);
        Intrinsics.checkNotNull(label);
        Intrinsics.checkNotNull(text);
        filterType.setCheckNumberAccessibility(view, label, text);
        // 64 is the accessibility-focus action
        view.performAccessibilityAction(64, null);
    }

    private static final void onChequeFocusChange(SidebarLinearLayout layout, View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(layout, "$layout");
        // Focus on the field also hides the sidebar, so a keyboard or focus move behaves like a
        // tap.
        if (hasFocus) {
            layout.getSidebar().hide();
        }
    }

    @NotNull
    public final View getAmountView(@NotNull Context context, @NotNull final Function1<Object, Unit> callBack, @StringRes int labelResId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        final AmountEntryView view = new AmountEntryView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        view.setLabel(labelResId);
        // The 16 size is restored by AmountFrom.setHint when the amount is zero.
        view.setAmountTextSize(16.0f);
        view.setHint(context.getString(R.string.optional));
        // Every data change sends the entry's current amount to callBack as a BigDecimal.
        view.setDataChangedListener(() -> onAmountChanged(callBack, view));
        return view;
    }

    private static final void onAmountChanged(Function1 callBack, AmountEntryView entryView) {
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        Intrinsics.checkNotNullParameter(entryView, "$entryView");
        BigDecimal amount = entryView.getAmount();
        Intrinsics.checkNotNullExpressionValue(amount, "getAmount(...)");
        callBack.invoke(amount);
    }
}
