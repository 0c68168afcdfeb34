/*
 * Connects a BasePdfPageController to its inflated views. The constructor looks up pdfView,
 * imageView and both buttons, routes button clicks to nextButton and previousButton, and loads the
 * failure string; unbind reverses the view and listener parts. The button views are also kept in
 * fields of this binding so their listeners can be removed on unbind.
 */
package com.sytarix.mbl.framework.ux.components.pdf;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class BasePdfPageController_ViewBinding implements Unbinder {
  private BasePdfPageController target;

  private View nextView;

  private View previousView;

  public BasePdfPageController_ViewBinding(final BasePdfPageController target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if an id is absent or its view has the wrong type, so the
    // layout must contain all four ids.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PdfView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.pdf_image_view, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'buttonNextView' and method 'nextButton'");
    target.buttonNextView = Utils.castView(view, R.id.next, "field 'buttonNextView'", Button.class);
    nextView = view;
    // DebouncingOnClickListener drops repeated clicks arriving before the previous one has
    // cleared, so a rapid double tap advances one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.nextButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.previous, "field 'buttonPreviousView' and method 'previousButton'");
    target.buttonPreviousView = Utils.castView(view, R.id.previous, "field 'buttonPreviousView'", Button.class);
    previousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.previousButton();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved once from the source view's resources; being a plain string, it is left as is by
    // unbind.
    target.fileDownloadFailed = res.getString(R.string.file_download_failed);
  }

  @Override
  public void unbind() {
    BasePdfPageController target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.imageView = null;
    target.buttonNextView = null;
    target.buttonPreviousView = null;

    nextView.setOnClickListener(null);
    nextView = null;
    previousView.setOnClickListener(null);
    previousView = null;
  }
}
