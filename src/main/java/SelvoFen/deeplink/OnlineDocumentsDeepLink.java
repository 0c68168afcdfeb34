/*
 * Opens the other-documents page from a deep link. loadDocuments supplies a Single of documents,
 * reusing the list cached in AppSessionState or else fetching it through the documents repository.
 * execute observes that Single on the Android main thread. On success it caches the result and
 * navigates to the documents plugin page; on failure it logs the error and shows a generic error
 * dialog. Caching on success lets a later open of this link skip the network call.
 */
package SelvoFen.deeplink;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.api2.ApiClient;
import SelvoFen.documents5.OtherDocumentsEmptyPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorage;
import SelvoFen.widgets.GenericDialog;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountDocsAndStatementsRepositoryImpl;
import com.sytarix.mbl.android.module.models.account.model.document.Documents;
import com.sytarix.mbl.functionality.model.account.OnlineDocumentsPageData;
import com.sytarix.mbl.ui.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public final class OnlineDocumentsDeepLink extends DeepLink<ScreenKey, EmptyPayload> {

    public OnlineDocumentsDeepLink( @org.jetbrains.annotations.NotNull ScreenKey key ) {
        super( key );
        Intrinsics.checkNotNullParameter( key, "key" );
    }

    @Override
    public void execute( @org.jetbrains.annotations.Nullable MainActivity activity ) {

        // A null Single from loadDocuments makes execute return without navigating or showing
        // anything.
        Single<Documents> load = loadDocuments();

        if( load != null ) {

            // Results are delivered on the main thread because both outcomes touch the UI:
            // navigation or a dialog.
            Single<Documents> mainThreadLoad = load.observeOn( AndroidSchedulers.mainThread() );
            if( mainThreadLoad != null ) {
                DisposableSingleObserver disposable = mainThreadLoad.subscribeWith( new DisposableSingleObserver<Documents>(){

                    @Override
                    public void onSuccess( @org.jetbrains.annotations.NotNull Documents documents ) {
                        Intrinsics.checkNotNullParameter( documents, "documents" );
                            // Stored before navigating so the next loadDocuments call returns this
                            // list through Single.just.
                            AppSessionState.getInstance().setDocuments( documents );
                            OtherDocumentsEmptyPage plugin = PluginRegistry.getPlugin( OtherDocumentsEmptyPage.class );
                            // Only the document list is filled in; the other page data arguments
                            // are null.
                            OnlineDocumentsPageData data = OnlineDocumentsPageData.create( null, null, null, null, null, documents.documents() );
                            // The target is the page instance from PluginRegistry, not a class,
                            // pushed forward with the enter animation flag.
                            NavigationEngine.newAction().asForward().withPageData(data).withEnterAnimationFlag(true).withToPageController(plugin).navigate();
                    }

                    @Override
                    public void onError( @org.jetbrains.annotations.NotNull Throwable throwable  ) {
                        Intrinsics.checkNotNullParameter( throwable, "throwable" );
                        UndeliverableErrorLogger.logUndeliverable( throwable );
                        // activity is declared nullable but the dialog needs it; a null activity
                        // throws NullPointerException here instead of showing the error.
                        Intrinsics.checkNotNull( activity );
                        onDocumentsError( OnlineDocumentsDeepLink.this, activity );
                    }
                }  );
            }
        }
    }

    public final Single<Documents> loadDocuments() {
        Single single=null;
        // Read before the cache check and used only on the repository path.
        boolean tokenRefreshing = SessionStorage.SHARED.getCurrent().isTokenRefreshing();
        if( AppSessionState.getInstance().getDocuments() != null ) {
            single = Single.just(AppSessionState.getInstance().getDocuments());
            Intrinsics.checkNotNullExpressionValue( single, "just(...)" );
        } else {
            // Cache miss: the repository is built with the shared ApiClient.
            single = (new AccountDocsAndStatementsRepositoryImpl(ApiClient.getInstance())).getUserDocuments( tokenRefreshing );
        }
        return single;
    }

    private final void showErrorDialog( MainActivity activity ) {
        new GenericDialog.Builder( activity )
                .setMessageRes( R.string.statements_documents_generic_error )
                .setPositiveButton( R.string.offers_ok, null )
                .setButtonMode( 1 )
                .setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .show();
    }

    /**
     * Static route the anonymous observer uses to reach the private showErrorDialog.
     */
    public static final void onDocumentsError( OnlineDocumentsDeepLink deepLink, MainActivity activity) {
        deepLink.showErrorDialog( activity );
    }



}
