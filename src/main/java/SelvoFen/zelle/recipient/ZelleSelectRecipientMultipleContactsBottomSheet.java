/*
 * Shows a bottom sheet listing the phone numbers and email addresses of one device contact and
 * reports the one the user confirms. getBottomSheet rebuilds the rows from the config, wires a
 * fresh MultipleContactsAdapter into the shared, lazily inflated binding, and returns the lazily
 * created dialog. It also installs the button listeners, so it must run before the buttons react.
 * Tapping a row or its checkbox moves the adapter's selected position. The continue button then
 * turns that position into a value-and-flag pair, dismisses the sheet and hands the pair to the
 * config's callback.
 */
package SelvoFen.zelle.recipient;

import kotlin.jvm.functions.Function1;
import SelvoFen.Helpers.PhoneFormat;
import SelvoFen.Helpers.TextFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import SelvoFen.binding3.ZelleRecipientMultipleContactItemBinding;
import SelvoFen.binding3.ZelleSelectRecipientMultipleContactsBinding;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.MultiContactConfigModel;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleDeviceContact;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * ZelleSelectRecipientMultipleContactsBottomSheet
 * <p>
 * This class is responsible for displaying a bottom sheet with multiple email contacts or phone numbers, and returning
 * the recipient with either the token or address values selected
 */
public final class ZelleSelectRecipientMultipleContactsBottomSheet implements BottomSheetProvider {

    /**
     * Inflated on first use by BindingFactory. The dialog and getBottomSheet both read this one
     * binding, so they work on the same views.
     */
    @NotNull
    public final Lazy<ZelleSelectRecipientMultipleContactsBinding> bindingLazy;

    /**
     * Supplies the device contact, the transaction type and the selection callback. When it is
     * null the list stays empty and continue only dismisses the sheet.
     */
    @Nullable
    public final MultiContactConfigModel contactConfig;

    /**
     * Rows shown by the list, rebuilt on each getBottomSheet call. The adapter holds this same
     * list object, and onContactSelected indexes it with the adapter's selection.
     */
    @NotNull
    public final List<RecipientContact> contacts;

    /**
     * Created on first read around the binding root; every later call gets the same dialog
     * instance.
     */
    @NotNull
    public final Lazy<BottomSheetDialog> bottomSheetLazy;

    public ZelleSelectRecipientMultipleContactsBottomSheet(@NotNull final Context context, @Nullable final MultiContactConfigModel contactConfig) {
        this.contactConfig = contactConfig;
        bindingLazy = LazyKt.lazy(new BindingFactory(context));
        contacts = new ArrayList<>();
        bottomSheetLazy = LazyKt.lazy(new BottomSheetFactory(context, ZelleSelectRecipientMultipleContactsBottomSheet.this));
    }

    /**
     * Static bridge used by BottomSheetFactory to reach the binding, inflating it if that has not
     * happened yet.
     */
    public static final ZelleSelectRecipientMultipleContactsBinding bindingOf(ZelleSelectRecipientMultipleContactsBottomSheet sheet) {
        return sheet.getBinding();
    }

    @NotNull
    @Override
    public BottomSheetDialog getBottomSheet() {
        final ZelleSelectRecipientMultipleContactsBinding binding = getBinding();
        ViewCompat.setAccessibilityHeading(binding.chooseTokenTitle, true);
        Context context = binding.getRoot().getContext();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Emptied first so that repeated calls rebuild the rows instead of appending duplicates.
        contacts.clear();
        if (contactConfig != null) {
            ZelleDeviceContact zelleDeviceContact = contactConfig.getZelleDeviceContact();
            // Error text for the current phone row; it stays empty for registered tokens.
            String notEnrolled = "";
            if (zelleDeviceContact != null) {
                List<ZelleDeviceContact.Phone> phones = zelleDeviceContact.phones();
                if (phones != null) {
                    for (ZelleDeviceContact.Phone phone : phones) {
                        // Each phone is tested against every token in the registration map, and a
                        // row is added only when key and number match exactly. A phone matching no
                        // key gets no row, and a phone listed twice gets two rows.
                        for (Map.Entry entry : zelleDeviceContact.getTokenStatusRegisteredMap().entrySet()) {
                            String token = (String) entry.getKey();
                            Boolean registered = (Boolean) entry.getValue();
                            // For an unregistered token the message depends on the transaction
                            // type. REQUEST and SPLIT share one text, and any other type, null
                            // included, gets the send text.
                            if (!registered) {
                                String transactionType = contactConfig.getTransactionType();
                                if (Intrinsics.areEqual(transactionType, "REQUEST") || Intrinsics.areEqual(transactionType, "SPLIT")) {
                                    notEnrolled = binding.getRoot().getContext().getResources().getString(R.string.zelle_error_msg_request_split_mobile_not_enrolled_zelle);
                                } else {
                                    notEnrolled = binding.getRoot().getContext().getResources().getString(R.string.zelle_error_msg_send_mobile_not_enrolled_zelle);
                                }
                            }
                            if (token.equals(phone.number())) {
                                contacts.add(new RecipientContact.PhoneContact(phone, notEnrolled, registered));
                            }
                            // Reset after each map entry so a message set for one unregistered
                            // token does not carry over to the next entry.
                            notEnrolled = "";
                        }
                    }
                }
            }

            // Emails are handled after phones, so all phone rows come first and the adapter's
            // indexes refer to that combined order.
            if (zelleDeviceContact != null) {
                List<ZelleDeviceContact.Email> emails = zelleDeviceContact.emails();
                if (emails != null) {
                    for (ZelleDeviceContact.Email email : emails) {
                        for (Map.Entry entry : zelleDeviceContact.getTokenStatusRegisteredMap().entrySet()) {
                            String token = (String) entry.getKey();
                            Boolean registered = (Boolean) entry.getValue();
                            // Here the message is assigned on both branches, so a registered token
                            // always gets empty text.
                            if (!registered) {
                                String transactionType = contactConfig.getTransactionType();
                                if (Intrinsics.areEqual(transactionType, "REQUEST")
                                        || Intrinsics.areEqual(transactionType, "SPLIT")) {
                                    notEnrolled = binding.getRoot().getContext().getResources().getString(R.string.zelle_error_msg_request_split_email_not_enrolled_zelle);
                                } else {
                                    notEnrolled = binding.getRoot().getContext().getResources().getString(R.string.zelle_error_msg_send_email_not_enrolled_zelle);
                                }
                            } else {
                                notEnrolled = "";
                            }

                            if (StringsKt.equals(token.toLowerCase(Locale.ROOT), email.address().toLowerCase(Locale.ROOT), false)) {
                                contacts.add(new RecipientContact.EmailContact(email, notEnrolled, registered));
                            }
                        }
                    }
                }
            }
        }
        // A new adapter on each call; it picks its starting selection from the rows just built.
        final MultipleContactsAdapter multipleContactsAdapter = new MultipleContactsAdapter(contacts);
        RecyclerView recyclerView = binding.recipientContactsList;
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(multipleContactsAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.getRoot().getContext(), manager.getOrientation());
        Drawable drawable = ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.divider_grey_light);
        // If the drawable lookup returns null, the decoration keeps its default divider.
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        // Removes decorations left by an earlier call so dividers are not drawn twice after a
        // rebuild.
        while (binding.recipientContactsList.getItemDecorationCount() > 0) {
            binding.recipientContactsList.removeItemDecorationAt(0);
        }
        binding.recipientContactsList.addItemDecoration(dividerItemDecoration);
        // The listener captures this call's adapter, so confirming reads the selection of the list
        // now on screen.
        binding.continueButton.setOnClickListener(view -> onContactSelected(multipleContactsAdapter));
        binding.closeButton.setOnClickListener(this::onCancelClicked);
        // Returns the same dialog on every call, now showing the refreshed rows.
        return getBottomSheetDialog();
    }

    @NotNull
    public final BottomSheetDialog getBottomSheetDialog() {
        return bottomSheetLazy.getValue();
    }

    @NotNull
    public final ZelleSelectRecipientMultipleContactsBinding getBinding() {
        return bindingLazy.getValue();
    }

    private void onCancelClicked(@NotNull View v) {
        getBottomSheetDialog().dismiss();
    }

    private void onContactSelected(@NotNull MultipleContactsAdapter multipleContactsAdapter) {
        // With no rows there is nothing to report, so the sheet just closes and the callback is
        // not called.
        if (contacts.isEmpty()) {
            getBottomSheetDialog().dismiss();
            return;
        }
        // The selected index starts at the first Zelle-ready row, or at 0 if none is ready, and
        // changes on each row or checkbox tap.
        RecipientContact selectedContact = contacts.get(multipleContactsAdapter.getSelectedPosition());
        Pair<String, Boolean> contactPair;
        // A phone yields its number and phone readiness; an email yields its address and
        // email-token readiness. The registered flag and the error text are not passed on.
        if (selectedContact instanceof RecipientContact.PhoneContact) {
            RecipientContact.PhoneContact selectedPhone = (RecipientContact.PhoneContact) selectedContact;
            contactPair = new Pair<>(selectedPhone.getPhoneData().number(), selectedPhone.getPhoneData().isPhoneZelleReady());
        } else if (selectedContact instanceof RecipientContact.EmailContact) {
            RecipientContact.EmailContact selectedEmail = (RecipientContact.EmailContact) selectedContact;
            contactPair = new Pair<>(selectedEmail.getEmailData().address(), selectedEmail.getEmailData().isEmailTokenZelleReady());
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Dismisses before calling back, so the callback runs while the sheet is closing. The pair
        // the callback returns is not used.
        getBottomSheetDialog().dismiss();
        if (contactConfig != null) {
            Function1<Pair<String, Boolean>, Pair<String, Boolean>> selectedContactToken = contactConfig.getSelectedContactToken();
            if (selectedContactToken != null) {
                selectedContactToken.invoke(contactPair);
            }
        }
    }

    /**
     * Two row kinds, one per phone and one per email. Each carries the error text built in
     * getBottomSheet and the registration flag from the token map.
     */
    public abstract static class RecipientContact {

        public RecipientContact() {
        }

        public static final class PhoneContact extends RecipientContact {

            @NotNull
            public final ZelleDeviceContact.Phone phone;
            @NotNull
            public final String errorMessage;
            /**
             * Controls the Zelle logo on the row's checkbox. The default selection is decided
             * separately, from the phone data's readiness.
             */
            public final boolean registered;

            public PhoneContact(@NotNull ZelleDeviceContact.Phone phone, @NotNull String phoneErrorMessage, boolean registered) {
                this.phone = phone;
                this.errorMessage = phoneErrorMessage;
                this.registered = registered;
            }

            @NotNull
            public final ZelleDeviceContact.Phone component1() {
                return this.phone;
            }

            @NotNull
            public final String component2() {
                return this.errorMessage;
            }

            public final boolean component3() {
                return this.registered;
            }

            @NotNull
            public final ZelleSelectRecipientMultipleContactsBottomSheet.RecipientContact.PhoneContact copy(
                    @NotNull ZelleDeviceContact.Phone phone,
                    @NotNull String phoneErrorMessage,
                    boolean registered
            ) {
                Intrinsics.checkNotNullParameter(phone, "phone");
                Intrinsics.checkNotNullParameter(phoneErrorMessage, "phoneErrorMessage");
                return new PhoneContact(phone, phoneErrorMessage, registered);
            }

            /**
             * Copies the contact, keeping the current value of each field whose mask bit is set:
             * bit 1 keeps the phone, bit 2 the error text and bit 4 the flag. For example, mask 5
             * keeps the phone and flag and takes the passed error text.
             */
            public static PhoneContact copy$default(PhoneContact contact, ZelleDeviceContact.Phone phone, String errorMessage, boolean registered, int mask, Object marker) {
                if ((mask & 1) != 0) {
                    phone = contact.phone;
                }

                if ((mask & 2) != 0) {
                    errorMessage = contact.errorMessage;
                }

                if ((mask & 4) != 0) {
                    registered = contact.registered;
                }

                return contact.copy(phone, errorMessage, registered);
            }

            @NotNull
            @Override
            public String toString() {
                return "Phone(phone=" + this.phone + ", phoneErrorMessage=" + this.errorMessage + ", isRegistered=" + this.registered + ")";
            }

            @Override
            public int hashCode() {
                // Combines the three fields with multiplier 31, in the same order equals compares
                // them, so equal contacts hash alike.
                return (this.phone.hashCode() * 31 + this.errorMessage.hashCode()) * 31 + Boolean.hashCode(this.registered);
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof PhoneContact)) {
                    return false;
                } else {
                    PhoneContact that = (PhoneContact) other;
                    if (!Intrinsics.areEqual(this.phone, that.phone)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
                        return false;
                    } else {
                        return this.registered == that.registered;
                    }
                }
            }

            @NotNull
            public final ZelleDeviceContact.Phone getPhoneData() {
                return this.phone;
            }

            @NotNull
            public final String getErrorText() {
                return this.errorMessage;
            }

            public final boolean isRegisteredFlag() {
                return this.registered;
            }
        }

        /**
         * Mirrors PhoneContact for an email address, with copy, equality and hashing built the
         * same way over email, error text and flag.
         */
        public static final class EmailContact extends RecipientContact {

            @NotNull
            public final ZelleDeviceContact.Email email;
            @NotNull
            public final String errorMessage;
            public final boolean registered;

            public EmailContact(@NotNull ZelleDeviceContact.Email email, @NotNull String emailErrorMessage, boolean registered) {
                this.email = email;
                this.errorMessage = emailErrorMessage;
                this.registered = registered;
            }

            @NotNull
            public final ZelleDeviceContact.Email component1() {
                return this.email;
            }

            @NotNull
            public final String component2() {
                return this.errorMessage;
            }

            public final boolean component3() {
                return this.registered;
            }

            @NotNull
            public final ZelleSelectRecipientMultipleContactsBottomSheet.RecipientContact.EmailContact copy(
                    @NotNull ZelleDeviceContact.Email email,
                    @NotNull String emailErrorMessage,
                    boolean registered
            ) {
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(emailErrorMessage, "emailErrorMessage");
                return new EmailContact(email, emailErrorMessage, registered);
            }

            /**
             * Mask bits work as in PhoneContact: 1 keeps the email, 2 the error text and 4 the
             * flag.
             */
            public static EmailContact copy$default(EmailContact contact, ZelleDeviceContact.Email email, String errorMessage, boolean registered, int mask, Object marker) {
                if ((mask & 1) != 0) {
                    email = contact.email;
                }

                if ((mask & 2) != 0) {
                    errorMessage = contact.errorMessage;
                }

                if ((mask & 4) != 0) {
                    registered = contact.registered;
                }

                return contact.copy(email, errorMessage, registered);
            }

            @NotNull
            @Override
            public String toString() {
                return "Email(email=" + this.email + ", emailErrorMessage=" + this.errorMessage + ", isRegistered=" + this.registered + ")";
            }

            @Override
            public int hashCode() {
                return (this.email.hashCode() * 31 + this.errorMessage.hashCode()) * 31 + Boolean.hashCode(this.registered);
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof EmailContact)) {
                    return false;
                } else {
                    EmailContact that = (EmailContact) other;
                    if (!Intrinsics.areEqual(this.email, that.email)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
                        return false;
                    } else {
                        return this.registered == that.registered;
                    }
                }
            }

            @NotNull
            public final ZelleDeviceContact.Email getEmailData() {
                return this.email;
            }

            @NotNull
            public final String getErrorText() {
                return this.errorMessage;
            }

            public final boolean isRegisteredFlag() {
                return this.registered;
            }
        }
    }

    /**
     * Draws one checkbox row per contact and tracks a single selected index. Changes to that index
     * go through SelectedPositionObserver, so only the old and new rows are redrawn.
     */
    public static final class MultipleContactsAdapter extends RecyclerView.Adapter<MultipleContactsAdapter.ContactViewHolder> {

        public final List<RecipientContact> contacts;
        /**
         * Index of the first Zelle-ready contact, or -1 when no contact is ready.
         */
        public final int initialPosition;
        /**
         * Stores the selected index; each write triggers SelectedPositionObserver's refresh of the
         * affected rows.
         */
        public final ReadWriteProperty selectedPositionDelegate;
        /**
         * Property handle passed to the delegate on each read and write of selectedPosition.
         */
        public static final KProperty<Object>[] selectedPositionProperties = new KProperty[]{
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(MultipleContactsAdapter.class, "selectedPosition", "getSelectedPosition()I", 0))
        };

        public MultipleContactsAdapter(@NotNull List<RecipientContact> contactsList) {
            this.contacts = contactsList;
            // Counts rows until one reports Zelle readiness. For an unready phone, a ready email
            // and a ready phone, it stops at 1.
            int foundPosition = 0;
            Iterator<RecipientContact> iterator = contactsList.iterator();
            while (true) {
                // No Zelle-ready contact found
                if (!iterator.hasNext()) {
                    foundPosition = -1;
                    break;
                }

                RecipientContact contact = iterator.next();
                boolean foundParam;

                if (contact instanceof RecipientContact.PhoneContact) {
                    foundParam = ((RecipientContact.PhoneContact) contact).getPhoneData().isPhoneZelleReady();
                } else {
                    if (!(contact instanceof RecipientContact.EmailContact)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    foundParam = ((RecipientContact.EmailContact) contact).getEmailData().isEmailTokenZelleReady();
                }

                if (foundParam) {
                    break;
                }
                foundPosition = foundPosition + 1;
            }

            this.initialPosition = foundPosition;
            Delegates selectedPosition = Delegates.INSTANCE;
            // With no ready contact the selection falls back to row 0, so the first row starts
            // checked, while initialPosition still records -1.
            Integer integer = (foundPosition >= 0) ? foundPosition : 0;
            this.selectedPositionDelegate = new SelectedPositionObserver(
                    integer,
                    MultipleContactsAdapter.this
            );
        }

        /**
         * Static accessor that SelectedPositionObserver uses to bounds-check a new index.
         */
        public static final List<RecipientContact> getContacts(MultipleContactsAdapter adapter) {
            return adapter.contacts;
        }

        public final int getSelectedPosition() {
            return ((Number) this.selectedPositionDelegate.getValue(this, selectedPositionProperties[0])).intValue();
        }

        public final void setSelectedPosition(int position) {
            this.selectedPositionDelegate.setValue(this, selectedPositionProperties[0], position);
        }

        @NotNull
        @Override
        public ContactViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ZelleRecipientMultipleContactItemBinding binding = ZelleRecipientMultipleContactItemBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new ContactViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NotNull final ContactViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            boolean isSelected = true;
            // Only the row whose position equals the selected index is drawn checked.
            if (position != this.getSelectedPosition()) {
                isSelected = false;
            }

            holder.bind(this.contacts.get(position), isSelected);
        }

        @Override
        public int getItemCount() {
            return this.contacts.size();
        }

        public final class ContactViewHolder extends RecyclerView.ViewHolder {

            @NotNull
            public final ZelleRecipientMultipleContactItemBinding binding;

            public ContactViewHolder(@NotNull ZelleRecipientMultipleContactItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * Holders are reused, so this resets everything on the row each time: check state,
             * icons, text, content description, error visibility and click listeners.
             */
            public final void bind(@NotNull final RecipientContact contact, boolean isSelected) {
                Intrinsics.checkNotNullParameter(contact, "contact");
                final ZelleRecipientMultipleContactItemBinding binding = this.binding;
                AppCompatCheckBox checkbox = binding.checkbox;
                checkbox.setChecked(isSelected);
                checkbox.setOnClickListener(this::onCheckClicked);
                boolean isRegistered;
                if (contact instanceof RecipientContact.PhoneContact) {
                    isRegistered = ((RecipientContact.PhoneContact) contact).isRegisteredFlag();
                } else {
                    if (!(contact instanceof RecipientContact.EmailContact)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    isRegistered = ((RecipientContact.EmailContact) contact).isRegisteredFlag();
                }

                this.updateCheckDrawable(checkbox, isRegistered);
                String contentDescription;
                TextView textView;
                if (contact instanceof RecipientContact.PhoneContact) {
                    // The shown text uses the parenthesized phone format, while the description
                    // below uses the raw number.
                    binding.checkbox.setText(TextFormatter.formatPhone(((RecipientContact.PhoneContact) contact).getPhoneData().number(), PhoneFormat.ParenFormat.INSTANCE));
                    View checkboxView = binding.checkbox;
                    if (((RecipientContact.PhoneContact) contact).getPhoneData().isPhoneZelleReady()) {
                        Context context = binding.getRoot().getContext();
                        // The spoken description drops dashes, so 555-010-1234 becomes 5550101234,
                        // and gets the Zelle-ready prefix when the phone is ready.
                        contentDescription = context.getString(R.string.content_description_zelle_ready) + StringsKt.replace(((RecipientContact.PhoneContact) contact).getPhoneData().number(), "-", "", false);

                    } else {
                        contentDescription = StringsKt.replace(((RecipientContact.PhoneContact) contact).getPhoneData().number(), "-", "", false);
                    }

                    checkboxView.setContentDescription(contentDescription);
                    textView = binding.errorMessage;
                    textView.setText(((RecipientContact.PhoneContact) contact).getErrorText());
                } else if (contact instanceof RecipientContact.EmailContact) {
                    binding.checkbox.setText(((RecipientContact.EmailContact) contact).getEmailData().address());
                    textView = binding.checkbox;
                    CharSequence description;
                    if (((RecipientContact.EmailContact) contact).getEmailData().isEmailTokenZelleReady()) {
                        Context context = binding.getRoot().getContext();
                        // The email description reuses the text just set on the checkbox, prefixed
                        // when the email token is Zelle ready.
                        description = context.getString(R.string.content_description_zelle_ready) + binding.checkbox.getText();
                    } else {
                        description = binding.checkbox.getText();
                    }

                    textView.setContentDescription(description);
                    textView = binding.errorMessage;
                    textView.setText(((RecipientContact.EmailContact) contact).getErrorText());
                }

                View indicatorView;
                if (isSelected) {
                    // The error state is read from the contact at the holder's current adapter
                    // position, not from the contact argument. Error text is non-empty only for
                    // unregistered tokens.
                    RecipientContact currentContact = MultipleContactsAdapter.this.contacts.get(this.getBindingAdapterPosition());
                    boolean hasError;
                    if (currentContact instanceof RecipientContact.PhoneContact) {
                        hasError = ((RecipientContact.PhoneContact) currentContact).getErrorText().length() > 0;
                    } else {
                        if (!(currentContact instanceof RecipientContact.EmailContact)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        hasError = ((RecipientContact.EmailContact) currentContact).getErrorText().length() > 0;
                    }

                    indicatorView = binding.attentionIcon;
                    Intrinsics.checkNotNullExpressionValue(indicatorView, "zelleSelectRecipientAttentionImg");
                    indicatorView.setVisibility(hasError ? View.VISIBLE : View.GONE);
                    indicatorView = binding.errorMessage;
                    Intrinsics.checkNotNullExpressionValue(indicatorView, "tvErrorMessage");
                    indicatorView.setVisibility(hasError ? View.VISIBLE : View.GONE);

                    TextView errorTextView = binding.errorMessage;
                    Intrinsics.checkNotNullExpressionValue(errorTextView, "tvErrorMessage");
                    // Visibility 0 is View.VISIBLE. The event is sent only while the error text
                    // shows, which points accessibility services at it.
                    if (errorTextView.getVisibility() == 0) {
                        binding.errorMessage.sendAccessibilityEvent(32768);
                    }
                } else {
                    // Unselected rows hide the warning icon and text even when the row has error
                    // text.
                    indicatorView = binding.attentionIcon;
                    Intrinsics.checkNotNullExpressionValue(indicatorView, "zelleSelectRecipientAttentionImg");
                    indicatorView.setVisibility(View.GONE);
                    indicatorView = binding.errorMessage;
                    Intrinsics.checkNotNullExpressionValue(indicatorView, "tvErrorMessage");
                    indicatorView.setVisibility(View.GONE);
                }

                // Row taps and checkbox taps both lead to onRowSelected.
                this.itemView.setOnClickListener(this::onItemClicked);
            }

            @NotNull
            public final ZelleRecipientMultipleContactItemBinding getBinding() {
                return this.binding;
            }

            /**
             * Writes through the delegate, which redraws the old and new rows. A holder that has
             * no adapter position passes -1, and then only the old row is refreshed.
             */
            public final void onRowSelected() {
                MultipleContactsAdapter.this.setSelectedPosition(this.getBindingAdapterPosition());
            }

            /**
             * Registered contacts show the small Zelle logo at the start. Both cases keep the
             * checkbox background at the end, and 0 leaves a side empty.
             */
            public final void updateCheckDrawable(CheckBox checkBox, boolean isRegistered) {
                if (isRegistered) {
                    checkBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_zelle_logo_small, 0, R.drawable.zelle_select_contact_checkbox_background, 0);
                } else {
                    checkBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.zelle_select_contact_checkbox_background, 0);
                }
            }

            private void onItemClicked(View v) {
                this.onRowSelected();
            }

            private void onCheckClicked(View v) {
                this.onRowSelected();
            }
        }

    }

}
