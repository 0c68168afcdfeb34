/*
 * Shows the details of one bill payment and starts editing or cancelling it. Each time the page is
 * shown, it rebuilds label/value rows from the RecurrenceOption inside the payment flow model,
 * which is read from the navigator's current state. Edit opens ModifyPaymentPage directly for a
 * one-off payment; for a recurring payment a bottom sheet comes first, and one of its choices
 * fetches the series detail into the model before opening the page. Cancel is handed to a
 * RecurrenceSectionController built with this page. A pending request is disposed on back and on
 * destroy.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.PaymentAnalytics;
import com.sytarix.analytics.pages.AnalyticsEvent;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.services.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.utils.AnimationConfig;
import com.sytarix.mbl.framework.utils.AnimatorUtils;
import com.sytarix.mbl.framework.utils.DateFormats;
import com.sytarix.mbl.framework.utils.ErrorDisplayUtils;
import SelvoFen.zelle.recipient.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.VerticalButtons;
import com.sytarix.mbl.framework.ux.components.ViewFactory;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.model.ControllerState;
import com.sytarix.mbl.functionality.model.CurrencyFormatter;
import com.sytarix.mbl.functionality.model.IraTransfer;
import com.sytarix.mbl.functionality.model.ServiceError;
import com.sytarix.mbl.functionality.model.errors.ErrorDialogs;
import com.sytarix.mbl.functionality.model.pay.PaymentFlow;
import com.sytarix.mbl.functionality.model.pay.RecurrenceOption;
import com.sytarix.mbl.functionality.model.pay.RecurringBillPayDetail;
import com.sytarix.mbl.functionality.ux.transfer.TransferFlowHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.math.BigDecimal;
import java.util.List;

public class PaymentDetailPageController extends BaseController implements PayFlowEditView {

  static final String TAG = "PaymentDetailPageController";

  /**
   * Receives this page as its PayFlowEditView; cancel clicks are forwarded to it.
   */
  private final RecurrenceSectionController presenter = new RecurrenceSectionController(this);

  /**
   * Non-null only while the series-detail request shows its blocking dialog.
   */
  private Dialog2 loadingIndicator;

  /**
   * Subscription for the series-detail request, kept so that back navigation and destruction can
   * stop its result from reaching this page.
   */
  private Disposable disposable = null;

  @BindView(R.id.review_contents) LinearLayout titleCardView;
  @BindView(R.id.edit_button) Button editButton;
  @BindView(R.id.cancel_button) Button cancelButton;
  private ViewGroup rootView;

  @BindString(R.string.pay_details) String TITLE;
  @BindString(R.string.confirmation_pay) String CONFIRMATION;
  @BindString(R.string.to_) String TO;
  @BindString(R.string.from_) String FROM;
  @BindString(R.string.amount) String AMOUNT;
  @BindString(R.string.date_) String DATE;

  @Override
  public void onDestroy() {
    super.onDestroy();

    disposeRequest();
  }

  @Override
  public boolean handleBack() {
    boolean res = super.handleBack();

    // The request is disposed after the superclass handles back, whatever it returns. Disposing
    // also runs doFinally, which dismisses the loading dialog.
    disposeRequest();

    return res;
  }

  @Override
  public int getEnterAnimationType() {
    return 2;
  }

  @Override
  public int getExitAnimationType() {
    return 2;
  }

  @Override
  public boolean isModal() {
    return true;
  }

  @Override
  public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = (ViewGroup) inflater.inflate(R.layout.pay_payment_page, container, false);
    ButterKnife.bind(this, rootView);
  }

  @Override
  public void onPageShown(Page oldPage, boolean insideHistory) {

    // A fresh show, as opposed to a return from history, restores any values that were saved in
    // the original fields and clears both series flags. This keeps an earlier edit or cancel
    // choice from carrying into this one.
    if (!insideHistory) {
      restoreOriginalFields(getPaymentModel());
      getPaymentModel().setCancelSeries(false);
      getPaymentModel().setEditSeries(false);
    }

    final LayoutInflater inflater = LayoutInflater.from(getContext());

    // Rows are removed first because this runs on every show, including returns from history, and
    // would otherwise append a second set.
    titleCardView.removeAllViews();
    titleCardView.addView(ViewFactory.createLabelValueRow(inflater, CONFIRMATION,
        getRecurrenceOption().getConfirmationNumber(), titleCardView));

    String payee = getRecurrenceOption().getPayeeName().toUpperCase();
    titleCardView
        .addView(
            ViewFactory.createLabelValueRow(inflater, TO,
                CurrencyFormatter.withAccountNumber((CharSequence) payee,
                    getRecurrenceOption().getPayeeAccountNumber()), titleCardView));

    // Stays null when the payment has no source account, so the From row gets a null value. When
    // only the account name is null, withAccountNumber is given a null name together with the
    // number.
    String account = null;
    if (getRecurrenceOption().hasFromAccount()) {
      if (getRecurrenceOption().getFromAccountName() != null) {
        account = getRecurrenceOption().getFromAccountName().toUpperCase();
      }
      account = CurrencyFormatter.withAccountNumber((CharSequence) account,
          getRecurrenceOption().getFromAccountNumber());
    }
    titleCardView.addView(ViewFactory.createLabelValueRow(inflater, FROM, account, titleCardView));

    titleCardView.addView(ViewFactory.createLabelValueRow(inflater, AMOUNT,
        CurrencyFormatter.formatAmount(getRecurrenceOption().getAmount()),
        titleCardView));
    titleCardView.addView(
        ViewFactory.createLabelValueRow(inflater, DATE,
            DateFormats.getDisplayFormatter().format(getRecurrenceOption().getPaymentDate()),
            titleCardView));


    // Edit and cancel are offered only for editable payments; otherwise both buttons are set to
    // GONE, so they take no space.
    if (getRecurrenceOption().isEditable()) {
      editButton.setVisibility(View.VISIBLE);
      cancelButton.setVisibility(View.VISIBLE);

      editButton.setOnClickListener(this::onEditClicked);
      cancelButton.setOnClickListener(this::onCancelClicked);
    } else {
      editButton.setVisibility(View.GONE);
      cancelButton.setVisibility(View.GONE);
    }

    trackPaymentViewed();
  }

  private void beginEdit() {
    // Both paths start by nulling the editable values and the saved original fields, with
    // edit-series set to true at this point.
    clearPaymentFields(prepareModel(true));
    prepareModel(true).notifyFieldsChanged();
    // Recurring payments ask for the edit mode in a bottom sheet first.
    if (getRecurrenceOption().isRecurring()) {
      View sheetView = LayoutInflater.from(getContext())
          .inflate(R.layout.payment_bottom_vertical_sheet, null);
      final BottomSheetDialog dialog = BottomSheetFactory.create(getContext(), sheetView);
      VerticalButtons verticalBar = sheetView.findViewById(R.id.payment_edit_type_vertical_bar);

      // The positive button sets edit-series to false and opens the modify page at once. The
      // negative button keeps edit-series true, shows the loading dialog and loads the series
      // values before opening the page.
      verticalBar.getPositiveBtn()
          .setOnClickListener(v -> onEditOptionSelected(dialog, v));
      verticalBar.getNegativeBtn()
          .setOnClickListener(v -> onCancelOptionSelected(dialog, v));

      dialog.show();
    } else {
      // A one-off payment switches edit-series back to false and opens the modify page without any
      // fetch.
      prepareModel(false);
      openModifyPage();
    }

  }

  private void openModifyPage() {
    final ModifyPaymentPage modifyPage = ControllerFactory
        .create(ModifyPaymentPage.class);
    modifyPage.setHostActivity(getActivity());

    // The modify page's view is placed over this page's content through an overlay, and the page
    // is also pushed onto the router as an animated transaction.
    FrameLayout marker = TransferFlowHelper.createOverlay(getContentView());
    TransferFlowHelper.addPageView(rootView, marker, modifyPage);

    ValueAnimator animator = modifyPage.createEnterAnimator();
    ValueAnimator secondAnimator = modifyPage.createContentAnimator();
    secondAnimator.setDuration(300);
    secondAnimator.setInterpolator(AnimationConfig.standardInterpolator);
    // The enter and content animators run together, the content one over 300 ms. The end listener
    // tells the page its entry has finished and then removes itself, so it fires once.
    AnimatorSet set = AnimatorUtils.together(animator, secondAnimator);
    set.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        modifyPage.onEnterTransitionEnd();
        animation.removeListener(this);
      }
    });
    set.start();

    Navigator.getRouter().beginTransaction().push(modifyPage).setAnimated(true).commit();

    trackEditScreen();
  }

  private void trackPaymentViewed() {
    AnalyticsTracker.track(AnalyticsEvent.paymentDetails(null));
  }

  private void trackCancelStarted() {
    AnalyticsTracker.track(PaymentAnalytics.cancelPayment(null));
  }

  private void trackEditScreen() {
    AnalyticsTracker.track(AnalyticsEvent.modifyPayment(null));
  }

  private void disposeRequest() {
    // Does nothing when no request was started or it has already ended or been disposed, so back
    // and destroy can both call it.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  void showError(ServiceError serviceError) {
    // The message is announced on the root view before the error dialog opens with the
    // payment-processing string resource.
    ErrorDisplayUtils.announceError(serviceError.getMessage(), rootView);
    ErrorDialogs.show(getActivity(), serviceError, R.string.payment_processing_, null);
  }

  private void onCancelClicked(View v) {
    presenter.cancelPayment();
  }

  private void onCancelOptionSelected(BottomSheetDialog dialog, View v) {
    dialog.dismiss();
    showLoadingIndicator();
    loadRecurringDetail(prepareModel(true));
  }

  private void loadRecurringDetail(final PaymentFlow controllerState) {
    // Looks up the series by the flow's payment id and payee id. Results are observed on the main
    // thread, and doFinally dismisses the loading dialog after success, error or disposal.
    disposable = ServiceLocator.getInstance().api()
        .getRecurringBillPayDetail(controllerState.getPaymentId(),
            controllerState.getPayee().getId())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(this::hideLoadingIndicator)
        .subscribeWith(new DisposableSingleObserver() {

          public void onDetailsLoaded(List<RecurringBillPayDetail> pdLst) {

            // An empty list leaves the model unchanged and opens nothing; when several entries
            // come back, only the first is used.
            if (!pdLst.isEmpty()) {
              RecurringBillPayDetail pd = pdLst.get(0);
              applyRecurringDetail(controllerState, pd);

              openModifyPage();
            }
          }

          @Override
          public void onError(Throwable ex) {
            // Failures are mapped to a ServiceError and shown, and the modify page is not opened.
            ServiceError serviceError = ErrorMapper.toServiceError(ex);
            showError(serviceError);
          }

          @Override
          public void onSuccess(Object o) {
            // The observer is untyped, so the result arrives as Object and is cast here; a result
            // that is not a List fails at this cast.
            onDetailsLoaded(
                (List<RecurringBillPayDetail>) o);
          }
        });
  }

  /**
   * Copies the series values into the flow, maps the frequency through PaymentFlow.toFrequency and
   * turns the indefinite flag into one of two duration strings, then notifies listeners of the
   * change.
   */
  private void applyRecurringDetail(PaymentFlow flow, RecurringBillPayDetail pd) {
    flow.setAmount(pd.getAmount());
    flow.setFrequency(PaymentFlow.toFrequency(pd.getFrequency()));
    flow.setEndDate(pd.getEndDate());
    flow.setPaymentDate(pd.getPaymentDate());
    flow.setAmount(pd.getAmount());
    flow.setNumberOfPayments(pd.getNumberOfPayments());
    flow.setNextPaymentDate(pd.getNextPaymentDate());
    flow.setDuration(pd.isIndefinite() ? "Indefinitely, until I cancel"
        : "On Date");

    flow.notifyFieldsChanged();
  }

  /**
   * Marks the flow as a manual pay flow and records whether the whole series is being edited; the
   * returned object is the same model read from the navigator.
   */
  private PaymentFlow prepareModel(boolean isRecurring) {
    getPaymentModel().setPayFlowMethod(IraTransfer.PayFlowMethod.MANUAL);
    getPaymentModel().setEditSeries(isRecurring);
    return getPaymentModel();
  }

  private void onEditClicked(View v) {
    beginEdit();
  }

  private void onEditOptionSelected(BottomSheetDialog dialog, View v) {
    dialog.dismiss();
    prepareModel(false);
    openModifyPage();
  }

  /**
   * Nulls the payment values and the saved original fields, so the flow holds only what a later
   * load puts back.
   */
  private void clearPaymentFields(PaymentFlow flow) {
    flow.setAmount((BigDecimal) null);
    flow.setFrequency((String) null);
    flow.setPaymentDate((org.e.a.k) null);
    flow.setAmount((BigDecimal) null);
    flow.setNumberOfPayments((Integer) null);
    flow.setDuration((String) null);

    flow.setOriginalFields((PaymentFlow.OriginalFields) null);

  }


  /**
   * Puts back the values saved in the original fields, then drops them so a second call changes
   * nothing. If no fields were saved, the flow is left as it is.
   */
  private void restoreOriginalFields(PaymentFlow flow) {
    PaymentFlow.OriginalFields of = flow.getOriginalFields();
    if (of != null) {
      flow.setFrequency(of.getFrequency());
      flow.setPaymentDate(of.getPaymentDate());
      flow.setAmount(of.getAmount());
      flow.setNextPaymentDate(of.getNextPaymentDate());
      flow.setDuration(of.getDuration());
      flow.setEndDate(of.getEndDate());
      flow.setMemo(of.getMemo());
      flow.setNumberOfPayments(of.getNumberOfPayments());

      flow.setOriginalFields((PaymentFlow.OriginalFields) null);
    }

  }

  private void showLoadingIndicator() {
    // The user cannot dismiss this dialog, so only hideLoadingIndicator closes it.
    loadingIndicator = new Dialog2.DialogBuilder(getContext()).loading()
        .cancelable(false).cancelableOnTouchOutside(false).show();
  }

  public void hideLoadingIndicator() {
    if (loadingIndicator != null) {
      loadingIndicator.dismiss();
      loadingIndicator = null;
    }
  }

  public PaymentFlow getPaymentModel() {
    // The navigator's current state is assumed to be a PaymentFlow; a state of another type fails
    // this cast.
    return (PaymentFlow) Navigator.getInstance()
        .getCurrentState();
  }

  @Override
  public PaymentFlow prepareCancel(boolean canBeRecurring) {
    getPaymentModel().setPayFlowMethod(IraTransfer.PayFlowMethod.MANUAL);
    getPaymentModel().setCancelSeries(canBeRecurring);
    trackCancelStarted();
    return getPaymentModel();
  }

  @Override
  public ViewGroup getContentView() {
    return rootView;
  }

  @Override
  public ViewGroup getAnimationView() {
    return rootView;
  }

  @Override
  public RecurrenceOption getRecurrenceOption() {
    return getPaymentModel().getRecurrenceOption();
  }

  @Override
  public String getTitle() {
    return TITLE;
  }

  @Override
  public ControllerState getState() {
    return getPaymentModel();
  }
}
