/*
 * Displays a PDF one page at a time inside a navigable page, with next and previous buttons, a
 * share menu for opening, saving or printing the file, and screen-reader descriptions built from
 * text recognized on each page. Subclasses supply the file through prepareFile, resolveFile,
 * resolveFileName and showError. loadPdf calls prepareFile, keeps the page data weakly, opens a
 * PdfRenderer on the resolved file and shows page 0 after a 300 ms delay. Only one renderer page
 * is held open at a time, in currentPage; when the flow changes, the page, renderer and descriptor
 * are closed and the file is deleted.
 */
package SelvoFen.pdf;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.ShareMenuRoutes;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.Helpers.BitmapUtils;
import SelvoFen.customtabs.FileUtils;
import androidx.annotation.CallSuper;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import kotlin.Unit;
import SelvoFen.binding2.PdfLayoutBinding;
import SelvoFen.navigation.PageData;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;

public abstract class BasePageFragment extends BasePage
{

    /**
     * Delay before the first page is drawn after loadPdf opens the renderer.
     */
    public static final int PAGE_CHANGE_DELAY_MS = 300;
    /**
     * mFileDescriptor backs pdfRenderer, which owns currentPage; all three are null until a file
     * is opened, and closeRenderer sets them back to null.
     */
    public ParcelFileDescriptor mFileDescriptor;
    public PdfRenderer.Page currentPage;
    public PdfRenderer pdfRenderer;
    public PdfLayoutBinding binding;
    public RelativeLayout rootLayout;
    /**
     * Holds the share-menu bottom sheet, despite its name, so onFlowChanged can dismiss it.
     */
    public BottomSheetDialog loadingDialog;
    /**
     * Weak so this page does not keep the page data alive; once it is collected, getSourceFile
     * returns null and the share actions pass null to resolveFile.
     */
    public WeakReference<PageData> sourceRef;
    /**
     * Keeps recognized text per page index for the life of this page, so revisiting a page reuses
     * its description.
     */
    public ImageTextRecognizer textRecognizer = new ImageTextRecognizer();

    public final void onNextClicked(View v)
    {
        // Next is disabled on the last page by updateNavigationState; if it still runs, showPage
        // ignores an index equal to the page count.
        showPage( currentPage.getIndex() + 1 );
    }

    public final void onPreviousClicked(View v)
    {
        // Previous is disabled on page 0 by updateNavigationState, which is what keeps this index
        // from dropping below zero.
        showPage( currentPage.getIndex() - 1 );
    }

    private void showActionMenu(View v)
    {
        // Each sheet option runs its action and then records one analytics action; cancelling the
        // sheet records the share-menu action instead.
        loadingDialog = BottomSheetDialogs.showPdfImageOptions( getContext(),
                                                                this::openInExternalApp,
                                                                this::saveAsPdfFile,
                                                                this::saveToDownloads,
                                                                this::onActionCancelled );
    }

    public final void onActionCancelled(DialogInterface d)
    {
        publishCancelEvent();
    }

    @Override
    public int getToolbarType()
    {
        return 2;
    }

    @Override
    public boolean isDismissable()
    {
        return true;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData)
    {
        super.configureToolbar( toolbar, pageData );
        toolbar.getRightIconView()
               .setOnClickListener( this::showActionMenu );
    }

    // load document
    public void loadPdf(PageData data)
    {
        // loadPdf can run before onCreateView has set a binding, so one is inflated from the
        // context here.
        if ( binding == null )
        {
            setBinding( createBinding() );
        }

        prepareFile();

        // Stored before the file is resolved so the share actions and deleteTempFile later resolve
        // the same page data.
        sourceRef = new WeakReference<>( data );

        try
        {
            File file = resolveFile( data );
            String filePath = file.getAbsolutePath();

            if ( filePath != null )
            {
                // For a missing file openRenderer returns without opening anything, so pdfRenderer
                // keeps its previous value; if that is null, the delayed showPage calls showError.
                openRenderer( filePath );

                // display first page, unless the renderer was closed or replaced meanwhile
                PdfRenderer renderer = pdfRenderer;
                // Example: if the flow changes 100 ms after opening, closeRenderer sets
                // pdfRenderer to null, the captured renderer no longer matches, and page 0 is not
                // drawn on a closed renderer.
                new Handler( Looper.getMainLooper() ).postDelayed( () ->
                                                                   {
                                                                       if ( renderer == pdfRenderer )
                                                                       {
                                                                           goToPage( 0 );
                                                                       }
                                                                   }, PAGE_CHANGE_DELAY_MS );
            }
            else
            {
                showError();
            }

        }
        catch ( IOException e )
        {
            // Resolve and open failures are logged and reported through the subclass's showError;
            // nothing is rethrown from here.
            UndeliverableErrorLogger.logUndeliverable( e );
            showError();
        }
    }

    public final void openRenderer(@Nonnull String filePath) throws IOException
    {
        File file = new File( filePath );
        // A missing file is not an error at this level: the method returns quietly and the later
        // showPage decides what to show.
        if ( !file.exists() )
        {
            return;
        }

        // Creating the stream throws FileNotFoundException, an IOException, when the file cannot
        // be opened for reading; the stream is never read and is closed on every path by the
        // finally block.
        FileInputStream fileInputStream = new FileInputStream( file );
        try
        {
            // This is the PdfRenderer we use to render the PDF.
            mFileDescriptor = ParcelFileDescriptor.open( file, ParcelFileDescriptor.MODE_READ_ONLY );
            if ( mFileDescriptor != null )
            {
                pdfRenderer = new PdfRenderer( mFileDescriptor );
            }
        }
        catch ( IOException | RuntimeException e )
        {
            // On failure the descriptor is closed and cleared so no half-open state remains, then
            // the exception goes on to loadPdf.
            if ( mFileDescriptor != null )
            {
                mFileDescriptor.close();
                mFileDescriptor = null;
            }
            throw e;
        }
        finally
        {
            fileInputStream.close();
        }
    }

    public final void closeRenderer() throws IOException
    {
        // Closes whatever is open and clears the fields. The page must be closed before its
        // renderer, and the renderer before the descriptor.
        if ( null != currentPage )
        {
            currentPage.close();
            currentPage = null;
        }
        if ( null != pdfRenderer )
        {
            pdfRenderer.close();
            pdfRenderer = null;
        }
        if ( null != mFileDescriptor )
        {
            mFileDescriptor.close();
            mFileDescriptor = null;
        }
    }

    public void saveToDownloads()
    {
        try
        {
            // This and the other two share actions resolve the file again from the weakly held
            // page data; a FileNotFoundException becomes a toast, and the analytics action is sent
            // in finally whether or not the action worked.
            FileUtils.printFile( getContext(),
                                 resolveFile( getSourceFile() ),
                                 resolveFileName( getSourceFile() ) );
        }
        catch ( FileNotFoundException e )
        {
            showDownloadError( e );
        }
        finally
        {
            publishShareEvent();
        }
    }

    public void saveAsPdfFile()
    {
        try
        {
            // Passes ".pdf" as the extension alongside the name from resolveFileName.
            FileUtils.downloadFile( getActivity(),
                                    resolveFile( getSourceFile() ),
                                    resolveFileName( getSourceFile() ),
                                    ".pdf" );
        }
        catch ( FileNotFoundException e )
        {
            showDownloadError( e );
        }
        finally
        {
            publishSaveEvent();
        }
    }

    public void openInExternalApp()
    {
        try
        {
            File sourceFile = resolveFile( getSourceFile() );
            // The file is shared as a content URI from FileProvider under this authority, with the
            // PDF MIME type, rather than as a raw path.
            FileUtils.shareFile( getContext(),
                                 FileProvider.getUriForFile( getContext(),
                                                             "com.sytarix.ecommerce.mobile",
                                                             sourceFile ),
                                 "application/pdf" );
        }
        catch ( FileNotFoundException e )
        {
            showDownloadError( e );
        }
        finally
        {
            publishOpenEvent();
        }
    }

    public final void showDownloadError(Throwable e)
    {
        UndeliverableErrorLogger.logUndeliverable( e );
        // Each share-action failure shows this short toast after logging the exception.
        Toast toast = Toast.makeText( getContext(), getContext().getString( R.string.file_download_failed ), Toast.LENGTH_SHORT );
        toast.show();
    }

    // go to each page
    public final void goToPage(int index)
    {
        showPage( index );
    }

    public final void showPage(int index)
    {
        if ( pdfRenderer != null )
        {
            // Indexes at or past the page count are ignored and the current page stays; for
            // example, with 3 pages showPage(3) returns and page 2 remains shown.
            if ( pdfRenderer.getPageCount() <= index )
            {
                return;
            }

            // Close the current page before opening another one.
            if ( null != currentPage )
            {
                // PdfRenderer allows only one open page at a time, and openPage throws
                // IllegalStateException while another is open.
                currentPage.close();
            }

            // Use `openPage` to open a specific page in PDF.
            currentPage = pdfRenderer.openPage( index );

            Bitmap source = createRenderBitmap( currentPage );

            // Important: the destination bitmap must be ARGB (not RGB).
            // Render contents of the pdfPage to the PDF page.
            // RENDER_MODE_FOR_PRINT for printing. RENDER_MODE_FOR_DISPLAY for images
            currentPage.render( source, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY );
            // The 4x render is resized for display by BitmapUtils before it reaches the image
            // view.
            Bitmap resized = BitmapUtils.resize( getContext(), source );

            // Display the page
            binding.imageView.setImageBitmap( resized );

            // update navigation state
            updateNavigationState();

            // Announce page description
            applyPageDescription( currentPage );
        }
        else
        {
            // With no renderer, for example when the file did not exist, the subclass's showError
            // runs instead.
            showError();
        }
    }

    public final void applyPageDescription(PdfRenderer.Page page)
    {
        // Cached text is applied directly; only a page with no cached text goes through
        // recognition, which reports back later through setPageDescription.
        String text = textRecognizer.getCachedText( page.getIndex() );

        if ( TextUtils.isEmpty( text ) )
        {
            // Recognition draws the page again into a white, screen-sized bitmap rather than
            // reusing the 4x display bitmap.
            Bitmap source = createBlankBitmap();

            // Render to convert to text
            currentPage.render( source, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY );

            // The recognizer returns at once and the description is set later on success; on
            // failure nothing is set or cached, so the next visit to the page tries again.
            textRecognizer.recognizePage( page.getIndex(), source, this::setPageDescription );
        }
        else
        {
            binding.imageView.setContentDescription( text );
        }
    }

    public final Bitmap createRenderBitmap(PdfRenderer.Page page)
    {
        // Example: a 612 x 792 point page gives a 2448 x 3168 ARGB_8888 bitmap, about 31 MB at 4
        // bytes per pixel; the int casts drop any fraction.
        float scale = 4.0f;
        int width = ( int ) ( page.getWidth() * scale );
        int height = ( int ) ( page.getHeight() * scale );
        return Bitmap.createBitmap( width,
                                    height,
                                    Bitmap.Config.ARGB_8888 );
    }

    public final Bitmap createBlankBitmap()
    {
        Size size = getPageSize();
        Bitmap tmp = Bitmap.createBitmap( size.getWidth(),
                                          size.getHeight(),
                                          Bitmap.Config.ARGB_8888 );
        Canvas blank = new Canvas( tmp );
        // The white fill gives the recognizer a white background under the page render instead of
        // transparent pixels.
        blank.drawColor( Color.WHITE );
        blank.drawBitmap( tmp, 0, 0, null );
        return tmp;
    }

    public final Size getPageSize()
    {
        int height;
        int width;

        // From API 30 the size is the configuration's screen size in dp converted to pixels;
        // earlier versions read the default display's metrics, which needs the context to be an
        // Activity or the cast throws ClassCastException.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R )
        {
            Configuration config = getContext().getResources()
                                               .getConfiguration();
            height = ( int ) ViewUtil.dpToPx( getContext(), config.screenHeightDp );
            width = ( int ) ViewUtil.dpToPx( getContext(), config.screenWidthDp );
        }
        else
        {
            DisplayMetrics metrics = new DisplayMetrics();
            Activity activity = ( Activity ) getContext();
            activity.getWindowManager()
                    .getDefaultDisplay()
                    .getMetrics( metrics );
            height = metrics.heightPixels;
            width = metrics.widthPixels;
        }

        Size size = new Size( width, height );
        return size;
    }

    /**
     * Returns Unit so it matches the Function1<String, Unit> that recognizePage takes, letting it
     * be passed as a method reference.
     */
    public final Unit setPageDescription(String pageDescription)
    {
        binding.imageView.setContentDescription( pageDescription );
        return null;
    }

    public final void updateNavigationState()
    {
        int index = currentPage.getIndex();
        int pageCount = pdfRenderer.getPageCount();
        boolean single = pageCount == 1;
        boolean firstPage = index == 0;
        // Example: with 5 pages, index 4 gives 5 - 4 == 1 and counts as the last page, while index
        // 0 is the first.
        boolean lastPage = pageCount - index == 1;
        if ( single )
        {
            // A single-page document hides both buttons and counts as having reached its end.
            binding.buttonLayout.setVisibility( View.GONE );
            onNavigationUpdated();
        }
        else
        {
            // secondButton goes back and firstButton goes forward, as wired in
            // setupNavigationClicks, so previous is off on the first page and next is off on the
            // last.
            setButtonEnabled( binding.secondButton, !firstPage );
            setButtonEnabled( binding.firstButton, !lastPage );

            if ( lastPage )
            {
                // onNavigationUpdated fires only when the last or only page is shown, giving
                // subclasses a hook for the end of the document.
                onNavigationUpdated();
            }
        }
    }

    public void onNavigationUpdated()
    {
    }

    public final void setButtonEnabled(@Nonnull RippleButton button, boolean enabled)
    {
        button.setEnabled( enabled );
        // Disabled buttons are dimmed to half opacity as well as made unclickable.
        button.setAlpha( enabled ? 1.0f : 0.5f );
    }

    public final void setupNavigationClicks()
    {
        binding.firstButton.setOnClickListener( this::onNextClicked );
        binding.secondButton.setOnClickListener( this::onPreviousClicked );
    }

    public final void setBinding(PdfLayoutBinding binding)
    {
        // setBinding is the only place binding and rootLayout are assigned, and it also wires the
        // navigation clicks to the new views.
        this.binding = binding;
        this.rootLayout = binding.getRoot();
        setupNavigationClicks();
    }

    public abstract void prepareFile();

    public abstract String resolveFileName(@Nullable PageData data);

    public abstract File resolveFile(@Nullable PageData data) throws FileNotFoundException;

    public abstract void showError();

    @Override
    @CallSuper
    public void onAnimationPrepared(@Nullable PageData pageData, boolean reverse)
    {
        // Every prepared animation, forward or reverse, reloads the PDF and does not call super;
        // subclasses that override this must call it, as @CallSuper requires.
        loadPdf( pageData );
    }

    @Nonnull
    @Override
    public ViewGroup getChildContainer()
    {
        return binding == null
                ? rootLayout
                : binding.getRoot();
    }

    @Override
    public Runnable getRightAction()
    {
        // The toolbar's right action goes back, the same as the back button.
        return this::onBackPressed;
    }

    @Override
    public int getLayoutType()
    {
        return 3;
    }

    @Override
    public ViewGroup getPageView()
    {
        return binding == null
                ? rootLayout
                : binding.getRoot();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        setBinding( PdfLayoutBinding.inflate( inflater, container, false ) );
    }

    @Override
    public boolean onBackPressed()
    {
        // Back always navigates one step backward with the enter animation and reports the press
        // as handled.
        NavigationEngine.newAction()
                        .asBackward()
                        .withEnterAnimationFlag( true )
                        .navigate();
        return true;
    }

    @Override
    @CallSuper
    public void onFlowChanged(NavigationEngine.NavigationAction action)
    {
        try
        {
            // Close the renderer
            closeRenderer();
            // The renderer is closed before its file is deleted; an IllegalStateException from
            // closing is logged along with IOException.
            deleteTempFile();
        }
        catch ( IOException | IllegalStateException e )
        {
            UndeliverableErrorLogger.logUndeliverable( e );
        }
        finally
        {
            // The share sheet is dismissed and super runs in finally, so the flow change goes
            // ahead even when cleanup fails.
            if ( loadingDialog != null )
            {
                loadingDialog.dismiss();
            }
            super.onFlowChanged( action );
        }
    }

    public void deleteTempFile()
    {
        try
        {
            File sourceFile = resolveFile( getSourceFile() );
            String fileName = sourceFile.getAbsolutePath();
            if ( fileName != null )
            {
                File file = new File( fileName );
                if ( file.exists() )
                {
                    // If immediate deletion fails, the file is scheduled for deletion when the JVM
                    // exits; any exception, including FileNotFoundException from resolveFile, is
                    // only logged.
                    boolean deleted = file.delete();
                    if ( !deleted )
                    {
                        file.deleteOnExit();
                    }
                }
            }

        }
        catch ( Exception e )
        {
            UndeliverableErrorLogger.logUndeliverable( e );
        }
    }

    /**
     * Each share-menu outcome maps to one route: open sends share, save sends download, print
     * sends print, cancel sends shareMenu.
     */
    private void publishOpenEvent()
    {
        AdobeAnalytics.trackAction( ShareMenuRoutes.share( null ) );
    }

    private void publishSaveEvent()
    {
        AdobeAnalytics.trackAction( ShareMenuRoutes.download( null ) );
    }

    private void publishShareEvent()
    {
        AdobeAnalytics.trackAction( ShareMenuRoutes.print( null ) );
    }

    private void publishCancelEvent()
    {
        AdobeAnalytics.trackAction( ShareMenuRoutes.shareMenu( null ) );
    }

    @Nullable
    public final PageData getSourceFile()
    {
        // Null when loadPdf has not run yet or the referenced page data has been collected.
        return sourceRef == null
                ? null
                : sourceRef.get();
    }

    public PdfLayoutBinding createBinding()
    {
        // Inflated with no parent, for when loadPdf runs before onCreateView has set a binding.
        return PdfLayoutBinding.inflate( LayoutInflater.from( getContext() ) );
    }

    @Override
    public boolean isDismissible()
    {
        return false;
    }
}
