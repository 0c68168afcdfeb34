/*
 * Builds the add-payee bill-pay form as a stack of inflated card sections inside a GlobalPage, and
 * checks what the user types into it. buildPayeeForm is the entry point: it adds a found-payee or
 * manual name section, then the account section, then either a full address section, a zip-only
 * card or nothing, then a shared error label and a save button. Each section stores its widgets in
 * one PayeeFormViews holder, which the static validators read later, so they belong after
 * buildPayeeForm has returned it. Most inputs call the caller's optional PayeeFormCallback on
 * every change.
 */
package SelvoFen.widgets;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.view.ViewUtils2;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.MaskedEntryWatcher;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.binding3.AddPayeeAccountInfoBinding;
import SelvoFen.binding3.AddPayeeHeaderBinding;
import SelvoFen.binding3.AddPayeeNameHeaderBinding;
import SelvoFen.binding3.AddPayeeWithZipBinding;
import SelvoFen.binding3.ManualAddPayeeAddressBinding;
import SelvoFen.binding3.ManualAddPayeeNameBinding;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.customtabs.StateAbbreviations;
import SelvoFen.routes.BillPayPage;
import SelvoFen.text.TextWatcherAdapter;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.billpay.SearchPayeeAddress;
import com.sytarix.mbl.android.module.models.billpay.response.PayeeGroupResponse;
import com.sytarix.mbl.android.module.models.billpay.response.SearchPayee;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.pay.AddPayeePageData;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import java.util.Collections;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static helpers with no state of their own; all per-form state lives in the
 * PayeeFormViews instance passed between them.
 */
public class PayeeFormBuilder {

    /**
     * Character budget shown by the name field's remaining-count label; in this file it is read
     * only by updateRemainingCount and onNameFocusChanged, so 30 typed characters leave 2.
     */
    private static final int MAX_FIELD_LENGTH = 32;

    /**
     * Fills the address section's zip field from a search result and tags it -1 on every path, so
     * isZipValid accepts 5 or 9 digits. With both parts present the text becomes "zip5-zip4", e.g.
     * "12345" and "6789" give "12345-6789". With only zip5 the field shows those five digits, and
     * with no zip5 it stays empty under a "required" hint. payee and its address must be non-null;
     * buildPayeeForm builds the address section for a non-manual payee only when that address
     * exists.
     */
    public static void populateZipFromPayee( final Context context, final PayeeFormViews views,
                                             final SearchPayee payee, final PayeeFormCallback callback ) {
        // Made visible here because this path can be reached for a prefilled found payee as well.
        views.getZipInput()
             .setVisibility( View.VISIBLE );
        final String zip4 = payee.address()
                                 .zip4();
        final String zip5 = payee.address()
                                 .zip5();
        // Either part missing or empty selects the partial branch; both must be non-empty for the
        // combined text.
        if ( zip4 == null || zip4.length() == 0 || zip5 == null || zip5.length() == 0 ) {
            if ( zip5 != null && zip5.length() != 0 ) {
                views.getZipInput()
                     .getEditText()
                     .setText( zip5 );
                setMaxLength( views.getZipInput(), 5 );
            }
            views.getZipInput()
                 .getEditText()
                 .setHint( R.string.required );
            // The formatter is attached in both branches, so later edits get dash insertion and
            // the change callback.
            attachZipFormatter( views.getZipInput(), callback );
            views.getZipInput()
                 .setTag( -1 );
        } else {
            // Combined form fits the 10-character cap that attachZipFormatter sets, e.g.
            // "12345-6789".
            views.getZipInput()
                 .getEditText()
                 .setText( zip5 + "-" + zip4 );
            views.getZipInput()
                 .getEditText()
                 .setHint( R.string.required );
            views.getZipInput()
                 .setTag( -1 );
            attachZipFormatter( views.getZipInput(), callback );
        }
    }

    /**
     * Both fade helpers wrap AnimationUtil.fade with a fixed 200 ms duration; the boolean passed
     * to it is the only difference between them.
     */
    public static void fadeIn( final View view ) {
        final Animator fadeIn = AnimationUtil.fade( view, true );
        fadeIn.setDuration( 200L );
        fadeIn.start();
    }

    public static void fadeOut( final View view ) {
        final Animator fadeOut = AnimationUtil.fade( view, false );
        fadeOut.setDuration( 200L );
        fadeOut.start();
    }

    /**
     * Caps the field at 10 characters, the length of "12345-6789", and adds the dash while the
     * user types.
     */
    public static void attachZipFormatter( final SimpleEntryEditText zipInput,
                                           final PayeeFormCallback callback ) {
        setMaxLength( zipInput, 10 );
        zipInput.setDataChangedListener( new SimpleEntryEditText.DataChangedListener<String>() {
            // Kept per listener, so each zip field compares against its own previous length.
            int lastLength = 0;

            // The callback runs before any length check, so deletions notify it as well.
            @Override
            public void onDataChanged( final String str ) {
                runIfPresent( callback );
                // A shorter string only records the new length, so deleting back over the dash
                // never puts it back.
                if ( lastLength > str.length() ) {
                    lastLength = str.length();
                    return;
                }
                lastLength = str.length();
                // Growing to 6 triggers on normal typing ("123456" becomes "12345-6"); 9 covers a
                // jump past 6, such as pasting "123456789", which becomes "12345-6789".
                if ( lastLength == 6 || lastLength == 9 ) {
                    insertAccountDash( zipInput, str );
                }
            }
        } );
    }

    /**
     * Appends a blue rounded save button to the bottom of the page with 28-dimen side margins and
     * 16-dimen top and bottom margins, and stores it in views.
     */
    public static void addSaveButton( final Context context, final GlobalPage parent,
                                      final PayeeFormViews views ) {
        final RippleButton saveButton = ViewFactory.createRippleButton( context, R.attr.buttonBlueRoundedStyle,
                context.getString( R.string.save_button ), false );
        parent.addView( saveButton );

        final int verticalMargin = (int) context.getResources()
                                                .getDimension( R.dimen.padding_margin_16 );
        final int horizontalMargin = (int) context.getResources()
                                                  .getDimension( R.dimen.padding_margin_28 );
        // Read after addView because the parent supplies default layout params when the button has
        // none; the cast needs those params to be MarginLayoutParams.
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) saveButton.getLayoutParams();
        layoutParams.setMargins( horizontalMargin, verticalMargin, horizontalMargin, verticalMargin );
        views.setSaveButton( saveButton );
    }

    /**
     * The limit goes through the entry's own setFilters(int) overload rather than an InputFilter
     * array.
     */
    public static void setMaxLength( final SimpleEntryEditText entry, final int length ) {
        entry.getEditText()
             .setFilters( length );
    }

    /**
     * Records the add-payee account-info analytics state; buildPayeeForm calls it only for a
     * found, non-manual payee.
     */
    public static void trackPayeeScreen() {
        AdobeAnalytics.trackState( BillPayPage.addPayeeAccountInfo( null ) );
    }

    /**
     * Adds a payee-group selector to parent, collapsed to one row, and stores it in views.
     */
    public static void addPayeeGroupList( final Context context, final ViewGroup parent, final PayFlowModel model,
                                          final PayeeFormViews views ) {
        final PayeeGroupView payeeGroups = new PayeeGroupView( context );
        // A null group list in the model is replaced with an empty one, so setPayeeGroups always
        // receives a list and later readers of the model see the same empty list.
        if ( model.getAddPayeePageData()
                  .getPayeeGroupList() == null ) {
            model.getAddPayeePageData()
                 .setPayeeGroupList( Collections.emptyList() );
        }
        parent.addView( payeeGroups );
        // Choosing a group saves its PayeeGroupResponse in views through applyPayeeGroups.
        payeeGroups.setPayeeGroupStateListener( ( final PayeeGroupResponse payeeGroupResponse ) ->
                applyPayeeGroups( views, payeeGroupResponse ) );
        payeeGroups.setPayeeGroups( model.getAddPayeePageData()
                                         .getPayeeGroupList() );
        views.setPayeeGroupSelector( payeeGroups );
        // Starts collapsed to its first row, without animation.
        payeeGroups.setDisplayChildCount( 1, false );
    }

    /**
     * Returns the filled holder for the caller to validate. model must be a PayFlowModel, or the
     * cast throws ClassCastException. Sections appear on screenLayout in the order they are added
     * here.
     */
    public static PayeeFormViews buildPayeeForm( @NonNull final Context context, final GlobalPage screenLayout,
                                                 @NonNull final BaseTransferModel model,
                                                 final PayeeFormCallback runnable ) {
        final PayeeFormViews views = new PayeeFormViews();
        final PayFlowModel payModel = (PayFlowModel) model;
        final AddPayeePageData payeePageData = payModel.getAddPayeePageData();
        final View contactInfoSection;
        // Found payee: a match header plus a name or company card, and the analytics state is
        // tracked.
        if ( !payeePageData.isManualPayee() ) {
            contactInfoSection = buildFoundPayeeSection( LayoutInflater.from( context ), screenLayout, payModel, views,
                    runnable );
            screenLayout.addView( contactInfoSection );
            trackPayeeScreen();
        } else {
            // Manual payee: an editable name card with the group selector placed inside it.
            contactInfoSection = buildPayeeNameSection( LayoutInflater.from( context ), screenLayout, views, runnable );
            addPayeeGroupList( context, (ViewGroup) contactInfoSection, payModel, views );
            screenLayout.addView( contactInfoSection );
        }
        // The account section also stores its card as addressCard, which receives the shared error
        // label further down.
        final View accountInfoSection = buildPayeeAccountSection( context, screenLayout, payModel, views, runnable );
        screenLayout.addView( accountInfoSection );

        final View addressSection;
        // A non-manual payee without an address gets only a zip card. That happens when the result
        // has no merchant number or says a merchant zip is required; otherwise no address or zip
        // inputs exist and those views fields stay null. This reads getSearchPayee() again, so a
        // found payee must be non-null, as buildFoundPayeeSection already requires.
        if ( !payeePageData.isManualPayee() && ( payeePageData.getSearchPayee() == null || payeePageData.getSearchPayee()
                                                                                                        .address() ==
                                                 null ) ) {
            if ( payeePageData.getSearchPayee()
                              .merchantNumber() == null ||
                 payeePageData.getSearchPayee()
                              .merchantZipRequired() ) {
                addressSection = buildMerchantZipSection( context, screenLayout, views, runnable );
                screenLayout.addView( addressSection );
            }
        } else {
            // Manual payee, or a found payee with an address: the full address form, whose zip
            // prefill relies on that address.
            addressSection = buildPayeeAddressSection( context, screenLayout, views, payModel, runnable );
            screenLayout.addView( addressSection );
        }

        // Shared error label for account validation, placed in the account card and read by
        // hasValidAccountCharacters and isAccountConfirmed.
        final AppCompatTextView errorView = ViewFactory.createErrorTextView( screenLayout.getContext() );
        views.getAddressCard()
             .addView( errorView );
        views.setErrorLabel( errorView );

        addSaveButton( context, screenLayout, views );
        return views;
    }

    /**
     * Builds the account and confirm-account inputs in a card whose title is hidden. Both inputs
     * share one listener, so editing either runs onAccountChanged.
     */
    public static View buildPayeeAccountSection( @NonNull final Context context, final GlobalPage screenLayout,
            @NonNull final PayFlowModel payModel, final PayeeFormViews views, final PayeeFormCallback runnable ) {
        final AddPayeeAccountInfoBinding binding = AddPayeeAccountInfoBinding.inflate(
                LayoutInflater.from( context ), screenLayout, false );

        // Marks the section header as an accessibility heading so it is announced that way.
        ViewUtils2.setAccessibilityHeading( binding.headerText, true );
        binding.accountCard.getTitleView()
                           .setVisibility( View.GONE );

        views.setAccountInput( binding.accountNumberEntry );
        views.setConfirmAccountInput( binding.confirmAccountNumberEntry );
        views.setAddressCard( binding.accountCard );
        final SimpleEntryEditText.DataChangedListener<String> dataChangedListener = arg -> onAccountChanged( binding,
                context, runnable, arg );

        // When an address section will also be shown (a manual payee, or a found payee with an
        // address), both account fields are hinted optional; otherwise the layout's own hints
        // stay. This condition matches the address branch in buildPayeeForm.
        if ( payModel.getAddPayeePageData()
                     .isManualPayee() ||
             ( payModel.getAddPayeePageData()
                       .getSearchPayee() != null && payModel.getAddPayeePageData()
                                                            .getSearchPayee()
                                                            .address() != null ) ) {
            binding.accountNumberEntry.getEditText()
                                      .setHint( R.string.optional );
            binding.confirmAccountNumberEntry.getEditText()
                                             .setHint( R.string.optional );
        }
        views.getAccountInput()
             .setDataChangedListener( dataChangedListener );
        views.getConfirmAccountInput()
             .setDataChangedListener( dataChangedListener );
        return binding.getRoot();
    }

    /**
     * Builds the "found match" header, with the payee name bolded by TextFormatter.boldMatch, and
     * returns a card whose shape depends on whether the result has an address.
     */
    public static View buildFoundPayeeSection( final LayoutInflater inflater, final ViewGroup screenLayout,
                                               final PayFlowModel payModel, final PayeeFormViews views,
                                               final PayeeFormCallback runnable ) {
        final AddPayeeNameHeaderBinding nameHeader = AddPayeeNameHeaderBinding.inflateInto( inflater, screenLayout );
        final SearchPayee found = payModel.getAddPayeePageData()
                                          .getSearchPayee();
        final String boldText = String.format( screenLayout.getContext()
                                                           .getString( R.string.found_match ), found.name() );

        nameHeader.matchText.setText( TextFormatter.boldMatch( boldText, found.name() ) );

        View contactInfoSection;
        // No address: the info text uses "company" and a read-only card shows the name.
        if ( found.address() == null ) {
            final String foundAddInfo = String.format( screenLayout.getContext()
                                                                   .getString( R.string.payee_add_info ), "company" );

            nameHeader.infoText.setText( foundAddInfo );
            final AddPayeeHeaderBinding binding = AddPayeeHeaderBinding.inflate( inflater, screenLayout, false );

            binding.payeeCard.getTitleView()
                             .setTypeface( null, Typeface.BOLD );
            // The name goes into plain text, stored under views' phoneLabel field. nameInput and
            // nameCard are not set on this path, so no name watchers run.
            binding.payeeNameText.setText( payModel.getAddPayeePageData()
                                                   .getSearchPayee()
                                                   .name() );
            views.setPhoneLabel( binding.payeeNameText );
            views.setPayeeNameInput( binding.payeeNameEntry );
            // The group selector is placed inside this card rather than the page.
            addPayeeGroupList( screenLayout.getContext(), binding.payeeCard, payModel, views );
            contactInfoSection = binding.getRoot();
        } else {
            final String foundAddInfo = String.format( screenLayout.getContext()
                                                                   .getString( R.string.payee_add_info ), "payee" );

            nameHeader.infoText.setText( foundAddInfo );
            // With an address, the manual name section is reused, prefilled with the found name
            // and disabled so it cannot be edited.
            contactInfoSection = buildPayeeNameSection( inflater, screenLayout, views, runnable );
            views.getNameCard()
                 .getTitleView()
                 .setTypeface( null, Typeface.BOLD );
            views.getNameInput()
                 .getEditText()
                 .setText( payModel.getAddPayeePageData()
                                              .getSearchPayee()
                                              .name() );
            views.getNameInput()
                 .getEditText()
                 .setEnabled( false );
            // Here the group selector goes into the name card set by buildPayeeNameSection, so
            // that call must come first.
            addPayeeGroupList( screenLayout.getContext(), views.getNameCard(), payModel, views );
        }
        return contactInfoSection;
    }

    /**
     * Builds the address form: two address lines, city, state, zip and phone, with its own error
     * label stored as addressError for isPhoneValid and isZipValid.
     */
    public static View buildPayeeAddressSection( final Context context, final ViewGroup screenLayout, final PayeeFormViews views,
                                                 final PayFlowModel payModel,
                                                 final PayeeFormCallback runnable ) {
        final AddPayeePageData addPayeeModel = payModel.getAddPayeePageData();
        final ManualAddPayeeAddressBinding addressBinding = ManualAddPayeeAddressBinding.inflate(
                LayoutInflater.from( context ), screenLayout, false );

        ViewUtils2.setAccessibilityHeading( addressBinding.headerText, true );
        addressBinding.addressCard.getTitleView()
                                  .setVisibility( View.GONE );
        views.setAddress1Input( addressBinding.address1Entry );
        views.setAddress2Input( addressBinding.address2Entry );
        views.setCityLabel( addressBinding.cityLabel );
        views.setStateLabel( addressBinding.stateLabel );
        // Must follow the address-line and label setters: addAddressWatchers dereferences both
        // address inputs at once, and its handlers read the city and state labels.
        PayeeFormViews.startAddressWatchers( views );
        views.setCityInput( addressBinding.cityEntry );
        views.setFormContainer( addressBinding.formContainer );
        views.setStateInput( addressBinding.stateText );
        views.setZipInput( addressBinding.zipLayout.zipEntry );
        views.setPhoneInput( addressBinding.phoneEntry );
        final AppCompatTextView errorView = ViewFactory.createErrorTextView( screenLayout.getContext() );
        addressBinding.addressCard.addView( errorView );
        final SimpleEntryEditText.DataChangedListener<String> dataChangedListener = arg -> onAddressChanged( runnable,
                arg );

        // Masks phone input as it is typed through MaskedEntryWatcher.
        views.getPhoneInput()
             .addEditTextListener( new MaskedEntryWatcher( views.getPhoneInput() ) );
        // A Next action on the city keyboard goes to onEditorAction, which casts context to
        // Activity.
        views.getCityInput()
             .getEditText()
             .setOnEditorActionListener( ( final TextView textView, final int actionId,
                                           final KeyEvent keyEvent ) -> onEditorAction( views, context, textView,
                     actionId, keyEvent ) );
        views.setAddressError( errorView );

        // Prefills from the search result; null parts become empty strings.
        if ( addPayeeModel.getSearchPayee() != null && addPayeeModel.getSearchPayee()
                                                                    .address() != null ) {
            final SearchPayeeAddress addressInfo = addPayeeModel.getSearchPayee()
                                                                .address();
            PayeeFormViews.address1InputOf( views )
                          .getEditText()
                          .setText( addressInfo.address1() != null ? addressInfo.address1() : "" );
            PayeeFormViews.address2InputOf( views )
                          .getEditText()
                          .setText( addressInfo.address2() != null ? addressInfo.address2() : "" );
            PayeeFormViews.cityInputOf( views )
                          .getEditText()
                          .setText( addressInfo.city() != null ? addressInfo.city() : "" );
            // The stored state abbreviation is shown as a full name via
            // StateAbbreviations.getStateName.
            PayeeFormViews.stateInputOf( views )
                          .setText( addressInfo.state() != null ? StateAbbreviations.getStateName( addressInfo.state() ) : "" );
            PayeeFormViews.phoneInputOf( views )
                          .getEditText()
                          .setText( addPayeeModel.getSearchPayee()
                                                 .phoneNumber() != null ? addPayeeModel.getSearchPayee()
                                                                                       .phoneNumber() : "" );
        }
        // Manual payee: an empty zip that accepts 5 or 9 digits. A found payee goes through
        // populateZipFromPayee, whose search payee is known to have an address on this path.
        if ( addPayeeModel.isManualPayee() ) {
            views.getZipInput()
                 .getEditText()
                 .setHint( R.string.required );
            views.getZipInput()
                 .setTag( -1 );
            attachZipFormatter( views.getZipInput(), runnable );
        } else {
            populateZipFromPayee( context, views, addPayeeModel.getSearchPayee(), runnable );
        }
        // Address lines, city and phone notify the callback through onAddressChanged; zip notifies
        // through attachZipFormatter; the state text gets no listener here.
        views.getAddress2Input()
             .setDataChangedListener( dataChangedListener );
        views.getAddress1Input()
             .setDataChangedListener( dataChangedListener );
        views.getCityInput()
             .setDataChangedListener( dataChangedListener );
        views.getPhoneInput()
             .setDataChangedListener( dataChangedListener );
        return addressBinding.getRoot();
    }

    /**
     * Builds the name card and stores its name input, card and both count labels.
     */
    public static View buildPayeeNameSection( final LayoutInflater inflater, final ViewGroup screenLayout,
            final PayeeFormViews views, final PayeeFormCallback runnable ) {
        final ManualAddPayeeNameBinding binding = ManualAddPayeeNameBinding.inflate( inflater, screenLayout, false );
        binding.getRoot()
               .getTitleView()
               .setTypeface( null, Typeface.BOLD );
        views.setNameInput( binding.nameEntry );
        views.setNameCard( binding.nameCard );
        views.setCountLabel( binding.countLabel );
        views.setNameCountLabel( binding.nameCountLabel );
        // Must follow the setters above, because addNameWatchers dereferences nameInput and its
        // handlers use countLabel and nameCountLabel.
        PayeeFormViews.startNameWatchers( views );
        views.setPayeeNameInput( binding.payeeNameEntry );
        final SimpleEntryEditText.DataChangedListener<String> dataChangedListener = arg -> onNameChanged( runnable,
                arg );

        views.getNameInput()
             .setDataChangedListener( dataChangedListener );
        return binding.getRoot();
    }

    /**
     * Builds the zip-only card for a found payee without an address.
     */
    public static View buildMerchantZipSection( final Context context, final ViewGroup screenLayout,
                                                final PayeeFormViews views, final PayeeFormCallback runnable ) {
        final AddPayeeWithZipBinding zipBinding = AddPayeeWithZipBinding.inflate( LayoutInflater.from( context ),
                screenLayout, false );
        zipBinding.zipCard.getTitleView()
                          .setVisibility( View.GONE );
        views.setZipInput( zipBinding.zipLayout.zipEntry );
        // Tag 9 makes isZipValid require exactly nine digits: "12345-6789" passes and "12345"
        // fails.
        views.getZipInput()
             .setTag( 9 );
        attachZipFormatter( views.getZipInput(), runnable );
        final AppCompatTextView errorView = ViewFactory.createErrorTextView( screenLayout.getContext() );
        zipBinding.zipCard.addView( errorView );
        // Stored as zipError; addressError stays null on this path, so isZipValid reports here
        // instead.
        views.setZipError( errorView );
        return zipBinding.getRoot();
    }

    /**
     * Null-safe wrapper; every change handler in this file calls the callback through it.
     */
    public static void runIfPresent( @Nullable final PayeeFormCallback callback ) {
        if ( callback != null ) {
            callback.run();
        }
    }

    /**
     * Puts "-" at index 5 of str unless the field's current text already contains a dash, then
     * moves the cursor to the end. str needs at least five characters; attachZipFormatter calls
     * this only at lengths 6 or 9.
     */
    public static void insertAccountDash( final SimpleEntryEditText zipInput, final String str ) {
        if ( !zipInput.getEditText()
                      .getText()
                      .toString()
                      .contains( "-" ) ) {
            zipInput.getEditText()
                    .setText( new StringBuilder( str ).insert( 5, "-" ) );
            zipInput.getEditText()
                    .setSelection( zipInput.getEditText()
                                           .getText()
                                           .length() );
        }
    }

    /**
     * True when either account field is empty; the two values are not compared here.
     */
    public static boolean isAccountIncomplete( final PayeeFormViews views ) {
        return views.getAccountInput()
                    .getEditText()
                    .getText()
                    .length() == 0 ||
               views.getConfirmAccountInput()
                    .getEditText()
                    .getText()
                    .length() == 0;
    }

    /**
     * Rejects any of the characters ( ) < > = in either account field. The pattern is compiled on
     * every call.
     */
    public static boolean hasValidAccountCharacters( final PayeeFormViews views ) {
        final Pattern pattern = Pattern.compile( "[)(<>=]" );
        final Matcher accountMatcher = pattern.matcher( views.getAccountInput()
                                                             .getEditText()
                                                             .getText() );
        final Matcher confirmMatcher = pattern.matcher( views.getConfirmAccountInput()
                                                             .getEditText()
                                                             .getText() );
        // Returns true only when neither field contains a match; the second search is skipped once
        // the first one finds a match.
        if ( !accountMatcher.find() && !confirmMatcher.find() ) {
            return true;
        }
        views.getErrorLabel()
             .setText( R.string.invalid_chars_in_account );
        // Sends a focused accessibility event for the error label after its text changes.
        views.getErrorLabel()
             .sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_FOCUSED );
        fadeOut( views.getErrorLabel() );
        return false;
    }

    /**
     * Fails only when the account field is non-empty and differs from the confirm field. ""
     * against "123" passes, while "123" against "124" fails with invalid_account.
     */
    public static boolean isAccountConfirmed( final PayeeFormViews views ) {
        if ( !TextUtils.isEmpty( views.getAccountInput()
                                      .getEditText()
                                      .getText() ) &&
             !views.getAccountInput()
                   .getEditText()
                   .getText()
                   .toString()
                   .equals( views.getConfirmAccountInput()
                                 .getEditText()
                                 .getText()
                                 .toString() ) ) {
            views.getErrorLabel()
                 .setText( R.string.invalid_account );
            views.getErrorLabel()
                 .sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_FOCUSED );
            fadeOut( views.getErrorLabel() );
            return false;
        }
        return true;
    }

    public static boolean isAddressIncomplete( final PayeeFormViews views ) {
        return views.getAddress1Input()
                    .getEditText()
                    .getText()
                    .length() == 0 ||
               views.getCityInput()
                    .getEditText()
                    .getText()
                    .length() == 0 ||
               views.getStateInput()
                    .getText()
                    .length() == 0 ||
               views.getZipInput()
                    .getEditText()
                    .getText()
                    .length() == 0 ||
               views.getPhoneInput()
                    .getEditText()
                    .getText()
                    .length() == 0;
    }

    /**
     * Passes when no phone input exists (no address section). Otherwise the digitsOnly result is
     * saved to digitsPhone before the length check, so it updates even on failure; under 10
     * characters fails with invalid_phone.
     */
    public static boolean isPhoneValid( final PayeeFormViews views ) {
        if ( PayeeFormViews.phoneInputOf( views ) != null ) {
            final String digits = TextFormatter.digitsOnly( views.getPhoneInput()
                                                                 .getEditText()
                                                                 .getText()
                                                                 .toString() );
            views.setDigitsPhone( digits );
            if ( digits.length() < 10 ) {
                views.getAddressError()
                     .setText( R.string.invalid_phone );
                fadeOut( views.getAddressError() );
                return false;
            }
        }
        return true;
    }

    /**
     * Passes when there is no zip input. Every path in this file that stores a zip input also sets
     * its tag, so the cast below sees -1 or 9.
     */
    public static boolean isZipValid( final PayeeFormViews views ) {
        if ( views.getZipInput() != null ) {
            // A tag of -1 accepts a 5 or 9 digit zip; any other tag is the exact digit count required
            final Integer requiredLength = (Integer) views.getZipInput()
                                                          .getTag();
            // Dashes are dropped before counting, so "12345-678" counts as 8 and fails the 5-or-9
            // rule.
            final int length = views.getZipInput()
                                    .getEditText()
                                    .getText()
                                    .toString()
                                    .replace( "-", "" )
                                    .length();
            if ( requiredLength.intValue() == -1 ) {
                if ( length != 5 && length != 9 ) {
                    final String message = views.getZipInput()
                                                .getContext()
                                                .getString( R.string.invalid_5_or_9_zip );
                    final TextView errorView;
                    // The message goes to the address section's label when it exists, otherwise to
                    // the zip-only card's label.
                    if ( views.getAddressError() != null ) {
                        views.getAddressError()
                             .setText( message );
                        errorView = views.getAddressError();
                    } else {
                        views.getZipError()
                             .setText( message );
                        errorView = views.getZipError();
                    }
                    fadeOut( errorView );
                    return false;
                }
            } else if ( !requiredLength.equals( length ) ) {
                final String message = views.getZipInput()
                                            .getContext()
                                            .getString( R.string.invalid_9_zip );
                final TextView errorView;
                if ( views.getAddressError() != null ) {
                    views.getAddressError()
                         .setText( message );
                    errorView = views.getAddressError();
                } else {
                    views.getZipError()
                         .setText( message );
                    errorView = views.getZipError();
                }
                fadeOut( errorView );
                return false;
            }
        }
        return true;
    }

    /**
     * False when there is no zip input, so a form without one never counts as an empty zip.
     */
    public static boolean isZipEmpty( final PayeeFormViews views ) {
        return views.getZipInput() != null && views.getZipInput()
                                                   .getEditText()
                                                   .getText()
                                                   .length() == 0;
    }

    /**
     * Stores the selected group response for the caller to read later.
     */
    public static void applyPayeeGroups( final PayeeFormViews views, final PayeeGroupResponse response ) {
        views.setPayeeGroupResponse( response );
    }

    /**
     * Acts only when the account field's hint is the "optional" text set by
     * buildPayeeAccountSection. The confirm field then shows "required" while the account has text
     * and "optional" when it is empty. The passed text is unused; state is read from the widgets.
     */
    public static void onAccountChanged( final AddPayeeAccountInfoBinding binding, final Context context,
                                         final PayeeFormCallback callback, final String arg ) {
        if ( binding.accountNumberEntry.getEditText()
                                       .getHint()
                                       .equals( context.getString( R.string.optional ) ) ) {
            binding.confirmAccountNumberEntry.getEditText()
                                             .setHint( ( binding.accountNumberEntry.getEditText()
                                                                                   .getText()
                                                                                   .length() == 0 ? R.string.optional : R.string.required ) );
        }
        runIfPresent( callback );
    }

    public static void onAddressChanged( final PayeeFormCallback callback, final String arg ) {
        runIfPresent( callback );
    }

    /**
     * Handles Next on the city field: the form container becomes focusable, the keyboard is hidden
     * for it, the window's soft-input mode becomes state-visible, and true consumes the action.
     * Any other action returns false so default handling runs.
     */
    public static boolean onEditorAction( final PayeeFormViews views, final Context context,
                                          final TextView textView, final int actionId,
                                          final KeyEvent keyEvent ) {
        if ( actionId == EditorInfo.IME_ACTION_NEXT ) {
            views.getFormContainer()
                 .setFocusable( true );
            PhoneUtils.hideKeyboardForView( context, views.getFormContainer() );
            ( (Activity) context ).getWindow()
                                  .setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE );
            return true;
        }
        return false;
    }

    /**
     * Only forwards to the callback; the changed text is ignored.
     */
    public static void onNameChanged( final PayeeFormCallback callback, final String arg ) {
        runIfPresent( callback );
    }

    /**
     * Mutable holder for one form's widgets, filled by the builder methods as sections are built;
     * fields of sections that were not built stay null. It also keeps the selected group response
     * and the last phone digits.
     */
    public static class PayeeFormViews {

        public TitleCardView addressCard;
        public SimpleEntryEditText accountInput;
        public SimpleEntryEditText confirmAccountInput;
        public AppCompatTextView countLabel;
        public SimpleEntryEditText nameInput;
        public TitleCardView nameCard;
        public AppCompatTextView nameCountLabel;
        public SimpleEntryEditText payeeNameInput;
        public PayeeGroupResponse payeeGroupResponse;
        public PayeeGroupView payeeGroupSelector;
        public TextView phoneLabel;
        public SimpleEntryEditText phoneInput;
        public Button saveButton;
        public TextView stateInput;
        public ViewGroup formContainer;
        public TextView zipError;
        public SimpleEntryEditText zipInput;
        public SimpleEntryEditText address1Input;
        public SimpleEntryEditText address2Input;
        public SimpleEntryEditText cityInput;
        public AppCompatTextView cityLabel;
        public AppCompatTextView stateLabel;
        public TextView errorLabel;
        public TextView addressError;
        public String digitsPhone;
        public ViewGroup container;

        public final void addAddressWatchers() {
            this.address1Input.getEditText()
                              .addEditTextListener( new TextWatcherAdapter() {
                                  @Override
                                  public void onTextChanged( final CharSequence s, final int start, final int before, final int count ) {
                                      super.onTextChanged( s, start, before, count );
                                      animateLabel( false, cityLabelOf( PayeeFormViews.this ) );
                                  }
                              } );
            this.address2Input.getEditText()
                              .addEditTextListener( new TextWatcherAdapter() {
                                  @Override
                                  public void onTextChanged( final CharSequence s, final int start, final int before, final int count ) {
                                      super.onTextChanged( s, start, before, count );
                                      animateLabel( false, stateLabelOf( PayeeFormViews.this ) );
                                  }
                              } );
        }

        public static AppCompatTextView cityLabelOf( final PayeeFormViews views ) {
            return views.cityLabel;
        }

        public static AppCompatTextView stateLabelOf( final PayeeFormViews views ) {
            return views.stateLabel;
        }

        /**
         * With false, the view is set to GONE and neither visibility check then holds, so it is
         * hidden with no animation. With true, it becomes visible and fadeOut runs. Every call in
         * this file passes false.
         */
        public void animateLabel( final boolean alreadyFormatted, final AppCompatTextView viewToAnimate ) {
            viewToAnimate.setVisibility( ( alreadyFormatted ) ? View.VISIBLE : View.GONE );
            if ( !alreadyFormatted && viewToAnimate.getVisibility() == View.VISIBLE ) {
                fadeIn( viewToAnimate );
            } else if ( viewToAnimate.getVisibility() == View.VISIBLE ) {
                fadeOut( viewToAnimate );
            }
        }

        public static SimpleEntryEditText address1InputOf( final PayeeFormViews views ) {
            return views.address1Input;
        }

        public static SimpleEntryEditText address2InputOf( final PayeeFormViews views ) {
            return views.address2Input;
        }

        public static SimpleEntryEditText cityInputOf( final PayeeFormViews views ) {
            return views.cityInput;
        }

        public static SimpleEntryEditText phoneInputOf( final PayeeFormViews views ) {
            return views.phoneInput;
        }

        public static TextView stateInputOf( final PayeeFormViews views ) {
            return views.stateInput;
        }

        public void setAccountInput( final SimpleEntryEditText accountInput ) {
            this.accountInput = accountInput;
        }

        public void setAddress1Input( final SimpleEntryEditText address1Input ) {
            this.address1Input = address1Input;
        }

        public void setAddress2Input( final SimpleEntryEditText address2Input ) {
            this.address2Input = address2Input;
        }

        public void setAddressCard( final TitleCardView addressCard ) {
            this.addressCard = addressCard;
        }

        public void setAddressError( final TextView error ) {
            this.addressError = error;
        }

        public void setCityInput( final SimpleEntryEditText cityInput ) {
            this.cityInput = cityInput;
        }

        public void setCityLabel( final AppCompatTextView cityLabel ) {
            this.cityLabel = cityLabel;
        }

        public void setConfirmAccountInput( final SimpleEntryEditText confirmAccountInput ) {
            this.confirmAccountInput = confirmAccountInput;
        }

        public void setContainer( final ViewGroup container ) {
            this.container = container;
        }

        public void setCountLabel( final AppCompatTextView countLabel ) {
            this.countLabel = countLabel;
        }

        public void setNameCountLabel( final AppCompatTextView nameCountLabel ) {
            this.nameCountLabel = nameCountLabel;
        }

        public void setNameInput( final SimpleEntryEditText nameInput ) {
            this.nameInput = nameInput;
        }

        public void setNameCard( final TitleCardView nameCard ) {
            this.nameCard = nameCard;
        }

        public void setDigitsPhone( final String value ) {
            digitsPhone = value;
        }

        public void setErrorLabel( final TextView errorLabel ) {
            this.errorLabel = errorLabel;
        }

        public void setFormContainer( final ViewGroup layout ) {
            formContainer = layout;
        }

        public void setStateInput( final TextView text ) {
            stateInput = text;
        }

        public void setPayeeNameInput( final SimpleEntryEditText nameInput ) {
            this.payeeNameInput = nameInput;
        }

        public void setPayeeGroupResponse( final PayeeGroupResponse payeeGroupResponse ) {
            this.payeeGroupResponse = payeeGroupResponse;
        }

        public void setPayeeGroupSelector( final PayeeGroupView payeeGroupSelector ) {
            this.payeeGroupSelector = payeeGroupSelector;
        }

        public void setPhoneLabel( final TextView label ) {
            this.phoneLabel = label;
        }

        public void setPhoneInput( final SimpleEntryEditText phoneInput ) {
            this.phoneInput = phoneInput;
        }

        public void setSaveButton( final Button saveButton ) {
            this.saveButton = saveButton;
        }

        /**
         * Builds "<characters remaining text> <count>" with Locale.US. A positive count uses
         * default colours; zero or below uses alert colours, e.g. 32 typed characters give 0 in
         * alert style.
         */
        public final void showRemainingCount( final int count ) {
            final String countLabelText = String.format( Locale.US, "%s %d",
                    countLabel.getResources()
                              .getString( R.string.vw_characters_remaining ),
                    count );
            if ( count > 0 ) {
                styleCountLabel( false );
            } else {
                styleCountLabel( true );
            }
            countLabel.setText( countLabelText );
        }

        /**
         * Switches the text and background colours together between the ThemeColors alert and
         * default pairs.
         */
        public final void styleCountLabel( final boolean alert ) {
            countLabel.setTextColor( alert ? ThemeColors.alertTextColor : ThemeColors.defaultTextColor );
            countLabel.setBackgroundColor( alert ? ThemeColors.alertBackgroundColor : ThemeColors.defaultBackgroundColor );
        }

        public final void setCountLabelVisible( final boolean visible ) {
            countLabel.setVisibility( visible ? View.VISIBLE : View.GONE );
        }

        public void setStateLabel( final AppCompatTextView stateLabel ) {
            this.stateLabel = stateLabel;
        }

        public void setZipError( final TextView zipError ) {
            this.zipError = zipError;
        }

        public void setZipInput( final SimpleEntryEditText zipInput ) {
            this.zipInput = zipInput;
        }

        public AppCompatTextView getCityLabel() {
            return cityLabel;
        }

        public AppCompatTextView getStateLabel() {
            return stateLabel;
        }

        public AppCompatTextView getNameCountLabel() {
            return nameCountLabel;
        }

        public SimpleEntryEditText getAccountInput() {
            return accountInput;
        }

        public SimpleEntryEditText getAddress1Input() {
            return address1Input;
        }

        /**
         * Returns an empty string when no address section was built; getAddress2Text and
         * getNameText follow the same rule.
         */
        public String getAddress1Text() {
            return address1Input != null ? address1Input.getText()
                                                        .toString() : "";
        }

        public SimpleEntryEditText getAddress2Input() {
            return address2Input;
        }

        public String getAddress2Text() {
            return address2Input != null ? address2Input.getText()
                                                        .toString() : "";
        }

        public TitleCardView getAddressCard() {
            return addressCard;
        }

        public TextView getAddressError() {
            return addressError;
        }

        public SimpleEntryEditText getCityInput() {
            return cityInput;
        }

        public SimpleEntryEditText getConfirmAccountInput() {
            return confirmAccountInput;
        }

        public ViewGroup getContainer() {
            return container;
        }

        public TextView getErrorLabel() {
            return errorLabel;
        }

        /**
         * Last digits saved by isPhoneValid; null until it has run with a phone input present.
         */
        public String getDigitsPhone() {
            return digitsPhone;
        }

        public SimpleEntryEditText getNameInput() {
            return nameInput;
        }

        public TitleCardView getNameCard() {
            return nameCard;
        }

        public String getNameText() {
            return nameInput != null ? nameInput.getText()
                                                .toString() : "";
        }

        public SimpleEntryEditText getPayeeNameInput() {
            return payeeNameInput;
        }

        public PayeeGroupResponse getPayeeGroupResponse() {
            return payeeGroupResponse;
        }

        public PayeeGroupView getPayeeGroupSelector() {
            return payeeGroupSelector;
        }

        public SimpleEntryEditText getPhoneInput() {
            return phoneInput;
        }

        public Button getSaveButton() {
            return saveButton;
        }

        public TextView getStateInput() {
            return stateInput;
        }

        public ViewGroup getFormContainer() {
            return formContainer;
        }

        public TextView getZipError() {
            return zipError;
        }

        public SimpleEntryEditText getZipInput() {
            return zipInput;
        }

        /**
         * Remaining = 32 - length, e.g. 20 characters leave 12.
         */
        public final void updateRemainingCount( final int length ) {
            showRemainingCount( PayeeFormBuilder.MAX_FIELD_LENGTH - length );
        }

        public static void startAddressWatchers( final PayeeFormViews views ) {
            views.addAddressWatchers();
        }

        public static void startNameWatchers( final PayeeFormViews views ) {
            views.addNameWatchers();
        }

        /**
         * Each name change hides the name count label and refreshes the count label from the new
         * length.
         */
        public final void addNameWatchers() {
            this.nameInput.getEditText()
                          .addEditTextListener( new TextWatcherAdapter() {
                              @Override
                              public void onTextChanged( final CharSequence s, final int start, final int before, final int count ) {
                                  super.onTextChanged( s, start, before, count );
                                  animateLabel( false, nameCountLabelOf( PayeeFormViews.this ) );
                                  PayeeFormViews.updateCharCount( PayeeFormViews.this, s.length() );
                              }
                          } );
            // setOnFocusChangeListener keeps one listener per view, so this replaces any earlier
            // focus listener on the name field.
            this.nameInput.getEditText()
                          .setOnFocusChangeListener( this::onNameFocusChanged );
        }

        /**
         * Refreshes the count from the current name length (32 when empty) and shows the label
         * only while the field has focus; gaining focus runs fadeOut and losing it runs fadeIn.
         */
        public final void onNameFocusChanged( final View view, final boolean isFocused ) {
            if ( nameInput.getText()
                          .length() > 0 ) {
                updateRemainingCount( nameInput.getText()
                                               .length() );
            } else {
                showRemainingCount( PayeeFormBuilder.MAX_FIELD_LENGTH );
            }
            setCountLabelVisible( isFocused );
            if ( isFocused ) {
                fadeOut( countLabel );
            } else {
                fadeIn( countLabel );
            }
        }

        public static AppCompatTextView nameCountLabelOf( final PayeeFormViews views ) {
            return views.nameCountLabel;
        }

        public static void updateCharCount( final PayeeFormViews views, final int length ) {
            views.updateRemainingCount( length );
        }
    }

    /**
     * A Runnable subtype, so callers can pass a lambda; runIfPresent calls its run.
     */
    public interface PayeeFormCallback extends Runnable {}
}
