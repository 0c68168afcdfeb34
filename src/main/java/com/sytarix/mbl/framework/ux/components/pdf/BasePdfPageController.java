/*
 * Shows a PDF file one page at a time as a bitmap in an image view, with previous and next buttons
 * and a bottom sheet offering share, export and open. Subclasses supply the file and its name for
 * a Page through resolveFile and resolveFileName, and react through onBeforeLoad and onLoadFailed.
 * onPageShown opens a PdfRenderer over the resolved file and renders page 0. The button handlers
 * then move through pages via renderPage, which owns the single open page. onPageExit closes the
 * page, renderer and descriptor, then deletes or schedules deletion of the file resolved for the
 * current item.
 */
package com.sytarix.mbl.framework.ux.components.pdf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.Helpers.BitmapUtils;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.utils.FileShareUtils;
import SelvoFen.zelle.recipient.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;

public abstract class BasePdfPageController extends BaseController {
    @BindView(R.id.pdfView)
    PdfView pdfView;
    @BindView(R.id.pdf_image_view)
    ImageView imageView;
    @BindView(R.id.next)
    Button buttonNextView;
    @BindView(R.id.previous)
    Button buttonPreviousView;
    @BindString(R.string.file_download_failed)
    String fileDownloadFailed;

    /**
     * Descriptor, renderer and open page form one chain, opened in openPdf and renderPage and
     * released together in closeResources; the renderer reads through the descriptor, so it must
     * stay open while pages are rendered.
     */
    private ParcelFileDescriptor fileDescriptor;
    protected PdfRenderer pdfRenderer;
    private PdfRenderer.Page currentPage;

    /**
     * Held weakly, so currentItem returns null once the Page is no longer referenced elsewhere,
     * and the share, export, open and delete paths then pass null to resolveFile.
     */
    private WeakReference<Page> currentItemRef;
    private ViewGroup rootView;
    private BottomSheetDialog optionsSheet;

    /**
     * Reset to 0 on each onPageShown so every showing starts on the first page; page navigation
     * itself reads currentPage.getIndex(), not this field.
     */
    private int pageIndex;

    /**
     * Builds on the page from the previous render; renderPage ignores an index at or past the page
     * count, so the last page stays shown.
     */
    @OnClick(R.id.next)
    public void nextButton() {
        renderPage(currentPage.getIndex() + 1);
    }

    @OnClick(R.id.previous)
    public void previousButton() {
        renderPage(currentPage.getIndex() - 1);
    }

    /**
     * With a single page both buttons are hidden; otherwise they stay visible and an unreachable
     * direction is disabled and drawn at half opacity. For example, on page 0 of 3, previous is
     * disabled and next is enabled. Disabling previous on page 0 is what keeps previousButton from
     * requesting index -1.
     */
    private void updateNavButtons() {
        int pageIndex = currentPage.getIndex();
        int pageCount = pdfRenderer.getPageCount();
        if (pageCount > 1) {
            buttonPreviousView.setEnabled(pageIndex != 0);
            buttonPreviousView.setAlpha(buttonPreviousView.isEnabled() ? 1.0f : 0.5f);
            buttonNextView.setEnabled(pageIndex + 1 < pageCount);
            buttonNextView.setAlpha(buttonNextView.isEnabled() ? 1.0f : 0.5f);
        } else {
            buttonNextView.setVisibility(View.GONE);
            buttonPreviousView.setVisibility(View.GONE);
        }
    }

    /**
     * Closes in reverse order of opening (page, renderer, descriptor), since each depends on the
     * next; nothing is closed unless all three are non-null.
     */
    private void closeResources() throws IOException {
        if (currentPage != null && pdfRenderer != null && fileDescriptor != null) {
            currentPage.close();
            currentPage = null;
            pdfRenderer.close();
            pdfRenderer = null;
            fileDescriptor.close();
            fileDescriptor = null;
        }
    }

    /**
     * Shares a content URI built by FileProvider under the given authority rather than a raw file
     * path. A FileNotFoundException shows the failure toast; the share event is tracked in either
     * case.
     */
    private void shareFile() {
        try {
            FileShareUtils.share(getActivity(), FileProvider.getUriForFile(getActivity(),
                "com.sytarix.ecommerce.mobile", resolveFile(currentItem())), "application/pdf");
        } catch (FileNotFoundException e) {
            showLoadError(e);
        }
        trackShareEvent();
    }

    /**
     * Same pattern as shareFile, passing the file, its name and the .pdf extension; the save event
     * is tracked even when resolving the file failed.
     */
    private void exportFile() {
        try {
            FileShareUtils.export(getActivity(), resolveFile(currentItem()),
                resolveFileName(currentItem()), ".pdf");
        } catch (FileNotFoundException e) {
            showLoadError(e);
        }
        trackSaveEvent();
    }

    /**
     * Recorded as a print event, also after a failure to resolve the file.
     */
    private void openFile() {
        try {
            FileShareUtils.open(getActivity(), resolveFile(currentItem()),
                resolveFileName(currentItem()));
        } catch (FileNotFoundException e) {
            showLoadError(e);
        }
        trackPrintEvent();
    }

    private void trackOpenEvent() {
        AnalyticsTracker.track(AnalyticsEvents.optionsShown(null));
    }

    private void trackShareEvent() {
        AnalyticsTracker.track(AnalyticsEvents.share(null));
    }

    private void trackPrintEvent() {
        AnalyticsTracker.track(AnalyticsEvents.print(null));
    }

    private void trackSaveEvent() {
        AnalyticsTracker.track(AnalyticsEvents.save(null));
    }

    protected abstract File resolveFile(Page item) throws FileNotFoundException;

    protected abstract String resolveFileName(Page item);

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflates without attaching to the container; ButterKnife then fills the @BindView and
        // @BindString fields and wires the click handlers from this root.
        rootView = (ViewGroup) inflater.inflate(R.layout.pdf_renderer, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public ViewGroup getView() {
        return rootView;
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, Page page) {
        super.configureToolbar(toolbar, page);
        toolbar.getRightIconView().setOnClickListener(this::showOptions);
    }

    @Override
    public boolean onBackPressed() {
        // Shows the shared toolbar again with auto resize on, and returns true to report the back
        // press as handled.
        Navigator.getInstance().getToolbar().setAutoResize(true).show();
        return true;
    }

    private void navigateBack() {
        onBackPressed();
    }

    @Override
    public void onPageExit(Navigator.NavigationListener listener) {
        super.onPageExit(listener);
        try {
            closeResources();
            deleteCachedFile();
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
        if (optionsSheet != null) {
            optionsSheet.dismiss();
        }
    }

    /**
     * Loads synchronously. Any IOException from resolving or opening the file is logged and
     * reported through onLoadFailed instead of being thrown.
     */
    @Override
    public void onPageShown(Page item, boolean reenter) {
        pageIndex = 0;
        onBeforeLoad();

        currentItemRef = new WeakReference<>(item);
        try {
            File file = resolveFile(item);
            String path = file.getAbsolutePath();
            if (path == null) {
                onLoadFailed();
            } else {
                openPdf(path);
                renderPage(pageIndex);
            }
        } catch (IOException ex) {
            ErrorLogger.log(ex);
            onLoadFailed();
        }
    }

    /**
     * PdfRenderer allows only one open page at a time, so the previous page is closed before
     * openPage. An index at or beyond getPageCount is ignored. A null renderer, as left by openPdf
     * when the file does not exist, goes to onLoadFailed.
     */
    private void renderPage(int index) {
        if (pdfRenderer != null) {
            if (pdfRenderer.getPageCount() <= index) {
                return;
            }

            if (currentPage != null) {
                currentPage.close();
            }
            currentPage = pdfRenderer.openPage(index);
            // Render the page at four times its size
            Bitmap bitmap = Bitmap.createBitmap((int) (currentPage.getWidth() * 4.0F),
                (int) (currentPage.getHeight() * 4.0F), Bitmap.Config.ARGB_8888);
            // Page sizes are in points, so a 612x792 page yields the 2448x3168 ARGB_8888 bitmap
            // above, about 31 MB. With no transform and no clip, render scales the page to fill
            // the whole bitmap.
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            imageView.setImageBitmap(BitmapUtils.process(getActivity(), bitmap));
            updateNavButtons();
        } else {
            onLoadFailed();
        }
    }

    private void onOptionsShown(DialogInterface dialogInterface) {
        trackOpenEvent();
    }

    /**
     * The sheet is stored so onPageExit can dismiss it; its show listener records the
     * options-shown event.
     */
    private void showOptions(View view) {
        optionsSheet = BottomSheetFactory.create(getActivity(), this::shareFile,
            this::exportFile, this::openFile, (DialogInterface.OnShowListener) this::onOptionsShown);
    }

    /**
     * Does nothing when the file is missing, which leaves pdfRenderer null. If the renderer cannot
     * be built, the descriptor is closed and cleared before the exception is rethrown, so no
     * half-open state remains.
     */
    private void openPdf(String path) throws IOException {
        File file = new File(path);
        if (file.exists()) {
            FileInputStream is = new FileInputStream(file);
            try {
                fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                if (fileDescriptor != null) {
                    try {
                        pdfRenderer = new PdfRenderer(fileDescriptor);
                    } catch (IOException | SecurityException e) {
                        fileDescriptor.close();
                        fileDescriptor = null;
                        throw e;
                    }
                }
            } finally {
                is.close();
            }
        }
    }

    public Page currentItem() {
        return currentItemRef != null ? currentItemRef.get() : null;
    }

    private void showLoadError(Throwable error) {
        ErrorLogger.log(error);
        Toast.makeText(getActivity(), fileDownloadFailed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Every failure, including a null item or one from resolveFile, is logged rather than thrown.
     * If delete returns false, deleteOnExit queues the file for removal when the JVM exits.
     */
    private void deleteCachedFile() {
        try {
            File file = resolveFile(currentItem());
            String path = file.getAbsolutePath();
            if (path != null) {
                file = new File(path);
                if (file.exists()) {
                    if (!file.delete()) {
                        file.deleteOnExit();
                    }
                }
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    @Override
    public boolean hasBackNavigation() {
        return true;
    }

    /**
     * Routes the toolbar back action through onBackPressed, so both paths restore the toolbar the
     * same way.
     */
    @Override
    public Runnable getBackAction() {
        return this::navigateBack;
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public int getLeftIconType() {
        return 2;
    }

    @Override
    public int getRightIconType() {
        return 3;
    }

    protected abstract void onBeforeLoad();

    protected abstract void onLoadFailed();
}
