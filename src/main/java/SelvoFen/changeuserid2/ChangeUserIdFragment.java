/*
 * Hosts the change-user-id form. onCreateView builds a ChangeUserIdLayout, wires it to a
 * ChangeUserIdPresenter backed by ChangeUserIdHandlerImpl, and exposes the layout as both page
 * view and child container. Back presses and toolbar actions lead either to confirmDiscardChanges,
 * which exits at once when nothing was typed, or to confirmReturnToPreviousScreen. The
 * returnToPrevScreen and fromControlHub flags, set through their setters, choose the dialog and
 * what its positive button does: sign out, reset to the accounts summary, or step back. A flow
 * change disposes the presenter, cancelling any update still running on the handler.
 */
package SelvoFen.changeuserid2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.changeuserid.ChangeUserIdHandlerImpl;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.routes.ChangeUserIdRoute;
import SelvoFen.routes.ProfileRoute2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;

/**
 * The fragment view for the Change User ID page, which is responsible for displaying the content
 * within the {@link ChangeUserIdLayout}
 *
 * @see ChangeUserIdLayout
 */
public class ChangeUserIdFragment extends BasePage {
    public static final String FROM_CONTROL_HUB_KEY = "FROM_CONTROL_HUB";
    /**
     * view and presenter stay null until onCreateView runs; getPageView checks for that, while
     * getChildContainer and onFlowChanged expect onCreateView to have run first.
     */
    public ChangeUserIdContract.View2 view;
    public ChangeUserIdContract.Presenter presenter;
    /**
     * When true, back presses open the return dialog, and its confirm button signs the user out
     * instead of going to the dashboard.
     */
    public boolean returnToPrevScreen = false;
    /**
     * Read by onBackPressed and exitScreen; it is set only through setFromControlHub and is
     * separate from the FROM_CONTROL_HUB_KEY bundle flag that configureToolbar reads.
     */
    public boolean fromControlHub = false;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void configureToolbar( Toolbar toolbar, PageData pageData ) {
        super.configureToolbar( toolbar, pageData );
        // The bundle flag only changes the toolbar: the title and left icon are kept, and the
        // right icon pops to the hub root with no confirmation dialog.
        if (PageDataUtils.isNonNullPageData(pageData) && pageData.asPageDataBundle().getBoolean(FROM_CONTROL_HUB_KEY)) {

            toolbar.transitionTo(toolbar.getTitle(), toolbar.getLeftIcon(), 4);

            toolbar.getRightIconView().setOnClickListener(ChangeUserIdFragment::goBack);
        } else {

            // Without the bundle flag, the right icon always opens the return dialog, whichever
            // flags are set.
            toolbar.getRightIconView().setOnClickListener( this::onRightIconClicked );
        }
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isForward)
    {
        super.onAnimationPrepared( pageData, isForward );
        // Runs whenever the entry animation is prepared, in either direction, so form state is
        // tracked again on a backward return.
        AdobeAnalytics.trackState( ChangeUserIdRoute.ofForm( null ) );
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return  view.getView();
    }

    @Override
    public Runnable getLeftAction() {
        // The left toolbar action always takes the discard path, even when onBackPressed would
        // open the return dialog.
        return this::confirmDiscardChanges;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return view == null ? null : view.getView();
    }

    //region ---------------------------------Lifecycle-------------------------------------



    @Override
    public String getTitleText() {
        return getContext().getString( R.string.change_user_id );
    }

    @Override
    public void onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState ) {
        ChangeUserIdLayout changeUserIdLayout = new ChangeUserIdLayout( getContext() );
        view = changeUserIdLayout;
        // The presenter constructor calls setPresenter on the layout, so submissions can reach it
        // once this line completes; refreshCriteria then rebuilds the criteria lists that the
        // layout constructor already built.
        presenter = new ChangeUserIdPresenter( changeUserIdLayout, new ChangeUserIdHandlerImpl() );
        changeUserIdLayout.refreshCriteria();
        AdobeAnalytics.trackState( ProfileRoute2.ofChangeUserId( null ) );
    }

    @Override
    public boolean onBackPressed() {
        // Either flag picks the return dialog; returning true marks the back press as handled in
        // both branches.
        if (fromControlHub || returnToPrevScreen) {
            confirmReturnToPreviousScreen();
        } else {
            confirmDiscardChanges();
        }

        return true;
    }

    /**
     * callback for the positive button in the exit dialog.
     */
    public final void onConfirmCancel( final GenericDialog positiveButton ) {
        exitScreen();
    }

    /**
     * callback for the positive button in the return-to-previous-screen dialog
     */
    public final void onConfirmReturn( final GenericDialog positiveButton ) {
        // When returnToPrevScreen is false, this goes to the dashboard even if fromControlHub is
        // false, for example when the dialog was opened from the right toolbar icon.
        if (returnToPrevScreen) {
            clearSecureFlag();
        } else {
            navigateToDashboard();
        }
    }

    public final void clearSecureFlag(){
        // Signing out is the only thing this method does.
        SessionManager.signOut( getContext(), false );
    }

    public final void navigateToDashboard() {
        // This page's entry is removed first, and the back stack is then cleared on the forward
        // move to AccountsSummaryFragment, so back cannot return to the form.
        NavigationEngine.getInstance().clearEntryOfClass( ChangeUserIdFragment.class );

        NavigationEngine.newAction()
                .withEnterAnimationFlag( true )
                .clearBackStack()
                .withToPageControllerClass( AccountsSummaryFragment.class )
                .asForward()
                .navigate();
    }

    @Override
    public void onFlowChanged( final NavigationEngine.NavigationAction navigationAction ) {
        super.onFlowChanged( navigationAction );
        // Cancels any update still running on the handler when this page is left.
        presenter.dispose();
    }

    //endregion

    //region --------------------------------Button Callbacks---------------------------------

    private void onRightIconClicked( final View view ) {
        confirmReturnToPreviousScreen();
    }

    private static void goBack( final View view ) {
        NavigationEngine.getInstance().popToHubPageRoot();
    }

    //endregion

    //region --------------------------------Dialog---------------------------------

    /**
     * Sets the flag that IS coming from the control hub.  This informs
     * 'back behavior.'
     */
    public void setFromControlHub( boolean fromControlHub ) {
        this.fromControlHub = fromControlHub;
    }

    /**
     * Tracks the analytics state for when the 'user id form data will be lost' alert is
     * shown.
     *
     */
    public static void dispatchDialogDismissed( final GenericDialog dialog ) {
        // It is registered as the dialog's show listener, so the data-will-be-lost state is
        // tracked when the dialog appears.
        AdobeAnalytics.trackState( ChangeUserIdRoute.ofDataWillBeLost( null ) );
    }

    /**
     * Shows a dialog to confirm the 'cancel' action.
     */
    public final void confirmDiscardChanges() {
        // With all three inputs empty, the page exits at once and no dialog is shown.
        if (view.hasEnteredData()) {
            new GenericDialog.Builder( getContext() )
                    .setTitleRes( R.string.entered_data_lost_text )
                    .setTitleLayoutType( 1 )
                    .setMessageRes2( R.string.entered_data_lost_msg )
                    .setPositiveButton( R.string.confirm_cancellation, this::onConfirmCancel )
                    .setNegativeButton( R.string.dismiss, null )
                    .setButtonMode( 1 )
                    .setShowListener( ChangeUserIdFragment::dispatchDialogDismissed )
                    .show();
        }
        else {
            exitScreen();
        }
    }


    /**
     * Shows a dialog to confirm the 'return to prev screen' action.
     */
    public final void confirmReturnToPreviousScreen() {
        //set up dialog
        new GenericDialog.Builder( getContext() )
                .setTitleRes( R.string.userid_return_to_prev_screen )
                .setTitleLayoutType( 1 )
                .setPositiveButton( R.string.confirm_cancellation, this::onConfirmReturn )
                .setNegativeButton( R.string.dismiss, null )
                .setButtonMode( 1 )
                .setCancelable2( false )
                .setCanceledOnTouchOutside( false )
                .show();
    }

    private void exitScreen() {
        // The check of the previous page runs after this page's entry is cleared. The dashboard is
        // used only when that page is SignInFragment and fromControlHub is set; in every other
        // case navigation goes backward.
        NavigationEngine.getInstance().clearEntryOfClass(ChangeUserIdFragment.class);

        if (SignInFragment.class.equals(NavigationEngine.getInstance().getPreviousPageControllerClass())
         && fromControlHub) {
            navigateToDashboard();
        }
        else {
            NavigationEngine.newAction()
                    .withEnterAnimationFlag( true )
                    .asBackward()
                    .navigate();
        }
    }

    /**
     * Set to true to make back presses open the return dialog, whose confirm button then signs
     * out.
     */
    public void setReturnToPrevScreen( boolean returnToPrevScreen ) {
        this.returnToPrevScreen = returnToPrevScreen;
    }

    @Override
    public boolean shouldHideToolbar() {
        // The toolbar is always shown on this page.
        return false;
    }
}
