/*
 * Checks in batches which phone and e-mail tokens of the device contacts, and of the suggested
 * recipients, are ready, and writes the answers back onto the contact, phone, e-mail and recipient
 * objects. The constructor splits all contact tokens into pages of up to 500 in pageDetailsByIndex
 * and indexes each token by contactKey in tokenDetailsByNumber. start walks the pages one request
 * at a time: loadPage sends a page, loadZelleReadyTokens applies the answer on the main thread,
 * and onPageLoaded moves on to the next unprocessed page until none is left. search interrupts
 * that walk to load only the pages holding unprocessed tokens of the searched contacts, and a
 * later start resumes from currentPageIndex. reset saves the flags of processed pages to
 * ZelleStateStore and start reapplies them, and pages restored this way are marked done and
 * skipped; once state is COMPLETED, reset must run before start does anything again.
 */
package SelvoFen.zelleready;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.zelle5.ZelleStateStore;
import SelvoFen.zelleready.ZelleReadyPaginatorCallbacks.PageErrorCallback;
import SelvoFen.zelleready.ZelleReadyPaginatorCallbacks.PageStartCallback;
import SelvoFen.zelleready.ZelleReadyPaginatorCallbacks.PageSuccessCallback;
import SelvoFen.zelleready.ZelleReadyPaginatorCallbacks.SearchSuccessCallback;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.zelle.data.api.v1.readycontacts.model.ZelleReadyContactsResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.readycontacts.model.ZelleReadyTokenProfiles;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleDeviceContact;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.zelleready.ZelleReadyBadgeRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SourceDebugExtension({ "SMAP\nZelleReadyTokenPaginatorImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleReadyTokenPaginatorImpl.kt\ncom/pnc/mbl/functionality/ux/zelle/features/transaction/recipient/zellereadytokens/ZelleReadyTokenPaginatorImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n+ 4 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n*L\n1#1,649:1\n1855#2:650\n1855#2,2:651\n1855#2,2:653\n1856#2:655\n1855#2:656\n1855#2,2:657\n1855#2,2:659\n1856#2:661\n1855#2,2:662\n1855#2,2:664\n1855#2,2:666\n1726#2,3:668\n1855#2:671\n1855#2:672\n766#2:673\n857#2,2:674\n1855#2,2:676\n1856#2:678\n1855#2:679\n766#2:680\n857#2,2:681\n1855#2,2:683\n1856#2:685\n1856#2:686\n1855#2,2:688\n1855#2:690\n1855#2,2:691\n1855#2,2:693\n1856#2:695\n1855#2,2:714\n1179#2,2:717\n1253#2,4:719\n215#3:687\n215#3,2:703\n216#3:705\n215#3:713\n216#3:716\n526#4:696\n511#4,6:697\n526#4:706\n511#4,6:707\n*S KotlinDebug\n*F\n+ 1 ZelleReadyTokenPaginatorImpl.kt\ncom/pnc/mbl/functionality/ux/zelle/features/transaction/recipient/zellereadytokens/ZelleReadyTokenPaginatorImpl\n*L\n180#1:650\n181#1:651,2\n188#1:653,2\n180#1:655\n245#1:656\n246#1:657,2\n261#1:659,2\n245#1:661\n324#1:662,2\n329#1:664,2\n377#1:666,2\n414#1:668,3\n495#1:671\n496#1:672\n503#1:673\n503#1:674,2\n505#1:676,2\n496#1:678\n512#1:679\n519#1:680\n519#1:681,2\n521#1:683,2\n512#1:685\n495#1:686\n545#1:688,2\n553#1:690\n554#1:691,2\n566#1:693,2\n553#1:695\n599#1:714,2\n617#1:717,2\n617#1:719,4\n539#1:687\n582#1:703,2\n539#1:705\n597#1:713\n597#1:716\n580#1:696\n580#1:697,6\n595#1:706\n595#1:707,6\n*E\n" })
public final class ZelleReadyTokenPaginator implements ZelleReadyPaginatorContract {

    // Contacts whose tokens are paged. The constructor keeps the caller's list without copying it,
    // and positions in this list are the values the start and success callbacks report.
    @NotNull
    public final List<ZelleDeviceContact> deviceContacts;

    // Recipients whose tokens ride along with each page request in loadPage until the stored
    // status covers all of them; their ready flag is set on these objects in place.
    @NotNull
    public final List<ZelleRecipient> suggestedRecipients;

    // Maximum tokens per page; buildPages closes a page when its token list reaches exactly this
    // size.
    public final int pageSize = 500;

    // Cleared by the first failed request after reporting it. While it is false, start, search and
    // both page chains stop, until reset sets it again.
    public boolean isPaginating;

    // Index of the page most recently answered while state was STARTED; start resumes loadPage
    // from here, for example after a search.
    public int currentPageIndex;

    // Holds every in-flight request; clearing it disposes them, so their success and error steps
    // no longer run.
    @NotNull
    public CompositeDisposable disposables;

    // Maps contactKey(token, contact) to the page that token sits on and whether that page's
    // answer has arrived; search uses it to find the pages it still has to load.
    @NotNull
    public Map<String, TokenDetails> tokenDetailsByNumber;

    // Pages in build order under keys 0, 1, 2 and so on. It is a LinkedHashMap, so iteration
    // follows page order.
    @NotNull
    public Map<Integer, PageDetails> pageDetailsByIndex;

    // Moves from NOT_STARTED to STARTED in start, to COMPLETED when the page chain ends, to
    // SEARCH_START in search and to SEARCH_COMPLETE when the search chain ends; reset puts it back
    // to NOT_STARTED.
    @NotNull
    public PaginationState state;

    // Built on the first getBadgeRepository call through the provider's single instance, so the
    // repository reflects the API client and session flag of that moment and is reused afterwards.
    @NotNull
    public final Lazy badgeRepository$delegate = LazyKt.lazy(ZelleReadyBadgeRepositoryProvider.INSTANCE);

    // One page: the contacts that own at least one of its tokens, its tokens in insertion order,
    // and whether an answer for it has been applied.
    public static final class PageDetails {

        @NotNull
        public final Set<ZelleDeviceContact> contactList;

        @NotNull
        public final List<TokenEntry> tokenList;
        public boolean isProcessed;

        /**
         * Mask 7 selects the default for all three fields: an empty LinkedHashSet, an empty
         * ArrayList and not processed.
         */
        public PageDetails() {
            this(null, null, false, 7, null);
        }

        /**
         * Each mask bit keeps the source's value for one field: 1 for contactList, 2 for tokenList
         * and 4 for isProcessed. For example, mask 5 takes only the given tokenList. The
         * collections are shared with the copy, not duplicated.
         */
        public static PageDetails copyDefault(PageDetails pageDetails, Set contactList, List tokenList, boolean isProcessed, int mask, Object marker) {
            if ((mask & 1) != 0) {
                contactList = pageDetails.contactList;
            }

            if ((mask & 2) != 0) {
                tokenList = pageDetails.tokenList;
            }

            if ((mask & 4) != 0) {
                isProcessed = pageDetails.isProcessed;
            }

            return pageDetails.copy(contactList, tokenList, isProcessed);
        }

        @NotNull
        public final Set<ZelleDeviceContact> getContactList() {
            return this.contactList;
        }

        @NotNull
        public final List<TokenEntry> getTokenList() {
            return this.tokenList;
        }

        public final boolean isProcessed() {
            return this.isProcessed;
        }

        @NotNull
        public final PageDetails copy(@NotNull Set<ZelleDeviceContact> contactList, @NotNull List<TokenEntry> tokenList, boolean isProcessed) {
            Intrinsics.checkNotNullParameter(contactList, "contactList");
            Intrinsics.checkNotNullParameter(tokenList, "tokenList");
            return new PageDetails(contactList, tokenList, isProcessed);
        }

        public PageDetails(@NotNull Set<ZelleDeviceContact> set, @NotNull List<TokenEntry> list, boolean z) {
            Intrinsics.checkNotNullParameter(set, "contactList");
            Intrinsics.checkNotNullParameter(list, "tokenList");

            this.contactList = set;
            this.tokenList = list;
            this.isProcessed = z;
        }

        /**
         * Returns the same mutable set as getContactList; buildPages fills the page through these
         * getters.
         */
        @NotNull
        public final Set<ZelleDeviceContact> getContacts() {
            return this.contactList;
        }

        @NotNull
        public final List<TokenEntry> getTokens() {
            return this.tokenList;
        }

        /**
         * Same flag as isProcessed(); loadPage and snapshotStatus read it through this name.
         */
        public final boolean isDone() {
            return this.isProcessed;
        }

        /**
         * Set after an answer is applied and by applyStoredStatus. Nothing in this class sets it
         * back to false; reset drops the page instead.
         */
        public final void setProcessed(boolean processed) {
            this.isProcessed = processed;
        }

        /**
         * Compares the contents of all three fields. Since both collections and isProcessed are
         * mutable, the result and the hashCode change as the page is filled or processed.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PageDetails)) {
                return false;
            } else {
                PageDetails that = (PageDetails) other;
                if (!Intrinsics.areEqual(this.contactList, that.contactList)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.tokenList, that.tokenList)) {
                    return false;
                } else {
                    return this.isProcessed == that.isProcessed;
                }
            }
        }

        @Override
        public int hashCode() {
            // Example: with contact hash 1, token hash 2 and isProcessed false (Boolean hash
            // 1237), the result is (31*1+2)*31+1237 = 1023+1237 = 2260.
            return (31 * this.contactList.hashCode() + this.tokenList.hashCode()) * 31 + Boolean.hashCode(this.isProcessed);
        }

        @Override
        @NotNull
        public String toString() {
            Set contacts = this.contactList;
            List tokens = this.tokenList;
            boolean processed = this.isProcessed;
            return "PageDetails(contactList=" + contacts + ", tokenList=" + tokens + ", isProcessed=" + processed + ")";
        }

        /**
         * Default-argument constructor: each set mask bit replaces its argument with the default.
         * For example, mask 7 ignores all three arguments and gives an empty, unprocessed page.
         */
        public PageDetails(Set contactList, List tokenList, boolean isProcessed, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new LinkedHashSet() : contactList, (mask & 2) != 0 ? new ArrayList() : tokenList,
                    (mask & 4) != 0 ? false : isProcessed);
        }
    }

    // Where one contact token lives: the page it was built into, and whether that page's answer
    // has arrived.
    public static final class TokenDetails {
        public final int pageNumber;
        public boolean isProcessed;

        /**
         * Mask bit 1 keeps the source's pageNumber and bit 2 keeps its isProcessed, so mask 3
         * gives an equal copy.
         */
        public static TokenDetails copyDefault(TokenDetails tokenDetails, int pageNumber, boolean isProcessed, int mask, Object marker) {
            if ((mask & 1) != 0) {
                pageNumber = tokenDetails.pageNumber;
            }

            if ((mask & 2) != 0) {
                isProcessed = tokenDetails.isProcessed;
            }

            return tokenDetails.copy(pageNumber, isProcessed);
        }

        public final int getPageNumber() {
            return this.pageNumber;
        }

        public final boolean isProcessed() {
            return this.isProcessed;
        }

        @NotNull
        public final TokenDetails copy(int pageNumber, boolean isProcessed) {
            return new TokenDetails(pageNumber, isProcessed);
        }

        public TokenDetails(int pageNumber, boolean isProcessed) {
            this.pageNumber = pageNumber;
            this.isProcessed = isProcessed;
        }

        /**
         * Alias of getPageNumber, used by search and by the loops that mark tokens processed.
         */
        public final int getPage() {
            return this.pageNumber;
        }

        public final boolean isProcessedFlag() {
            return this.isProcessed;
        }

        /**
         * Set to true, for every token of the page handled, by the success step and by
         * applyStoredStatus.
         */
        public final void setProcessed(boolean processed) {
            this.isProcessed = processed;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TokenDetails)) {
                return false;
            } else {
                TokenDetails that = (TokenDetails) other;
                if (this.pageNumber != that.pageNumber) {
                    return false;
                } else {
                    return this.isProcessed == that.isProcessed;
                }
            }
        }

        @Override
        public int hashCode() {
            // Example: page 2, not processed, gives 2*31+1237 = 1299.
            return this.pageNumber * 31 + Boolean.hashCode(this.isProcessed);
        }

        @Override
        @NotNull
        public String toString() {
            int page = this.pageNumber;
            boolean processed = this.isProcessed;
            return "TokenDetails(pageNumber=" + page + ", isProcessed=" + processed + ")";
        }

        /**
         * Only mask bit 2 has a default here: with it set, isProcessed is false whatever is
         * passed. pageNumber is always taken as given.
         */
        public TokenDetails(int pageNumber, boolean isProcessed, int mask, DefaultConstructorMarker marker) {
            this(pageNumber, (mask & 2) != 0 ? false : isProcessed);
        }
    }

    // A single phone number or e-mail address on a page, with the ready and business flags from
    // its latest answer. It is a non-static inner class, so each entry refers to its paginator.
    public final class TokenEntry {

        @NotNull
        public String token;
        public boolean businessContact;
        public boolean zelleReady;

        /**
         * Both flags start false until an answer or the stored status sets them.
         */
        public TokenEntry(@NotNull String tokenVal) {
            Intrinsics.checkNotNullParameter(tokenVal, "tokenVal");
            this.token = tokenVal;

        }

        @NotNull
        public final String getToken() {
            return this.token;
        }

        public final boolean isBusinessContact() {
            return this.businessContact;
        }

        public final boolean isZelleReady() {
            return this.zelleReady;
        }

        public final void setBusinessContact(boolean businessContact) {
            this.businessContact = businessContact;
        }

        public final void setToken(@NotNull String token) {
            Intrinsics.checkNotNullParameter(token, "<set-?>");
            this.token = token;
        }

        public final void setZelleReady(boolean zelleReady) {
            this.zelleReady = zelleReady;
        }
    }

    // Key of a token in tokenDetailsByNumber: the token followed by the contact's name.
    public final String contactKey(String token, ZelleDeviceContact zelleContact) {
        // No separator is added: token "123" with first name "X" and last name "Y" gives the key
        // "123XY".
        return token + zelleContact.getFirstName() + zelleContact.getLastName();
    }


    // Marks every phone and e-mail of the page's contacts whose text equals a returned profile
    // token as ready, and flags the owning contact as ready. It copies business status (profile
    // type "BUSINESS") onto the item, the contact and each page token entry with that text. The
    // contact's business flag is overwritten by every match, so the last matching item decides it,
    // and e-mails are checked after phones.
    public final void applyProfilesToPage(
            List<ZelleReadyTokenProfiles> profileList,
            int pageIndex
    ) {
        // A missing page, such as an index one past the last page, leaves everything unchanged.
        PageDetails pageDetail = this.pageDetailsByIndex.get(pageIndex);

        if (pageDetail != null) {
            Set<ZelleDeviceContact> contactSet = pageDetail.getContacts();

            if (contactSet != null) {
                for (ZelleDeviceContact zelleDeviceContact : contactSet) {
                    List<ZelleDeviceContact.Phone> phones = zelleDeviceContact.phones();
                    Intrinsics.checkNotNullExpressionValue(phones, "phones(...)");

                    for (ZelleDeviceContact.Phone phone : phones) {
                        for (ZelleReadyTokenProfiles profiles : profileList) {
                            // A null profile compares as null, so it never matches a non-null
                            // number.
                            if (
                                    Intrinsics.areEqual(phone.number(), profiles == null ? null : profiles.getToken())
                            ) {
                                phone.setPhoneZelleReady(true);
                                // The contact flag is only ever set to true here, so a contact
                                // stays ready once any of its tokens has matched.
                                zelleDeviceContact.isZelleReadyContact = true;
                                phone.setBusinessContact(
                                        Intrinsics.areEqual(
                                                profiles.getType(),
                                                "BUSINESS"
                                        )
                                );
                                zelleDeviceContact.setBusinessContact(
                                        Intrinsics.areEqual(
                                                profiles.getType(),
                                                "BUSINESS"
                                        )
                                );

                                // All entries with this token are updated, since buildPages adds
                                // one entry per contact phone, so a number shared by two contacts
                                // on a page appears twice.
                                PageDetails pDetail =
                                        this.pageDetailsByIndex.get(pageIndex);

                                if (pDetail != null) {
                                    List<TokenEntry> tokenEntries = pDetail.tokenList;

                                    if (tokenEntries != null) {
                                        Iterable<TokenEntry> iterableTokens =
                                                (Iterable<TokenEntry>) tokenEntries;

                                        ArrayList tokensList = new ArrayList();

                                        for (Object o : iterableTokens) {
                                            if (
                                                    Intrinsics.areEqual(
                                                            ((TokenEntry) o).getToken(),
                                                            phone.number()
                                                    )
                                            ) {
                                                tokensList.add(o);
                                            }
                                        }

                                        for (
                                                TokenEntry tokenEntry : (ArrayList<TokenEntry>) tokensList
                                        ) {
                                            tokenEntry.zelleReady = true;
                                            tokenEntry.businessContact = Intrinsics.areEqual(
                                                    profiles.getType(),
                                                    "BUSINESS"
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // E-mails get the same treatment as phones, matched by address.
                    List<ZelleDeviceContact.Email> emails = zelleDeviceContact.emails();

                    Intrinsics.checkNotNullExpressionValue(emails, "emails(...)");

                    for (ZelleDeviceContact.Email email : emails) {
                        for (ZelleReadyTokenProfiles profiles : profileList) {
                            if (
                                    Intrinsics.areEqual(
                                            email.address(),
                                            profiles == null ? null : profiles.getToken()
                                    )
                            ) {
                                email.setEmailTokenZelleReady(true);
                                zelleDeviceContact.isZelleReadyContact = true;
                                email.setBusinessContact(
                                        Intrinsics.areEqual(
                                                profiles.getType(),
                                                "BUSINESS"
                                        )
                                );
                                zelleDeviceContact.setBusinessContact(
                                        Intrinsics.areEqual(
                                                profiles.getType(),
                                                "BUSINESS"
                                        )
                                );

                                final PageDetails pDetail =
                                        this.pageDetailsByIndex.get(pageIndex);

                                if (pDetail != null) {
                                    List<TokenEntry> tokenEntries = pDetail.tokenList;

                                    if (tokenEntries != null) {
                                        Iterable<TokenEntry> iterableTokens =
                                                (Iterable<TokenEntry>) tokenEntries;

                                        ArrayList tokensList = new ArrayList();

                                        for (Object o : iterableTokens) {
                                            if (
                                                    Intrinsics.areEqual(
                                                            ((TokenEntry) o).getToken(),
                                                            email.address()
                                                    )
                                            ) {
                                                tokensList.add(o);
                                            }
                                        }

                                        for (
                                                TokenEntry tokenEntry : (ArrayList<TokenEntry>) tokensList
                                        ) {
                                            tokenEntry.zelleReady = true;
                                            tokenEntry.businessContact = Intrinsics.areEqual(
                                                    profiles.getType(),
                                                    "BUSINESS"
                                            );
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

    // The first call is made while loadZelleReadyTokens assembles its request, so the repository
    // is built on the calling thread, not on the io scheduler.
    public final ZelleReadyBadgeRepository getBadgeRepository() {
        return (ZelleReadyBadgeRepository) this.badgeRepository$delegate.getValue();
    }

    // Runs after a page answer has been applied. It forwards the value from the success step to
    // the caller: the position of the page's first contact, or 0. It then moves the shared index
    // one page on. The chain continues only while pages remain, no request has failed and no
    // search has taken over; otherwise state becomes COMPLETED. Example: with pages 0 to 2 and
    // index 2, the increment gives 3, which is not below 3, so the chain ends.
    public static final void onPageLoaded(PageSuccessCallback onSuccessCallBack, Ref.IntRef index, ZelleReadyTokenPaginator zelleReadyTokenPaginator, PageStartCallback onStartCallBack, PageErrorCallback onErrorCallBack, int pageIndex) {
        Intrinsics.checkNotNullParameter(onSuccessCallBack, "$onSuccessCallBack");
        Intrinsics.checkNotNullParameter(index, "$index");
        Intrinsics.checkNotNullParameter(zelleReadyTokenPaginator, "this$0");
        Intrinsics.checkNotNullParameter(onStartCallBack, "$onStartCallBack");
        Intrinsics.checkNotNullParameter(onErrorCallBack, "$onErrorCallBack");
        onSuccessCallBack.onSuccess(pageIndex);
    
        // index is the same object that loadPage's skip loop advanced, so counting resumes after
        // the page that was actually sent, not the one first asked for.
        index.element++;
        if (index.element < zelleReadyTokenPaginator.pageDetailsByIndex.size() && zelleReadyTokenPaginator.isPaginating && zelleReadyTokenPaginator.state != PaginationState.SEARCH_START) {
            zelleReadyTokenPaginator.loadPage(index.element, onStartCallBack, onSuccessCallBack, onErrorCallBack);
        } else {
            zelleReadyTokenPaginator.state = PaginationState.COMPLETED;
        }
    }

    // Sends the first page at or after startPageIndex that is not yet processed. It adds the
    // suggested recipients' tokens while the store does not cover them, and reports the position
    // of the page's first contact to onStartCallBack before sending. The index captured by the
    // success lambda lets onPageLoaded carry on from the page actually sent.
    public final void loadPage(int startPageIndex, PageStartCallback onStartCallBack, PageSuccessCallback onSuccessCallBack, PageErrorCallback onErrorCallBack) {
        Ref.IntRef index = new Ref.IntRef();
        index.element = startPageIndex;

        PageDetails page = (PageDetails) this.pageDetailsByIndex.get(startPageIndex);

        ArrayList tokens = new ArrayList();
        // Skip pages whose tokens were already resolved.
        while (page != null && page.isDone() && index.element < this.pageDetailsByIndex.size()) {
            // The bound is checked before the increment, so the last lookup can be one past the
            // end and return null. Example: with pages 0 to 2 all done and start 0, the lookups
            // are 1, 2 and then 3, which gives null. State becomes COMPLETED and only recipient
            // tokens, if any, are sent.
            page = (PageDetails) this.pageDetailsByIndex.get(++index.element);
            if (page == null) {
                this.state = PaginationState.COMPLETED;
            }
        }

        if (page != null) {
            // Every built page holds at least one contact, because buildPages adds the owner along
            // with each token, so first() always has an element.
            onStartCallBack.onStart(
                    this.deviceContacts.indexOf(
                            CollectionsKt.first(page.getContacts())
                    )
            );
        }

        // Recipient tokens go first and are sent only while the stored status lacks at least one
        // of them.
        if (!this.hasUnsyncedRecipientsCheck()) {
            Iterator recipientIterator = this.suggestedRecipients.iterator();

            while (recipientIterator.hasNext()) {
                String token = ((ZelleRecipient) recipientIterator.next()).token().token();
                Intrinsics.checkNotNullExpressionValue(token, "token(...)");
                tokens.add(token);
            }
        }

        if (page != null) {
            List pageTokens = page.getTokens();
            if (pageTokens != null) {
                Iterator tokenIterator = pageTokens.iterator();

                while (tokenIterator.hasNext()) {
                    tokens.add(((TokenEntry) tokenIterator.next()).getToken());
                }
            }
        }

        // With no tokens at all, no request is made and no callback runs; state keeps the value
        // set by start or by the skip loop.
        if (!tokens.isEmpty()) {
            // The callback passed down receives the success step's value as pageIndex and routes
            // it through onPageLoaded, which keeps the chain going.
            loadZelleReadyTokens(index.element, tokens,
                    pageIndex -> onPageLoaded(onSuccessCallBack, index, this, onStartCallBack, onErrorCallBack, pageIndex),
                    onErrorCallBack);
        }
    }

    // Sends one batch of tokens with duplicates removed on the io scheduler, and handles the
    // answer on the Android main thread in three steps. The first success step writes the answer
    // into the model, the second reports to onSuccessCallBack, and the error step reports a mapped
    // error once. pageIndex names the page whose contacts and token details the answer is applied
    // to. Duplicates are removed keeping the first-seen order, so [a, b, a] is sent as [a, b].
    public final void loadZelleReadyTokens(final int pageIndex,
                                      List<String> tokenList,
                                      PageSuccessCallback onSuccessCallBack,
                                      PageErrorCallback onErrorCallBack
    ) {
        // Adding the request to the composite lets cancelPending, markSearchStart and reset
        // dispose it.
        CompositeDisposable compositeDisposable = this.disposables;

        compositeDisposable.add(
                getBadgeRepository().invokeZelleReadyAPI(
                        CollectionsKt.toList(CollectionsKt.distinct(tokenList))
                ).subscribeOn(Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread()
                ).doOnSuccess(
                        new Consumer<ZelleReadyContactsResponse>() {
                            // This step sits after observeOn, so the model update runs on the main
                            // thread.
                            @Override
                            public void accept(@NotNull ZelleReadyContactsResponse response) {
                                Intrinsics.checkNotNullParameter(response, "<name for destructuring parameter 0>");
                                // The profile list may be null. In that case no item is flagged,
                                // but the page is still marked processed.
                                List<ZelleReadyTokenProfiles> profileList = response.component1();
                                // Recipient tokens were in the request only under this same
                                // condition. After the first save, the stored status covers every
                                // recipient, so later requests leave recipient tokens out.
                                if (!hasUnsyncedRecipients(ZelleReadyTokenPaginator.this)) {
                                    for (ZelleRecipient recipient : getSuggestedRecipients(ZelleReadyTokenPaginator.this)) {
                                        if (profileList != null) {
                                            for (ZelleReadyTokenProfiles profiles : profileList) {
                                                if (Intrinsics.areEqual(profiles != null ? profiles.getToken() : null, recipient.token().token())) {
                                                    // The flag is only ever turned on here; a recipient
                                                    // absent from the answer keeps its previous value.
                                                    recipient.setShowZelleReadyRecipient(true);
                                                }
                                            }
                                        }
                                    }

                                    persistRecipientStatusFor(ZelleReadyTokenPaginator.this);
                                }

                                if (profileList != null && !profileList.isEmpty()) {
                                    applyProfiles(ZelleReadyTokenPaginator.this, profileList, pageIndex);
                                }

                                // Only pagination moves the resume point. Answers to search pages
                                // leave currentPageIndex alone, so start resumes where paging
                                // stopped.
                                if (getState(ZelleReadyTokenPaginator.this) == PaginationState.STARTED) {
                                    setCurrentPageIndex(ZelleReadyTokenPaginator.this, pageIndex);
                                }

                                // The page's token details are collected first and then marked, so
                                // search no longer queues this page for any of its contacts.
                                Map<String, TokenDetails> pageTokens = new LinkedHashMap<>();
                                for (Map.Entry<String, TokenDetails> entry : getTokenDetailsByNumber(ZelleReadyTokenPaginator.this).entrySet()) {
                                    if (entry.getValue().getPage() == pageIndex) {
                                        pageTokens.put(entry.getKey(), entry.getValue());
                                    }
                                }
                                for (Map.Entry<String, TokenDetails> entry : pageTokens.entrySet()) {
                                    entry.getValue().setProcessed(true);
                                }

                                // Marked last, after the profiles are applied, so loadPage skips
                                // this page from now on and snapshotStatus includes it.
                                PageDetails pageDetails = getPageDetailsByIndex(ZelleReadyTokenPaginator.this).get(pageIndex);
                                if (pageDetails != null) {
                                    pageDetails.setProcessed(true);
                                }
                            }
                        }
                ).doOnSuccess(
                        new Consumer<ZelleReadyContactsResponse>() {
                            @Override
                            public void accept(@NotNull ZelleReadyContactsResponse response) {
                                // Runs after the model update above, because doOnSuccess steps run
                                // in chain order. During a search it reports 0. Otherwise it
                                // reports the deviceContacts position of the first contact of the
                                // page at currentPageIndex, which is this page when state is
                                // STARTED.
                                PageDetails pDetails;
                                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 0>");

                                if (getState(ZelleReadyTokenPaginator.this) != PaginationState.SEARCH_START) {
                                    pDetails = getPageDetailsByIndex(ZelleReadyTokenPaginator.this).get(getCurrentPageIndex(ZelleReadyTokenPaginator.this));

                                    if (pDetails != null) {
                                        onSuccessCallBack.onSuccess(
                                                getDeviceContacts(ZelleReadyTokenPaginator.this).indexOf(
                                                        CollectionsKt.first(pDetails.getContacts())
                                                )
                                        );
                                        return;
                                    }
                                }


                                // Also reached when no page exists at currentPageIndex.
                                onSuccessCallBack.onSuccess(0);
                            }
                        }
                ).doOnError(
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NotNull Throwable it) {
                                Intrinsics.checkNotNullParameter(it, "it");

                                // Only the first failure reaches onErrorCallBack; later failures
                                // find the flag cleared and are dropped.
                                if (isPaginating(ZelleReadyTokenPaginator.this)) {
                                    setPaginating(ZelleReadyTokenPaginator.this, false);
                                    PageErrorCallback errorCallback = onErrorCallBack;
                                    // Turns the Throwable into the error type the callback takes.
                                    PncError error = ErrorMapper.fromThrowableDefaultContext(
                                            it
                                    );
                                    Intrinsics.checkNotNullExpressionValue(error, "parseError(...)");
                                    errorCallback.onError(error);
                                }
                            }
                        }
                ).subscribe(response -> { }, it -> { }));
    }

    // Saves each suggested recipient's token with its showZelleReadyRecipient flag to
    // ZelleStateStore. With duplicate tokens the last recipient's flag wins, and with no
    // recipients nothing is written.
    public final void persistRecipientStatus() {
        Iterable<ZelleRecipient> suggestions = this.suggestedRecipients;
        // Sizes the map so it need not grow: mapCapacity gives about size/0.75 + 1, with a floor
        // of 16. For 100 recipients that is 134.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(suggestions, 10)), 16);
        Map<String, Boolean> readyRecipients = new LinkedHashMap<>(capacity);

        for (ZelleRecipient recipient : suggestions) {
            Pair<String, Boolean> pair = TuplesKt.to(recipient.token().token(), recipient.getShowZelleReadyRecipient());
            readyRecipients.put(pair.getFirst(), pair.getSecond());
        }

        if (!readyRecipients.isEmpty()) {
            ZelleStateStore.Companion.getState().setSuggestedContactsReadyStatus(readyRecipients);
        }
    }

    // With fullSync true, it empties both stored maps, so start has nothing to restore later.
    // Otherwise it hands the snapshot of processed pages to the store, and leaves the store as it
    // is when no page is processed.
    public final void syncWithStore(boolean fullSync) {
        if (fullSync) {
            ZelleStateStore.Companion.getState().setSuggestedContactsReadyStatus(MapsKt.emptyMap());
            ZelleStateStore.Companion.getState().setDeviceContactsReadyStatus(MapsKt.emptyMap());
        } else {
            Map<Byte, List<Pair<Boolean, Boolean>>> lastReadyPages = this.snapshotStatus();
            if (!lastReadyPages.isEmpty()) {
                ZelleStateStore.Companion.getState().setDeviceContactsReadyStatus(lastReadyPages);
            }
        }

    }

    // Disposes every in-flight request; clear keeps the composite usable for later additions,
    // unlike dispose.
    public final void cancelPending() {
        this.disposables.clear();
    }

    // Restores the flags saved by snapshotStatus. For each stored page index it marks the page
    // processed and copies the saved pairs onto the page's token entries by position. It then
    // pushes those flags onto the matching phones and e-mails of the page's contacts and marks the
    // page's token details processed. The position match assumes the page was built from the same
    // contacts in the same order as when the flags were saved.
    public final void applyStoredStatus() {
        for (Map.Entry<Byte, List<Pair<Boolean, Boolean>>> entry : ZelleStateStore.Companion.getState().getDeviceContactsReadyStatus().entrySet()) {
            // Keys were narrowed to byte by snapshotStatus and are widened back here with
            // byteValue.
            PageDetails page = this.pageDetailsByIndex.get((int) entry.getKey().byteValue());
            Iterator<Pair<Boolean, Boolean>> statusIterator = entry.getValue().iterator();
            if (page != null) {
                page.setProcessed(true);
            }

            if (page != null) {
                List<TokenEntry> tokens = page.getTokens();
                if (tokens != null) {
                    for (TokenEntry tokenEntry : tokens) {
                        // A stored list shorter than the page leaves the remaining entries' flags
                        // unchanged.
                        if (statusIterator.hasNext()) {
                            Pair<Boolean, Boolean> status = statusIterator.next();
                            tokenEntry.setZelleReady(status.getFirst().booleanValue());
                            tokenEntry.setBusinessContact(status.getSecond().booleanValue());
                        }
                    }
                }
            }

            if (page != null) {
                Set<ZelleDeviceContact> contacts = page.getContacts();
                if (contacts != null) {
                    for (ZelleDeviceContact contact : contacts) {
                        List<ZelleDeviceContact.Phone> phones = contact.phones();
                        Intrinsics.checkNotNullExpressionValue(phones, "phones(...)");

                        for (ZelleDeviceContact.Phone phone : phones) {
                            TokenEntry phoneEntry = null;
                            // The first entry with the same text supplies the flags. Unlike
                            // applyProfilesToPage, a false flag is also copied onto the phone.
                            for (TokenEntry tokenEntry : page.getTokens()) {
                                if (Intrinsics.areEqual(tokenEntry.getToken(), phone.number())) {
                                    phoneEntry = tokenEntry;
                                    break;
                                }
                            }

                            if (phoneEntry != null) {
                                phone.setPhoneZelleReady(phoneEntry.isZelleReady());
                                phone.setBusinessContact(phoneEntry.isBusinessContact());
                                // The contact is only switched on, never off, and takes its
                                // business flag from the last ready item.
                                if (phone.isPhoneZelleReady()) {
                                    contact.isZelleReadyContact = true;
                                    contact.setBusinessContact(phoneEntry.isBusinessContact());
                                }
                            }
                        }

                        List<ZelleDeviceContact.Email> emails = contact.emails();
                        Intrinsics.checkNotNullExpressionValue(emails, "emails(...)");

                        for (ZelleDeviceContact.Email email : emails) {
                            TokenEntry emailEntry = null;
                            for (TokenEntry tokenEntry : page.getTokens()) {
                                if (Intrinsics.areEqual(tokenEntry.getToken(), email.address())) {
                                    emailEntry = tokenEntry;
                                    break;
                                }
                            }

                            if (emailEntry != null) {
                                email.setEmailTokenZelleReady(emailEntry.isZelleReady());
                                email.setBusinessContact(emailEntry.isBusinessContact());
                                if (email.isEmailTokenZelleReady()) {
                                    contact.isZelleReadyContact = true;
                                    contact.setBusinessContact(emailEntry.isBusinessContact());
                                }
                            }
                        }
                    }
                }
            }

            // Token details are matched on the stored page number, so search does not queue these
            // restored pages.
            Map<String, TokenDetails> tokenDetails = this.tokenDetailsByNumber;
            Map<String, TokenDetails> pageTokens = new LinkedHashMap<>();
            for (Map.Entry<String, TokenDetails> tokenEntry : tokenDetails.entrySet()) {
                if (tokenEntry.getValue().getPage() == entry.getKey().byteValue()) {
                    pageTokens.put(tokenEntry.getKey(), tokenEntry.getValue());
                }
            }
            for (Map.Entry<String, TokenDetails> tokenEntry : pageTokens.entrySet()) {
                tokenEntry.getValue().setProcessed(true);
            }
        }
    }

    @Override
    public void reset(boolean syncWithStore) {
        this.disposables.clear();
        this.syncWithStore(syncWithStore);
        this.currentPageIndex = 0;
        this.isPaginating = true;
        this.pageDetailsByIndex.clear();
        this.tokenDetailsByNumber.clear();
        this.state = PaginationState.NOT_STARTED;
    }

    @Override
    public void start(@NotNull PageStartCallback onStartCallBack, @NotNull PageSuccessCallback onSuccessCallBack, @NotNull PageErrorCallback onErrorCallBack) {
        Intrinsics.checkNotNullParameter(onStartCallBack, "onStartCallBack");
        Intrinsics.checkNotNullParameter(onSuccessCallBack, "onSuccessCallBack");
        Intrinsics.checkNotNullParameter(onErrorCallBack, "onErrorCallBack");
        if (this.isPaginating) {
            PaginationState currentState = this.state;
            PaginationState started = PaginationState.STARTED;
            // x ^ true is !x, so the last part asks for at least one contact or one recipient.
            // SEARCH_START and SEARCH_COMPLETE pass this check, so start can take over from a
            // search.
            if (currentState != started && currentState != PaginationState.COMPLETED && (this.deviceContacts.isEmpty() ^ true || this.suggestedRecipients.isEmpty() ^ true)) {
                // After reset both maps are empty, so the pages are rebuilt here.
                if (this.pageDetailsByIndex.isEmpty() || this.tokenDetailsByNumber.isEmpty()) {
                    this.buildPages();
                }

                // A running search is disposed before paging resumes; stored status is reapplied
                // only when not coming from a search.
                if (this.state == PaginationState.SEARCH_START) {
                    this.cancelPending();
                } else if (!ZelleStateStore.Companion.getState().getDeviceContactsReadyStatus().isEmpty()) {
                    this.applyStoredStatus();
                }

                // State is set before loadPage because the success step updates currentPageIndex
                // only in STARTED; loadPage may still switch it to COMPLETED.
                this.state = started;
                this.loadPage(this.currentPageIndex, onStartCallBack, onSuccessCallBack, onErrorCallBack);
            }
        }

    }

    @Override
    public void search(@NotNull List<? extends ZelleDeviceContact> searchContactList, @NotNull SearchSuccessCallback onSuccessCallBack, @NotNull PageErrorCallback onErrorCallBack) {
        Intrinsics.checkNotNullParameter(searchContactList, "searchContactList");
        Intrinsics.checkNotNullParameter(onSuccessCallBack, "onSuccessCallBack");
        Intrinsics.checkNotNullParameter(onErrorCallBack, "onErrorCallBack");
        if (this.isPaginating && this.state != PaginationState.COMPLETED && !this.deviceContacts.isEmpty()) {
            if (this.pageDetailsByIndex.isEmpty() || this.tokenDetailsByNumber.isEmpty()) {
                this.buildPages();
            }

            LinkedHashSet<Integer> pageIndexes = new LinkedHashSet<>();

            for (ZelleDeviceContact zelleContact : searchContactList) {
                List<ZelleDeviceContact.Phone> phones = zelleContact.phones();
                Intrinsics.checkNotNullExpressionValue(phones, "phones(...)");

                for (ZelleDeviceContact.Phone phone : phones) {
                    String number = phone.number();
                    Intrinsics.checkNotNullExpressionValue(number, "number(...)");
                    // The key combines the token and the name, so a searched contact matches only
                    // a token built for a contact with the same first and last name.
                    String key = this.contactKey(number, zelleContact);
                    TokenDetails tokenDetails = this.tokenDetailsByNumber.get(key);
                    if (tokenDetails != null && !tokenDetails.isProcessedFlag()) {
                        pageIndexes.add(tokenDetails.getPage());
                    }
                }

                List<ZelleDeviceContact.Email> emails = zelleContact.emails();
                Intrinsics.checkNotNullExpressionValue(emails, "emails(...)");

                for (ZelleDeviceContact.Email email : emails) {
                    String address = email.address();
                    Intrinsics.checkNotNullExpressionValue(address, "address(...)");
                    String key = this.contactKey(address, zelleContact);
                    TokenDetails tokenDetails = this.tokenDetailsByNumber.get(key);
                    if (tokenDetails != null && !tokenDetails.isProcessedFlag()) {
                        pageIndexes.add(tokenDetails.getPage());
                    }
                }
            }

            // markSearchStart disposes a running page or search chain first, so its answers cannot
            // interleave with this search.
            if (!pageIndexes.isEmpty()) {
                this.markSearchStart();
                this.state = PaginationState.SEARCH_START;
                this.searchPage(0, pageIndexes, onSuccessCallBack, onErrorCallBack);
            }
        }

    }

    // Splits the phone and e-mail tokens of all device contacts into pages of pageSize tokens.
    public final void buildPages() {
        // Token order in each page follows deviceContacts, with phones before e-mails for each
        // contact; applyStoredStatus matches saved flags by this same order.
        PageDetails page = new PageDetails(null, null, false, 7, null);
        int pageNumber = 0;

        for (ZelleDeviceContact contact : this.deviceContacts) {
            List<ZelleDeviceContact.Phone> phones = contact.phones();
            Intrinsics.checkNotNullExpressionValue(phones, "phones(...)");

            boolean pageFull;
            boolean isLastContact;
            for (ZelleDeviceContact.Phone phone : phones) {
                List<TokenEntry> tokens = page.getTokens();
                String number = phone.number();
                Intrinsics.checkNotNullExpressionValue(number, "number(...)");
                tokens.add(new TokenEntry(number));
                page.getContacts().add(contact);
                Map<String, TokenDetails> tokenDetails = this.tokenDetailsByNumber;
                String keyNumber = phone.number();
                Intrinsics.checkNotNullExpressionValue(keyNumber, "number(...)");
                // Each key records the page its token lands on, so a contact whose tokens straddle
                // a page boundary has keys on both pages.
                tokenDetails.put(this.contactKey(keyNumber, contact), new TokenDetails(pageNumber, false, 2, null));
                pageFull = page.getTokens().size() == this.pageSize;
                isLastContact = Intrinsics.areEqual(contact, CollectionsKt.last(this.deviceContacts));
                // The same page object may be put again under the same index, and the map keeps
                // one entry per index. A partly filled page is stored once a token of the last
                // contact has been added, or after the loop ends.
                if (pageFull | isLastContact) {
                    this.pageDetailsByIndex.put(pageNumber, page);
                    // Example: contact A has 400 phones and contact B has 200 e-mails. Page 0
                    // closes at A's 400 tokens plus B's first 100 e-mails and holds contacts A and
                    // B. Page 1 gets B's other 100 e-mails and holds only B.
                    if (page.getTokens().size() == this.pageSize) {
                        page = new PageDetails(null, null, false, 7, null);
                        ++pageNumber;
                    }
                }
            }

            List<ZelleDeviceContact.Email> emails = contact.emails();
            Intrinsics.checkNotNullExpressionValue(emails, "emails(...)");

            for (ZelleDeviceContact.Email email : emails) {
                List<TokenEntry> tokens = page.getTokens();
                String address = email.address();
                Intrinsics.checkNotNullExpressionValue(address, "address(...)");
                tokens.add(new TokenEntry(address));
                page.getContacts().add(contact);
                Map<String, TokenDetails> tokenDetails = this.tokenDetailsByNumber;
                String keyAddress = email.address();
                Intrinsics.checkNotNullExpressionValue(keyAddress, "address(...)");
                tokenDetails.put(this.contactKey(keyAddress, contact), new TokenDetails(pageNumber, false, 2, null));
                pageFull = page.getTokens().size() == this.pageSize;
                isLastContact = Intrinsics.areEqual(contact, CollectionsKt.last(this.deviceContacts));
                if (pageFull | isLastContact) {
                    this.pageDetailsByIndex.put(pageNumber, page);
                    if (page.getTokens().size() == this.pageSize) {
                        page = new PageDetails(null, null, false, 7, null);
                        ++pageNumber;
                    }
                }
            }
        }

        // Stores a partly filled final page. An empty one is not stored, for example when the last
        // page closed at exactly 500 tokens or when there are no contacts.
        if (!page.getTokens().isEmpty()) {
            this.pageDetailsByIndex.put(pageNumber, page);
        }
    }

    // Collects, for each processed page, the (ready, business) pairs of its entries in token
    // order, keyed by the page index narrowed to a byte. Unprocessed pages are left out, so an
    // empty result means no answer has been applied yet.
    public final Map<Byte, List<Pair<Boolean, Boolean>>> snapshotStatus() {
        Map<Byte, List<Pair<Boolean, Boolean>>> lastReadyPages = new LinkedHashMap<>();
        Map<Integer, PageDetails> pages = this.pageDetailsByIndex;
        Map<Integer, PageDetails> processedPages = new LinkedHashMap<>();

        for (Map.Entry<Integer, PageDetails> entry : pages.entrySet()) {
            if (entry.getValue().isDone()) {
                processedPages.put(entry.getKey(), entry.getValue());
            }
        }

        for (Map.Entry<Integer, PageDetails> entry : processedPages.entrySet()) {
            List<Pair<Boolean, Boolean>> statuses = new ArrayList<>();

            for (TokenEntry tokenEntry : entry.getValue().getTokens()) {
                statuses.add(new Pair<>(Boolean.valueOf(tokenEntry.isZelleReady()), Boolean.valueOf(tokenEntry.isBusinessContact())));
            }

            lastReadyPages.put((byte) entry.getKey().intValue(), statuses);
        }

        return lastReadyPages;
    }

    // True when the stored ready status is non-empty and covers every suggested recipient's token.
    public final boolean hasUnsyncedRecipientsCheck() {
        Map<String, Boolean> readyStatus = ZelleStateStore.Companion.getState().getSuggestedContactsReadyStatus();
        boolean allKnown = false;
        // The comparison uses equals, so any empty map counts. An empty stored map gives false
        // even with no suggested recipients, while a non-empty map with no recipients gives true.
        if (!Intrinsics.areEqual(readyStatus, MapsKt.emptyMap())) {
            allKnown = true;
            for (ZelleRecipient recipient : this.suggestedRecipients) {
                if (!readyStatus.keySet().contains(recipient.token().token())) {
                    allKnown = false;
                    break;
                }
            }
        }

        return allKnown;
    }

    // Disposes a running page chain or an earlier search so their answers are dropped; in other
    // states the composite is left as it is.
    public final void markSearchStart() {
        if (this.state == PaginationState.STARTED || this.state == PaginationState.SEARCH_START) {
            this.disposables.clear();
        }

        this.state = PaginationState.SEARCH_START;
    }

    // Called once a search page's answer is applied; the value from the success step is not passed
    // on. It moves to the next queued page while pages remain, no failure has stopped paging and
    // state is still SEARCH_START; otherwise state becomes SEARCH_COMPLETE. Example: with queue
    // {4, 1}, the increment after position 0 gives 1, so page 1 loads next. After that page, 2 is
    // not below 2 and the search ends.
    public static final void onSearchPageLoaded(SearchSuccessCallback onSuccessCallBack, Ref.IntRef index, Set searchPageIndexSet, ZelleReadyTokenPaginator zelleReadyTokenPaginator, PageErrorCallback onErrorCallBack, int pageIndex) {
        Intrinsics.checkNotNullParameter(onSuccessCallBack, "$onSuccessCallBack");
        Intrinsics.checkNotNullParameter(index, "$index");
        Intrinsics.checkNotNullParameter(searchPageIndexSet, "$searchPageIndexSet");
        Intrinsics.checkNotNullParameter(zelleReadyTokenPaginator, "this$0");
        Intrinsics.checkNotNullParameter(onErrorCallBack, "$onErrorCallBack");
        onSuccessCallBack.onSuccess();
        index.element++;
        if (index.element < searchPageIndexSet.size() && zelleReadyTokenPaginator.isPaginating && zelleReadyTokenPaginator.state == PaginationState.SEARCH_START) {
            zelleReadyTokenPaginator.searchPage(index.element, searchPageIndexSet, onSuccessCallBack, onErrorCallBack);
        } else {
            zelleReadyTokenPaginator.state = PaginationState.SEARCH_COMPLETE;
        }
    }

    // Sends the tokens of the page at queue position startIndex, without recipient tokens and
    // whether or not the page is already processed. elementAt walks the set in insertion order,
    // and startIndex must be below the set size or elementAt throws.
    public final void searchPage(int startIndex,
            Set<Integer> searchPageIndexSet,
            SearchSuccessCallback onSuccessCallBack,
            PageErrorCallback onErrorCallBack
    ) {
        Ref.IntRef index = new Ref.IntRef();
        index.element = startIndex;
        int pageNumber = ((Number) CollectionsKt.elementAt(searchPageIndexSet, startIndex)).intValue();
        PageDetails page = (PageDetails) this.pageDetailsByIndex.get(pageNumber);
        ArrayList tokens = new ArrayList();
        if (page != null) {
            List pageTokens = page.getTokens();
            if (pageTokens != null) {
                Iterator tokenIterator = pageTokens.iterator();

                while (tokenIterator.hasNext()) {
                    tokens.add(((TokenEntry) tokenIterator.next())
                            .getToken());
                }
            }
        }

        // pageNumber, not the queue position, tells the success step which page to update; the
        // queue position travels in index.
        loadZelleReadyTokens(pageNumber, tokens,
                pageIndex -> onSearchPageLoaded(onSuccessCallBack, index, searchPageIndexSet, this, onErrorCallBack, pageIndex),
                onErrorCallBack);
    }

    // Pages are built at once, so tokenDetailsByNumber and pageDetailsByIndex are filled before
    // start or search is first called.
    public ZelleReadyTokenPaginator(@NotNull List<? extends ZelleDeviceContact> deviceContacts,
                             @NotNull List<? extends ZelleRecipient> suggestedRecip) {
        Intrinsics.checkNotNullParameter(deviceContacts, "zelleDeviceContacts");
        Intrinsics.checkNotNullParameter(suggestedRecip, "suggestedZelleRecipients");
        this.deviceContacts = (List<ZelleDeviceContact>) deviceContacts;
        this.suggestedRecipients = (List<ZelleRecipient>) suggestedRecip;
        this.isPaginating = true;
        this.disposables = new CompositeDisposable();
        this.tokenDetailsByNumber = new LinkedHashMap<>();
        this.pageDetailsByIndex = new LinkedHashMap<>();
        this.state = PaginationState.NOT_STARTED;
        this.buildPages();
    }

    // NOT_STARTED holds until the first start. SEARCH_COMPLETE, like SEARCH_START, lets start run
    // again, while COMPLETED blocks both start and search until reset.
    public static enum PaginationState {
        NOT_STARTED,
        STARTED,
        COMPLETED,
        SEARCH_START,
        SEARCH_COMPLETE;
        private static final EnumEntries<PaginationState> entries = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<PaginationState> getEntries() {
            return entries;
        }
    }

    // These static helpers give the listeners inside loadZelleReadyTokens access to the
    // paginator's fields; the setters change the same fields the instance methods use.
    public static final Map<Integer, PageDetails> getPageDetailsByIndex(ZelleReadyTokenPaginator paginator) {
        return paginator.pageDetailsByIndex;
    }

    public static final int getCurrentPageIndex(ZelleReadyTokenPaginator paginator) {
        return paginator.currentPageIndex;
    }

    public static final List<ZelleRecipient> getSuggestedRecipients(ZelleReadyTokenPaginator paginator) {
        return paginator.suggestedRecipients;
    }

    public static final Map<String, TokenDetails> getTokenDetailsByNumber(ZelleReadyTokenPaginator paginator) {
        return paginator.tokenDetailsByNumber;
    }

    public static final List<ZelleDeviceContact> getDeviceContacts(ZelleReadyTokenPaginator paginator) {
        return paginator.deviceContacts;
    }

    public static final PaginationState getState(ZelleReadyTokenPaginator paginator) {
        return paginator.state;
    }

    public static final boolean hasUnsyncedRecipients(ZelleReadyTokenPaginator paginator) {
        return paginator.hasUnsyncedRecipientsCheck();
    }

    public static final boolean isPaginating(ZelleReadyTokenPaginator paginator) {
        return paginator.isPaginating;
    }

    public static final void applyProfiles(ZelleReadyTokenPaginator paginator, List<ZelleReadyTokenProfiles> profileList, int pageIndex) {
        paginator.applyProfilesToPage(profileList, pageIndex);
    }

    public static final void persistRecipientStatusFor(ZelleReadyTokenPaginator paginator) {
        paginator.persistRecipientStatus();
    }

    public static final void setCurrentPageIndex(ZelleReadyTokenPaginator paginator, int pageIndex) {
        paginator.currentPageIndex = pageIndex;
    }

    public static final void setPaginating(ZelleReadyTokenPaginator paginator, boolean paginating) {
        paginator.isPaginating = paginating;
    }
}
