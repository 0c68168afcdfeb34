/*
 * Shows a list of tokens, either email addresses or phone numbers, as checkbox rows with at most
 * one row checked. The checked row comes from selectedPosition, an observable delegate whose
 * observer refreshes the old and new rows on each change. setTokens seeds it from the first token
 * flagged as selected. A click moves it, clears the flag on tokens with a different token string,
 * and reports the clicked token to the listener.
 */
package SelvoFen.zellePreferredToken;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.binding3.ZellePreferenceListItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nZelleTokenListAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleTokenListAdapter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/tokens/ZelleTokenListAdapter\n+ 2 Delegates.kt\nkotlin/properties/Delegates\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,92:1\n33#2,3:93\n350#3,7:96\n1855#3,2:103\n*S KotlinDebug\n*F\n+ 1 ZelleTokenListAdapter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/tokens/ZelleTokenListAdapter\n*L\n17#1:93,3\n89#1:96,7\n67#1:103,2\n*E\n"})
public final class ZelleTokenListAdapter extends RecyclerView.Adapter<ZelleTokenListAdapter.TokenViewHolder> {

    // Called after the selection has moved, with the clicked token.
    @NotNull
    public final Function1<ZelleToken, Unit> onTokenClick;

    // Owned by the adapter. setTokens copies the caller's elements into it, so later changes to
    // the caller's list itself do not show here.
    @NotNull
    public final List<ZelleToken> tokens = new ArrayList();

    // Holds selectedPosition, which starts at -1 for none. It is written through
    // setSelectedPosition so that the observer runs.
    @NotNull
    public final ReadWriteProperty selectedPositionDelegate;
    // A property reference passed to the delegate's getValue and setValue; the observer receives
    // it in afterChange.
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ZelleTokenListAdapter.class, "selectedPosition", "getSelectedPosition()I", 0))};

    public static final class TokenViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ZellePreferenceListItemBinding binding;

        public TokenViewHolder(@NotNull ZellePreferenceListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The checkbox state comes from isChecked, that is, from selectedPosition. The "selected"
         * prefix in the content description comes from the token's own isSelected flag, and the
         * two are computed separately.
         */
        public final void bind(@NotNull ZelleToken token, boolean isChecked) {
            String text;
            String str;
            AppCompatCheckBox appCompatCheckBox = this.binding.checkBox;
            appCompatCheckBox.setBackgroundColor(ContextCompat.getColor(appCompatCheckBox.getContext(), R.color.pnc_white));
            appCompatCheckBox.setChecked(isChecked);
            // Only the right drawable is set; 0 leaves the other three sides empty.
            appCompatCheckBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.zelle_select_contact_checkbox_background, 0);
            boolean isEmail = token.isEmail();
            if (isEmail) {
                // For an email token with a pending payment, the text becomes the token, a
                // newline, and the pending-email string. Without a pending payment, it is the
                // token alone.
                if (token.hasPendingPayment()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(token.token());
                    sb.append("\n");
                    String string = appCompatCheckBox.getContext().getString(R.string.zelle_pending_payment_email);
                    sb.append(string);
                    text = sb.toString();
                } else {
                    text = token.token();
                }
                if (token.isSelected()) {
                    StringBuilder sb2 = new StringBuilder();
                    String string2 = appCompatCheckBox.getContext().getString(com.soltefen.mobile.R.string.selected);
                    sb2.append(string2);
                    sb2.append(" ");
                    sb2.append(text);
                    str = sb2.toString();
                } else {
                    str = text;
                }
            } else {
                // Phone tokens are formatted before any suffix is added, and they use the mobile
                // wording for the pending line.
                text = TextFormatter.formatPhoneDefault(token.token());
                if (token.hasPendingPayment()) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(text);
                    sb3.append("\n");
                    String string3 = appCompatCheckBox.getContext().getString(R.string.zelle_pending_payment_mobile);
                    sb3.append(string3);
                    text = sb3.toString();
                }
                if (token.isSelected()) {
                    StringBuilder sb4 = new StringBuilder();
                    String string4 = appCompatCheckBox.getContext().getString(com.soltefen.mobile.R.string.selected);
                    sb4.append(string4);
                    sb4.append(" ");
                    sb4.append(text);
                    str = sb4.toString();
                } else {
                    str = text;
                }
            }
            // The description differs from the shown text only by the optional prefix.
            appCompatCheckBox.setContentDescription(str);
            appCompatCheckBox.setText(text);
        }
    }

    // The listener is stored with a cast. Selection starts at -1, so no row is checked until
    // setTokens or a click sets it.
    public ZelleTokenListAdapter(@NotNull Function1<? super ZelleToken, Unit> listener) {
        this.onTokenClick = (Function1<ZelleToken, Unit>) listener;
        Delegates delegates = Delegates.INSTANCE;
        Integer num = -1;
        this.selectedPositionDelegate = new SelectedPositionObserver(num, this);
    }

    // Static accessor that SelectedPositionObserver uses to read the list.
    public static final List<ZelleToken> access$getTokens(ZelleTokenListAdapter zelleTokenListAdapter) {
        return zelleTokenListAdapter.tokens;
    }

    // Goes through the delegate, so every call refreshes rows, even one with the current value.
    public final void setSelectedPosition(int position) {
        this.selectedPositionDelegate.setValue(this, $$delegatedProperties[0], Integer.valueOf(position));
    }

    // Looks up the token by the holder's adapter position at click time. Tokens whose token string
    // differs lose their selected flag, while the clicked token's own flag is left unchanged. The
    // position moves before the listener runs, so the listener already sees the new
    // selectedPosition.
    public static final void onItemClick(ZelleTokenListAdapter this$0, TokenViewHolder holder, View view) {
        ZelleToken zelleToken = this$0.tokens.get(holder.getBindingAdapterPosition());
        for (ZelleToken zelleToken2 : this$0.tokens) {
            if (!zelleToken2.token().equals(zelleToken.token())) {
                zelleToken2.setSelected(false);
            }
        }
        this$0.setSelectedPosition(holder.getBindingAdapterPosition());
        this$0.onTokenClick.invoke(zelleToken);
    }

    @Override
    public int getItemCount() {
        return this.tokens.size();
    }

    public final int getSelectedPosition() {
        // Unboxes the Integer stored in the delegate.
        return ((Number) this.selectedPositionDelegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    @Override
    public void onBindViewHolder(@NotNull TokenViewHolder holder, int position) {
        ZelleToken zelleToken = this.tokens.get(position);
        int selectedPosition = getSelectedPosition();
        boolean z = false;
        // With selectedPosition at -1 no position matches, so every checkbox is unchecked.
        if (position == selectedPosition) {
            z = true;
        }
        holder.bind(zelleToken, z);
    }

    @Override
    @NotNull
    public TokenViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // With attachToRoot set to false, RecyclerView adds the row itself.
        ZellePreferenceListItemBinding inflate = ZellePreferenceListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final TokenViewHolder tokenViewHolder = new TokenViewHolder(inflate);
        // One listener per holder. Because the position is read at click time, a recycled holder
        // reports its current row.
        tokenViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ZelleTokenListAdapter.onItemClick(ZelleTokenListAdapter.this, tokenViewHolder, view);
            }
        });
        return tokenViewHolder;
    }

    public final void setTokens(@NotNull List<? extends ZelleToken> tokens) {
        int selectedIndex;
        // Replaces the contents rather than appending to them.
        this.tokens.clear();
        this.tokens.addAll(tokens);
        // Selects the first token flagged as selected, or none.
        Iterator<? extends ZelleToken> it = tokens.iterator();
        // For example, flags [false, true, true] give index 1, and a list with no flags set gives
        // -1.
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                selectedIndex = -1;
                break;
            } else if (it.next().isSelected()) {
                selectedIndex = index;
                break;
            } else {
                index++;
            }
        }
        // Set before the insert notice, so the observer's range check already uses the new size.
        setSelectedPosition(selectedIndex);
        // Reports every new row as inserted from position 0, whatever the list held before.
        notifyItemRangeInserted(0, tokens.size());
    }
}
