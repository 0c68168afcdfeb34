/*
 * Shows one card's debit limits disclosure PDF with a continue button, as a page built on
 * BasePageFragment. onCreateView builds a DebitLimitsView and a DebitLimitsPagePresenter around
 * the current callBack. createBinding then hands the base class the PDF view from that view's
 * binding, and resolveFile and resolveFileName read the file and its name from
 * DebitCardDisclosurePageData. The outer DebitLimitsPresenter sets callBack and then either
 * navigates here with page data or, when this page is already current, calls showDocument to load
 * a new PDF in place. showError puts up a dialog whose positive button resets navigation backward.
 */
package SelvoFen.DebitLimits;

import SelvoFen.action2.VoidAction;
import SelvoFen.binding2.PdfLayoutBinding;
import SelvoFen.binding3.PdfRendererContinueBinding;
import SelvoFen.widgets.GenericDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pdf.BasePageFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model.DebitCardDisclosurePageData;

import java.io.File;
import java.io.FileNotFoundException;

public final class DebitCardLimitsPdfPage extends BasePageFragment {
    @NonNull
    public static final String FILE_NAME = "DebitCardLimitsDisclosurePdfPageController.kt";
    @NonNull
    public static final Companion Companion = new Companion(null);
    /**
     * onCreateView stops on null, so this must be set before the page is inflated. The outer
     * presenter sets it before navigating here.
     */
    @Nullable
    public VoidAction callBack;
    public DebitLimitsDisplayContract.Presenter presenter;
    @Nullable
    public DebitLimitsDisplayContract.DisclosureView pageView;

    @Nullable
    public final VoidAction getCallBack() {
        return this.callBack;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void prepareFile() {
    }

    /**
     * Must run after onCreateView: before it pageView is null, pdfView stays null, and
     * checkNotNull throws a NullPointerException instead of returning.
     */
    @Override
    @NonNull
    public PdfLayoutBinding createBinding() {
        PdfRendererContinueBinding debitCardLimitDisclosureLayoutBinding;
        DebitLimitsDisplayContract.DisclosureView view2 = this.pageView;
        PdfLayoutBinding pdfView = null;
        if (!(view2 == null || (debitCardLimitDisclosureLayoutBinding = view2.getDebitCardLimitDisclosureLayoutBinding()) == null)) {
            pdfView = debitCardLimitDisclosureLayoutBinding.pdfView;
        }
        Intrinsics.checkNotNull(pdfView);
        return pdfView;
    }

    /**
     * Does the same assignment as replaceCallBack but takes a non-null action;
     * DebitLimitsPresenter calls this one before each document is shown.
     */
    public final void setCallBack(@NonNull VoidAction voidAction) {
        this.callBack = voidAction;
    }

    /**
     * DebitLimitsPresenter calls this when this page is already current, so the next card's PDF
     * loads into the existing view without navigating again.
     */
    public final void showDocument(@Nullable PageData pageData) {
        loadPdf(pageData);
    }

    public final void replaceCallBack(@Nullable VoidAction voidAction) {
        this.callBack = voidAction;
    }

    /**
     * Cancel and touch-outside are both turned off, so the user can leave the dialog only by
     * pressing a button.
     */
    @Override
    public void showError() {
        new GenericDialog.Builder(getContext()).setMessageRes(R.string.pdf_download_error_message).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> onDownloadErrorConfirmed(dialog)).setNegativeButton(R.string.download, null).setButtonMode(1).setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    /**
     * Any other page data ends in FileNotFoundException rather than a null file, and so does null,
     * since instanceof is false for null.
     */
    @Override
    @NonNull
    public File resolveFile(@Nullable PageData pageData) throws FileNotFoundException {
        if (pageData instanceof DebitCardDisclosurePageData) {
            return ((DebitCardDisclosurePageData) pageData).getFile();
        }

        throw new FileNotFoundException();
    }

    @Override
    @NonNull
    public String resolveFileName(@Nullable PageData pageData) {
        // Falls back to "Document" for null or for any other page data type, so the result is
        // never null.
        return pageData instanceof DebitCardDisclosurePageData ? ((DebitCardDisclosurePageData) pageData).getFileName() : "Document";
    }

    @Override
    @NonNull
    public String getTitleText() {
        String string = getContext().getString(R.string.pncpay_debit_card_limits_disclosure_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    @NonNull
    public Runnable getLeftAction() {
        return () -> onBack(this);
    }

    public static final void onBack(DebitCardLimitsPdfPage debitCardLimitsPdfPage) {
        debitCardLimitsPdfPage.onBackPressed();
    }

    /**
     * Returns null until onCreateView has set pageView; after that it returns the DebitLimitsView,
     * because that class extends RelativeLayout.
     */
    @Override
    @Nullable
    public ViewGroup getPageView() {
        DebitLimitsDisplayContract.DisclosureView view2 = this.pageView;
        if (view2 instanceof ViewGroup) {
            return (ViewGroup) view2;
        }
        return null;
    }

    @Override
    public void onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        DebitLimitsView debitLimitsView = new DebitLimitsView(context);
        VoidAction voidAction = this.callBack;
        Intrinsics.checkNotNull(voidAction);
        DebitLimitsPagePresenter debitLimitsPagePresenter = new DebitLimitsPagePresenter(debitLimitsView, voidAction);
        debitLimitsView.setPresenter(debitLimitsPagePresenter);
        this.presenter = debitLimitsPagePresenter;
        this.pageView = debitLimitsView;
    }

    /**
     * Resets the navigation and goes backward, leaving this page; the dialog passed in must not be
     * null, or checkNotNullParameter throws.
     */
    public static final void onDownloadErrorConfirmed(GenericDialog genericDialog) {
        Intrinsics.checkNotNullParameter(genericDialog, "d");
        NavigationEngine.newAction().asReset().asBackward().navigate();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
