/*
 * Builds and shows the app's bottom sheets and pop-up dialogs: confirmation and two-button sheets,
 * PDF image actions, a bill pay spotlight, offer details, deposit services, a card design preview
 * and an IRA contribution summary. Most sheet methods inflate a layout, fill or hide its texts,
 * hand the view to createBottomSheet to get a BottomSheetDialog, and then wire buttons so that a
 * click dismisses the sheet before calling the caller's optional listener. The remaining dialogs
 * are assembled through GenericDialog.Builder. DialogBuilder is an AlertDialog.Builder that can
 * instead produce a spinner progress dialog, keeping the message and outside-touch setting it
 * needs for that.
 */
package SelvoFen.widgets;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.TransferEvent;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.view.ViewUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.Keep;
import SelvoFen.cardart.CardArtDesign;
import SelvoFen.cardart.CardArtImages;
import SelvoFen.image.ImageCallback;
import SelvoFen.dialog2.StyledDialog;
import SelvoFen.logging.Logger;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.transfer.IraContribution;
import com.sytarix.mbl.android.module.models.app.model.transfer.IraContributionLimit;
import com.sytarix.mbl.android.module.pncpay.model.PncpayCardDesignCardArt;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtons;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.framework.ux.components.FadingEdgeScrollView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.bbva.PncpaySpotlight;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;

import java.util.Locale;

public class BottomSheetDialogs {

    /**
     * Wraps a view in a BottomSheetDialog without showing it. setContentView must run first,
     * because the view's parent is the sheet container that the dialog creates when content is
     * set; before that, getParent() would be null and no behavior could be found.
     * BottomSheetBehavior.from requires that parent to carry a BottomSheetBehavior, which the
     * dialog's container supplies. The show listener set here is replaced by any later
     * setOnShowListener call on the returned dialog, as several methods below do, so the
     * expand-on-show step only holds when nobody overrides it.
     */
    public static BottomSheetDialog createBottomSheet(final Context context, final View view) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(view);
        final BottomSheetBehavior<?> bottomSheetBehavior = BottomSheetBehavior.from(((View) view.getParent()));
        // expanded while shown, collapsed on dismiss
        bottomSheetDialog.setOnShowListener(dialog -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
        bottomSheetDialog.setOnDismissListener(dialog -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED));
        return bottomSheetDialog;
    }

    /**
     * Show a two buttons bottomsheet. The difference with
     * {@link BottomSheetDialogs#showConfirmationSheet} is that the two buttons are vertical.
     *
     * @param context          the context to use
     * @param positiveLabel    the positive button message
     * @param negativeLabel    the negative string message
     * @param positiveListener the listener for the positive button
     * @param negativeListener the listener for the negative button
     * @return the dialog just created (already shown)
     */
    @NonNull
    public static BottomSheetDialog showVerticalTwoButtonsSheet(@NonNull final Context context,
                                                             @NonNull final String positiveLabel,
                                                             @NonNull final String negativeLabel,
                                                             @Nullable final View.OnClickListener positiveListener,
                                                             @Nullable final View.OnClickListener negativeListener) {
        // A null root means the root layout params from the XML are not applied; the sheet
        // container sizes the view instead.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.vertical_two_buttons_bottomsheet_view, null);
        final BottomSheetDialog bottomSheet = createBottomSheet(context, contentView);
        // Looked up through the dialog, which only finds it because setContentView already ran in
        // createBottomSheet. The container itself is used unchecked, while each of its two buttons
        // is checked for null.
        final VerticalButtons verticalButtons = bottomSheet.findViewById(R.id.bottom_sheet_vertical_buttons);
        final RippleButton positiveButton = verticalButtons.getPositiveBtn();
        if (positiveButton != null) {
            positiveButton.setText(positiveLabel);
            // Dismissal happens before the listener and regardless of it, so a null listener still
            // closes the sheet.
            positiveButton.setOnClickListener(v -> {
                bottomSheet.dismiss();
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
            });
        }
        final RippleButton negativeButton = verticalButtons.getNegativeBtn();
        if (negativeButton != null) {
            negativeButton.setText(negativeLabel);
            negativeButton.setOnClickListener(v -> {
                bottomSheet.dismiss();
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
            });
        }
        bottomSheet.show();
        return bottomSheet;
    }

    /**
     * Create a two buttons bottomsheet. The difference with
     * {@link BottomSheetDialogs#showVerticalTwoButtonsSheet} is that the two buttons are horizontal.
     *
     * @param container        the container used to inflate the content view
     * @param title            the title
     * @param message          the message
     * @param positiveLabel    the positive button label
     * @param negativeLabel    the negative button label
     * @param positiveListener the listener for the positive button
     * @param negativeListener the listener for the negative button
     * @return the dialog just created (not shown yet)
     */
    public static BottomSheetDialog showConfirmationSheet(@NonNull final ViewGroup container,
                                                       @Nullable final CharSequence title,
                                                       @Nullable final CharSequence message,
                                                       @StringRes final int positiveLabel,
                                                       @StringRes final int negativeLabel,
                                                       @Nullable final View.OnClickListener positiveListener,
                                                       @Nullable final View.OnClickListener negativeListener) {
        // Inflated against the container for its layout params but not attached (attachToRoot
        // false); the dialog becomes its parent. The same layout as showDeletePayeeDialog is
        // reused here with the note row always hidden.
        final View contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.delete_payee_dialog_view, container, false);

        final TextView titleTextView = contentView.findViewById(R.id.confirmation_dialog_title);
        // Only null hides the title; an empty string leaves a visible, blank title.
        // showEditFilterDialog instead hides on empty too.
        if (title == null) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setText(title);
            titleTextView.setGravity(Gravity.CENTER);
            titleTextView.setVisibility(View.VISIBLE);

        }

        final TextView messageTextView = contentView.findViewById(R.id.confirmation_dialog_message);
        if (message == null) {
            messageTextView.setVisibility(View.GONE);
        } else {
            messageTextView.setText(message);
            messageTextView.setGravity(Gravity.CENTER);
            messageTextView.setVisibility(View.VISIBLE);
        }

        // This variant never shows a note, so the view is forced to GONE whatever the layout's
        // default is.
        final TextView noteTextView = contentView.findViewById(R.id.confirmation_dialog_note);
        noteTextView.setVisibility(View.GONE);

        final BottomSheetDialog bottomSheet = createBottomSheet(container.getContext(), contentView);
        final HorizontalButtonBar buttonBar = contentView.findViewById(R.id.confirmation_dialog_horizontal_button_bar);
        final RippleButton positiveButton = buttonBar.getPositiveButton();

        positiveButton.setText(positiveLabel);
        // Labels arrive as string resource ids and are rendered in a normal, non-bold face to
        // override the button's own style.
        positiveButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));

        final RippleButton negativeButton = buttonBar.getNegativeButton();
        negativeButton.setText(negativeLabel);
        negativeButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));

        positiveButton.setOnClickListener(v -> {
            bottomSheet.dismiss();
            if (positiveListener != null) {
                positiveListener.onClick(v);
            }
        });
        negativeButton.setOnClickListener(v -> {
            bottomSheet.dismiss();
            if (negativeListener != null) {
                negativeListener.onClick(v);
            }
        });

        // Returned unshown, unlike the other sheet methods; the caller must call show() and may
        // still attach its own listeners first.
        return bottomSheet;
    }

    /**
     * A thin factory that passes every argument unchanged to the StyledDialog constructor, so
     * their meaning is defined entirely by that class.
     */
    public static StyledDialog createSheet(final Context context, final int resourceID,
                                                  final View view,
                                                  final int animation, @StyleRes final int style,
                                                  final boolean removeKeyboard,
                                                  final boolean cancelable) {
        return new StyledDialog(context, resourceID, view, animation, style, removeKeyboard, cancelable);
    }

    /**
     * Like showConfirmationSheet but with an optional note row, all three texts parsed as HTML,
     * one caller-chosen gravity applied to every text, a caller show listener, and the sheet shown
     * before returning. Each text is hidden only when null.
     */
    public static BottomSheetDialog showDeletePayeeDialog(@NonNull final Context context,
                                             @Nullable final String title,
                                             @Nullable final String message,
                                             @Nullable final String note,
                                             int messageAlignmentGravity,
                                             @StringRes final int positiveLabel,
                                             @StringRes final int negativeLabel,
                                             @Nullable final View.OnClickListener positiveListener,
                                             @Nullable final View.OnClickListener negativeListener,
                                             @Nullable final DialogInterface.OnShowListener showListener) {

        final View contentView = LayoutInflater.from(context).inflate(R.layout.delete_payee_dialog_view, null);
        final TextView titleTextView = contentView.findViewById(R.id.confirmation_dialog_title);
        if (title != null) {
            // Title, message and note all go through TextFormatter.fromHtml, so callers pass
            // markup strings rather than plain text.
            titleTextView.setText(TextFormatter.fromHtml(title));
            titleTextView.setGravity(messageAlignmentGravity);
            titleTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        final TextView messageTextView = contentView.findViewById(R.id.confirmation_dialog_message);
        if (message != null) {
            messageTextView.setText(TextFormatter.fromHtml(message));
            messageTextView.setGravity(messageAlignmentGravity);
            messageTextView.setVisibility(View.VISIBLE);
        } else {
            messageTextView.setVisibility(View.GONE);
        }

        final TextView noteTextView = contentView.findViewById(R.id.confirmation_dialog_note);
        if (note != null) {
            noteTextView.setText(TextFormatter.fromHtml(note));
            noteTextView.setGravity(messageAlignmentGravity);
            noteTextView.setVisibility(View.VISIBLE);
        } else {
            noteTextView.setVisibility(View.GONE);
        }

        final BottomSheetDialog bottomSheet = createBottomSheet(context, contentView);
        final HorizontalButtonBar buttonBar = contentView.findViewById(R.id.confirmation_dialog_horizontal_button_bar);
        final RippleButton positiveButton = buttonBar.getPositiveButton();

        positiveButton.setText(positiveLabel);
        positiveButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));

        final RippleButton negativeButton = buttonBar.getNegativeButton();
        negativeButton.setText(negativeLabel);
        negativeButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));

        positiveButton.setOnClickListener(v -> {
            bottomSheet.dismiss();
            if (positiveListener != null) {
                positiveListener.onClick(v);
            }
        });
        negativeButton.setOnClickListener(v -> {
            bottomSheet.dismiss();
            if (negativeListener != null) {
                negativeListener.onClick(v);
            }
        });
        // Replaces the expand-on-show listener from createBottomSheet; with this in place,
        // including when showListener is null, the sheet is no longer forced to STATE_EXPANDED on
        // show. The collapse-on-dismiss listener stays.
        bottomSheet.setOnShowListener(showListener);

        bottomSheet.show();
        return bottomSheet;
    }

    /**
     * Same pattern as showDeletePayeeDialog with a different layout and no note; here
     * TextUtils.isEmpty hides a text for both null and an empty string.
     */
    public static BottomSheetDialog showEditFilterDialog(@NonNull final Context context,
                                            @Nullable final String title,
                                            @Nullable final String message,
                                            int messageAlignmentGravity,
                                            @StringRes final int positiveLabel,
                                            @StringRes final int negativeLabel,
                                            @Nullable final View.OnClickListener positiveListener,
                                            @Nullable final View.OnClickListener negativeListener,
                                            @Nullable final DialogInterface.OnShowListener showListener) {

        final View contentView = LayoutInflater.from(context).inflate(R.layout.edit_filter_dialog_view, null);
        final TextView titleTextView = contentView.findViewById(R.id.edit_filter_confirmation_dialog_title);
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(TextFormatter.fromHtml(title));
            titleTextView.setGravity(messageAlignmentGravity);
            titleTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        final TextView messageTextView = contentView.findViewById(R.id.edit_filter_confirmation_dialog_message);
        if (!TextUtils.isEmpty(message)) {
            messageTextView.setText(TextFormatter.fromHtml(message));
            messageTextView.setGravity(messageAlignmentGravity);
            messageTextView.setVisibility(View.VISIBLE);
        } else {
            messageTextView.setVisibility(View.GONE);
        }

        final BottomSheetDialog bottomSheet = createBottomSheet(context, contentView);
        // The positive and negative buttons come from a PncpayVerticalButtonBar, and both get
        // their labels from the given string resources in a normal typeface.
        final PncpayVerticalButtonBar buttonBar = contentView.findViewById(R.id.edit_filter_confirmation_dialog_horizontal_button_bar);
        final RippleButton positiveButton = buttonBar.getPositiveButton();

        positiveButton.setText(positiveLabel);
        positiveButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));

        final RippleButton negativeButton = buttonBar.getNegativeButton();
        negativeButton.setText(negativeLabel);
        negativeButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));

        positiveButton.setOnClickListener(v -> {
            bottomSheet.dismiss();
            if (positiveListener != null)
                positiveListener.onClick(v);
        });
        negativeButton.setOnClickListener(v -> {
            bottomSheet.dismiss();
            if (negativeListener != null)
                negativeListener.onClick(v);
        });
        // As in showDeletePayeeDialog, this overrides the expand listener set by
        // createBottomSheet.
        bottomSheet.setOnShowListener(showListener);

        bottomSheet.show();
        return bottomSheet;
    }

    /**
     * Shows a message sheet whose button labels are left as the layout defines them; only the
     * message text is set from stringResId. Listeners are not annotated but are null-checked, so
     * either may be omitted.
     */
    public static BottomSheetDialog showPaymentSheet(final Context context,
                                                  @StringRes final int stringResId,
                                                  final View.OnClickListener positiveListener,
                                                  final View.OnClickListener negativeListener) {

        final View contentView = LayoutInflater.from(context).inflate(R.layout.payment_bottom_sheet, null);
        final TextView titleTextView = contentView.findViewById(R.id.message_View);
        titleTextView.setText(stringResId);
        final BottomSheetDialog bottomSheet = createBottomSheet(context, contentView);
        final HorizontalButtonBar buttonBar = contentView.findViewById(R.id.payment_cancel_sheet_horizontal_button_bar);
        final RippleButton positiveButton = buttonBar.getPositiveButton();
        final RippleButton negativeButton = buttonBar.getNegativeButton();

        positiveButton.setOnClickListener(v -> {
            bottomSheet.dismiss();
            if (positiveListener != null) {
                positiveListener.onClick(v);
            }
        });
        negativeButton.setOnClickListener(v -> {
            bottomSheet.dismiss();
            if (negativeListener != null) {
                negativeListener.onClick(v);
            }
        });
        bottomSheet.show();
        return bottomSheet;
    }

    /**
     * Three icon actions, each optional. Unlike the other sheets, the action runs first and the
     * sheet is dismissed afterwards, so the sheet is still open while the Runnable executes; a
     * null action just closes the sheet.
     */
    public static BottomSheetDialog showPdfImageOptions(Context context,
                                                     @Nullable final Runnable communicationShareImage,
                                                     @Nullable final Runnable communicationDownloadImage,
                                                     @Nullable final Runnable communicationPrintImage,
                                                     @Nullable final DialogInterface.OnShowListener showListener) {
        final View view = LayoutInflater.from(context).inflate(R.layout.pdf_image_options_bottomsheet_view, null);
        final BottomSheetDialog bottomSheet = createBottomSheet(context, view);
        view.findViewById(R.id.ic_share_option).setOnClickListener(v -> {
            if (communicationShareImage != null) {
                communicationShareImage.run();
            }
            bottomSheet.dismiss();
        });

        view.findViewById(R.id.ic_download_option).setOnClickListener(v -> {
            if (communicationDownloadImage != null) {
                communicationDownloadImage.run();
            }
            bottomSheet.dismiss();
        });

        view.findViewById(R.id.ic_print_option).setOnClickListener(v -> {
            if (communicationPrintImage != null) {
                communicationPrintImage.run();
            }
            bottomSheet.dismiss();
        });

        // Overrides the expand-on-show listener from createBottomSheet, as in
        // showDeletePayeeDialog.
        bottomSheet.setOnShowListener(showListener);
        bottomSheet.show();
        return bottomSheet;
    }

    /**
     * Every variant, known or not, falls into the shared BILL_PAY/default branch, so the texts are
     * always the bill pay strings; a null variant throws NullPointerException at the String
     * switch. The sheet is returned unshown. Confirming the "not now" dialog calls spotlightDenied
     * with the sheet's current focus, which can be null.
     */
    public static BottomSheetDialog showBillPaySpotlight(String variant, Context context,
                                                      View.OnClickListener spotlightAccepted, View.OnClickListener spotlightDenied) {
        PncpaySpotlight spotlight;
        switch (variant) {
            case "BILL_PAY":
            default:
                spotlight = new PncpaySpotlight(context.getString(R.string.bill_pay_header),
                        context.getString(R.string.bill_pay_description),
                        context.getString(R.string.bill_pay_not_now_header),
                        context.getString(R.string.bill_pay_not_now_description));
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.pncpay_bbva_spotlight, null);
        TextView header = contentView.findViewById(R.id.spotlight_header);
        TextView description = contentView.findViewById(R.id.spotlight_description);
        header.setText(spotlight.getSpotLightHeader());
        description.setText(spotlight.getSpotlightDescription());
        BottomSheetDialog bottomSheet = createBottomSheet(context, contentView);
        // With dragging off, the sheet cannot be swiped away; it can still be cancelled by back
        // press or an outside tap, which reaches the cancel listener below.
        bottomSheet.getBehavior().setDraggable(false);
        // Cancelling has already hidden the sheet when this runs. Confirm dismisses and reports
        // denial only when spotlightDenied is non-null, so with a null listener confirm leaves the
        // sheet closed and reports nothing; the cancel button brings the sheet back with
        // bottomSheet.show().
        bottomSheet.setOnCancelListener(dialogInterface -> new GenericDialog.Builder(context)
                .setTitle(spotlight.getNotNowHeader())
                .setMessage(spotlight.getNotNowDescription())
                .setPositiveButton(R.string.confirm_btn, (dialog) -> {
                    if (spotlightDenied != null) {
                        bottomSheet.dismiss();
                        spotlightDenied.onClick(bottomSheet.getCurrentFocus());
                    }
                })
                .setNegativeButton(context.getString(com.qualevik.fidosdklib.R.string.cancel).toUpperCase(), (dialog) -> {
                    bottomSheet.show();
                }).setButtonMode(1).setCanceledOnTouchOutside(false).setCancelable(false).show());
        // The layout must hold a PncpayHorizontalButtonBar under this id, or the cast throws
        // ClassCastException.
        PncpayHorizontalButtonBar buttonBar = (PncpayHorizontalButtonBar) contentView.findViewById(R.id.spotlight_btn_container);
        RippleButton positive = buttonBar.getPositiveButton();
        // spotlightAccepted is called without a null check, so callers must supply it or a
        // positive click throws NullPointerException.
        positive.setOnClickListener(v -> {
            bottomSheet.dismiss();
            spotlightAccepted.onClick(v);
        });
        RippleButton negative = buttonBar.getNegativeButton();
        // Unlike the cancel path, the sheet stays visible behind this confirmation; cancelling
        // only closes the confirmation, and confirming closes the sheet only when spotlightDenied
        // is non-null.
        negative.setOnClickListener(v -> {
            new GenericDialog.Builder(context)
                    .setTitle(spotlight.getNotNowHeader())
                    .setMessage(spotlight.getNotNowDescription())
                    .setPositiveButton(R.string.confirm_btn, (dialog) -> {
                        if (spotlightDenied != null) {
                            bottomSheet.dismiss();
                            spotlightDenied.onClick(bottomSheet.getCurrentFocus());
                        }
                    })
                    .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, (dialog) -> {
                        dialog.dismiss();
                    }).setButtonMode(1).setCanceledOnTouchOutside(false).setCancelable(false).show();
        });
        return bottomSheet;
    }

    /**
     * Passes null coordinates, so the offer dialog never gets a directions button.
     */
    public static void showOfferDetailsSimple(@NonNull final Context context, @NonNull String merchantName,
                                              @NonNull String expirationDate,
                                              @NonNull String description,
                                              @Nullable Bitmap icon) {
        showOfferDetails(context, merchantName, expirationDate, description, null, null, icon);
    }

    /**
     * Shows the offer in a GenericDialog with an expiry line, an HTML description and, when both
     * coordinates are given, a directions button. The expiry string is tried in turn as an
     * ISO-8601 offset date-time, through DateUtils.parseSlashDate, and finally with the pattern
     * M/dd/yyyy in the US locale; the two date-only forms are pinned to midnight at UTC. Only the
     * first two failures are caught, so a string that fails all three parsers makes the last parse
     * throw DateTimeParseException out of this method.
     */
    public static void showOfferDetails(@NonNull final Context context, @NonNull String merchantName,
                                        @NonNull String expirationDate,
                                        @NonNull String description,
                                        @Nullable Double merchantLat,
                                        @Nullable Double merchantLon,
                                        @Nullable Bitmap icon) {
        final View layout =
                LayoutInflater.from(context).inflate(R.layout.rewards_offer_details_page, null);
        final ImageView merchantIcon = (ImageView) layout.findViewById(R.id.merchant_icon);
        // Without a bitmap the icon view keeps its layout defaults and gets no content
        // description.
        if (icon != null) {
            merchantIcon.setImageBitmap(icon);
            merchantIcon.setFocusable(true);
            merchantIcon.setContentDescription(merchantName);
        }
        final TextView expireDate = (TextView) layout.findViewById(R.id.offer_expire_date);
        OffsetDateTime offsetDateTime = null;
        try {
            offsetDateTime = OffsetDateTime.parse(expirationDate);
        } catch (DateTimeParseException exception) {
            Logger.tag("GlobalDialog").d("Error parsing expiration date for activate offers dialog");
        }

        if (offsetDateTime == null) {
            try {
                offsetDateTime = DateUtils.parseSlashDate(expirationDate).atStartOfDay().atOffset(ZoneOffset.UTC);
            } catch (Throwable throwable) {
                Logger.tag("GlobalDialog").d("Error parsing expirationDate. Attempting to parse from dateformat M/d/yyyy --" + expirationDate);
                final OffsetDateTime temp = LocalDate
                        .parse(expirationDate, new DateTimeFormatterBuilder().appendPattern("M/dd/yyyy").toFormatter(Locale.US)).atStartOfDay().atOffset(ZoneOffset.UTC);
                offsetDateTime = temp;
            }
        }

        String dateStr;
        // Today and tomorrow become localized words; any other date is rendered with the shared
        // display formatter.
        if (DateUtils.isToday(offsetDateTime)) {
            dateStr = context.getString(R.string.today_txt);
        } else if (DateUtils.isTomorrow(offsetDateTime)) {
            dateStr = context.getString(R.string.tomorrow_txt);
        } else {
            DateTimeFormatter dtf = DateUtils.getDisplayDateFormatter();
            dateStr = dtf.format(offsetDateTime);
        }

        final String dateText = String.format(
                context.getResources().getString(R.string.offer_expiration_text), dateStr
        );

        expireDate.setText(dateText);

        final TextView offerDescription = (TextView) layout.findViewById(R.id.offer_description);
        offerDescription.setText(TextFormatter.fromHtml(description));
        // LinkMovementMethod makes links inside the HTML description clickable.
        offerDescription.setMovementMethod(LinkMovementMethod.getInstance());
        final GenericDialog.Builder dialogBuilder = new GenericDialog.Builder(context)
                .setTitle(String.format(
                        context.getResources().getString(R.string.offer_detail_dialog_title)
                        , merchantName)
                )
                .setCustomView(layout)
                .setPositiveButton(R.string.close, (positiveDialog) -> positiveDialog.dismiss());

        // The directions button needs both coordinates; a single one present adds nothing.
        if (merchantLat != null && merchantLon != null) {
            dialogBuilder.setButtonOrientation(0)
                    .setNegativeButton(R.string.directions, (negativeDialog) -> {
                        negativeDialog.dismiss();
                        Uri gmmIntentUri = Uri.parse(
                                String.format(Locale.ENGLISH, "http://www.google.com/maps/dir/?api=1&destination=%f,%f", merchantLat, merchantLon));
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        // resolveActivity returns null when no installed app can handle the view
                        // intent; in that case the user is offered a store page for a maps app
                        // instead of crashing on startActivity.
                        if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(mapIntent);
                        } else {
                            new GenericDialog.Builder(context)
                                    .setTitleRes(R.string.no_supported_app_found)
                                    .setMessage(R.string.download_map_message)
                                    .setButtonOrientation(0)
                                    .setPositiveButton(R.string.download, (positiveDownloadDialog) -> {
                                        positiveDownloadDialog.dismiss();
                                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")));
                                    })
                                    .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, (negativeCancelDialog) -> negativeCancelDialog.dismiss())
                                    .show();
                        }
                    });

        }
        dialogBuilder.show();
    }

    public static void showDepositServicesDialog(@NonNull final Context context,
                                                 @StringRes final int title,
                                                 @StringRes final int message,
                                                 @StringRes final int disclaimer,
                                                 final boolean showDoNotDisplayView,
                                                 final boolean isAaAdditional,
                                                 final GenericDialog.PositiveButtonListener closeListener,
                                                 final View.OnClickListener checkboxListener) {
        // Shows a help-style dialog whose HTML message scrolls inside a container capped at half
        // the screen height, with a disclaimer line, a checkbox and a close button.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.deposit_services_dialog, null);
        FadingEdgeScrollView scrollView = dialogView.findViewById(R.id.global_help_title_message_container);
        scrollView.resetMeasurement();

        TextView textView = dialogView.findViewById(R.id.global_help_title_message);
        textView.setText(TextFormatter.fromHtml(context.getString(message)));

        // the message container is limited to half of the screen height
        final int maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * .5);
        // With heightPixels 1999 the product 999.5 is truncated by the int cast to 999 pixels.
        scrollView.setMaxHeight(maxHeight);

        ((TextView) dialogView.findViewById(R.id.disclaimer_sub_text)).setText(disclaimer);
        ((AppCompatCheckBoxA11y) dialogView.findViewById(R.id.checkboxImg)).setOnClickListener(checkboxListener);
        // Only turns the row on; when false it keeps whatever visibility the layout declares.
        if (showDoNotDisplayView) {
            dialogView.findViewById(R.id.do_not_display_check).setVisibility(View.VISIBLE);
        }
        new GenericDialog.Builder(context)
                .setTitleRes(title)
                .setCustomView(dialogView)
                .setContentMarginStartRes2(R.dimen.padding_margin_0)
                .setContentMarginEndRes2(R.dimen.padding_margin_0)
                .setPositiveButton(R.string.close, (dialog) -> {
                    // The close listener runs before dismissal, so it still sees the dialog open.
                    if (closeListener != null) {
                        closeListener.onClick(dialog);
                    }
                    dialog.dismiss();
                }).show();
    }

    /**
     * Show a bottom sheet with two action tiles.
     *
     * @param context           {@link Context}
     * @param itemClickListener Travel Merchandise CardArt click Action Tile listener
     * @return BottomSheetDialog.
     */
    public static BottomSheetDialog showCardArtRedemptionMenu(@NonNull final Context context, @Nullable final View.OnClickListener itemClickListener, @Nullable final View.OnClickListener cashBackTileClickListener) {
        // Each tile dismisses the sheet first, then passes the tile itself to its optional
        // listener, because the tile callback provides no clicked view.
        final View view = LayoutInflater.from(context).inflate(R.layout.card_art_redemption_menu_layout, null);
        final BottomSheetDialog bottomSheet = createBottomSheet(context, view);

        final ActionTile travelMerchandiseActionTile = view.findViewById(R.id.travel_merchandise_more_tile);
        travelMerchandiseActionTile.setTileClickListener(
                () -> {
                    bottomSheet.dismiss();
                    if (itemClickListener != null) {
                        itemClickListener.onClick(travelMerchandiseActionTile);
                    }
                });

        final ActionTile cashBackTile = view.findViewById(R.id.cash_back_tile);
        cashBackTile.setTileClickListener(
                () -> {
                    bottomSheet.dismiss();
                    if (cashBackTileClickListener != null) {
                        cashBackTileClickListener.onClick(cashBackTile);
                    }
                });

        bottomSheet.show();
        return bottomSheet;
    }

    /**
     * Shows, without returning, a sheet previewing a card design with its image, name, fee texts
     * and a features link. Display depends on plasticType: "USA" shows the second fee message and
     * always hides the features link.
     */
    public static void showCardDesignPreview(Context context, PncpayCardDesignCardArt pncpayCardDesignCardArt, final View.OnClickListener featureClickedListener, final View.OnClickListener preferencesClickedListener, final View.OnClickListener cancelListener) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.pncpay_card_design_preview_sheet, null);

        BottomSheetDialog bottomSheet = createBottomSheet(context, contentView);

        // dialog title
        TextView dialogTitle = contentView.findViewById(R.id.card_design_preview_dialog_title_view);
        ViewUtils.setAccessibilityHeading(dialogTitle, true);
        TextView cardAnnualFee = contentView.findViewById(R.id.card_design_preview_dialog_msg);
        TextView cardAnnualFee2 = contentView.findViewById(R.id.card_design_preview_dialog_msg_desc);
        TextView cardDesignFeatures = contentView.findViewById(R.id.card_design_preview_dialog_note);
        TextView cardName = contentView.findViewById(R.id.card_design_preview_dialog_card_name);
        TextView annualFee = contentView.findViewById(R.id.card_design_preview_dialog_card_annual_fee);
        ImageView cardImage = contentView.findViewById(R.id.card_design_preview_dialog_card_image);
        // The digital image path is preferred; an empty or null one falls back to getImgPath().
        // When both are absent no load is attempted and the image view keeps its layout default.
        String imgPath = TextUtils.isEmpty(pncpayCardDesignCardArt.getDigitalImgPath()) ? pncpayCardDesignCardArt.getImgPath() : pncpayCardDesignCardArt.getDigitalImgPath();
        if (imgPath != null) {
            CardArtImages.loadCardImageFromUrl(cardImage, imgPath, new ImageCallback() {
                @Override
                public void onError() {
                    // On a failed load the plain image path is retried once with no callback, so a
                    // second failure is not handled further.
                    CardArtImages.loadCardImageFromUrl(cardImage, pncpayCardDesignCardArt.getImgPath(), null);
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSuccess() {

                }
            });
        }
        cardName.setText(pncpayCardDesignCardArt.getImgName());
        // The content description is set only when CardArtDesign maps this plastic type to a
        // string resource.
        if (CardArtDesign.Companion.getValueForKey(pncpayCardDesignCardArt.getPlasticType()) != null) {
            cardImage.setContentDescription(context.getString(CardArtDesign.Companion.getValueForKey(pncpayCardDesignCardArt.getPlasticType())));
        }
        if ("USA".equals(pncpayCardDesignCardArt.getPlasticType())) {
            // The resource is formatted with the fee and then the card name, in that order.
            cardAnnualFee2.setText(context.getString(R.string.pncpay_change_card_design_preview_dialog_msg_desc, pncpayCardDesignCardArt.getFee(), pncpayCardDesignCardArt.getImgName()));
            cardAnnualFee2.setVisibility(View.VISIBLE);
        }
        // The fee rows appear only for a non-empty fee other than the exact string "$0"; "$0.00",
        // for example, differs and is shown.
        if (!TextUtils.isEmpty(pncpayCardDesignCardArt.getFee()) && !pncpayCardDesignCardArt.getFee().equals("$0")) {
            cardAnnualFee.setVisibility(View.VISIBLE);
            cardAnnualFee.setText(String.format(context.getString(R.string.pncpay_change_card_design_preview_dialog_msg), pncpayCardDesignCardArt.getFee()));
            annualFee.setText(context.getResources().getString(R.string.pncpay_change_card_design_preview_dialog_card_name_fee, pncpayCardDesignCardArt.getFee()));
        } else {
            cardAnnualFee.setVisibility(View.GONE);
            annualFee.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(pncpayCardDesignCardArt.getFeaturePath())) {
            cardDesignFeatures.setVisibility(View.GONE);
        } else {
            // The features link is shown only when a feature path exists and the plastic type is
            // not "USA"; the click listener is attached in both cases.
            cardDesignFeatures.setVisibility("USA".equals(pncpayCardDesignCardArt.getPlasticType()) ? View.GONE : View.VISIBLE);
            cardDesignFeatures.setOnClickListener(featureClickedListener);
        }
        // dialog button bar
        HorizontalButtons buttons = contentView.findViewById(R.id.card_design_preview_dialog_buttons);
        buttons.getPositiveBtn().setOnClickListener(v -> {
            bottomSheet.dismiss();
            if (preferencesClickedListener != null) {
                preferencesClickedListener.onClick(v);
            }
        });
        buttons.getNegativeBtn().setOnClickListener(v -> {
            bottomSheet.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        // Shown here and not returned, so callers cannot dismiss it except through the buttons or
        // the dialog's normal cancel paths.
        bottomSheet.show();
    }

    @NonNull
    public static void showIraContributionSummary(@NonNull final Context context, @NonNull final IraContribution iraContribution) {
        StringBuilder message = new StringBuilder();

        IraContributionLimit currentYear = iraContribution.currentYear();
        if (currentYear != null) {
            message.append(context.getString(R.string.ira_current_year_contributions));
            message.append(String.format(context.getString(R.string.ira_year_contributions_summary),
                    ModelViewUtil.formatBalanceCurrency(currentYear.annualLimit()), DateUtils.currentYear(),
                    ModelViewUtil.formatBalanceCurrency(currentYear.contributed()), ModelViewUtil.formatBalanceCurrency(currentYear.remaining())));
        }
        IraContributionLimit priorYear = iraContribution.priorYear();
        if (priorYear != null) {
            message.append(context.getString(R.string.ira_prior_year_contributions))
                    .append(String.format(context.getString(R.string.ira_year_contributions_summary),
                            ModelViewUtil.formatBalanceCurrency(priorYear.annualLimit()), DateUtils.getLastYearString(),
                            ModelViewUtil.formatBalanceCurrency(priorYear.contributed()),
                            ModelViewUtil.formatBalanceCurrency(priorYear.remaining())));
        }
        message.append(context.getString(R.string.ira_transfer_full_message));

        new GenericDialog.Builder(context)
                .setTitleRes(R.string.regarding_contributions_to_your_ira)
                .setMessage(message)
                .setContentType(1)
                .setContentMarginStartRes2(R.dimen.padding_margin_15)
                .setContentMarginEndRes2(R.dimen.padding_margin_15)
                .setPositiveButton(R.string.close, (dialog) -> dialog.dismiss())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();

        // show() does not block, so this analytics event fires as soon as the dialog is displayed,
        // not when it is closed.
        AdobeAnalytics.trackAction(TransferEvent.createRegardingContributionsToYourIra());
    }

    /**
     * An AlertDialog.Builder that, in progress mode, builds an indeterminate spinner
     * ProgressDialog instead of the usual alert. Only the stored message and the outside-touch
     * flag reach that progress dialog; any title or buttons set on the builder are ignored in that
     * mode.
     */
    public static class DialogBuilder extends AlertDialog.Builder {

        public boolean progressMode = false;
        /**
         * Set on each create(); dismiss() before any create() or show() throws
         * NullPointerException, and a second create() replaces the reference.
         */
        public AlertDialog dialog;
        /**
         * Kept alongside the builder's own copy so create() can give it to the ProgressDialog,
         * which cannot read the builder's internal state.
         */
        public CharSequence message;

        /**
         * Defaults to false and is applied on every create(), so it overrides the outside-touch
         * behavior in both modes unless set to true.
         */
        public boolean cancelOnTouchOutside;

        public DialogBuilder(@NonNull Context context, int themeResId) {
            super(context, themeResId);
        }

        public DialogBuilder(@NonNull Context context) {
            super(context);
        }

        /**
         * AlertDialog.Builder.show() calls create(), so show() also goes through this override and
         * stores the dialog.
         */
        @NonNull
        @Override
        @Keep
        public AlertDialog create() {
            if (!progressMode) {
                dialog = super.create();
            } else {
                dialog = new ProgressDialog(getContext());
                ((ProgressDialog) dialog).setProgressStyle(ProgressDialog.STYLE_SPINNER);
                ((ProgressDialog) dialog).setIndeterminate(true);
                dialog.setMessage(message);
                // A non-cancelable progress dialog ignores the back key; it stays until dismiss()
                // is called on this builder or the dialog.
                dialog.setCancelable(false);
            }
            // Dialog.setCanceledOnTouchOutside(true) also marks the dialog cancelable, so with the
            // flag set a progress dialog becomes cancelable again.
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            return dialog;
        }

        public void dismiss() {
            this.dialog.dismiss();
        }

        /**
         * The string id is resolved right away so a progress dialog created later still gets the
         * text; the override returns DialogBuilder to keep chained calls on this type.
         */
        @Override
        public DialogBuilder setMessage(@StringRes int message) {
            super.setMessage(message);
            this.message = getContext().getString(message);
            return this;
        }

        @Override
        public DialogBuilder setMessage(CharSequence message) {
            super.setMessage(message);
            this.message = message;
            return this;
        }

        @NonNull
        public DialogBuilder setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        @NonNull
        public DialogBuilder setProgressMode(boolean enabled) {
            this.progressMode = enabled;
            return this;
        }
    }
}
