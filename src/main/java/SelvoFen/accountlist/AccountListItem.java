/*
 * Models one row in an account list whose nickname can be edited, and builds it either from
 * nickname details or from an account model. Each factory derives the row's id, description,
 * nickname, product type and virtual-wallet flag, then passes them to the constructor. The
 * constructor keeps the starting nickname so that isNicknameChanged can compare later edits
 * against it. Callers set the subtitle and the selection state afterwards.
 */
package SelvoFen.accountlist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.session.SessionStorage;
import SelvoFen.session.SessionStorageKt;

import android.text.TextUtils;

import com.sytarix.mbl.android.module.accounts.model.NicknameDetails;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.util.Objects;

public class AccountListItem {
    @NonNull
    public final String accountId;
    @NonNull
    public final String description;
    public final int position;
    @Nullable
    public String nickname;
    @Nullable
    public String productType;
    public final boolean virtualWallet;
    @Nullable
    public final String originalNickname;
    public CharSequence subtitle;
    public boolean selected = false;

    public AccountListItem(@NonNull final String accountId, @NonNull final String description, @Nullable final String nickname,
            @Nullable final String productType, final boolean virtualWallet, final int position) {
        this.accountId = accountId;
        // Only the description is null-checked at runtime, and a null value throws
        // NullPointerException here; a null accountId is stored without a check.
        this.description = Objects.requireNonNull(description);
        this.nickname = nickname;
        this.productType = productType;
        // The final snapshot never changes after construction, while setNickname only replaces
        // nickname, so edits stay detectable.
        this.originalNickname = nickname;
        this.virtualWallet = virtualWallet;
        this.position = position;
    }

    public static AccountListItem fromNicknameDetails(final NicknameDetails details, final int position) {
        String description = details.getProductDescription();
        String nickname = details.getNickName();
        String contract = details.getMdmContractIdentifier();
        String productType = details.getProductType();
        // The comparison ignores case, and a null product type gives false instead of throwing.
        final boolean isVW = "VIRTUAL_WALLET".equalsIgnoreCase(details.getProductType());
        // Virtual wallet nicknames drop their trailing "Spend"
        if (isVW && nickname != null && nickname.trim()
                                                .endsWith("Spend") && !SessionStorageKt.getSessionStorage().isSpendSuffixKept()) {
            // The suffix is kept when session storage says so. Otherwise, for example, "Main Spend
            // " passes the trimmed check, lastIndexOf gives index 5, and the substring "Main " is
            // trimmed to "Main".
            nickname = nickname.substring(0, nickname.lastIndexOf("Spend"))
                               .trim();
        }
        return new AccountListItem(contract, description, nickname, productType, isVW, position);
    }

    public static AccountListItem fromAccount(final Account account, final int position) {
        String description = ModelViewUtil.getAccountSummaryLabel(account);
        String nickname = account.nickname();
        String contract;
        // For virtual wallets the suffix is stripped here without checking the session-storage
        // flag that fromNicknameDetails consults.
        if (account.isVirtualWallet()) {
            if (nickname != null && nickname.trim()
                                            .endsWith("Spend")) {
                nickname = nickname.substring(0, nickname.lastIndexOf("Spend"))
                                   .trim();
            }
            // A virtual-wallet row is identified by its spend sub-account's id rather than the
            // wallet's own id.
            contract = account.spend()
                              .id();
        } else {
            contract = account.id();
        }
        return new AccountListItem(contract, description, nickname, account.accountType(), account.isVirtualWallet(), position);
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public boolean isNicknameChanged() {
        // TextUtils treats null and "" alike as empty, so null then "" is not a change, while
        // "Home" then "" is, and equal strings never are.
        return (!TextUtils.isEmpty(originalNickname) || !TextUtils.isEmpty(nickname))
                && !TextUtils.equals(originalNickname, nickname);
    }

    public boolean isSelected() {
        return selected;
    }

    @Nullable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(@Nullable final String nickname) {
        this.nickname = nickname;
    }

    public void setSubtitle(final CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }
}
