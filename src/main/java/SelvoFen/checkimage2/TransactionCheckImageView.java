/*
 * Android view that shows a transaction's check images in a swipeable pager with a page indicator,
 * a disclaimer tooltip and an options sheet for sharing, downloading or saving the current image.
 * The presenter drives it through the contract: showCheckImages stores the image list and
 * transaction id, while showEmptyState and showError switch the pager to a loading or error state
 * and hide the tooltip and indicator. The toolbar's right icon opens the options sheet, and each
 * option acts on the image of the current pager page, named from that page index and the
 * transaction id. Page changes, sheet actions and dismissal are reported to analytics.
 */
package SelvoFen.checkimage2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.BitmapUtils;
import androidx.core.content.ContextCompat;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.analytics.ShareMenuRoutes;
import SelvoFen.customtabs.FileUtils;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.routes.DisplayCheckRoute;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.PageScrollTransformer;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.framework.ux.components.ImagePagerStateFactory;
import com.sytarix.mbl.framework.ux.components.ImagePagerView;
import com.sytarix.mbl.functionality.model.account.TransactionCheckImage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

import java.util.Objects;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class TransactionCheckImageView extends LinearLayout implements TransactionCheckImageContract.View {

    public final ImagePagerView imagePager;
    public final PncpayCirclePageIndicator pageIndicator;

    public final TextView tooltipText;
    /**
     * Set by displayImages; the share, download and save actions index into it by the pager's
     * current item, so images must have been shown before those actions run.
     */
    public List<TransactionCheckImage> checkImages;
    public final LinearLayout container;
    /**
     * Kept so dismissOptionsSheet can close the sheet; it stays null until the toolbar icon is
     * first tapped.
     */
    public @Nullable BottomSheetDialog optionsSheet;
    /**
     * Set by showCheckImages and used only to build image file names.
     */
    public String transactionId;
    /**
     * Held so setupTooltip can unregister the previous listener before adding a new one; without
     * that, each call would add another listener and report every page change more than once.
     */
    private @Nullable ViewPager.OnPageChangeListener pageChangeListener;

    public TransactionCheckImageView(final Context context) {
        this(context, null);
    }

    public TransactionCheckImageView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransactionCheckImageView(
            final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout into this view itself, so the findViewById lookups below search its
        // children and must come after the inflate.
        LayoutInflater.from(getContext()).inflate(R.layout.transaction_imageview, this);
        this.container = findViewById(R.id.transaction_imageview_container);
        this.imagePager = findViewById(R.id.transaction_image_pager_view);
        this.pageIndicator = findViewById(R.id.view_page_indicator);
        this.tooltipText = findViewById(R.id.image_tooltip_textview);
        setupTooltip();
    }

    /**
     * Writes the current page's bitmap to a PNG named by getImageFileName; throws IOException if
     * saving fails.
     */
    private File getImageFile() throws IOException {
        return FileUtils.saveBitmapAsPng(getContext(), getImageBitmap(), getImageFileName());
    }

    /**
     * Decodes the first component of the image on the current pager page; on page 1 this decodes
     * checkImages.get(1).
     */
    private Bitmap getImageBitmap() {
        return BitmapUtils.toBitmap(
                BitmapUtils.decode(
                        checkImages.get(imagePager.getViewPager().getCurrentItem()).component1()));
    }

    /**
     * Opens the sheet with callbacks bound to this view and keeps the dialog for later dismissal;
     * the View argument lets it serve as a click listener.
     */
    public final void showOptionsSheet(final View view) {
        this.optionsSheet = BottomSheetDialogs.showPdfImageOptions(
                getContext(),
                this::shareImage,
                this::downloadImage,
                this::saveImage,
                this::onDisclaimerDismissed);
    }

    /**
     * Saves the PNG, then hands it to the download helper; success is tracked only when neither
     * step throws, otherwise the error is logged and a short toast is shown.
     */
    public final void downloadImage() {
        try {
            FileUtils.downloadFile(getContext(), getImageFile(), getImageFileName(), ".png");
            trackDownloadSuccess();
        } catch (IOException error) {
            UndeliverableErrorLogger.logUndeliverable(error);
            Toast.makeText(getContext(),
                           getString(R.string.file_download_failed),
                           Toast.LENGTH_SHORT).show();
        }
    }

    private void shareImage() {
        try {
            // Shares a content URI issued by FileProvider for the saved file rather than the raw
            // file path, typed as image/png.
            FileUtils.shareFile(getContext(),
                                FileProvider.getUriForFile(getContext(),
                                                           "com.sytarix.ecommerce.mobile",
                                                           getImageFile()),
                                "image/png");
            trackShareSuccess();
        } catch (IOException error) {
            UndeliverableErrorLogger.logUndeliverable(error);
            Toast.makeText(getContext(),
                           getString(R.string.file_download_failed),
                           Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the bitmap to the helper without writing a file here, and has no IOException path;
     * success is tracked under the print route.
     */
    public final void saveImage() {
        FileUtils.shareBitmap(getContext(), getImageBitmap(), getImageFileName());
        trackSaveSuccess();
    }

    /**
     * Page 0 is named front and any other page back, followed by the transaction id; page 1 with
     * id T42 gives BackImage-T42.
     */
    private String getImageFileName() {
        return (imagePager.getViewPager().getCurrentItem() == 0 ? "FrontImage" :
                "BackImage") + "-" + transactionId;
    }

    /**
     * Receives the dialog from the options sheet callback and records a share-menu action.
     */
    public final void onDisclaimerDismissed(final DialogInterface dialog) {
        trackDialogDismissed();
    }

    public final void setupTooltip() {
        Drawable imageAttentionIcon =
                ContextCompat.getDrawable(getContext(), R.drawable.ic_attention_icon);
        // Fails with NullPointerException if the icon resource cannot be loaded.
        Objects.requireNonNull(imageAttentionIcon);
        final int toolTipIconWith =
                getContext().getResources()
                            .getDimensionPixelSize(R.dimen.transaction_image_tooltip_size);
        // setCompoundDrawables draws with the drawable's current bounds, so the icon is first
        // sized to a square of the tooltip dimension.
        imageAttentionIcon.setBounds(0,
                                     0,
                                     toolTipIconWith,
                                     toolTipIconWith);
        tooltipText.setCompoundDrawables(imageAttentionIcon,
                                         null,
                                         null,
                                         null);
        tooltipText.setText(R.string.image_view_disclaimer_tooltip);
        tooltipText.setCompoundDrawablePadding(getContext().getResources()
                                                           .getDimensionPixelSize(R.dimen.dimen_4));
        // LinkMovementMethod lets links inside the tooltip text respond to taps.
        tooltipText.setMovementMethod(LinkMovementMethod.getInstance());
        tooltipText.setOnClickListener(this::showImageDisclaimer);
        // This method runs from the constructor and again on each showCheckImages, so removing the
        // earlier listener keeps exactly one registered.
        if (pageChangeListener != null) {
            imagePager.getViewPager().removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Position 0 is the front image; every other position is reported as the back.
                if (position == 0) {
                    trackFrontImageSelected();
                } else {
                    trackBackImageSelected();
                }
            }
            
            @Override
            public void onPageScrolled(final int position,
                                       final float positionOffset,
                                       final int positionOffsetPixels) {
                //noop
            }
            
            @Override
            public void onPageScrollStateChanged(final int state) {
                //noop
            }
        };
        imagePager.getViewPager().addOnPageChangeListener(pageChangeListener);
    }

    public final void showImageDisclaimer(final View view) {
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.image_disclaimer)
                                               .setMessageRes(R.string.image_disclaimer_text).setPositiveButton(
                                                       R.string.close,
                                                       GenericDialog::dismiss).show();
    }

    /**
     * Shows the tooltip and indicator that the empty and error states hide, loads the images into
     * the pager, binds the indicator and resets to the first page.
     */
    public final void displayImages(@Nonnull final List<TransactionCheckImage> checkImages) {
        this.checkImages = checkImages;
        tooltipText.setVisibility(VISIBLE);
        pageIndicator.setVisibility(VISIBLE);
        this.imagePager.setState(ImagePagerStateFactory.images(checkImages));
        this.pageIndicator.setViewPager(imagePager.getViewPager());
        imagePager.getViewPager().setCurrentItem(0);
        this.imagePager.getViewPager().setPageTransformer(true, new PageScrollTransformer(2));
        // The first page is tracked here directly as the front view whenever images are displayed.
        trackFrontImageSelected();
    }

    @Override
    public void showCheckImages(@Nonnull final List<TransactionCheckImage> checkImages,
                                @Nonnull final String transactionId) {
        // displayImages runs before transactionId is set; file names are only built later from
        // user actions, so this order does not change them.
        this.displayImages(checkImages);
        this.transactionId = transactionId;
        // Re-runs setupTooltip, which replaces the page listener rather than adding a second one.
        this.setupTooltip();
    }

    @Override
    public void showEmptyState() {
        // The empty state reuses the pager's loading state and hides the image-only controls.
        this.imagePager.setState(ImagePagerStateFactory.loading());
        tooltipText.setVisibility(GONE);
        pageIndicator.setVisibility(GONE);
    }

    @Override
    public void dismissOptionsSheet() {
        // Does nothing when the sheet was never opened.
        if (optionsSheet != null) {
            optionsSheet.dismiss();
        }
    }

    @Override
    public void showError() {
        // Replaces the pager content with an error message and hides the tooltip and indicator.
        this.imagePager.setState(ImagePagerStateFactory.error(R.string.transaction_image_error_msg));
        tooltipText.setVisibility(GONE);
        pageIndicator.setVisibility(GONE);
    }

    @Override
    public String getString(final int stringRes, final Object... args) {
        return ViewHelper.getString(this, stringRes, args);
    }

    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public void setLoading(final boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setupToolbar() {
        // Takes the toolbar from whichever hub page is current at call time and wires its right
        // icon to open the options sheet.
        final Toolbar toolBar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        final Animator animator = toolBar.animateRightIcon(3);
        // animateRightIcon may return null, in which case no animation runs.
        if (animator != null) {
            animator.start();
        }
        toolBar.getRightIconView().setOnClickListener(this::showOptionsSheet);
    }

    @Override
    public void setPresenter(@Nonnull TransactionCheckImageContract.Presenter presenter) {
    }

    /**
     * Page views are reported as states and sheet actions as actions; every route is built with a
     * null argument.
     */
    public void trackFrontImageSelected() {
        AdobeAnalytics.trackState(DisplayCheckRoute.viewCheckFrontRoute(null));
    }

    public void trackBackImageSelected() {
        AdobeAnalytics.trackState(DisplayCheckRoute.viewCheckBackRoute(null));
    }

    public final void trackDialogDismissed() {
        AdobeAnalytics.trackAction(ShareMenuRoutes.shareMenu(null));
    }

    public final void trackDownloadSuccess() {
        AdobeAnalytics.trackAction(ShareMenuRoutes.download(null));
    }

    public final void trackSaveSuccess() {
        AdobeAnalytics.trackAction(ShareMenuRoutes.print(null));
    }

    public final void trackShareSuccess() {
        AdobeAnalytics.trackAction(ShareMenuRoutes.share(null));
    }
}
