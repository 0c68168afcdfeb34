/*
 * Drives the four-step add-recipient flow (payee type, personal detail, bank account, review)
 * inside one page whose view is a lazily built PayeeStepView. currentStep holds the step on
 * screen; setStep, next and goBack move it, and each shows a fresh view from createStepView.
 * createStepView also links that step's cached handler from PayeeViewModelProvider to this
 * controller as its navigator. Going past the last step forwards to AddRecipientFragment, and
 * going back from the first navigates backward. The close action asks for confirmation only once a
 * step past the first has been shown.
 */
package SelvoFen.payee2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.widgets.GenericDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import SelvoFen.wirepayee.DetailScrollView;
import SelvoFen.navigation.PageData;
import SelvoFen.payee5.PayeeTypeView;
import SelvoFen.zelle.addrecipient.AddRecipientFragment;
import SelvoFen.wire.payee.PayeeBankAccountView;
import SelvoFen.payeereview.RecipientReviewView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * 添加收款方流程控制器
 * 协调整个添加收款方的流程，包括步骤导航和视图管理
 */
/* compiled from: AddPayeeController.kt */
@SourceDebugExtension({"SMAP\nAddPayeeController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AddPayeeController.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/add/AddPayeeController\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,156:1\n1#2:157\n*E\n"})
public final class AddPayeeController extends BasePage implements PayeeFlow {
    // Built on first access by newStepView, which needs the page's context; getPageView and
    // getChildContainer both return this same view.
    @NotNull
    public final Lazy stepView$delegate;

    // The step on screen, starting at PayeeType; it is kept while the page is away, so an enter
    // animation re-shows the step the user left.
    @NotNull
    public PayeeStep currentStep = PayeeStep.PayeeType;
    // Set when any step past PayeeType is rendered and never reset here; showExitDialog uses it to
    // decide whether to ask before leaving.
    public boolean hasProgressed;

    // Callback from the latest navigate call; finishWithResult invokes it at most once and then
    // clears it.
    @Nullable
    public Function1<? super PageData, Unit> resultCallback;

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.manage_transfer_add_recipient_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    @NotNull
    public Runnable getLeftAction() {
        final AddPayeeController self = this;
        // The left toolbar action steps back one flow step rather than leaving the page outright.
        return () -> runGoBack(self);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press, so only goBack decides whether the whole page is
        // left.
        goBack();
        return true;
    }

    // Static target of the left-action lambda; the check guards the captured controller.
    public static final void runGoBack(AddPayeeController controller) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.goBack();
    }

    @Override
    @NotNull
    public Runnable getRightAction() {
        final AddPayeeController self = this;
        // The close action goes through showExitDialog, which may skip the confirmation.
        return () -> runExitDialog(self);
    }

    public static final void runExitDialog(AddPayeeController controller) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.showExitDialog();
    }

    @Override
    @NotNull
    public ViewGroup getPageView() {
        return getStepView();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        return getStepView();
    }

    public AddPayeeController() {
        this.stepView$delegate = LazyKt.lazy(() -> newStepView());
    }

    public final PayeeStepView getStepView() {
        return (PayeeStepView) this.stepView$delegate.getValue();
    }

    private PayeeStepView newStepView() {
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return new PayeeStepView(context);
    }

    // Jumps straight to any step; unlike next with clearForward, it keeps cached handlers of later
    // steps.
    @Override
    public void setStep(@NotNull PayeeStep step) {
        Intrinsics.checkNotNullParameter(step, "step");
        this.currentStep = step;
        getStepView().showView(createStepView(step), step.getPosition());
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pgData, boolean isEnter) {
        super.onAnimationPrepared(pgData, isEnter);
        // On an enter animation the current step's view is rebuilt; on any other animation the
        // pending result callback, if set, receives pgData.
        if (isEnter) {
            getStepView().showView(createStepView(this.currentStep), this.currentStep.getPosition());
        } else {
            finishWithResult(pgData);
        }
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container, @Nullable Bundle pgData) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
    }

    @Override
    public void navigate(@NotNull Class<? extends Page> controller, @Nullable PageData pgData,
            @NotNull Function1<? super PageData, Unit> function1) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(function1, "resultCallBack");
        // Only one callback is kept, so a second navigate before a result arrives replaces the
        // first.
        this.resultCallback = function1;
        NavigationEngine.newAction().asForward().withPageData(pgData).withToPageControllerClass(controller)
                .withEnterAnimationFlag(true).navigate();
    }

    @Override
    public void next(boolean clearForward) {
        // With clearForward, cached handlers of every step after the current one are dropped
        // first, so those steps start fresh; from PersonalDetail this removes BankAccount and
        // Review.
        if (clearForward) {
            clearSteps(this.currentStep.getNext());
        }
        // getNext is null only on Review, the last step; then the flow leaves to
        // AddRecipientFragment instead of advancing.
        PayeeStep next = this.currentStep.getNext();
        boolean z = false;
        if (next != null) {
            this.currentStep = next;
            getStepView().showView(createStepView(next), next.getPosition());
        } else {
            z = true;
        }
        if (z) {
            NavigationEngine.newAction().withToPageControllerClass(AddRecipientFragment.class).asForward().navigate();
        }
    }

    // Moving back a step keeps all cached handlers; from PayeeType there is no previous step, so
    // the whole page navigates backward.
    public final void goBack() {
        PayeeStep previous = this.currentStep.getPrevious();
        boolean z = false;
        if (previous != null) {
            this.currentStep = previous;
            getStepView().showView(createStepView(previous), previous.getPosition());
        } else {
            z = true;
        }
        if (z) {
            NavigationEngine.newAction().asBackward().navigate();
        }
    }

    public final void finishWithResult(PageData pgData) {
        Function1<? super PageData, Unit> callback = this.resultCallback;
        if (callback != null) {
            callback.invoke(pgData);
        }
        // Cleared after invoking so a later non-enter animation cannot deliver a result twice.
        this.resultCallback = null;
    }

    // Removes the cache entry for payeeStep and then recurses through every later step; a null
    // step ends the recursion, so the depth is at most four.
    public final void clearSteps(PayeeStep payeeStep) {
        if (payeeStep == null) {
            return;
        }
        PayeeViewModelProvider.INSTANCE.removeCache(payeeStep);
        clearSteps(payeeStep.getNext());
    }

    public final View createStepView(PayeeStep payeeStep) {
        // Any step past PayeeType marks progress, so showing PersonalDetail, BankAccount or Review
        // turns on the exit confirmation. Before the view is built, the step's handler is fetched
        // (and created if missing) and pointed at this controller as its navigator.
        if (payeeStep.ordinal() > 0) {
            this.hasProgressed = true;
        }
        ((PayeeStepHandler) PayeeViewModelProvider.INSTANCE.getViewModel(payeeStep)).setNavigator(this);
        // Each call builds a new view instance; only the handlers behind them are reused.
        switch (payeeStep) {
            case PayeeType:
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return new PayeeTypeView(context, null, 2, null);
            case PersonalDetail:
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                return new DetailScrollView(context2, null);
            case BankAccount:
                Context context3 = getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                return new PayeeBankAccountView(context3);
            case Review:
                Context context4 = getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                return new RecipientReviewView(context4);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onFlowChanged(@NotNull NavigationEngine.NavigationAction navigationAction) {
        Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
        // The base handling runs first. Only an explicit FALSE clears the cache, so a null
        // isForward leaves the cached handlers in place.
        super.onFlowChanged(navigationAction);
        // the cached step view models are dropped when the flag is FALSE
        if (Intrinsics.areEqual(navigationAction.isForward(), Boolean.FALSE)) {
            PayeeViewModelProvider.INSTANCE.clearCache();
        }
    }

    // shows the exit popup before leaving the add payee flow
    private void showExitDialog() {
        // if the user has progressed in the add payee flow then show the popup,
        // otherwise just pop to the root
        if (!hasProgressed) {
            // request the navigation engine to pop to hub page root
            NavigationEngine.getInstance().popToHubPageRoot();
            // With no progress there is nothing to lose, so the page pops straight to the hub root
            // without a dialog.
            return;
        }
        // The dialog's continue button leads to onExitDialogContinue, and cancel has no listener,
        // so the user stays in the flow. Cancelling and outside taps are turned off.
        GenericDialog.Builder builder = new GenericDialog.Builder(this.getContext());

        // set the title for the dialog
        builder.setTitleRes(R.string.data_loss_recipient_popup_x_btn_title);
        // set the title type
        builder.setTitleLayoutType(1);
        // set the message
        builder.setMessageRes(R.string.data_loss_popup_message_for_forms);
        // set the popup buttons
        builder.setPositiveButton(R.string.continue_button, AddPayeeController::onExitDialogContinue);
        builder.setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null);
        // set the type of the dialog
        builder.setButtonMode(1);
        // set the dialog not cancelable
        builder.setCancelable(false);
        // set if the dialog can be dismissed on outside touch
        builder.setCanceledOnTouchOutside(false);

        builder.build();
    }

    /**
     * 用于处理“添加收款人”页面离开前弹出“数据将丢失”确认框时，用户点击“继续”按钮后的逻辑。
     * 具体流程:
     * 1. 关闭弹出框。
     * 2. 返回到根页面，完成退出操作。
     */
    public static final void onExitDialogContinue(GenericDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
        // request the navigation engine to pop to hub page root
        NavigationEngine.getInstance().popToHubPageRoot();
    }
}
