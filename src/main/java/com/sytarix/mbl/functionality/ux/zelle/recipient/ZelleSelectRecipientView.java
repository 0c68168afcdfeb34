/*
 * Shows a searchable contact list for choosing a payment recipient and sends each user action to a
 * presenter, which answers through the show and on methods of
 * ZelleRecipientContract.ZelleRecipientScreen. setPresenter and setMode must run before any tap or
 * callback, because nearly every handler calls the presenter and many branch on the mode. In
 * "SPLIT" mode, rows and suggested contacts toggle a multi-selection mirrored as chips in the
 * search input, and tabs switch between recent contacts and groups. The inner ContactsAdapter
 * keeps a full item list and a filtered visible list. It also records the tapped item in
 * pendingItem, which onContactSelected reads later to decide where the new chip came from.
 */
package com.sytarix.mbl.functionality.ux.zelle.recipient;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.services.api.payment.PaymentListener;
import SelvoFen.Animation.AnimatorUtils;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.util.text.SimpleTextWatcher;
import com.sytarix.mbl.framework.ux.components.AppDialog;
import com.sytarix.mbl.framework.ux.components.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.recyclerview.BaseRecyclerAdapter;
import SelvoFen.viewholders.BaseViewHolder;
import com.sytarix.mbl.framework.ux.recyclerview.ListItem;
import com.sytarix.mbl.framework.ux.recyclerview.viewholders.HeaderViewHolder;
import com.sytarix.mbl.functionality.common.ServiceError;
import SelvoFen.errordialog.ErrorDialogs;
import com.sytarix.mbl.functionality.common.zelle.ChipModel;
import com.sytarix.mbl.functionality.common.zelle.Contact;
import com.sytarix.mbl.functionality.common.zelle.Transaction;
import com.sytarix.mbl.functionality.common.zelle.group.ContactGroup;
import com.sytarix.mbl.functionality.ux.zelle.amount.ZelleAmountScreen;
import com.sytarix.mbl.functionality.ux.zelle.contact.ZelleAddContactScreen;
import com.sytarix.mbl.functionality.ux.zelle.recipient.chips.ChipsInput;
import com.sytarix.mbl.functionality.ux.zelle.recipient.chips.MaxHeightScrollView;
import com.sytarix.mbl.functionality.ux.zelle.recipient.groups.GroupsAdapter;
import com.sytarix.mbl.functionality.ux.zelle.recipient.items.AccessContactsItem;
import com.sytarix.mbl.functionality.ux.zelle.recipient.items.ContactItem;
import com.sytarix.mbl.functionality.ux.zelle.recipient.items.GroupItem;
import com.sytarix.mbl.functionality.ux.zelle.recipient.items.LetterHeaderItem;
import com.sytarix.mbl.functionality.ux.zelle.recipient.items.SplitPaymentItem;
import com.sytarix.mbl.functionality.ux.zelle.recipient.items.SuggestedContactsItem;
import com.sytarix.mbl.functionality.ux.zelle.recipient.viewholders.AccessContactsViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.recipient.viewholders.ContactViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.recipient.viewholders.SuggestedContactsViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class ZelleSelectRecipientView extends RelativeLayout implements ZelleRecipientContract.ZelleRecipientScreen {
    private static final String tag = "ZelleSelectRecipientView";
    /**
     * Inner-class adapter created with the view, so it can read mode, presenter, contactsView and
     * noContactsFound directly.
     */
    final ContactsAdapter adapter = new ContactsAdapter();
    @BindView(R.id.zelle_select_recipient_contacts)
    RecyclerView contactsView;
    @BindView(R.id.zelle_select_recipient_search)
    ChipsInput searchView;
    @BindView(R.id.zelle_recipient_search_add_information)
    Button continueButton;
    @BindView(R.id.zelle_select_recipient_access_contacts)
    ViewGroup accessContactsView;
    @BindView(R.id.zelle_select_recipient_access_contacts_button)
    RippleButton accessContactsActionView;
    @BindView(R.id.zelle_split_continue)
    RippleButton splitReviewButton;
    @BindView(R.id.zelle_groups_tab)
    TabLayout tabLayout;
    @BindView(R.id.zelle_select_suggested_toggle)
    ViewGroup zelleSuggestedToggleLayout;
    @BindView(R.id.zelle_select_groups_toggle)
    ViewGroup zelleGroupsToggle;
    @BindView(R.id.zelle_select_group_recycler_view)
    RecyclerView groupRecyclerView;
    @BindString(R.string.contact_inactive_message_text)
    String contactInactive;
    @BindString(R.string.zelle_select_recipient_split_title)
    String zelleSelectReceipientSplitTitle;
    @BindString(R.string.zelle_select_recipient_groups_toolbar_title)
    String zelleSelectReceipientGroupsTitle;
    @BindString(R.string.group_inactive_message_text)
    String groupInActive;
    @BindString(R.string.make_a_split_payment)
    String makeASplitPaymentString;
    /**
     * Besides showing an empty result, its visibility gates the split and edit buttons in
     * updateButtonVisibility.
     */
    @BindView(R.id.no_contacts_found_message)
    LinearLayout noContactsFound;
    @BindString(R.string.edit_group)
    String editGroupString;
    @BindString(R.string.delete_group)
    String deleteGroupString;
    @BindView(R.id.edit_zelle_group_members_buttons_view)
    LinearLayout editZelleGroupMembersButtonsView;
    @BindView(R.id.edit_zelle_group_members_cancel_button)
    RippleButton editZelleGroupMembersCancelButton;
    @BindView(R.id.edit_zelle_group_members_done_button)
    RippleButton editZelleGroupMembersDoneButton;
    @BindString(R.string.delete_group_bottom_sheet_dialogue_text)
    String deleteGroupBottomSheetDialogueText;
    private GroupsAdapter groupAdapter;
    private ZelleRecipientContract.ZelleRecipientPresenter presenter;
    /**
     * Chooses between the edit-members buttons and the split review button, both when deciding
     * visibility and when onContactSelected simulates a tap.
     */
    private boolean editMode;
    /**
     * Formatted into the no-members dialog text, so setEditZelleGroupName must run before
     * selections drop to zero in edit mode.
     */
    private String editGroupName;
    private AppDialog hubDialog;
    private AppDialog loadingDialog;
    private BottomSheetDialog bottomSheet;
    /**
     * Shared by the inactive-contact, inactive-group and action dialogs; each show replaces the
     * reference, so dismiss calls act on the newest one.
     */
    private AppDialog infoDialog;
    private AppDialog membersDialog;
    /**
     * Set by setMode. Most checks compare it to "SPLIT" ignoring case, while createViewHolder and
     * onContactEntryClicked compare it exactly.
     */
    private String mode;
    /**
     * Ids that already have a chip in the search input. selectContactChip uses it to avoid adding
     * the same chip twice, and it is handed to presenter.getSelectedChips. showContacts and
     * showContactsAndGroups clear it.
     */
    private HashSet<String> selectedContacts = new HashSet<>();

    public ZelleSelectRecipientView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Only error code "mbl.zelle.0101" starts a back navigation when the help alert's action runs;
     * any other code leaves the screen as it is.
     */
    private static void navigateToZelleHelp(final ServiceError error) {
        if ("mbl.zelle.0101".equals(error.getCode())) {
            Navigator.getInstance().newBackRequest().start();
        }

    }


    /**
     * Used both for the access button in the layout and for the one inside each access-contacts
     * list row, so both paths share one handler.
     */
    void setupAccessContactsAction(final View actionView) {
        actionView.setOnClickListener(button -> requestContactsAccess(button));
    }

    /**
     * When the presenter reports the permission is missing, this only asks the activity for it
     * with request code 60502; otherwise the presenter reads contacts right away.
     */
    private void requestContactsAccess(final View button) {
        if (presenter.needsContactsPermission()) {
            KeyboardUtils.requestContactsPermission((Activity) getContext(), 60502);
        } else {
            presenter.accessContacts();
        }
    }

    /**
     * Sends the search text exactly as typed; unlike the filter path, brackets and hyphens are not
     * stripped here.
     */
    private void onContinueClicked(final View button) {
        presenter.selectRecipient(searchView.getEditText().getText().toString());
    }

    /**
     * Closes the inactive-contact dialog before telling the presenter to go on anyway.
     */
    private void onContinueInactive() {
        infoDialog.dismiss();
        presenter.continueInactive();
    }

    private void dismissInfoDialog() {
        infoDialog.dismiss();
    }

    private void dismissGroupInactiveDialog() {
        infoDialog.dismiss();
    }

    /**
     * Keeps items as the full list, while the base adapter's visible list is what is shown and
     * what filter narrows. The view-type ids are layout resource ids. The first full item is the
     * suggested row, because both show methods add it first, and onContactSelected relies on that.
     */
    class ContactsAdapter extends BaseRecyclerAdapter {
        private final List<ListItem> items = new ArrayList<>();
        /**
         * Holder of the last bound suggested row; animateSuggestedSection animates its itemView
         * and needs it to be set by a bind first.
         */
        SuggestedContactsViewHolder suggestedHolder;
        /**
         * Natural height of the suggested row, measured at bind time and restored before the
         * expand animation.
         */
        int suggestedHeight = 0;
        private String filterText = "";
        /**
         * True while the suggested row is open; cleared only when the collapse animation ends, so
         * a second collapse while collapsed is skipped.
         */
        private boolean showSuggested = true;
        /**
         * Set by any non-empty query and cleared by an empty one; showContactsAndGroups reads it
         * to reapply the query after a rebuild.
         */
        private boolean filtering = false;
        private int pendingPosition;
        /**
         * Item whose tap is waiting on the presenter in split mode; onContactSelected uses it as
         * the chip's source and then clears it.
         */
        private ListItem pendingItem;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
            super.onBindViewHolder(viewHolder, position);

            // Clears any listener left from an earlier binding of this recycled holder, so only
            // the row types below get a click action.
            viewHolder.itemView.setOnClickListener(null);

            final int type = this.getItemViewType(position);
            switch (type) {
                case R.layout.zelle_select_recipient_suggested_contacts: {
                    bindSuggestedContacts(viewHolder, position);
                    // Measures with the list's exact width and an unbounded height to record the
                    // row's full height, even while a collapse has set its height to zero.
                    viewHolder.itemView.measure(MeasureSpec.makeMeasureSpec(contactsView.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    suggestedHeight = viewHolder.itemView.getMeasuredHeight();
                    break;
                }
                case R.layout.zelle_select_recipient_contact_row: {
                    final ContactItem contactItem = (ContactItem) this.getVisibleItems().get(position);
                    final ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
                    final Contact contact = contactItem.getContact();

                    // Row check state comes from the item, not the holder, so recycled holders
                    // show the right state.
                    contactViewHolder.setChecked(contactItem.isChecked());

                    viewHolder.itemView.setOnClickListener(view -> onContactRowTapped(contactItem, contact, contactViewHolder, view));

                    break;
                }
                case R.layout.zelle_select_recipient_access_contacts: {
                    final AccessContactsViewHolder accessContactsViewHolder = (AccessContactsViewHolder) viewHolder;
                    final Button accessButton = accessContactsViewHolder.getAccessContactsActionView();
                    setupAccessContactsAction(accessButton);

                    break;
                }
            }
        }

        private void onContactRowTapped(final ContactItem contactItem, final Contact contact, final ContactViewHolder contactViewHolder, final View button) {
            onContactRowClicked(contactItem, contact, contactViewHolder);
        }

        private void onContactRowClicked(final ContactItem contactItem, final Contact contact, final ContactViewHolder contactViewHolder) {
            // In split mode a checked row is deselected here without asking the presenter. The
            // selected entry is denormalized before matching, because deselectContact compares
            // stored phone values. The chip is removed by the recipient value the presenter
            // returns, and the early return skips onContactClicked.
            if ("SPLIT".equalsIgnoreCase(mode)) {
                if (contactItem.isChecked()) {
                    final String contactInfo = contactItem.getSelectedEntry();
                    if (contactInfo != null) {
                        deselectContact(PhoneFormatter.denormalize(contactInfo));
                        final ChipModel removedChip = presenter.removeContact(contactInfo);
                        searchView.removeChip(removedChip.getRecipient().getValue());
                        notifyItemChanged(contactViewHolder.getAdapterPosition());
                        updateButtonVisibility();
                    }
                    return;
                } else {
                    // An unchecked row is only remembered here; the chip is added later when the
                    // presenter calls onContactSelected with selected false.
                    pendingPosition = contactViewHolder.getAdapterPosition();
                    pendingItem = contactItem;
                }
            }

            presenter.onContactClicked(contact);
        }

        private void onSuggestedChipTapped(final SuggestedContactsItem suggestedContactsItem, final ChipModel contactChip, final BaseViewHolder viewHolder, final int itemIndex, final View v) {
            onSuggestedChipClicked(suggestedContactsItem, contactChip, viewHolder, itemIndex);
        }

        private void onSuggestedChipClicked(final SuggestedContactsItem suggestedContactsItem, final ChipModel contactChip, final BaseViewHolder viewHolder, final int itemIndex) {

            // Same flow as for contact rows, plus one case: a value already chosen through another
            // row shows a duplicate message naming the existing chip instead of selecting it
            // twice.
            if ("SPLIT".equalsIgnoreCase(mode)) {
                String contactInfo = contactChip.getRecipient().getValue();
                if (suggestedContactsItem.isSelected(itemIndex)) {
                    deselectContact(contactInfo);
                    presenter.removeContact(contactInfo);
                    searchView.removeChip(contactInfo);

                    notifyItemChanged(viewHolder.getAdapterPosition());
                    updateButtonVisibility();
                    return;
                } else if (presenter.isContactSelected(contactInfo)) {
                    ChipModel selectedContact = presenter.getChip(contactInfo);
                    showFormattedMessage(R.string.zelle_select_recipient_duplicate_message, selectedContact.getDisplayName(), contactInfo);
                    return;
                } else {
                    // For the suggested row the pending position is the chip's slot index, not the
                    // adapter position.
                    pendingPosition = itemIndex;
                    pendingItem = suggestedContactsItem;
                }
            }

            presenter.onChipSelected(contactChip);
        }

        private void bindSuggestedContacts(final BaseViewHolder viewHolder, final int position) {
            final SuggestedContactsItem suggestedContactsItem = (SuggestedContactsItem) getVisibleItems().get(position);
            final List<ChipModel> contactChips = suggestedContactsItem.getChips();
            suggestedHolder = (SuggestedContactsViewHolder) viewHolder;
            final SuggestedContactsViewHolder viewHolder1 = suggestedHolder;
            // The holder has a fixed number of slots. Slots past the chip count are hidden and
            // lose their listeners; for example, three chips in five slots hide slots 3 and 4.
            for (int i = 0; i < viewHolder1.getContactCount(); i++) {
                final View contactNode = viewHolder1.getContactView(i);
                if (i < contactChips.size()) {
                    final ChipModel contactChip = contactChips.get(i);
                    viewHolder1.bindContactView((ViewGroup) contactNode, contactChip, suggestedContactsItem.isSelected(i));
                    // Copied into a final local so each lambda captures its own slot index.
                    final int itemIndex = i;

                    contactNode.setOnClickListener(v -> onSuggestedChipTapped(suggestedContactsItem, contactChip, viewHolder, itemIndex, v));

                } else {
                    contactNode.setOnClickListener(null);
                    contactNode.setVisibility(GONE);
                }
            }

        }

        /**
         * Also adds to the full list, so items filtered out can come back when the query changes.
         */
        @Override
        public void addItem(final ListItem item) {
            super.addItem(item);
            this.items.add(item);
        }

        /**
         * Narrows from the list currently shown while the query only extends the previous one and
         * restarts from the full list otherwise, because items dropped by one query can match another.
         * For example, "an" to "ann" filters the visible rows, but "ann" to "an" filters every
         * item again. An empty query restores the full list and reopens the suggested section, but
         * only when something is visible.
         */
        public void filter(final String filterText) {
            List<ListItem> sourceItems = getVisibleItems();

            if (filterText.length() == 0) {
                if (getVisibleItems().size() > 0) {
                    this.filterText = "";
                    filtering = false;
                    showSuggested = true;
                    setVisibleItems(items);
                    contactsView.setVisibility(View.VISIBLE);
                    noContactsFound.setVisibility(View.GONE);

                    animateSuggestedSection(true);
                    updateButtonVisibility();
                }
                return;
            }

            filtering = true;

            // Example: with "an" stored, "ann" passes neither test and keeps the visible rows as
            // the source. "an" after "ann" is shorter, and "bo" after "an" does not start with it,
            // so both restart from the full list.
            if (this.filterText.length() > filterText.length() || !filterText.startsWith(this.filterText)) {
                sourceItems = items;
            }

            this.filterText = filterText;
            final ArrayList<ListItem> filteredList = new ArrayList<>();
            // Letter headers from the source are dropped and rebuilt, one whenever the first
            // letter of a kept contact's sort name changes. The space start value never equals a
            // trimmed letter, so the first kept contact always gets a header.
            char sectionHeaderCategory = ' ';
            for (final ListItem item : sourceItems) {
                int layout = item.getLayoutId();
                if (layout == R.layout.zelle_select_recipient_contact_row) {
                    final ContactItem contactItem = (ContactItem) item;
                    final Contact contact = contactItem.getContact();
                    // Matches anywhere in the search name, ignoring case; "ann" keeps both "Anna"
                    // and "Joanne".
                    if (!contact.getSearchName().toLowerCase().contains(this.filterText.toLowerCase())) {
                        continue;
                    }
                    final String key = contact.getSortName().trim();
                    if (!key.isEmpty()) {
                        final char category = Character.toLowerCase(key.charAt(0));
                        if (sectionHeaderCategory != category) {
                            final LetterHeaderItem headerItem = new LetterHeaderItem(String.valueOf(category));
                            filteredList.add(headerItem);
                            sectionHeaderCategory = category;
                        }
                    }

                } else if (layout != R.layout.zelle_select_recipient_suggested_contacts) {
                    continue;
                }
                filteredList.add(item);
            }

            setVisibleItems(filteredList);

            // One item left, such as the suggested row with no matching contacts, hides the list
            // and shows the no-contacts message.
            if (filteredList.size() == 1) {
                contactsView.setVisibility(View.GONE);
                noContactsFound.setVisibility(View.VISIBLE);
            } else {
                contactsView.setVisibility(View.VISIBLE);
                noContactsFound.setVisibility(View.GONE);

            }
            // Runs after the empty-result visibility is set, since that visibility feeds the
            // button decision.
            updateButtonVisibility();

            animateSuggestedSection(false);
        }

        public void animateSuggestedSection(boolean shouldAdd) {
            // Decides from the first visible item, so the visible list must not be empty when this
            // runs.
            boolean expanded = getVisibleItems().get(0).getLayoutId() == R.layout.zelle_select_recipient_suggested_contacts;
            if (!shouldAdd) {
                // Collapses only when the suggested row is first and still open. The end listener
                // then sets its height to zero and marks it closed, so later collapses take the
                // else branch.
                if (expanded && showSuggested) {
                    ValueAnimator animator = AnimatorUtils.createHeightAnimator(suggestedHolder.itemView, true, false);

                    notifyDataSetChanged();
                    animator.setDuration(200).start();
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ContactsAdapter.this.showSuggested = false;
                            ContactsAdapter.this.suggestedHolder.itemView.getLayoutParams().height = 0;
                        }
                    });
                } else {
                    notifyDataSetChanged();
                }
            } else {
                // Expanding first rebinds; after one layout pass the stored natural height is set
                // back before the height animation starts. Nothing animates if no suggested row
                // has been bound yet.
                notifyDataSetChanged();
                if (suggestedHolder != null) {
                    ViewUtils.addOneShotLayoutListener(suggestedHolder.itemView, new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            ContactsAdapter.this.suggestedHolder.itemView.getLayoutParams().height = ContactsAdapter.this.suggestedHeight;
                            AnimatorUtils.createHeightAnimator(ContactsAdapter.this.suggestedHolder.itemView, false, false).setDuration(200).start();
                        }
                    });
                }
            }
        }

        public BaseViewHolder createViewHolder(final ViewGroup parent, final int viewType) {
            // The view type is itself a layout id, so it is inflated directly; any layout not
            // listed below throws AssertionError.
            final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            switch (viewType) {
                case R.layout.zelle_select_recipient_access_contacts:
                    return new AccessContactsViewHolder(view);
                case R.layout.zelle_select_recipient_suggested_contacts:
                    // The suggested row's own title is hidden when split mode shows the tab bar.
                    if ("SPLIT".equals(mode) && isTabLayoutVisible()) {
                        view.findViewById(R.id.zelle_select_recipient_suggest_contacts_title).setVisibility(View.GONE);
                    }
                    return new SuggestedContactsViewHolder(view);
                case R.layout.zelle_select_recipient_contact_row:
                    return new ContactViewHolder(view);
                case R.layout.zelle_contacts_header:
                    return new HeaderViewHolder((TextView) view);
                default:
                    throw new AssertionError("Unsupported view type: " + viewType);
            }
        }

        private boolean isTabLayoutVisible() {
            return tabLayout.getVisibility() == View.VISIBLE;
        }

        @Override
        public void clearItems() {
            super.clearItems();
            this.items.clear();
        }

        /**
         * Returns the live full list, not a copy; deselectContact and onContactSelected read it
         * directly.
         */
        public List<ListItem> getItems() {
            return items;
        }

        public boolean isFiltering() {
            return filtering;
        }
    }

    /**
     * Removing a chip in the input unchecks the matching row or suggestion, tells the presenter,
     * then re-evaluates the buttons.
     */
    private void onChipRemoved(ListItem source, String chipId) {
        deselectContact(chipId);

        presenter.removeContact(chipId);

        updateButtonVisibility();
    }

    /**
     * Edit opens the group in edit mode through the presenter, and delete opens a confirmation;
     * the presenter is told the menu opened.
     */
    private void showGroupOptions(ContactGroup group) {
        BottomSheetFactory.showOptions(getContext(), editGroupString, deleteGroupString,
                button -> onEditGroupOpen(group, button),
                button -> confirmDeleteGroup(group, button));

        presenter.onGroupMenuOpened();
    }

    private void confirmDeleteGroup(ContactGroup group, View button) {
        // The group name is formatted into the prompt; the yes action runs openGroup with this
        // group, and the no button has no action.
        BottomSheetFactory.showDialog(getContext(), null, String.format(deleteGroupBottomSheetDialogueText, group.getName()), null, 1, R.string.yes, R.string.no, it -> openGroup(group, it), null, null);
        presenter.onDeleteGroupPrompted();
    }

    private void openGroup(ContactGroup group, View view) {
        presenter.selectRecipient(group.getId());
    }

    @Override
    public void dismissBottomSheet() {
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
    }

    @Override
    public void setupTabs(int viewerType) {
        // Runs once per view in split mode, because the tab bar starts hidden in initViews and is
        // made visible here. Tab 0 is recent contacts and tab 1 is groups, each tagged with its
        // title resource id for matching.
        if ("SPLIT".equalsIgnoreCase(mode) && (tabLayout.getVisibility() != VISIBLE)) {
            tabLayout.setVisibility(VISIBLE);
            tabLayout.addTab(tabLayout.newTab().setText(R.string.zelle_select_recipient_recent_contacts_title).setTag(R.string.zelle_select_recipient_recent_contacts_title));
            tabLayout.addTab(tabLayout.newTab().setText(R.string.zelle_select_recipient_groups_title).setTag(R.string.zelle_select_recipient_groups_title));

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The tag is a boxed resource id, so equals compares its value. Selecting
                    // recent contacts shows the search and suggestions; any other tab shows groups
                    // and passes the viewerType captured when the tabs were set up.
                    if (tab.getTag().equals(R.string.zelle_select_recipient_recent_contacts_title)) {
                        searchView.setVisibility(VISIBLE);
                        zelleSuggestedToggleLayout.setVisibility(VISIBLE);
                        zelleGroupsToggle.setVisibility(GONE);
                        Navigator.getHost().getActivity().getToolbar().setTitle(zelleSelectReceipientSplitTitle);
                        presenter.onRecentContactsTabSelected();
                    } else {
                        searchView.setVisibility(GONE);
                        zelleSuggestedToggleLayout.setVisibility(GONE);
                        zelleGroupsToggle.setVisibility(VISIBLE);
                        Navigator.getHost().getActivity().getToolbar().setTitle(zelleSelectReceipientGroupsTitle);
                        presenter.onTabSelected(viewerType);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

    }

    private void initViews() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates into this layout itself, so ButterKnife can bind the fields right after.
        inflater.inflate(R.layout.zelle_select_recipient, this);

        ButterKnife.bind(this);

        tabLayout.setVisibility(GONE);
        zelleSuggestedToggleLayout.setVisibility(VISIBLE);

        // The contacts list uses the shared adapter; the groups list gets its adapter later in
        // setSelectGroupViewsAndData.
        contactsView.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        contactsView.setLayoutManager(layoutManager);
        contactsView.setHasFixedSize(true);

        groupRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        groupRecyclerView.setHasFixedSize(true);

        setupAccessContactsAction(accessContactsActionView);

        searchView.setEditTextTextListener(new SimpleTextWatcher() {
            private void filterContacts(final String filterText) {
                adapter.filter(filterText);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips brackets and hyphens so formatted phone input matches; "(12) 3-4" filters
                // as "12 34". The list scrolls to the top first, and filtering waits until after
                // the next layout.
                String filterText = s.toString().replaceAll("[()\\-]", "");
                layoutManager.scrollToPositionWithOffset(0, 0);
                ViewUtils.runAfterLayout(contactsView, () -> filterContacts(filterText));
            }
        });

        // Chip removal passes the source item and the chip data, which is read as the recipient id
        // string.
        searchView.setChipActivityListener((item, chipData) -> onChipRemoved((ListItem) item, (String) chipData));

        continueButton.setOnClickListener(view -> onContinueClicked(view));
        // Hidden until a split selection exists; updateButtonVisibility decides later.
        splitReviewButton.setVisibility(GONE);
        splitReviewButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        splitReviewButton.setOnClickListener(view -> onSplitReviewClicked(view));

        editZelleGroupMembersButtonsView.setVisibility(GONE);
        editZelleGroupMembersCancelButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        editZelleGroupMembersCancelButton.setOnClickListener(view -> onEditMembersCancel(view));
        editZelleGroupMembersDoneButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        editZelleGroupMembersDoneButton.setOnClickListener(view -> onEditMembersDone(view));

    }

    private void onEditMembersCancel(View view) {
        presenter.onEditMembersCancel();
    }

    private void onEditMembersDone(View view) {
        presenter.onEditMembersDone();
    }

    private void onEditGroupOpen(ContactGroup group, View view) {
        presenter.openGroup(group, true);
    }

    /**
     * Example in split mode: two selections and no empty-result message make the review button
     * visible, or the edit buttons in edit mode. Zero selections in edit mode also show the
     * no-members dialog. Outside split mode both button sets are hidden.
     */
    private void updateButtonVisibility() {
        if ("SPLIT".equalsIgnoreCase(mode)) {
            int visibility = noContactsFound.getVisibility() == GONE && presenter.getSelectedCount() > 0 ? VISIBLE : GONE;

            if (editMode) {
                editZelleGroupMembersButtonsView.setVisibility(visibility);

                if (presenter.getSelectedCount() == 0) {
                    showNoMembersDialog(R.string.no_members, String.format(getContext().getString(R.string.no_members_message), editGroupName));
                }
            } else {
                splitReviewButton.setVisibility(visibility);
            }
        } else {
            splitReviewButton.setVisibility(GONE);
            editZelleGroupMembersButtonsView.setVisibility(GONE);
        }
    }

    private void showNoMembersDialog(int title, String message) {
        // Builds a new dialog only when none is showing, so repeated button checks at zero members
        // don't stack dialogs.
        if (membersDialog == null || !membersDialog.isShowing()) {
            membersDialog = new AppDialog.DialogBuilder(getContext())
                    .setTitle(title)
                    .setMessage(message)
                    .setPrimaryButton(R.string.close, () -> dismissNoMembersDialog())
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
        }
    }

    @Override
    public void setEditZelleGroupName(String editZelleMemberName) {
        editGroupName = editZelleMemberName;
    }

    /**
     * Clearing the reference lets the next zero-member check build a new dialog.
     */
    private void dismissNoMembersDialog() {
        membersDialog.dismiss();
        membersDialog = null;
    }

    private void onSplitReviewClicked(View button) {
        // Marks search inactive before the presenter moves to review.
        presenter.setSearchActive(false);
        presenter.onSplitReview();
    }

    @Override
    public void showMessageDialog(final int title, final int message) {
        new AppDialog.DialogBuilder(getContext())
                .setTitle(title)
                .setTitleStyle(1)
                .setMessage(message)
                .setPrimaryButton(R.string.ok, null)
                .setMessageStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showDialogWithAction(final int title, final int message, final boolean reset) {
        AppDialog.DialogBuilder builder = new AppDialog.DialogBuilder(getContext())
                .setTitle(title)
                .setTitleStyle(1)
                .setMessage(message)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setMessageStyle(1)
                .setPrimaryButton(R.string.ok, () -> resetSearch(reset));

        // Stored so resetSearch can dismiss it.
        infoDialog = builder.show();
    }

    private void resetSearch(final boolean reset) {
        if (infoDialog != null) {
            infoDialog.dismiss();
        }

        // Clearing the text triggers the text watcher, which filters with an empty query and
        // restores the full list.
        if (reset) {
            searchView.getEditText().setText("");
        }
    }

    @Override
    public void showGoToHubDialog(final int title, final String message) {
        // Skips building a second dialog while one is showing.
        if (hubDialog == null || !hubDialog.isShowing()) {
            hubDialog = new AppDialog.DialogBuilder(getContext())
                    .setTitle(title)
                    .setMessage(message)
                    .setPrimaryButton(R.string.go_to_zelle_hub, () -> onGoToZelleHub())
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
        }
    }

    private void onGoToZelleHub() {
        // Dismissed and forgotten first, so a later call can build a new dialog.
        hubDialog.dismiss();
        hubDialog = null;

        presenter.onGoToZelleHub();
    }

    @Override
    public void showContactInactiveDialog(final int title, final String message, final String phone) {
        // The inactive-contact template takes two arguments, the message and then the phone.
        String formattedMessage = String.format(contactInactive, message, phone);

        infoDialog = new AppDialog.DialogBuilder(getContext())
                .setTitle(title)
                .setMessage(formattedMessage)
                .setPrimaryButton(R.string.continue_button, () -> onContinueInactive())
                .setSecondaryButton(R.string.close, () -> dismissInfoDialog())
                .setButtonLayout(0)
                .show();
    }

    @Override
    public void showFormattedMessage(final int messageResource, final Object... arguments) {
        // Formats the string resource with the given arguments, then shows it under the recipient
        // screen title.
        showMessage(getResources().getString(messageResource, arguments));
    }

    @Override
    public void showContactEntries(Contact contact, String targetMode) {
        // Ignores the request while a sheet is already open, so repeated taps open one sheet.
        if (bottomSheet != null && bottomSheet.isShowing()) {
            return;
        }

        final ViewGroup entries = inflateContactEntries(contact, targetMode);
        entries.findViewById(R.id.zelle_select_recipient_multiple_contact_entries_cancel).setOnClickListener(button -> onBottomSheetCancel(button));

        // A new sheet each time; dismissBottomSheet closes the newest one.
        bottomSheet = new BottomSheetDialog(getContext());
        final androidx.appcompat.widget.LinearLayoutCompat.LayoutParams params = new androidx.appcompat.widget.LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheet.setContentView(entries, params);
        bottomSheet.show();
    }

    private ViewGroup inflateContactEntries(final Contact contact, final String selectedMode) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Platform type-label arrays; a number type of 1 maps to index 0.
        String[] phoneTypes = getResources().getStringArray(android.R.array.phoneTypes);
        String[] emailTypes = getResources().getStringArray(android.R.array.emailAddressTypes);

        final ViewGroup sheetView = (ViewGroup) inflater.inflate(R.layout.zelle_select_recipient_multiple_contact_entries, null);
        final ViewGroup entriesView = sheetView.findViewById(R.id.zelle_select_recipient_multiple_contact_entries);

        HashMap<String, String> statuses = contact.getStatuses();

        for (Contact.PhoneNumber number : contact.getPhoneNumbers()) {
            ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.zelle_select_recipient_multiple_contact_entries_item, entriesView, false);

            // Example: type 2 gives index 1 of the phone labels; type 0 or a type past the array
            // end gives -1 or an out-of-range index, and falls back to the platform unknown-name
            // string.
            int pos = number.getType() - 1;
            String label = pos >= 0 && pos < phoneTypes.length ? phoneTypes[pos] :
                    getResources().getString(android.R.string.unknownName);
            // The number is shown formatted, but its status is looked up by the raw number as
            // stored on the contact.
            String value = PhoneFormatter.format(number.getNumber());
            // Entries missing from the status map are treated as "Unknown", which gets no badge.
            String status = "Unknown";

            if (statuses.containsKey(number.getNumber())) {
                status = statuses.get(number.getNumber());
            }

            bindContactEntry(itemView, label, value, contact, status, selectedMode);
            entriesView.addView(itemView);
        }
        for (Contact.EmailAddress emailAddress : contact.getEmailAddresses()) {
            ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.zelle_select_recipient_multiple_contact_entries_item, entriesView, false);

            int pos = emailAddress.getType() - 1;
            String label = pos >= 0 && pos < emailTypes.length ? emailTypes[pos] :
                    getResources().getString(android.R.string.unknownName);
            String value = emailAddress.getAddress();
            String status = "Unknown";

            // Email statuses are keyed by the address exactly as shown.
            if (statuses.containsKey(value)) {
                status = statuses.get(value);
            }

            bindContactEntry(itemView, label, value, contact, status, selectedMode);
            entriesView.addView(itemView);
        }

        return sheetView;
    }

    private void bindContactEntry(ViewGroup group, String label, String value, Contact contact, String status, String contactMode) {
        TextView labelView = group.findViewById(R.id.zelle_select_recipient_multiple_contact_entries_item_label);
        TextView valueView = group.findViewById(R.id.zelle_select_recipient_multiple_contact_entries_item_value);
        ImageView badgeView = group.findViewById(R.id.zelle_select_account_enrolled_badge);

        labelView.setText(label);
        valueView.setText(value);
        // Only the "Registered" status shows the enrolled badge.
        badgeView.setVisibility(status.equals("Registered") ? VISIBLE : GONE);

        group.setOnClickListener(view -> onContactEntryClicked(status, contactMode, value, contact, view));
    }

    private void onContactEntryClicked(String status, String mode, String contactInfo, Contact contact, View button) {
        // "Invalid" always shows the invalid-token message. Outside "REQUEST" and "SPLIT", any
        // other status selects the contact; in those two modes only "Registered" does, and the
        // rest show the not-enrolled dialog without clearing the search.
        if ("Invalid".equals(status)) {
            showFormattedMessage(R.string.mbl_zelle_invalid_token, (Object[]) null);
        } else if (!("REQUEST".equals(mode) || "SPLIT".equals(mode)) || status.equals("Registered")) {
            presenter.selectContact(contactInfo, contact);
        } else {
            showDialogWithAction(R.string.zelle_select_recipient_not_enrolled_title, R.string.zelle_select_recipient_not_enrolled, false);
        }
    }

    private void onBottomSheetCancel(final View cancelButton) {
        dismissBottomSheet();
    }

    /**
     * Toggles rather than only clears: a matching unchecked row becomes checked. A contact's phone
     * numbers are compared first, then its email addresses. Phone numbers are compared in their
     * stored form, not normalized.
     */
    private void deselectContact(String phoneOrEmail) {

        for (int i = 0; i < adapter.getItems().size(); i++) {
            ListItem item = adapter.getItems().get(i);
            if (item instanceof SuggestedContactsItem) {
                SuggestedContactsItem suggestedContactsItem = (SuggestedContactsItem) item;
                suggestedContactsItem.toggleSelection(suggestedContactsItem.indexOf(phoneOrEmail), phoneOrEmail);
            } else if (item instanceof ContactItem) {
                ContactItem contactItem = (ContactItem) item;

                // A contact with no emails, or one that owns this phone value, is matched by phone
                // only; otherwise only its emails are checked. A contact with both kinds but not
                // this phone is therefore checked by email.
                if (contactItem.getContact().getEmailAddresses().isEmpty() || hasPhoneNumber(contactItem.getContact(), phoneOrEmail)) {
                    if (!contactItem.getContact().getPhoneNumbers().isEmpty()) {
                        for (int j = 0; j < contactItem.getContact().getPhoneNumbers().size(); j++) {
                            if (phoneOrEmail.equals(contactItem.getContact().getPhoneNumbers().get(j).getNumber())) {
                                toggleContactChip(phoneOrEmail, contactItem);
                                break;
                            }
                        }

                    }
                } else {
                    for (int j = 0; j < contactItem.getContact().getEmailAddresses().size(); j++) {
                        if (phoneOrEmail.equals(contactItem.getContact().getEmailAddresses().get(j).getAddress())) {
                            toggleContactChip(phoneOrEmail, contactItem);
                            break;
                        }
                    }

                }
            }
        }
        // Rebinds every row after the toggles, whatever changed.
        adapter.notifyDataSetChanged();
    }

    private static boolean hasPhoneNumber(Contact contact, String phone) {
        for (Contact.PhoneNumber number : contact.getPhoneNumbers()) {
            if (phone.equals(number.getNumber())) {
                return true;
            }
        }
        return false;
    }

    private void toggleContactChip(String phoneOrEmail, ContactItem contactItem) {
        // Unchecking also clears the selected entry to null; checking stores the matched value.
        if (contactItem.isChecked()) {
            phoneOrEmail = null;
            contactItem.setChecked(false);
        } else {
            contactItem.setChecked(true);
        }
        contactItem.setSelectedEntry(phoneOrEmail);
    }

    @Override
    public void setSelectGroupViewsAndData(List<ContactGroup> groups) {
        // A new adapter on each call, so earlier group rows are dropped. The split-payment row
        // returns to tab 0; a group tap opens it for selection, not editing.
        groupAdapter = new GroupsAdapter(new GroupsAdapter.Listener() {
            @Override
            public void onSplitPaymentSelected() {
                setTabSelection(0);
            }

            @Override
            public void onGroupSelected(ContactGroup group) {
                presenter.openGroup(group, false);
            }

            @Override
            public void onGroupOptionsSelected(ContactGroup group) {
                showGroupOptions(group);
            }
        });
        groupRecyclerView.setAdapter(groupAdapter);

        // A header is added whenever the initial differs from the previous group's, ignoring case.
        // Sorted input gives one header per letter; for example, "apple", "Avocado", "9ers" gives
        // headers "a" and "#". Unsorted input can repeat a header.
        String prevHeader = "";
        for (ContactGroup group : groups) {

            String title = group.getName().substring(0, 1);
            if (!Character.isLetter(title.charAt(0))) {
                title = "#";
            }

            if (!prevHeader.equalsIgnoreCase(title)) {
                LetterHeaderItem header = new LetterHeaderItem(title);
                groupAdapter.addItem(header);
                prevHeader = title;
            }

            groupAdapter.addItem(new GroupItem(group));
        }

        // The split-payment row is always last, after all groups.
        groupAdapter.addItem(new SplitPaymentItem(makeASplitPaymentString));
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTabSelection(int position) {
        // The tabs must already exist from setupTabs; position 0 is recent contacts and 1 is
        // groups.
        tabLayout.getTabAt(position).select();
    }

    private void addChipFromSearch(ChipModel chipModel, ListItem sourceItem) {
        searchView.addChip(chipModel, sourceItem);

        MaxHeightScrollView scroll = searchView.getScrollView();
        // Posted so the scroll runs after the new chip is laid out, bringing the newest chip into
        // view.
        scroll.post(() -> scrollChipsIntoView(scroll));
    }

    private void selectContactChip(ContactItem contactItem, String id) {
        // The row is checked even when the id already has a chip; the set check only stops a
        // second chip.
        contactItem.setChecked(true);
        contactItem.setSelectedEntry(id);

        if (!selectedContacts.contains(id)) {
            selectedContacts.add(id);
            ChipModel chip = presenter.getChip(id);
            addChipFromSearch(chip, contactItem);
        }
    }

    private static void scrollChipsIntoView(final MaxHeightScrollView scroll) {
        scroll.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Shows only the suggested row and the access-contacts row. Like showContactsAndGroups, this
     * clears selectedContacts first. In split mode, chips for selected suggestions are added
     * first, then those the presenter returns for the current id set.
     */
    @Override
    public void showContacts(final List<ChipModel> selectedContacts) {
        this.selectedContacts.clear();
        adapter.clearItems();
        searchView.clear();

        // The parameter shadows the field: selectedContacts here is the suggested chip list, while
        // this.selectedContacts is the set of chipped ids.
        SuggestedContactsItem suggestedContactsItem = new SuggestedContactsItem(selectedContacts);

        if ("SPLIT".equalsIgnoreCase(mode)) {
            for (int i = 0; i < selectedContacts.size(); i++) {
                String id = selectedContacts.get(i).getRecipient().getValue();

                if (presenter.isContactSelected(id)) {
                    suggestedContactsItem.toggleSelection(i, id);
                    this.selectedContacts.add(id);
                    ChipModel chip = presenter.getChip(id);
                    addChipFromSearch(chip, suggestedContactsItem);
                }
            }

            // Passes the ids already chipped from suggestions; each chip the presenter returns is
            // added with no source item.
            for (ChipModel chip : presenter.getSelectedChips(this.selectedContacts)) {
                addChipFromSearch(chip, null);
            }

        }

        // Added first, so the suggested row is full item 0, as onContactSelected expects.
        adapter.addItem(suggestedContactsItem);

        adapter.addItem(new AccessContactsItem());
        adapter.notifyDataSetChanged();

        contactsView.setVisibility(VISIBLE);
        // The list carries its own access row, so the layout's separate access view is hidden.
        accessContactsView.setVisibility(GONE);
        updateButtonVisibility();
    }

    @Override
    public void showContactsAndGroups(final List<ChipModel> selectedContacts, List<Contact> allContacts) {
        this.selectedContacts.clear();
        adapter.clearItems();
        searchView.clear();

        SuggestedContactsItem suggestedContactsItem = new SuggestedContactsItem(selectedContacts);

        if ("SPLIT".equalsIgnoreCase(mode)) {
            for (int i = 0; i < selectedContacts.size(); i++) {
                String id = selectedContacts.get(i).getRecipient().getValue();

                if (presenter.isContactSelected(id)) {
                    suggestedContactsItem.toggleSelection(i, id);
                    this.selectedContacts.add(id);
                    ChipModel chip = presenter.getChip(id);
                    addChipFromSearch(chip, suggestedContactsItem);
                }
            }
        }

        adapter.addItem(suggestedContactsItem);

        char keyLetter = ' ';

        // Contacts with a blank sort name are skipped entirely here, not just left without a
        // header. Headers follow changes in the lowercase first letter, so they match the input
        // order.
        for (final Contact contact : allContacts) {
            final String key = contact.getSortName().trim();
            if (key.isEmpty()) {
                continue;
            }

            final char category = Character.toLowerCase(key.charAt(0));
            if (keyLetter != category) {
                final LetterHeaderItem headerItem = new LetterHeaderItem(String.valueOf(category));
                adapter.addItem(headerItem);
                keyLetter = category;
            }

            ContactItem contactItem = new ContactItem(contact);

            // In split mode a contact row is checked when any of its values is already selected by
            // the presenter.
            if ("SPLIT".equalsIgnoreCase(mode)) {
                outerloop:
                {
                    for (Contact.PhoneNumber number : contact.getPhoneNumbers()) {
                        // Phone ids are normalized before asking the presenter, while row matching
                        // elsewhere uses stored values.
                        String id = PhoneFormatter.normalize(number.getNumber());

                        if (presenter.isContactSelected(id)) {
                            selectContactChip(contactItem, id);
                            // The first selected phone ends the whole block, so that contact's
                            // emails are not checked.
                            break outerloop;
                        }
                    }

                    for (Contact.EmailAddress emailAddress : contact.getEmailAddresses()) {
                        String id = emailAddress.getAddress();

                        if (presenter.isContactSelected(id)) {
                            selectContactChip(contactItem, id);
                            // Only the first selected email is used, so one contact gets at most
                            // one chip from this loop.
                            break;
                        }
                    }
                }
            }

            adapter.addItem(contactItem);
        }

        if ("SPLIT".equalsIgnoreCase(mode)) {
            // Runs after all rows, so the set holds the ids from both suggestions and rows before
            // asking for the remaining chips.
            for (ChipModel chip : presenter.getSelectedChips(this.selectedContacts)) {
                addChipFromSearch(chip, null);
            }

        }

        adapter.notifyDataSetChanged();

        contactsView.setVisibility(VISIBLE);
        accessContactsView.setVisibility(GONE);

        // Reapplies the live query after the rebuild, so a refresh during a search keeps showing
        // filtered rows.
        if (adapter.isFiltering()) {
            String filterText = searchView.getEditText().getText().toString().replaceAll("[()\\-]", "");
            adapter.filter(filterText);
        }
        updateButtonVisibility();
    }

    @Override
    public void clearSearch() {
        final EditText editText = searchView.getEditText();
        // Setting text only when non-empty avoids a text-change event that would refilter and
        // scroll for nothing.
        if (editText.getText().length() != 0) {
            editText.setText("");
        }
    }

    @Override
    public void onContactSelected(final ChipModel contactChip, final boolean selected) {
        // A completed selection acts as a tap on the done button in edit mode, or on the review
        // button otherwise.
        if (selected) {
            if (editMode) {
                editZelleGroupMembersDoneButton.callOnClick();
            } else {
                splitReviewButton.callOnClick();
            }
        } else {
            ListItem currentList = adapter.pendingItem;

            // When the tap did not start from a list row, such as a pick from the contact-entries
            // sheet, the chip is matched against the suggested row at full item 0 and toggled
            // there if present; otherwise the source stays as it was.
            if (!(currentList instanceof ContactItem || currentList instanceof SuggestedContactsItem)) {
                SuggestedContactsItem suggestedContactsItem = (SuggestedContactsItem) adapter.getItems().get(0);
                int position = suggestedContactsItem.indexOf(contactChip.getRecipient().getValue());

                if (position != -1) {
                    suggestedContactsItem.toggleSelection(position, contactChip.getRecipient().getValue());
                    adapter.notifyItemChanged(0);
                    currentList = suggestedContactsItem;
                }
            } else {
                // For a row tap the matching row is toggled, which turns the unchecked row into a
                // checked one.
                deselectContact(contactChip.getRecipient().getValue());
            }

            // Added with the tapped item as its source, so a later chip removal can find it.
            addChipFromSearch(contactChip, currentList);

            updateButtonVisibility();
            clearSearch();
            // Cleared so the next non-row selection takes the suggested-row path.
            adapter.pendingItem = null;
        }
    }

    @Override
    public void showTitlelessMessage(final int messageResource) {
        showDialog(null, getContext().getString(messageResource));
    }

    @Override
    public void showMessageResource(final int titleResource, final int messageResource) {
        showGoToHubDialog(titleResource, getContext().getString(messageResource));
    }

    @Override
    public void showGroupInactiveDialog(int contactNameResource, String message) {
        // Replaces infoDialog, and its close action dismisses it through that reference.
        infoDialog = new AppDialog.DialogBuilder(getContext())
                .setTitle(contactNameResource)
                .setMessage(String.format(groupInActive, message))
                .setPrimaryButton(R.string.close, () -> dismissGroupInactiveDialog())
                .show();
    }

    @Override
    public void showAddContact(final Transaction addRecipientData) {
        Log.d(tag, "showAddContact addRecipientData = " + addRecipientData);
        Navigator.getInstance().newRequest().toScreenClass(ZelleAddContactScreen.class).withData(addRecipientData).start();
    }

    @Override
    public void showSendPayment(final Transaction payment, final PaymentListener listener) {
        Log.d(tag, "showSendPayment payment = " + payment);

        // The listener is attached to the new amount screen before navigating, so it is in place
        // when the screen opens.
        final ZelleAmountScreen view = ControllerFactory.create(ZelleAmountScreen.class);
        view.setPaymentListener(listener);
        Navigator.getInstance().newRequest().toScreen(view).withData(payment).start();
    }

    @Override
    public void showHelpAlert(final ServiceError error) {
        // The error dialog's action runs navigateToZelleHelp with the same error.
        ErrorDialogs.show(getContext(), error, R.string.zelle_select_recipient_title, () -> navigateToZelleHelp(error));
    }

    @Override
    public void showMessage(String message) {
        showDialog(getContext().getString(R.string.zelle_select_recipient_title), message);
    }

    @Override
    public void showDialog(String title, String message) {
        new AppDialog.DialogBuilder(getContext())
                .setTitle(title)
                .setTitleStyle(1)
                .setMessage(message)
                .setPrimaryButton(R.string.ok, null)
                .setMessageStyle(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    @Override
    public void setMode(String mode, boolean editMode) {
        this.mode = mode;
        this.editMode = editMode;
        // Button visibility depends on both values, so it is recomputed at once.
        updateButtonVisibility();
    }

    @Override
    public void setPresenter(ZelleRecipientContract.ZelleRecipientPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public int getSelectedTabPosition() {
        return tabLayout.getSelectedTabPosition();
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            // A loading dialog already showing is reused, so overlapping loads show one dialog.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return;
            }

            loadingDialog = new AppDialog.DialogBuilder(getContext())
                    .asLoadingDialog()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();

        } else if (loadingDialog != null) {
            // Dropping the reference lets the next load build a fresh dialog.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
