/*
 * Displays the images of one transaction in a pager with a page indicator and a tooltip, and lets
 * the user share or save the image on the current page. The constructor inflates the layout into
 * this view and binds its fields. showImages, hideImages and showError switch the pager between
 * images, an empty state and an error message, and setTransactionDate supplies the suffix used in
 * saved file names. Tapping the tooltip builds a disclaimer dialog, and the toolbar's right icon,
 * wired by setupToolbar, builds a bottom sheet whose three callbacks share, save to file or save
 * to gallery the image at the pager's current index.
 */
package com.sytarix.mbl.functionality.ux.transactionimage;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.tracking.analytics.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.BitmapUtils;
import SelvoFen.wire4.ErrorLogger;
import com.sytarix.mbl.framework.util.FileShareUtils;
import com.sytarix.mbl.framework.util.ViewUtils;
import SelvoFen.zelle.recipient.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.ImagePagerView;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class TransactionImagesView extends LinearLayout implements TransactionImagesContract.View2{

  private final static String logTag = TransactionImagesView.class.getSimpleName();
  @BindView(R.id.transaction_imageview_container)
  LinearLayout containerView;
  @BindView(R.id.transaction_image_pager_view)
  ImagePagerView imagePagerView;
  @BindView(R.id.view_page_indicator)
  PncpayCirclePageIndicator pageIndicator;
  @BindView(R.id.image_tooltip_textview)
  TextView imageToolTipTextView;
  @BindColor(R.color.pnc_blue_base)
  int toolTipColor;
  @BindDimen(R.dimen.transaction_image_tooltip_size)
  int toolTipSize;
  @BindDimen(R.dimen.transaction_image_tooltip_font_size)
  int toolTipFontSize;
  @BindString(R.string.image_view_disclaimer_tooltip)
  String imageDisclaimerTooltipString;
  @BindString(R.string.file_download_failed)
  String fileDownloadFailed;

  /**
   * Kept so that dismissDisclaimer can close the dialog from its Close button callback.
   */
  private Dialog2 disclaimerDialog;
  /**
   * Kept so that dismissBottomSheet can close it; null until the toolbar icon is first tapped.
   */
  private BottomSheetDialog bottomSheet;

  /**
   * Set only by showImages; the share and save actions index into it by the pager's current item,
   * so they need showImages to have run first.
   */
  private List<String> imagePaths;
  /**
   * Suffix for saved file names; if it was never set, string concatenation puts the text null into
   * the name.
   */
  private String transactionDate;
  TransactionImagesContract.Presenter presenter;
  /**
   * Only one character is replaced, so for "Tap ! to learn more" the span covers index 4 to 5 and
   * any later "!" stays as text; with no "!" the text comes back with no span at all.
   */
  public static SpannableString buildTooltipSpannable(String string, String drawingSymbol,
      int drawWidth, int drawHeight, int textSize, int color) {
    SpannableString ss = new SpannableString(string);
    // The first "!" in the text is replaced by a drawn icon of the symbol
    int insertIndex = string.indexOf("!");
    if(insertIndex != -1) {
      Drawable d = ViewUtils.createDrawable(drawingSymbol, drawWidth, drawHeight, textSize, color);
      // ImageSpan sizes and draws itself from the drawable's bounds, so without this the icon
      // would take up no space.
      d.setBounds(0, 0, drawWidth, drawHeight);
      ImageSpan imageSpan = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
      // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either of its edges.
      ss.setSpan(imageSpan, insertIndex, insertIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return ss;
  }

  public TransactionImagesView(Context context) {
    super(context);
    // Inflation and binding happen here, so every bound field is ready before any contract method
    // is called on the view.
    initViews();
  }

  private void onBottomSheetShown(DialogInterface dialogInterface) {
    trackDisclaimerShown();
  }

  private void showOptionsSheet(View v) {
    // A new bottom sheet is built on every tap of the toolbar icon and replaces the stored
    // reference; its show listener records the disclaimer analytics event.
    bottomSheet = BottomSheetFactory.create(getContext(), () -> shareImage(), () -> saveImageToFile(), () -> saveImageToGallery(), dialogInterface -> onBottomSheetShown(dialogInterface));
  }

  private void showDisclaimerDialog(View v) {
    // A fresh dialog is built on each tooltip tap; its Close button calls dismissDisclaimer, which
    // reads this field.
    disclaimerDialog = new Dialog2.DialogBuilder(getContext())
        .setTitle(R.string.image_disclaimer)
        .setMessage(R.string.image_disclaimer_text)
        .addButton(R.string.close, () -> dismissDisclaimer())
        .build();
  }

  private void shareImage() {
    try {
      FileShareUtils.share(getContext(), FileProvider.getUriForFile(getContext(), "com.sytarix.ecommerce.mobile", getImageFile()), "image/*");
    } catch (IOException e) {
      ErrorLogger.logError(e);
      Toast.makeText(getContext(), fileDownloadFailed, Toast.LENGTH_SHORT).show();
    }
    trackShareTapped();
  }

  private Bitmap getImageBitmap(){
    // Precondition: showImages must have supplied imagePaths, and the current item must be a valid
    // index into that list.
    return BitmapUtils.scaleBitmap(BitmapUtils.decodeFile(imagePaths.get(imagePagerView.getViewPager().getCurrentItem())));
  }

  private File getImageFile() throws IOException{
    return FileShareUtils.createImageFile(getContext(), getImageBitmap(), getImageFileName());
  }

  private String getImageFileName(){
    return getPrefixFileName() + "-" +transactionDate;
  }

  private String getPrefixFileName(){
    // Index 0 is named FrontImage and any other index BackImage, so on page 1 with a transaction
    // date d, getImageFileName returns BackImage-d.
    return (imagePagerView.getViewPager().getCurrentItem() == 0) ? "FrontImage" : "BackImage";
  }

  private void saveImageToFile(){
    try {
      // The same name is passed again along with a .png extension, and the save is tracked even if
      // creating the file failed.
      FileShareUtils.saveFile(getContext(), getImageFile(), getImageFileName(), ".png");
    } catch (IOException e){
      ErrorLogger.logError(e);
      Toast.makeText(getContext(), fileDownloadFailed, Toast.LENGTH_SHORT).show();
    }
    trackFileSaved();
  }

  private void saveImageToGallery(){
    // Hands the current page's decoded bitmap straight to the gallery save instead of writing a
    // temporary file first.
    FileShareUtils.saveToGallery(getContext(), getImageBitmap(), getImageFileName());
    trackGallerySaved();
  }

  private void trackDisclaimerShown(){
    AnalyticsTracker.track(AnalyticsEvents.disclaimerShown(null));
  }

  private void trackShareTapped(){
    AnalyticsTracker.track(AnalyticsEvents.shareTapped(null));
  }

  private void trackGallerySaved(){
    AnalyticsTracker.track(AnalyticsEvents.gallerySaved(null));
  }

  private void trackFileSaved(){
    AnalyticsTracker.track(AnalyticsEvents.fileSaved(null));
  }

  private void dismissDisclaimer() {
    disclaimerDialog.dismiss();
  }

  protected void initViews() {
    LayoutInflater.from(getContext()).inflate(R.layout.transaction_imageview, this);
    ButterKnife.bind(this);
    // Width and height both use toolTipSize, so the icon is square; the tooltip string must
    // contain a "!" for any icon to appear.
    imageToolTipTextView.setText(buildTooltipSpannable(imageDisclaimerTooltipString, "!", toolTipSize, toolTipSize, toolTipFontSize, toolTipColor));
    // LinkMovementMethod lets the TextView route touches on clickable spans in its text, while the
    // listener below opens the disclaimer on a tap of the whole view.
    imageToolTipTextView.setMovementMethod(LinkMovementMethod.getInstance());
    imageToolTipTextView.setOnClickListener(view -> showDisclaimerDialog(view));
  }

  @Override
  public void showImages(List<String> imagePaths){
    this.imagePaths = imagePaths;
    imageToolTipTextView.setVisibility(VISIBLE);
    pageIndicator.setVisibility(VISIBLE);
    // The indicator is linked to the pager after the pager gets its data, and then the pager moves
    // to the first page, which getPrefixFileName names FrontImage.
    imagePagerView.setImageViewPagerData(imagePaths);
    pageIndicator.setViewPager(imagePagerView.getViewPager());
    imagePagerView.getViewPager().setCurrentItem(0);
    imagePagerView.getViewPager().setScrollDurationFactor(2.0);
  }

  @Override
  public void hideImages(){
    // Clears the pager's pages but leaves imagePaths as last set.
    imagePagerView.resetPages();
    imageToolTipTextView.setVisibility(GONE);
    pageIndicator.setVisibility(GONE);
  }

  @Override
  public void showError(){
    // Unlike hideImages, the pager keeps showing content, here an error message in place of the
    // images.
    imagePagerView.setErrorData(R.string.transaction_image_error_msg);
    imageToolTipTextView.setVisibility(GONE);
    pageIndicator.setVisibility(GONE);
  }

  public ViewGroup getContainerView() {
    return containerView;
  }

  @Override
  public void setupToolbar() {
    // Precondition: the Navigator must have a current controller with a toolbar; the options
    // action is attached to that toolbar's right icon.
    Toolbar toolbar = Navigator.getInstance().getCurrentController().getToolbar();
    toolbar.animateRightIcon(3).start();
    toolbar.getRightIconView().setOnClickListener(v -> showOptionsSheet(v));
  }

  public void dismissBottomSheet(){
    // Does nothing if the toolbar icon has never been tapped.
    if(bottomSheet != null)
      bottomSheet.dismiss();
  }

  @Override
  public void setPresenter(TransactionImagesContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void setTransactionDate(String transactionDate) {
    this.transactionDate = transactionDate;
  }
}
