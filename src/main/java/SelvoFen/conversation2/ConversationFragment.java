package SelvoFen.conversation2;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.Infra.ConnectivityMonitor;
import SelvoFen.Infra.ConversationStatus;
import SelvoFen.Infra.DisplayFilter;
import SelvoFen.Infra.ForegroundManager;
import SelvoFen.Infra.InfraController;
import SelvoFen.Infra.Startable;
import SelvoFen.Conversation.AmsAccount;
import SelvoFen.Conversation.ConversationUtils;
import SelvoFen.Conversation.Dialog;
import SelvoFen.Conversation.Participant;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.auth3.DeviceUtils;
import SelvoFen.customtabs.FileUtils;
import SelvoFen.auth3.ImageUtils;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import SelvoFen.auth3.LocaleManager;
import SelvoFen.utils.FileSharingUtils;
import SelvoFen.consumer.PreferenceManager;
import SelvoFen.selection2.ActionListener;
import SelvoFen.selection2.ActionModeSelection;
import SelvoFen.selection2.ActivityProvider;
import SelvoFen.selection2.ContextMenuSelection;
import SelvoFen.selection2.MessageSelectionBase;
import SelvoFen.viewholders.BaseViewHolder;
import SelvoFen.Chat.ChatState;
import SelvoFen.Chat.CsatSurvey;
import SelvoFen.Chat.DialogType;
import SelvoFen.media.ContentType;
import SelvoFen.appointments.AppointmentInfo;
import SelvoFen.appointmentscheduler.AppointmentSchedulerFragment;
import SelvoFen.datepicker.DateSelection;
import SelvoFen.datepicker.SelectionType;
import SelvoFen.errors.ErrorCode;
import SelvoFen.config.FeatureFlags;
import androidx.core.content.ContextCompat;
import SelvoFen.app.PermissionRequester;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.logging.Logger2;
import SelvoFen.files.FileType;
import SelvoFen.state.ActivityState;
import SelvoFen.helpers.ConversationViewHelper;
import SelvoFen.listeners.BrandIdProvider;
import SelvoFen.listeners.ConnectionStatusListener;
import SelvoFen.listeners.EnterMessageListener;
import SelvoFen.accessibility.Announcer;
import SelvoFen.display.DateRangeFormatter;
import SelvoFen.display.ScreenVisibility;
import SelvoFen.scroll.ScrollIndicator;
import SelvoFen.dialogs.NewUserDialogFragment;
import SelvoFen.cache.MessageCache;
import SelvoFen.cobrowse.CobrowseController;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.evdedex.infra.LocalBroadcastReceiver;
import com.evdedex.infra.messaging_ui.R;
import com.evdedex.infra.messaging_ui.fragment.ConnectionStatusController;
import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;
import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;
import com.evdedex.infra.messaging_ui.uicomponents.ScrollDownIndicator;
import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;
import com.evdedex.infra.messaging_ui.utils.ConversationInBackgroundService;
import com.evdedex.lpdatepicker.DatePickerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback target for several collaborators: the message list calls back through
 * setConversationViewCallback(this), child views announce through Announcer, the contextual
 * selection reports file actions through ActionListener, and child overlays report slide-out and
 * feedback events. Most of these handlers forward to the host activity's FeedbackListener held in
 * callbacks.
 */
public class ConversationFragment extends Fragment
        implements FeedbackHost, ActionListener, SlideOutListener, ConversationCallbacks, Announcer {
    public static final String TAG = "ConversationFragment";
    /**
     * Written in onSaveInstanceState and read back in onCreateView, so a recreated fragment keeps
     * the conversation id that prepareForConversationUi last set.
     */
    public static final String CONVERSATION_ID_KEY = "bundle_conversation_id";
    /**
     * Holds the layout manager's saved scroll state; onActivityCreated copies it into listState,
     * and onHistoryLoaded applies it only after history has been loaded into the list.
     */
    public static final String LIST_STATE_KEY = "chat_messaging_list_recycler_view_state";
    /**
     * Saved from contextualBehavior.getSelectedPositions() and read in onCreate before
     * initContextualBehavior, so a selection survives rotation.
     */
    public static final String CONTEXTUAL_BEHAVIOR_STATE_KEY = "bundle_contextual_behavior_state";
    /**
     * Saved from contextualBehavior.selectable and passed, together with the positions, to the
     * selection constructor when the fragment is recreated.
     */
    public static final String CONTEXTUAL_BEHAVIOR_FILE_KEY = "bundle_contextual_behavior_state_file";

    static {
        // Runs once, when the class is loaded and before any instance inflates its layout, so
        // vector drawables referenced from resources can be loaded through AppCompat on older
        // platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Activity request codes that onActivityResult dispatches on; each is paired with a RESULT_OK
     * check there, so cancelled pickers and camera captures are ignored.
     */
    public static final int REQUEST_GALLERY_PICK = 1545;
    public static final int REQUEST_CAMERA_RESULT = 1546;
    public static final int REQUEST_DOCUMENT_PICK = 1547;
    /**
     * Argument key for the flag that makes onCreateView return the inflated layout without setting
     * the background image or color.
     */
    public static final String SDK_MODE_KEY = "SDKMode";

    /* permission type in onRequestPermissionsResult method*/
    public static final int REQUEST_CODE_STORAGE = 1;
    /**
     * Of these codes, STORAGE, CAMERA, CAMERA_LEGACY, RECORD and RECORD_AUDIO are passed to
     * requestPermissions and handled in onRequestPermissionsResult, while SAVE_FILE and
     * DATE_PICKER are used as activity request codes and handled in onActivityResult.
     */
    public static final int REQUEST_CODE_CAMERA = 2;
    /**
     * Used for voice recording from the input bar; on a grant the handler only returns, so
     * recording does not start until the user tries again.
     */
    public static final int REQUEST_CODE_RECORD = 3;
    public static final int REQUEST_CODE_SAVE_FILE = 4;
    /**
     * Camera request made for co-browse; a grant re-enters requestCobrowsePermissions instead of
     * starting the camera.
     */
    public static final int REQUEST_CODE_CAMERA_LEGACY = 5;
    /**
     * Microphone request made for co-browse; shares the denial handling of REQUEST_CODE_RECORD but
     * on a grant it re-enters requestCobrowsePermissions.
     */
    public static final int REQUEST_CODE_RECORD_AUDIO = 6;
    public static final int REQUEST_CODE_DATE_PICKER = 7;

    // preferences
    public static final String PREF_LP_PHOTO = "pref_lp_photo";
    /**
     * Like PREF_LP_PHOTO above, these values are stored per brandId through PreferenceManager.
     * This flag is true while a save-file request waits for the storage permission, and
     * onRequestPermissionsResult reads it to decide whether a grant resumes the save instead of
     * opening the gallery.
     */
    public static final String PREF_SAVE_FILE_WITH_PERMISSIONS = "pref_save_file_with_permissions";
    /**
     * Source path of the file to save; onFileSave writes it before asking for permission, and both
     * the permission grant and the save-as activity result read it back.
     */
    public static final String PREF_SAVE_FILE_PATH = "pref_save_file_path";
    /**
     * The three dialog-status flags record that a permanent denial has already been seen once;
     * onRequestPermissionsResult only shows the go-to-settings dialog when the flag is already
     * true, so the user first sees the system prompt.
     */
    public static final String PREF_STORAGE_PERMISSION_DIALOG_STATUS =
            "pref_storage_permission_dialog_status";
    public static final String PREF_CAMERA_PERMISSION_DIALOG_STATUS =
            "pref_camera_permission_dialog_status";
    public static final String PREF_RECORD_PERMISSION_DIALOG_STATUS =
            "pref_record_permission_dialog_status";

    /**
     * Set by prepareForConversationUi and restored from saved state; onRatingChanged sends it with
     * the rating, so a rating change before any conversation is prepared carries null.
     */
    public String conversationId;
    public String brandId;
    public AuthenticationParams authKey;
    public DisplayFilter viewParams;
    /**
     * Starts from the "read_only" argument but is overwritten by viewParams.isForced() when the
     * display filter exists, and again from saved state in onCreateView; when true the input bar
     * is hidden.
     */
    public boolean readOnly = false;
    /**
     * Read from feature flag R.bool.Y in onActivityCreated; when true the typing indicator is
     * drawn inside the message list, otherwise the host activity is told through
     * callbacks.onAgentTyping.
     */
    public boolean useRecyclerTyping;
    public boolean sdkMode;

    /**
     * pendingDialogId and pendingUrl remember a co-browse join while its camera or microphone
     * permission is being asked, so the permission result can retry the same join;
     * initCobrowseFragment clears both once the fragment is shown.
     */
    public String pendingDialogId;
    public String pendingUrl;
    /**
     * Defaults to a string resource in onActivityCreated and is replaced by setAgentDetails, which
     * may store null; announceConnectionStatus falls back to a generic text when it is empty.
     */
    public String agentNickname;

    /**
     * Built in onCreate, before onViewCreated passes it to the input bar and before
     * initRecyclerView reads the brand id from it.
     */
    public BrandIdProvider brandIdProvider;

    /**
     * socketOpened and authCompleted are set by their broadcasts and must both be true before the
     * loading view is hidden when flag R.bool.G is on; refreshLoadingView resets both whenever it
     * shows the loading view.
     */
    public boolean socketOpened;
    public boolean authCompleted;
    /**
     * Last known connection state; onConnectionReceived compares against it so that
     * onConnectionChanged runs only when the state flips, and onResume seeds it from whether
     * stored messages exist.
     */
    public boolean socketReady;
    /**
     * Read from flag R.bool.c; when true, every incoming "typing started" event also triggers
     * announceConnectionStatus.
     */
    public boolean showCsat;

    /**
     * Restored in onActivityCreated and applied in onHistoryLoaded; it is not cleared after use,
     * so each later history load restores the same position.
     */
    public Parcelable listState;

    /**
     * Assigned in attachCallbacks at the start of onActivityCreated: either the host activity or
     * an empty listener, so after that point it is never null.
     */
    public FeedbackListener callbacks;

    /**
     * Each receiver is built lazily by its init method the first time and on later calls only has
     * register() called again; registerReceivers runs all init methods on resume and
     * unregisterLocalReceivers unregisters all of them on pause.
     */
    public LocalBroadcastReceiver agentChangedReceiver;
    public LocalBroadcastReceiver connectionReceiver;
    public LocalBroadcastReceiver csatReceiver;
    public LocalBroadcastReceiver csatDialogReceiver;
    public LocalBroadcastReceiver formUrlReceiver;
    public LocalBroadcastReceiver cobrowseWebViewReceiver;
    public LocalBroadcastReceiver cobrowseReceiver;
    public LocalBroadcastReceiver typingReceiver;
    public LocalBroadcastReceiver unauthenticatedReceiver;
    public LocalBroadcastReceiver fileUploadReceiver;
    /**
     * Overflow menu attached to the input bar in onViewCreated; its listener routes the camera,
     * document and gallery choices through the matching permission checks.
     */
    public AttachmentMenu attachmentMenu;
    /**
     * Bound in onViewCreated; onResume feeds it the socket and waiting-for-agent state, and
     * cleanupViews and onDestroyView detach it.
     */
    public ConnectionStatusController connectionStatusController;

    /**
     * Flag to indicate if the permission request is pending.
     * We are waiting for permission requests callback.
     */
    public boolean permissionRequestPending;

    /**
     * Flag to indicate if the app is still the foreground app
     * waiting for the result of a specific action (camera/gallery/)
     */
    public boolean awaitingActivityResult;

    /**
     * Flag to indicate that the date picker is showing
     * waiting for the result of picker action
     */
    public boolean datePickerOpen;

    /**
     * Flag to indicate if document flow is in progress
     * waiting for attachment selection
     */
    public boolean pendingDocumentShare;

    /**
     * ActionMode used for image/file long click actions
     */
    public MessageSelectionBase contextualBehavior;

    /**
     * holds the state list of contextual menu options
     * used to find menu items after screen rotation
     */
    public ArrayList<Integer> contextualBehaviorState;

    /**
     * holds the state list of contextual menu options
     */
    public boolean contextualBehaviorStateFile;

    /**
     * View variables will be initialized at onViewCreated and not from OnCreateView
     */
    public View loadingView;
    public ChatMessageListRecyclerView messageListView;
    public View announcementView;
    public TextView emptyStateView;
    public AmsEnterMessage enterMessageView;
    public RelativeLayout containerLayout;
    /**
     * Created in onActivityCreated once the view exists; onResume resumes it, cleanupViews pauses
     * it, and both onDestroyView and onDestroy release it.
     */
    public ConversationViewHelper helper;

    /**
     * Packs the arguments that onCreate reads back under the same keys. viewParams is dereferenced
     * here for the read-only flag, so the caller must pass a non-null filter.
     */
    public static ConversationFragment newInstance(
            String brandId,
            AuthenticationParams authKey,
            DisplayFilter viewParams,
            boolean sdkMode
    ) {
        Bundle bundle = new Bundle();
        bundle.putString("brand_id", brandId);
        bundle.putParcelable("auth_key", authKey);
        // The read-only flag comes from whether the display filter is forced; onCreate repeats
        // this derivation from the parcelled filter itself.
        bundle.putBoolean("read_only", viewParams.isForced());
        bundle.putParcelable("view_params", viewParams);
        bundle.putBoolean(SDK_MODE_KEY, sdkMode);
        ConversationFragment conversationFragment = new ConversationFragment();
        conversationFragment.setArguments(bundle);
        return conversationFragment;
    }

    /**
     * Applies the stored locale to the context before any view is inflated, so resources resolved
     * later use that locale.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        LocaleManager.getInstance().updateLocale(context);

        // The delegate is checked for null because the messaging layer may not be set up yet when
        // the fragment attaches; in that case the context is simply not forwarded.
        if (SdkManager.getInstance()
                .getDelegate() != null) {
            SdkManager.getInstance()
                    .getDelegate()
                    .attachContext(context);
        }
    }

    /**
     * Restores the selection state first, because initContextualBehavior at the end of this method
     * consumes contextualBehaviorState and contextualBehaviorStateFile.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            contextualBehaviorState = (ArrayList<Integer>) savedInstanceState.getIntegerArrayList(CONTEXTUAL_BEHAVIOR_STATE_KEY);
            contextualBehaviorStateFile = savedInstanceState.getBoolean(CONTEXTUAL_BEHAVIOR_FILE_KEY, false);
        }

        brandId = getArguments().getString("brand_id");
        authKey = getArguments().getParcelable("auth_key");
        readOnly = getArguments().getBoolean("read_only");
        viewParams = getArguments().getParcelable("view_params");
        // A present display filter overrides the "read_only" argument, so the filter's forced flag
        // is what finally decides whether the input bar is shown.
        if (viewParams != null) {
            readOnly = viewParams.isForced();
        }
        sdkMode = getArguments().getBoolean(SDK_MODE_KEY);

        // One-time cleanup after an SDK upgrade: the flag lives in app-level preferences, and at
        // the end it is written back as false so the cleanup runs only once per time it is set.
        if (PreferenceManager.getInstance()
                .getBoolean(
                        "SDK_VERSION_CHANGED_CLEAR_DATABASE_KEY",
                        "appLevelPreferences",
                        false
                )
        ) {
            Logger2.instance.debug(TAG, "Doing tasks when upgrading sdk version");

            // The database encryption reset is done only when its own flag is set, and that flag
            // is removed immediately so a second fragment creation does not reset it again.
            if (PreferenceManager.getInstance()
                    .getBoolean("RESET_DB_ENCRYPTION_SERVICE_KEY", "appLevelPreferences", false)) {
                Logger2.instance.debug(TAG, "Need to reset DBEncryptionService");
                SdkManager.getInstance().getDelegate().resetDbEncryption();
                PreferenceManager.getInstance().remove("RESET_DB_ENCRYPTION_SERVICE_KEY", "appLevelPreferences");
            }
            // Wipes this brand's stored messages, conversation data and the app files directory
            // before the conversation is loaded again.
            clearClosedConversationData();
            PreferenceManager.getInstance()
                    .putBoolean(
                            "SDK_VERSION_CHANGED_CLEAR_DATABASE_KEY",
                            "appLevelPreferences",
                            false
                    );
        }

        // The brand provider must exist before onViewCreated and initRecyclerView use it, and the
        // selection behaviour before initRecyclerView hands it to the message list.
        initConversationProvider();
        initContextualBehavior();
    }

    /**
     * Saved state overrides the values from onCreate here: the conversation id and the read-only
     * flag come back from the bundle before onViewCreated uses readOnly for the input bar.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.instance.debug(TAG, "onCreateView = " + brandId);
        View rootView = inflater.inflate(R.layout.k1, container, false);

        if (savedInstanceState != null) {
            conversationId = savedInstanceState.getString(CONVERSATION_ID_KEY);
            readOnly = savedInstanceState.getBoolean("read_only");
        }

        // In SDK mode the layout is returned as inflated, leaving the background to the host.
        if (sdkMode) {
            return rootView;
        }

        // The decode only tests whether the drawable can be read as a bitmap: BitmapFactory
        // returns null when it cannot, and then a plain color from R.color.i1 is used instead of
        // the drawable.
        Bitmap backGroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.g1);
        if (backGroundBitmap != null) {
            rootView.setBackground(getResources().getDrawable(R.drawable.g1));
        } else {
            int col = ContextCompat.getColor(requireContext(), R.color.i1);
            rootView.setBackgroundColor(col);
        }

        return rootView;
    }

    /**
     * Binds every view reference the rest of the fragment uses; later code such as
     * registerReceivers and onResume dereferences connectionStatusController, enterMessageView and
     * messageListView directly, so it relies on this running first.
     */
    @Override
    public void onViewCreated(@Nonnull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        containerLayout = view.findViewById(R.id.M4);
        attachmentMenu = view.findViewById(R.id.O0);
        announcementView = view.findViewById(R.id.N4);
        messageListView = view.findViewById(R.id.m5);
        messageListView.setAnnouncer(this);
        emptyStateView = view.findViewById(R.id.n5);
        loadingView = view.findViewById(R.id.O4);

        // Increase recycler view cache
        int cacheSize = FeatureFlags.getIntValue(R.integer.L);
        messageListView.setItemViewCacheSize(cacheSize);
        Logger2.instance.debug(TAG, "onViewCreated: Set RecyclerView cache size to " + cacheSize);

        enterMessageView = view.findViewById(R.id.n4);
        enterMessageView.setBrandIdProvider(brandIdProvider);
        enterMessageView.setAnnouncer(this);
        enterMessageView.setEnterMessageListener(
                new EnterMessageListener() {
                    // When the permission is missing, requestVoicePermission has already launched
                    // the system request, so the recording is stopped; a grant only arrives later
                    // in onRequestPermissionsResult, which does not restart it.
                    @Override
                    public void onVoiceRecordingRequested(Startable startable) {
                        if (requestVoicePermission(getActivity())) {
                            if (startable != null) {
                                startable.start();
                            }
                        } else if (startable != null) {
                            startable.stop();
                        }
                    }

                    @Override
                    public void onVoiceRecordingCancelled() {
                        // do nothing
                    }
                }
        );
        // A read-only conversation hides the input bar entirely (GONE, taking no space) rather
        // than disabling it.
        enterMessageView.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        enterMessageView.setOverflowMenu(attachmentMenu);
        attachmentMenu.setListener(
                new AttachmentMenu.c() {
                    // Camera choice: after attachmentMenu.P(), the camera starts at once only when
                    // requestCameraPermission reports no request is needed; otherwise startCamera
                    // runs from onRequestPermissionsResult on grant.
                    @Override
                    public void a() {
                        attachmentMenu.P();
                        if (requestCameraPermission(getActivity())) {
                            startCamera();
                        }
                    }

                    // pendingDocumentShare is set before the permission check so that
                    // requestStoragePermission logs DOCUMENT_SHARING and a later grant opens the
                    // document picker instead of the gallery; it is cleared right away only when
                    // no request was needed.
                    @Override
                    public void b() {
                        attachmentMenu.P();
                        pendingDocumentShare = true;
                        if (requestStoragePermission(getActivity())) {
                            openDocumentPicker();
                            pendingDocumentShare = false;
                        }
                    }

                    // Gallery choice: the same storage check, with pendingDocumentShare left false
                    // so a later grant falls through to openGallery.
                    @Override
                    public void c() {
                        attachmentMenu.P();
                        if (requestStoragePermission(getActivity())) {
                            openGallery();
                        }
                    }
                }
        );
        connectionStatusController = view.findViewById(R.id.O3);
        connectionStatusController.setAnnouncer(this);
    }

    /**
     * Order matters: callbacks is attached first so every later handler can use it, and the
     * conversation is loaded and activated only after the infrastructure check passes.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger2.instance.debug(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);

        attachCallbacks(getActivity());

        final boolean isInitialized = InfraController.instance
                .isInitialized();
        Logger2.instance.debug(TAG, "onActivityCreated isInitialized = " + isInitialized);
        // Without an initialized infrastructure the fragment removes itself and returns, skipping
        // the recycler, helper and agent setup; a failing commit (for example after state was
        // saved) is only logged, leaving the fragment attached but unset.
        if (!isInitialized) {
            Logger2.instance.debug(TAG, "onActivityCreated removing fragment! ");
            try {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .remove(this)
                        .commit();
            } catch (Exception ex) {

                String activityName = getActivity() != null ? getActivity().getClass().getName() : "";
                Logger2.instance.error(TAG, ErrorCode.ERR_00000150,
                        "onActivityCreated: Failed to remove attached fragment from activity: " + activityName,
                        ex);
            }
            return;
        }
        SdkManager.getInstance().getDelegate().loadConversation(brandId);
        SdkManager.getInstance().getDelegate().applyDisplayFilter(viewParams);
        SdkManager.getInstance().getDelegate().activateConversation(brandId);

        // A non-empty stored value under the unregister-pusher key for this brand is passed to
        // registerPusher; an empty or missing value skips the call.
        if (!TextUtils.isEmpty(PreferenceManager.getInstance()
                .getString("CONSUMER_UNREGISTER_PUSHER_PREFERENCE_KEY", brandId, ""))) {
            SdkManager.getInstance().getDelegate().registerPusher(
                    brandId, PreferenceManager.getInstance().getString("CONSUMER_UNREGISTER_PUSHER_PREFERENCE_KEY", brandId, "")
            );
        }

        // Only a recreated fragment has list state; restoreFeedbackFragment tells the host that a
        // feedback overlay surviving recreation is still showing.
        if (savedInstanceState != null) {
            listState = savedInstanceState.getParcelable(LIST_STATE_KEY);
            restoreFeedbackFragment();
        }
        // Needs contextualBehavior from onCreate and the scroll indicator view, so it runs only
        // after the view exists.
        initRecyclerView();
        agentNickname = getString(R.string.E);

        showCsat = FeatureFlags.isEnabled(R.bool.c);
        useRecyclerTyping = FeatureFlags.isEnabled(R.bool.Y);

        helper = new ConversationViewHelper(getActivity(), getResources(), getView(), brandIdProvider);
        loadAgentAvailability();
    }

    /**
     * Dispatches on the request code; only RESULT_OK is handled for camera, gallery, documents and
     * save-as, while the date picker branch also reacts to cancellation.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger2.instance.debug(TAG, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.instance.debug(TAG, "onActivityResult: resultCode = " + resultCode);
        if (requestCode == REQUEST_GALLERY_PICK && resultCode == Activity.RESULT_OK) {
            int orientation = 0;
            // A gallery result without a data URI is logged and dropped; otherwise the bitmap's
            // orientation is read so the preview can be shown upright.
            if (data != null && data.getData() != null) {
                orientation = ImageUtils.getOrientation(ImageUtils.loadBitmap(getActivity(), data.getData()), false);
            } else {
                Logger2.instance.error(TAG, ErrorCode.ERR_000000EB,
                        "onActivityResult: image URI selected from Gallery is null");
                return;
            }
            showCaptionPreview(data.getData(), orientation, false);
        } else if (requestCode == REQUEST_CAMERA_RESULT && resultCode == Activity.RESULT_OK) {
            int orientation = 0;
            // The camera writes to the URI given in EXTRA_OUTPUT and returns no URI of its own, so
            // the path saved in PREF_LP_PHOTO by startCamera is the only way to find the photo;
            // isTemporary is true for this case.
            String photoUriPath = PreferenceManager.getInstance().getString(PREF_LP_PHOTO, brandId, null);
            if (photoUriPath != null) {
                Uri photoUri = Uri.parse(photoUriPath);
                orientation = ImageUtils.getOrientation(ImageUtils.loadBitmap(getActivity(), photoUri), true);
                showCaptionPreview(Uri.parse(photoUriPath), orientation, true);
            } else {
                Logger2.instance.error(TAG, ErrorCode.ERR_000000EC,
                        "onActivityResult: image URI from preferences is null");
            }
        } else if (requestCode == REQUEST_DOCUMENT_PICK && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                int orientation = 0;
                // Orientation is only computed for picked files that FileSharingUtils does not
                // classify as documents, since only images are decoded into a bitmap.
                if (!FileSharingUtils.isDocument(FileSharingUtils.getFileSharingType(data.getData()
                        .toString(), getActivity()))) {
                    orientation = ImageUtils.getOrientation(ImageUtils.loadBitmap(getActivity(), data.getData()), false);
                }
                showCaptionPreview(data.getData(), orientation, false);
            }
        } else if (requestCode == REQUEST_CODE_SAVE_FILE && resultCode == Activity.RESULT_OK && data != null) {
            // Copies the file saved under PREF_SAVE_FILE_PATH into the location the user chose in
            // the create-document screen; the toast is shown only when the copy succeeds, but the
            // outcome is always logged.
            Uri dstUri = data.getData();
            String path = PreferenceManager.getInstance().getString(PREF_SAVE_FILE_PATH, brandId, null);
            if (!TextUtils.isEmpty(path)) {
                File srcFile = new File(path);
                boolean isFileSaved = FileUtils.copyToUri(requireActivity().getApplicationContext(), srcFile, dstUri);
                if (isFileSaved) {
                    String fileSavedMessage = getResources().getString(R.string.e3);
                    Toast.makeText(getActivity(), fileSavedMessage, Toast.LENGTH_LONG)
                            .show();
                }
                Logger2.instance.debug(TAG, "Saving file from: srcPath = [" + srcFile.getPath() + "] to dstPath [" + dstUri.getPath() + "] isFileSaved = " + isFileSaved);
            }
        } else if (requestCode == REQUEST_CODE_DATE_PICKER) {
            // Cleared for every result code, so onStop and onPause no longer treat the date picker
            // as open once the activity returns.
            datePickerOpen = false;
            if (resultCode == Activity.RESULT_OK && data != null) {
                handleDatePickerResult(data);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Logger2.instance.info(TAG, "REQUEST_DATE_PICKER - RESULT_CANCELED: no date selected");
            }
        }
    }

    /**
     * Tells the host the overlay is gone, pops the child back stack, then moves focus: tablets
     * restore accessibility on the container and focus the list, phones focus the input bar.
     */
    @Override
    public void onChildFragmentClosed() {
        callbacks.onChildFragmentVisibilityChanged(false);
        if (getActivity() != null) {
            getChildFragmentManager().popBackStack();
        }
        if (DeviceUtils.isTablet(getActivity())) {
            setAccessibilityImportant(true);
            messageListView.requestFocus();
            messageListView.M9();
        } else {
            enterMessageView.requestFocus();
        }

    }

    /**
     * Decides whether the loading view is shown: only when flag R.bool.G is on and the store has
     * no messages for the brand. For example, flag on with an empty store shows it and resets
     * socketOpened and authCompleted, so both the socket-open and auth-completed broadcasts must
     * arrive again before onConnectionReceived hides it.
     */
    public final void refreshLoadingView() {
        ConversationManager fs = SdkManager.getInstance()
                .getDelegate();
        // Without a delegate the visibility is left unchanged; if the delegate exists but is not
        // initialized, hasMessages stays false and the loading view may be shown.
        if (fs == null) {
            Logger2.instance.warn(TAG, "refreshLoadingViewOption: Messaging is not initialized");
            return;
        }

        boolean hasMessages = false;
        if (fs.isInitialized()) {
            hasMessages = fs.messageStore.hasMessages(brandId);
        }

        boolean shouldShowLoadingView =
                FeatureFlags.isEnabled(R.bool.G) && !hasMessages;

        if (!shouldShowLoadingView) {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        } else {
            socketOpened = false;
            authCompleted = false;
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only affects tablets; on other devices the call is ignored. While an overlay is shown the
     * container's subtree is hidden from accessibility services so focus cannot reach the chat
     * behind it.
     */
    public final void setAccessibilityImportant(boolean isImportant) {
        if (!DeviceUtils.isTablet(getActivity())) {
            return;
        }

        containerLayout.setImportantForAccessibility(
                isImportant
                        ? View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        );
    }

    /**
     * Sends an immediate spoken announcement through the dedicated announcement view; nothing
     * happens before onViewCreated has bound it.
     */
    public final void announceAccessibility(CharSequence description) {
        if (announcementView != null) {
            announcementView.announceForAccessibility(description);
        }
    }

    public final void setContentDescriptionAnnounce(CharSequence description) {
        if (announcementView != null) {
            // Clearing the description first makes the following assignment a change even when the
            // same text is announced twice in a row.
            boolean isEqual = TextUtils.equals(description, announcementView.getContentDescription());
            if (isEqual) {
                announcementView.setContentDescription("");
            }

            announcementView.setContentDescription(description);
        }
    }

    /**
     * Shows Infra 'new user' anonymous dialog after user has expired.<br/>
     */
    public final void onUnauthenticatedExpired(Context context, Intent intent) {
        // getFragmentManager() is null when the fragment is not attached, in which case the dialog
        // is skipped.
        if (getFragmentManager() != null) {
            NewUserDialogFragment.newInstance()
                    .show(getFragmentManager(), "NewUserDialog");
        }
    }

    /**
     * Same lazy pattern as the other init methods: the first call builds the receiver for the
     * expired-user action, and later calls re-register the existing one.
     */
    public final void initUnauthenticatedReceiver() {
        if (unauthenticatedReceiver == null) {
            unauthenticatedReceiver =
                    new LocalBroadcastReceiver.Builder().addAction("LP_ON_UNAUTHENTICATED_USER_EXPIRED_INTENT_ACTION")
                            .build((context, intent) -> onUnauthenticatedExpired(context, intent));
        } else {
            unauthenticatedReceiver.register();
        }
    }

    public final void initTypingReceiver() {
        if (typingReceiver == null) {
            typingReceiver = new LocalBroadcastReceiver.Builder().addAction("agent_typing")
                    .build((context, intent) -> onTypingReceived(context, intent));
        } else {
            typingReceiver.register();
        }
    }

    /**
     * A "typing started" event is ignored when there is no display filter or the filter displays
     * closed conversations; "typing stopped" always goes through, so an indicator that was shown
     * can always be cleared.
     */
    public final void onTypingReceived(Context context, Intent intent) {
        boolean isTyping = intent.getBooleanExtra("is_typing", false);
        String typingIdentifier = intent.getStringExtra("originator_id");

        if (isTyping == true) {
            if (viewParams == null || viewParams.getStateToDisplay() == ConversationStatus.CLOSE) {
                return;
            }
        }

        updateTypingIndicator(isTyping, typingIdentifier);
    }

    /**
     * Also called with (false, null) from onPause and when a conversation closes, so any visible
     * indicator is reset on both paths.
     */
    private void updateTypingIndicator(boolean isTyping, String typingIdentifier) {
        if (useRecyclerTyping) {
            messageListView.Ea(isTyping, typingIdentifier);
        } else {
            callbacks.onAgentTyping(isTyping);
        }
        // Only typing starts are announced, and only when the CSAT feature flag read into showCsat
        // is on.
        if (showCsat && isTyping) {
            announceConnectionStatus();
        }
    }

    /**
     * Listens to both agent changes and auth completion, because the agent details can only be
     * resolved once the account is consumer-ready; both simply reload agent availability.
     */
    public void initAgentChangedReceiver() {
        if (agentChangedReceiver == null) {
            agentChangedReceiver =
                    new LocalBroadcastReceiver.Builder().addAction("BROADCAST_AGENT_CHANGED")
                            .addAction("BROADCAST_KEY_AUTH_COMPLETED_ACTION")
                            .build((context, intent) -> onAgentChangedReceived(context, intent));
        } else {
            agentChangedReceiver.register();

        }
    }

    /**
     * Callback for agent change notification
     */
    public final void onAgentChangedReceived(Context context, Intent intent) {
        loadAgentAvailability();
    }

    public void initCobrowseWebViewReceiver() {
        if (cobrowseWebViewReceiver == null) {
            cobrowseWebViewReceiver =
                    new LocalBroadcastReceiver.Builder().addAction("BROADCAST_COBROWSE_WEBVIEW")
                            .build((context, intent) -> onCobrowseWebViewReceived(context, intent));
        } else {
            cobrowseWebViewReceiver.register();
        }
    }

    public void initCobrowseReceiver() {
        if (cobrowseReceiver == null) {
            cobrowseReceiver =
                    new LocalBroadcastReceiver.Builder().addAction("BROADCAST_COBROWSE_RECEIVED")
                            .build((context, intent) -> onCobrowseReceived(context, intent));

        } else {
            cobrowseReceiver.register();
        }
    }

    public void initFormUrlReceiver() {
        if (formUrlReceiver == null) {
            formUrlReceiver =
                    new LocalBroadcastReceiver.Builder().addAction("BROADCAST_UPDATE_FORM_URL")
                            .build((context, intent) -> onFormUrlReceived(context, intent));
        } else {
            formUrlReceiver.register();
        }
    }

    /**
     * Opens the secured form for the URL in the broadcast; a missing intent is ignored, an empty
     * URL shows nothing.
     */
    public final void onFormUrlReceived(Context context, Intent intent) {
        Logger2.instance.debug(TAG, "Got PCI update onBroadcastReceived");
        if (intent != null) {
            String url = intent.getStringExtra("url");
            String invitationId = intent.getStringExtra("invitation_id");
            String title = intent.getStringExtra("form_title");

            if (!url.isEmpty()) {
                showSecuredForm(url, invitationId, title);
            }
        }

    }

    public void initFileUploadReceiver() {
        if (fileUploadReceiver == null) {
            fileUploadReceiver =
                    new LocalBroadcastReceiver.Builder().addAction("BROADCAST_FILE_UPLOAD_FAILED")
                            .build((context, intent) -> onFileUploadFailed(context, intent));
        } else {
            fileUploadReceiver.register();
        }
    }

    /**
     * The error text is matched exactly in showErrorDialog, so only the specific file-size message
     * produces a dialog.
     */
    public final void onFileUploadFailed(Context context, Intent intent) {
        String errorMessage = intent.getStringExtra("KEY_FILE_UPLOAD_ERROR");
        showErrorDialog(errorMessage);
    }


    /**
     * Any other error text is ignored; a null text or a detached fragment makes this throw, and
     * the exception is logged instead of crashing.
     */
    private void showErrorDialog(String errorMessage) {
        try {
            if (errorMessage.equals("Unsupported file size")) {
                String title = getResources().getString(R.string.I3);
                String message = getResources().getString(R.string.g3);

                new AlertDialog.Builder(requireContext(), R.style.a3)
                        .setTitle(title)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("OK", null)
                        .show();
            }
        } catch (Exception e) {
            Logger2.instance.error(TAG, ErrorCode.ERR_000000F1,
                    "Failed to display error dialog.", e);
        }
    }

    /**
     * Stores the agent nickname and passes the agent details to the callbacks.
     *
     * @param agentNickName - agent nick name for the conversation
     */
    public final void setAgentDetails(String agentNickName, String agentAvatar) {
        // A null nickname stored here makes announceConnectionStatus fall back to its generic
        // text.
        agentNickname = agentNickName;
        callbacks.onAgentDetailsChanged(agentNickName, agentAvatar);

    }

    /**
     * request permissions to do Camera/gallery/record/save file actions
     */
    public boolean requestStoragePermission(Activity activity) {
        // On Android 13 and later the check is for READ_MEDIA_IMAGES, earlier for
        // WRITE_EXTERNAL_STORAGE. When granted it returns true so the caller proceeds at once;
        // otherwise it logs analytics, asks, and returns false, and the action resumes in
        // onRequestPermissionsResult under REQUEST_CODE_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) ==
                    PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        // send analytics
        ContentType permissionType = ContentType.PHOTO_SHARING;
        if (pendingDocumentShare) {
            permissionType = ContentType.DOCUMENT_SHARING;
        }
        SdkManager.getInstance().getDelegate().analyticsTracker.trackPermissionRequested(permissionType);
        // Older versions request both write and read storage; allPermissionsGranted later requires
        // every entry of the result to be granted.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                new String[]{Manifest.permission.READ_MEDIA_IMAGES} :
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
        requestPermissions(permissions, REQUEST_CODE_STORAGE);
        return false;
    }

    /**
     * Returns true when CAMERA is not declared in the manifest at all: the capture intent then
     * needs no permission of its own, and Android only blocks it when the app declares CAMERA
     * without holding it.
     */
    public boolean requestCameraPermission(Activity activity) {
        if (isPermissionRequested(activity, Manifest.permission.CAMERA) == false ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        // send analytics
        ContentType permissionType = ContentType.PHOTO_SHARING;
        SdkManager.getInstance().getDelegate().analyticsTracker.trackPermissionRequested(permissionType);
        // Marks the system dialog as pending, so the pause it causes neither closes the socket in
        // clearConversationOnPause nor resets awaitingActivityResult in onResume.
        permissionRequestPending = true;
        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
        return false;
    }

    /**
     * Unlike the camera and microphone requests, this one does not set permissionRequestPending,
     * so the pause caused by the system dialog runs the normal pause cleanup.
     */
    public boolean requestVoicePermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // send analytics
        ContentType permissionType = ContentType.VOICE_RECORDING;
        SdkManager.getInstance().getDelegate().analyticsTracker.trackPermissionRequested(permissionType);

        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_CODE_RECORD);

        return false;
    }

    /**
     * Used for co-browse; the result comes back under REQUEST_CODE_RECORD_AUDIO, which retries
     * requestCobrowsePermissions on grant.
     */
    public boolean requestMicrophonePermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        permissionRequestPending = true;
        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_CODE_RECORD_AUDIO);

        return false;
    }

    /**
     * Check if the permission is in the app AndroidManifest.xml file
     *
     * @param context    app context
     * @param permission permission to check
     * @return true if the permission exists in the app AndroidManifest.xml file, otherwise false
     */
    public static boolean isPermissionRequested(@Nonnull Context context, @Nonnull String permission) {
        // Reads the permissions the package declares; an unknown package name leaves the array
        // null and the method returns false, as it does when nothing is declared.
        String packageName = context.getPackageName();
        String[] requestedPermissions = null;
        try {
            requestedPermissions = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
                    .requestedPermissions;
        } catch (PackageManager.NameNotFoundException ignore) {
        }

        if (requestedPermissions == null) {
            return false;
        }

        // Exact string match, so the caller must pass the full permission name, such as
        // Manifest.permission.CAMERA.
        for (String rp : requestedPermissions) {
            if (rp.equals(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks a real scroll-down indicator when flag R.bool.U is on, or the no-op
     * ScrollIndicator.Empty otherwise, so the list never receives a null indicator.
     */
    public void initRecyclerView() {

        ScrollIndicator scrollIndicator;
        if (FeatureFlags.isEnabled(R.bool.U)) {
            ScrollDownIndicator scrollDownIndicator = getView().findViewById(R.id.o5);
            scrollIndicator = scrollDownIndicator;
            scrollDownIndicator.setAnnouncer(this);
        } else {
            scrollIndicator = new ScrollIndicator.Empty();
        }

        // Hands the list the delegate, the brand id from the provider and the selection behaviour
        // created in onCreate; the fragment then registers itself as the list's conversation
        // callback.
        messageListView.T9(SdkManager.getInstance().getDelegate(), brandIdProvider.getBrandId(), scrollIndicator, contextualBehavior);
        messageListView.setConversationViewCallback(this);
    }

    public void attachCallbacks(FragmentActivity activity) {
        // We check if the activity implements the relevant feedback listener,
        // otherwise an empty listener is used
        if (activity instanceof FeedbackListener) {
            callbacks = (FeedbackListener) activity;
        } else {
            callbacks = new FeedbackListener.EmptyFeedbackListener();
        }
    }

    /**
     * Pauses the helper and detaches the status controller on every pause; the helper is null
     * before onActivityCreated or after onDestroyView, hence the check.
     */
    public void cleanupViews() {
        if (helper != null) {
            helper.pause();
        }

        if (connectionStatusController != null) {
            connectionStatusController.B();
        }
    }

    /**
     * This function sets up the app to observe, and respond to LPMessaging events.
     */
    public void registerReceivers() {
        // Called on every onResume, and each receiver here has a counterpart in
        // unregisterLocalReceivers, which onPause calls, so receivers only run while the screen is
        // resumed.
        initConnectionReceiver();
        initCsatReceiver();
        initCsatDialogReceiver();
        initFormUrlReceiver();
        initCobrowseWebViewReceiver();
        initCobrowseReceiver();
        connectionStatusController.v(this);
        initTypingReceiver();
        initUnauthenticatedReceiver();
        initFileUploadReceiver();
        initAgentChangedReceiver();
    }

    /**
     * This function launches the file selection image to find an attachment from the storage.
     */
    public final void openGallery() {
        // awaitingActivityResult is set before launching so the pause and stop caused by the
        // picker keep the conversation data and may start the background service.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        Logger2.instance.debug(TAG, "startGallery: starting gallery");
        awaitingActivityResult = true;
        startActivityForResult(galleryIntent, REQUEST_GALLERY_PICK);
    }

    /**
     * This function launches the file selection image to find an attachment (document) from the storage.
     */
    public void openDocumentPicker() {
        String[] mimeTypes = new String[] {"pdf", "docx", "pptx", "xlsx", "jpg", "jpeg", "png", "gif"};

        List<String> mimeTypesList = new ArrayList<>();
        for (int i = 0; i < mimeTypes.length; i++) {
            mimeTypesList.add(MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeTypes[i]));
        }

        Intent documentIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        documentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        documentIntent.setType("*/*");
        documentIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypesList.toArray(new String[0]));
        documentIntent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        awaitingActivityResult = true;
        startActivityForResult(documentIntent, REQUEST_DOCUMENT_PICK);
    }

    /**
     * Only launches when some activity can handle image capture; otherwise it logs an error and
     * the user sees nothing. A failure creating the photo URI is caught and logged.
     */
    public void startCamera() {
        try {
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (captureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                // The URI is saved per brand before launching because the camera result does not
                // return it; onActivityResult reads it back from PREF_LP_PHOTO.
                Uri imageUri = ImageUtils.createPhotoUri(requireContext(), brandId);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                PreferenceManager.getInstance().putString(PREF_LP_PHOTO, brandId, imageUri.toString());
                Logger2.instance.debug(TAG, "startCamera: starting camera");
                Logger2.instance.debug(TAG, "startCamera: imageUri = " + imageUri);
                awaitingActivityResult = true;
                startActivityForResult(captureIntent, REQUEST_CAMERA_RESULT);
            } else {
                Logger2.instance.error(TAG, ErrorCode.ERR_00000157,
                        "Failed to resolve Activity when starting camera");
            }
        } catch (Exception e) {
            Logger2.instance.error(TAG, ErrorCode.ERR_000000EA,
                    "IOException launching camera Intent", e);
        }
    }

    /**
     * Two cases share this callback: with no action reference id the file is sent through the
     * delegate, with brandId used as both target and brand; with an id it is a tap on an existing
     * file, which opens a preview for images or the viewer for documents.
     */
    @Override
    public void onConversationEnded(FileType fileType, String actionRefId, String sourceUrl, long fileSize, long actionTimeout, String fileName) {
        if (TextUtils.isEmpty(actionRefId)) {
            ConversationManager fs = SdkManager.getInstance()
                    .getDelegate();
            fs.sendFile(fileType, brandId, brandId, sourceUrl, fileSize, actionTimeout, fileName);

        } else {
            // Taps are ignored while the list is in selection mode, so a long-press selection is
            // not interrupted by opening the file.
            if (contextualBehavior.isSelectionMode()) {
                return;
            }
            switch (fileType.getCommonFileType()) {
                case IMAGE:
                    showImagePreview(actionRefId);
                    break;
                case DOCUMENT:
                    onFileAction(actionRefId, ActionListener.FileAction.OPEN);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each case reads its dialog-status preference, resumes the original action and returns on a
     * full grant, and otherwise sets permissionType and permissionName for the shared denial
     * handling below. Codes not listed here leave permissionType null and end at the warning.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @Nonnull String[] permissions,
                                           @Nonnull int[] grantResults) {
        // Cleared first because the system dialog is gone once any result arrives, whatever the
        // outcome.
        permissionRequestPending = false;
        boolean showedPermissionDialog = false;
        ContentType permissionType = null;
        String permissionName = null;
        switch (requestCode) {
            case REQUEST_CODE_STORAGE:
                Logger2.instance.debug(TAG,
                        "permission result = " + (grantResults.length > 0 ? grantResults[0] : "empty"));
                showedPermissionDialog =
                        PreferenceManager.getInstance()
                                .getBoolean(PREF_STORAGE_PERMISSION_DIALOG_STATUS, brandId, false);
                // On a grant the pending action is resumed in priority order: a waiting file save
                // first, then a document share, otherwise the gallery.
                if (allPermissionsGranted(grantResults)) {
                    boolean saveFileWithPermission =
                            PreferenceManager.getInstance()
                                    .getBoolean(PREF_SAVE_FILE_WITH_PERMISSIONS, brandId, false);
                    if (saveFileWithPermission) {
                        String path =
                                PreferenceManager.getInstance().getString(PREF_SAVE_FILE_PATH, brandId, null);
                        createNewFile(path);
                        PreferenceManager.getInstance()
                                .putBoolean(PREF_SAVE_FILE_WITH_PERMISSIONS, brandId, false);
                    } else if (pendingDocumentShare) {
                        openDocumentPicker();
                        pendingDocumentShare = false;

                    } else {
                        openGallery();
                    }
                    return;
                }
                // On a storage denial the waiting save is dropped, so a later grant from another
                // flow does not unexpectedly open the save-as screen.
                PreferenceManager.getInstance()
                        .putBoolean(PREF_SAVE_FILE_WITH_PERMISSIONS, brandId, false);
                if (pendingDocumentShare) {
                    permissionType = ContentType.DOCUMENT_SHARING;
                    pendingDocumentShare = false;
                } else {
                    permissionType = ContentType.PHOTO_SHARING;
                }
                permissionName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        Manifest.permission.READ_MEDIA_IMAGES :
                        Manifest.permission.WRITE_EXTERNAL_STORAGE;
                break;
            case REQUEST_CODE_CAMERA:
                showedPermissionDialog =
                        PreferenceManager.getInstance()
                                .getBoolean(PREF_CAMERA_PERMISSION_DIALOG_STATUS, brandId, false);
                if (allPermissionsGranted(grantResults)) {
                    startCamera();
                    return;
                }
                permissionType = ContentType.PHOTO_SHARING;
                permissionName = Manifest.permission.CAMERA;
                break;
            case REQUEST_CODE_CAMERA_LEGACY:
                showedPermissionDialog =
                        PreferenceManager.getInstance()
                                .getBoolean(PREF_CAMERA_PERMISSION_DIALOG_STATUS, brandId, false);
                if (allPermissionsGranted(grantResults)) {
                    // A camera grant for co-browse goes back through requestCobrowsePermissions,
                    // which now passes the camera check and moves on to the microphone.
                    requestCobrowsePermissions(pendingDialogId, pendingUrl);
                    return;
                }
                permissionType = ContentType.PHOTO_SHARING;
                permissionName = Manifest.permission.CAMERA;
                break;
            case REQUEST_CODE_RECORD_AUDIO:
            case REQUEST_CODE_RECORD:
                showedPermissionDialog =
                        PreferenceManager.getInstance()
                                .getBoolean(PREF_RECORD_PERMISSION_DIALOG_STATUS, brandId, false);
                if (allPermissionsGranted(grantResults)) {
                    // Both audio codes share the denial path, but only the co-browse code retries
                    // after a grant; a voice-recording grant simply returns.
                    if (requestCode == REQUEST_CODE_RECORD_AUDIO) {
                        requestCobrowsePermissions(pendingDialogId, pendingUrl);
                    }
                    return;
                }
                permissionType = ContentType.VOICE_RECORDING;
                permissionName = Manifest.permission.RECORD_AUDIO;
                break;
        }
        if (permissionType == null) {
            Logger2.instance.warn(TAG,
                    "onRequestPermissionsResult: permissionType was not set");
            return;
        }

        // Denial handling. If the system would still show a rationale, the user denied without
        // "don't ask again": analytics record a temporary denial and a set dialog flag is reset.
        // Otherwise the denial is permanent: the first time the flag is false, so it is only set
        // to true; on a later permanent denial the flag is already true and the settings dialog is
        // shown.
        try {
            FragmentActivity mActivity = requireActivity();
            if (PermissionRequester.shouldShowPermissionRationale(mActivity, permissionName)) {
                Logger2.instance.debug(TAG, "User pressed deny button without checking 'Don't ask again' box");
                SdkManager.getInstance().getDelegate().analyticsTracker.trackPermissionDenied(permissionType, false);
                if (showedPermissionDialog) {
                    saveDialogStatusPreference(requestCode, false);
                }
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Logger2.instance.debug(TAG,
                        "User pressed 'deny' with flag 'do not show this again' or just pressed to access the gallery anytime afterwards");
                SdkManager.getInstance().getDelegate().analyticsTracker.trackPermissionDenied(permissionType, true);
                if (!shouldShowRequestPermissionRationale(permissions[0]) && showedPermissionDialog) {
                    Logger2.instance.debug(TAG, "user also CHECKED never ask again");
                    showPermissionDeniedDialog(requestCode);
                } else if (!showedPermissionDialog) {
                    saveDialogStatusPreference(requestCode, true);
                }
            }
        } catch (Exception e) {
            Logger2.instance.error(TAG, ErrorCode.ERR_000000E9,
                    "onRequestPermissionsResult: Failed to validate permission states ",
                    e);
        }
    }

    /**
     * An empty array counts as not granted; otherwise every entry must be granted, so results of
     * {granted, denied} give false.
     */
    public final boolean allPermissionsGranted(@Nonnull int[] grantResults) {
        if (grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the storage, camera and record codes have a stored flag; the co-browse codes fall to
     * default and nothing is written for them.
     */
    public final void saveDialogStatusPreference(int permissionRequestCode, boolean isShow) {
        PreferenceManager pm;
        String prefName;
        switch (permissionRequestCode) {
            case REQUEST_CODE_STORAGE:
                pm = PreferenceManager.getInstance();
                prefName = PREF_STORAGE_PERMISSION_DIALOG_STATUS;
                break;
            case REQUEST_CODE_CAMERA:
                pm = PreferenceManager.getInstance();
                prefName = PREF_CAMERA_PERMISSION_DIALOG_STATUS;
                break;
            case REQUEST_CODE_RECORD:
                pm = PreferenceManager.getInstance();
                prefName = PREF_RECORD_PERMISSION_DIALOG_STATUS;
                break;
            default:
                return;
        }
        pm.putBoolean(prefName, brandId, isShow);
    }

    /**
     * Builds the dialog text from two format strings with a per-permission type name; codes other
     * than storage, camera and record return without showing anything.
     */
    public final void showPermissionDeniedDialog(int permissionRequestCode) {
        String titleFormat = getResources().getString(R.string.F2);
        String messageReasonFormat = getResources().getString(R.string.L3);
        String typeName;
        String title;
        String message;
        int iconId;
        switch (permissionRequestCode) {
            case REQUEST_CODE_STORAGE:
                typeName = getResources().getString(R.string.a4);
                title = String.format(titleFormat, typeName);
                message = getResources().getString(R.string.G2) + " " + String.format(messageReasonFormat, typeName);
                iconId = R.drawable.Z2;
                break;
            case REQUEST_CODE_CAMERA:
                typeName = getResources().getString(R.string.i2);
                title = String.format(titleFormat, typeName);
                message = getResources().getString(R.string.D2) + " " + String.format(messageReasonFormat, typeName);
                iconId = R.drawable.Y2;
                break;
            case REQUEST_CODE_RECORD:
                typeName = getResources().getString(R.string.A3);
                title = String.format(titleFormat, typeName);
                message = getResources().getString(R.string.E2) + " " + String.format(messageReasonFormat, typeName);
                iconId = R.drawable.v2;
                break;
            default:
                return;
        }

        try {
            DialogInterface.OnClickListener settingsDialog =
                    (dialog, which) -> openAppSettings(dialog, which);

            // The icon is tinted through an ImageView and only its drawable is handed to the
            // dialog; the message goes in a custom centred TextView instead of setMessage.
            final ImageView icon = new ImageView(getActivity());
            icon.setImageResource(iconId);
            icon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.i3),
                    PorterDuff.Mode.SRC_IN);

            TextView messageTextView = new TextView(getActivity());
            messageTextView.setText(message);
            messageTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.Q2));
            messageTextView.setPadding(50, 50, 50, 0);
            messageTextView.setGravity(Gravity.CENTER);

            new AlertDialog.Builder(requireContext(), R.style.a3)
                    .setIcon(icon.getDrawable())
                    .setTitle(title)
                    .setView(messageTextView)
                    .setCancelable(false) //avoid closing the dialog by clicking outside the dialog box
                    .setPositiveButton(getResources().getString(R.string.M3), settingsDialog)
                    .setNegativeButton(getResources().getString(R.string.K3), null)
                    .show();
        } catch (Exception e) {
            Logger2.instance.error(TAG, ErrorCode.ERR_000000F0,
                    "Failed to display permission dialog.", e);
        }
    }

    /**
     * Opens this app's details page in system settings, where the user can grant a permission that
     * can no longer be requested; NEW_TASK launches it as its own task.
     */
    public final void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Asks the user where to create a copy of the given file
     */
    public final void createNewFile(String sourceFilePath) {
        // The user chooses the destination in the create-document screen, with the source file
        // name and its extension-derived MIME type prefilled; the copy happens in onActivityResult
        // under REQUEST_CODE_SAVE_FILE.
        try {
            String fileName = new File(sourceFilePath).getName();
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(sourceFilePath).toLowerCase());
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(type);
            intent.putExtra(Intent.EXTRA_TITLE, fileName);
            awaitingActivityResult = true;
            startActivityForResult(intent, REQUEST_CODE_SAVE_FILE);
        } catch (Exception e) {
            Logger2.instance.error(TAG, ErrorCode.ERR_000000EE,
                    "createNewFile: Failed to send request to create new file ",
                    e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.instance.debug(TAG, "onResume: ");
        ConversationManager fs = SdkManager.getInstance()
                .getDelegate();
        // Without a delegate the method stops here, so no receivers are registered and no brand is
        // set up on this resume.
        if (fs == null) {
            Logger2.instance.warn(TAG, "onResume: Messaging is not initialized");
            return;
        }

        ScreenVisibility.setPaused(false);

        // The background service only keeps the conversation alive while the screen is away, so it
        // is stopped whenever the screen returns.
        stopBackgroundService();

        // we reset the flag if we did not requested the permission
        if (permissionRequestPending == false) {
            // After an external activity returns, the flag is reset unless a permission dialog is
            // still pending.
            awaitingActivityResult = false;
        }
        datePickerOpen = false;

        // A hide request made while the screen was away is applied now: the flag is cleared and
        // the fragment removes itself, skipping the rest of the resume.
        if (ScreenVisibility.isHidden()) {
            Logger2.instance.info(TAG, "Hiding the conversation screen");
            ScreenVisibility.setHidden(false);

            try {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .remove(this)
                        .commit();
            } catch (Exception ex) {
                String activityName = getActivity() != null ? getActivity().getClass().getName() : "";
                Logger2.instance.error(TAG, ErrorCode.ERR_00000150,
                        "onResume: Failed to remove attached fragment from activity: " + activityName,
                        ex);

            }
            return;
        }

        // Runs before the receivers are registered, so the socket-open and auth-completed
        // broadcasts that follow are judged against freshly reset flags.
        refreshLoadingView();

        // Register receivers
        registerReceivers();
        ForegroundManager.getInstance()
                .registerBrand(brandId, brandIdProvider.getTargetId());
        initMessaging();
        MessageCache.instance.clearMessagesForBrand(getActivity(), brandId);

        boolean isMessagingInitialized = fs.isInitialized();
        Logger2.instance.info(TAG, "onResume: Is messaging initialized? " + isMessagingInitialized);
        // socketReady is seeded from whether stored messages exist for the brand, not from a live
        // socket; later socket-ready broadcasts correct it.
        if (isMessagingInitialized && fs.messageStore.hasMessages(brandId)) {
            socketReady = true;
        } else {
            socketReady = false;
        }

        onConnectionChanged(socketReady);

        boolean hasPendingMessages = isMessagingInitialized && fs.messageStore.hasPendingMessages(brandId);
        enterMessageView.a(hasPendingMessages);

        // Waiting for an agent covers both an unanswered conversation and a closed account; both
        // sides are guarded by the initialized check, so an uninitialized store gives false.
        boolean waitingForAgent = (isMessagingInitialized && fs.messageStore.isWaitingForAgent(brandId))
                | (isMessagingInitialized && fs.accountStore.isAccountClosed(brandId));
        connectionStatusController.n(socketReady, waitingForAgent);
        if (helper != null) {
            helper.resume(brandId);
        }
        DeviceUtils.prepareLayout();

        // With no network the list's call is made here, and the same call is repeated in
        // onConnectionReceived once authentication completes.
        if (messageListView != null &&
                !ConnectivityMonitor.isNetworkAvailable()) {
            Logger2.instance.debug(TAG, "No internet connection. Adding message listener");
            messageListView.v();
        }
    }

    /**
     * Used after recreation so the host knows a feedback overlay restored by the child fragment
     * manager is on screen.
     */
    public void restoreFeedbackFragment() {
        FeedbackFragment feedbackFragment = getFeedbackFragment();
        if (feedbackFragment != null) {
            callbacks.onFeedbackFragmentStateChanged(true, feedbackFragment);
        }
    }

    public final void initMessaging() {
        SdkManager.getInstance().getDelegate()
                .setupBrand(brandId, authKey, viewParams);
    }

    /**
     * The provider returns the brandId field when asked rather than a copy taken now, so it sees
     * any later value of the field; the brand id serves as both the target and the brand id.
     */
    public void initConversationProvider() {
        Logger2.instance.debug(TAG, "initConversationProvider");
        brandId = getArguments().getString("brand_id");

        // The brand id is used as both the target and the brand id.
        brandIdProvider = new BrandIdProvider() {
            @Override
            public String getTargetId() {
                return brandId;
            }

            @Override
            public String getBrandId() {
                return brandId;
            }
        };
    }

    /**
     * A method reference to getActivity, so the selection always gets the current activity;
     * onStart installs it and onStop clears it through clearContextualBehavior.
     */
    public final void registerActivityProvider() {
        final ActivityProvider activityProvider = this::getActivity;
        contextualBehavior.setActivityProvider(activityProvider);
    }

    /**
     * When a feedback overlay is present the host is told it was updated before the read is
     * reported to analytics.
     */
    @Override
    public void onMessageRead(String readMessageSequence, int unreadMessageCount) {
        FeedbackFragment feedbackFragment = getFeedbackFragment();
        if (feedbackFragment != null) {
            callbacks.onFeedbackFragmentUpdated(feedbackFragment);
        }

        SdkManager.getInstance()
                .getDelegate()
                .analyticsTracker.trackMessageRead(readMessageSequence, unreadMessageCount);

    }

    /**
     * Returns true when the back press was consumed. The overlays are tried in a fixed order:
     * feedback, secured form, co-browse, image or caption preview, appointment scheduler. If none
     * is present, the parent back stack is popped, the dialog store is cleared and false is
     * returned so the host can handle the press.
     */
    public boolean handleBackPress() {

        if (!isVisible()) {
            return false;
        }

        //Handling the Feedback Fragment
        FeedbackFragment feedbackFragment = getFeedbackFragment();
        // A feedback overlay that is found but not added still ends the search with false, so the
        // overlays after it are not checked.
        if (feedbackFragment != null) {
            if (feedbackFragment.isAdded()) {

                SdkManager.getInstance()
                        .getDelegate()
                        .analyticsTracker.trackFeedbackBackPressed();
                return feedbackFragment.slideOutFragment();
            }
            return false;
        }

        //Handling the SecuredForm Fragment
        SecuredFormFragment securedFormFragment = getSecuredFormFragment();
        if (securedFormFragment != null) {
            if (securedFormFragment.isAdded() && securedFormFragment.onBackPressed()) {
                return true;
            }

            return false;
        }

        //Handling the Cobrowse Fragment
        CobrowseFragment cobrowseFragment = getCobrowseFragment();
        if (cobrowseFragment != null && cobrowseFragment.isAdded()) {
            setAccessibilityImportant(true);
            return cobrowseFragment.onBackPressed();
        }

        //Handling the Image Preview Fragment
        ImagePreviewFragment imagePreviewFragment =
                getImagePreviewFragment();
        // Either preview is closed by popping the top child back-stack entry, and accessibility is
        // restored to the chat behind it.
        if (imagePreviewFragment != null ||
                getCaptionPreviewFragment()
                        != null) {
            getChildFragmentManager().popBackStack();
            setAccessibilityImportant(true);
            return true;
        }
        AppointmentSchedulerFragment appointmentSchedulerFragment =
                getAppointmentFragment();
        if (appointmentSchedulerFragment != null) {
            dismissAppointmentFragment();
            return true;
        }
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
        resetEnterMessage();
        return false;
    }

    /**
     * Only broadcasts whose target id equals this brand's target id are handled; the action then
     * chooses between a conversation close and a CSAT update.
     */
    public final void onConversationStateReceived(Context context, Intent intent) {
        String conversationState = intent.getStringExtra("CONVERSATION_TARGET_ID");
        Logger2.instance.debug(TAG, "Got update on brand - conversation state: " + conversationState);
        if (brandIdProvider.getTargetId()
                .equals(conversationState) &&
                intent.getAction() != null) {
            if (intent.getAction()
                    .equals("BROADCAST_UPDATE_CONVERSATION_CLOSED")) {
                String dialogId = intent.getStringExtra("CONVERSATION_ID");
                onConversationClosed(dialogId);
            } else if (intent.getAction()
                    .equals("BROADCAST_UPDATE_CSAT_CONVERSATION")) {
                String dialogId = intent.getStringExtra("CONVERSATION_ID");
                // The state arrives as an ordinal index into ChatState.values(), and the CSAT
                // value is parsed with NO_VALUE as the default when the extra is missing.
                ChatState state = ChatState.values()[intent.getIntExtra("CONVERSATION_STATE", -1)];
                CsatSurvey.CsatState isCsat = CsatSurvey.CsatState.parse(
                        intent.getIntExtra("CONVERSATION_SHOWED_CSAT", CsatSurvey.CsatState.NO_VALUE.getValue())
                );
                String assignedAgent = intent.getStringExtra("CONVERSATION_ASSIGNED_AGENT");

                handleConversationUpdate(
                        dialogId,
                        state,
                        isCsat,
                        assignedAgent
                );
            }
        }
    }

    /**
     * The list's call runs with the dialog id first; the broader closed-conversation cleanup
     * happens only when the dialog store no longer reports an open dialog for the brand.
     */
    public void onConversationClosed(final String dialogId) {
        ConversationManager fs = SdkManager.getInstance()
                .getDelegate();

        messageListView.Aa(dialogId);

        if (!fs.dialogStore.isDialogOpen(brandId)) {
            handleConversationClosed(fs);
        }
    }

    /**
     * After a dialog closes the brand is re-activated, co-browse is hidden and dialogs are
     * refreshed before the active dialog is read. No active dialog clears the dialog state; an
     * active post-survey dialog triggers the closed-conversation cleanup; dialogs are refreshed
     * again at the end.
     */
    public void onDialogClosed(final String dialogId) {
        ConversationManager fs = SdkManager.getInstance()
                .getDelegate();
        fs.activateConversation(brandId);
        hideCobrowseFragment();
        fs.refreshDialogs();
        messageListView.Da(dialogId);

        Dialog activeDialog = fs.conversationUtils.getActiveDialog();
        if (activeDialog == null) {
            fs.clearDialogState();
        }

        if (activeDialog != null && activeDialog.getType() == DialogType.POST_SURVEY) {
            handleConversationClosed(fs);
        }
        fs.refreshDialogs();
    }

    public final void prepareForConversation(String dialogId) {
        prepareForConversationUi(dialogId);
    }

    /**
     * Handles only the dialog-closed action, and only when the broadcast's dialog target id equals
     * this brand's target id; the dialog id passed on comes from a separate extra.
     */
    public final void onDialogStateReceived(Context context, Intent intent) {
        String dialogId = intent.getStringExtra("KEY_DIALOG_TARGET_ID");
        Logger2.instance.debug(TAG, "Got update on brand - dialog state: " + dialogId);
        if (brandIdProvider.getTargetId()
                .equals(dialogId) &&
                intent.getAction() != null) {
            if (intent.getAction()
                    .equals("BROADCAST_UPDATE_DIALOG_CLOSED")) {
                dialogId = intent.getStringExtra("DIALOG_ID");
                onDialogClosed(dialogId);
            }
        }
    }

    /**
     * Removes both registrations made in onResume through registerBrand, keyed by the provider's
     * brand id and target id, which are the same value.
     */
    public void unregisterBrandReceivers() {
        ForegroundManager.getInstance()
                .unregisterBrand(brandIdProvider.getBrandId());
        ForegroundManager.getInstance()
                .unregisterTarget(brandIdProvider.getTargetId());
    }

    /**
     * Scans all running services for a class-name match; it needs an attached activity, and
     * stopBackgroundService catches any failure.
     */
    public final boolean isServiceRunning(Class<?> serviceClass) {
        for (ActivityManager.RunningServiceInfo info : ((ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public final void stopBackgroundService() {
        try {
            if (isServiceRunning(ConversationInBackgroundService.class)) {
                getActivity()
                        .stopService(new Intent(getActivity().getBaseContext(), ConversationInBackgroundService.class));
            }
        } catch (Exception e) {
            Logger2.instance.error(TAG, ErrorCode.ERR_000000E8,
                    "Failed to stop ConversationInBackground service: ", e);
        }
    }

    /**
     * The brand id is passed to the service as an extra; a failure to start is only logged.
     */
    public final void startBackgroundService() {
        try {
            Intent intent = new Intent(getActivity().getBaseContext(), ConversationInBackgroundService.class);
            intent.putExtra("bundle_brand_id", brandId);
            getActivity().startService(intent);
        } catch (Exception e) {
            Logger2.instance.error(TAG, ErrorCode.ERR_000000E7,
                    "Failed to start ConversationInBackgroundService: ", e);
        }
    }

    /**
     * Null receivers are skipped, so receivers whose init method never ran are ignored during
     * unregistering.
     */
    public final void unregisterReceiver(LocalBroadcastReceiver receiver) {
        if (receiver == null) {
            return;
        }

        receiver.unregister();
    }

    /**
     * Socket connection state - online / offline indication is handled here
     */
    public final void onConnectionReceived(Context context, Intent intent) {
        // Every branch except auth completion first checks that the broadcast's brand id matches
        // this fragment's brand.
        String brandID = intent.getStringExtra("BROADCAST_KEY_BRAND_ID");

        if ("BROADCAST_KEY_SOCKET_READY_ACTION".equals(intent.getAction())) {
            if (brandId.equals(brandID)) {

                boolean connectionSuccess =
                        intent.getBooleanExtra("BROADCAST_KEY_SOCKET_READY_EXTRA", false);
                Logger2.instance.info(TAG,
                        "Connection changed! new status: " + connectionSuccess + " last status: " +
                                socketReady);
                // Repeated socket-ready broadcasts with the same value are ignored, so
                // onConnectionChanged runs once per real change.
                if (socketReady != connectionSuccess) {
                    socketReady = connectionSuccess;
                    onConnectionChanged(connectionSuccess);
                }
            }
        } else if ("BROADCAST_AMS_CONNECTION_UPDATE_ACTION".equals(intent.getAction())) {
            if (brandId.equals(brandID)) {
                boolean connectionStatus =
                        intent.getBooleanExtra("BROADCAST_AMS_CONNECTION_UPDATE_EXTRA", false);
                enterMessageView.a(connectionStatus);

            }

        } else if ("BROADCAST_KEY_AUTH_COMPLETED_ACTION".equals(intent.getAction())) {
            if (messageListView != null) {
                messageListView.v();
            }

            // The loading view hides only when both events have arrived, in either order: this
            // branch checks socketOpened, the socket-open branch checks authCompleted.
            authCompleted = true;
            if (socketOpened &&
                    FeatureFlags.isEnabled(R.bool.G)) {
                loadingView.setVisibility(View.GONE);
            }
        } else if ("BROADCAST_SOCKET_OPEN_ACTION".equals(intent.getAction())) {
            socketOpened = true;
            if (authCompleted &&
                    FeatureFlags.isEnabled(R.bool.G)) {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * show/hide connection message at the top of the screen
     *
     * @param isConnected indication if socket is online / offline
     */
    private void onConnectionChanged(boolean isConnected) {
        // Propagates the connection state to the input bar, the list, the host activity when it
        // implements ConnectionStatusListener, and any feedback overlay; when connected it also
        // reports the brand active and marks the dialog store active.
        Logger2.instance.debug(TAG, "onConnectionChanged isConnected = " + isConnected);

        enterMessageView.s(isConnected);

        if (messageListView != null) {
            messageListView.s(isConnected);
        }

        if (isConnected) {
            SdkManager.getInstance()
                    .getDelegate()
                    .updateStatus(brandId, brandId, ActivityState.ACTIVE);
            SdkManager.getInstance()
                    .getDelegate().dialogStore.markActive(brandId);
        }

        if (getActivity() instanceof ConnectionStatusListener) {
            ((ConnectionStatusListener) getActivity()).onConnectionChanged(isConnected);
        }
        FeedbackFragment feedbackFragment = getFeedbackFragment();
        if (feedbackFragment != null) {
            feedbackFragment.onConnectionChanged(isConnected);
        }
    }

    /**
     * Opens or shares the file at the given local path.
     */
    @Override
    public void onFileAction(String localPath, ActionListener.FileAction uiaction) {

        // An empty path is logged and ignored, since a file URI cannot be built from it.
        if (TextUtils.isEmpty(localPath)) {
            Logger2.instance.debug(TAG, "invalid filepath = " + localPath + " cannot perform action " +
                    uiaction.name());
            return;
        }

        File file = new File(localPath);
        final FragmentActivity activity = getActivity();
        String mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(localPath)
                        .toLowerCase());
        // The content URI authority is the infrastructure prefix plus the package name, which must
        // match the file provider declared by the app.
        Uri contentUri = FileProvider.getUriForFile(
                activity,
                InfraController
                        .getFileProviderAuthorityPrefix() + activity.getApplicationInfo().packageName,
                file
        );

        final Intent intent = new Intent();
        String choosetitle = null;

        // SHARE sends the file as a stream, OPEN views it; both grant read access to the receiving
        // app. Any other action leaves the intent without an action, and the chooser is still
        // started.
        switch (uiaction) {
            case SHARE:
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                intent.setDataAndType(contentUri, mimeType);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                choosetitle = getResources().getString(R.string.f3);
                break;
            case OPEN:
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(contentUri, mimeType);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                choosetitle = getResources().getString(R.string.d3);
                break;
            default:
                break;
        }

        // Read access is also granted explicitly to every package that can handle the intent, in
        // addition to the flag on the intent.
        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> resInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resInfoList != null && !resInfoList.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                activity.grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        // Set so that the pause and stop caused by the external viewer are treated like any other
        // external activity.
        awaitingActivityResult = true;
        activity.startActivity(Intent.createChooser(intent, choosetitle));
    }

    /**
     * If we got to this function that means the file was downloaded to the device,
     * so we can provide image preview
     */
    public final void showImagePreview(String fileLocalPath) {
        // An existing preview fragment with the same tag is reused instead of creating a new one;
        // the preview is added over the chat in R.id.D4 with a back-stack entry, which
        // handleBackPress pops.
        ImagePreviewFragment imagePreviewFragment =
                (ImagePreviewFragment) getChildFragmentManager()
                        .findFragmentByTag(ImagePreviewFragment.class.getSimpleName());

        if (imagePreviewFragment == null) {
            imagePreviewFragment = ImagePreviewFragment.newInstance(fileLocalPath);
        }

        setAccessibilityImportant(false);

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.addToBackStack(ImagePreviewFragment.TAG);
        ft.add(R.id.D4, imagePreviewFragment, ImagePreviewFragment.TAG);
        ft.commit();
    }

    @Override
    public void onFileSave(String fileLocalPath) {

        // An empty path is logged and ignored before anything is stored.
        if (TextUtils.isEmpty(fileLocalPath)) {
            Logger2.instance.debug(TAG, "invalid filepath = " + fileLocalPath + " cannot save file ");
            return;
        }

        // The path is stored before the permission check so that onRequestPermissionsResult can
        // resume the save after a grant; the flag records whether a save is now waiting for
        // permission.
        PreferenceManager.getInstance().putString(PREF_SAVE_FILE_PATH, brandId, fileLocalPath);
        boolean permissionGranted = requestStoragePermission(getActivity());
        if (permissionGranted) {
            createNewFile(fileLocalPath);
            PreferenceManager.getInstance()
                    .putBoolean(PREF_SAVE_FILE_WITH_PERMISSIONS, brandId, false);
        } else {
            PreferenceManager.getInstance()
                    .putBoolean(PREF_SAVE_FILE_WITH_PERMISSIONS, brandId, true);
        }
    }

    @Override
    public void onCopy(String valueToCopy) {
        // Uses the application context so the clipboard can be reached without this fragment's
        // activity; the clip has an empty label.
        ClipboardManager clipboardManager =
                (ClipboardManager) InfraController.instance.getApplicationContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("", valueToCopy);
        clipboardManager.setPrimaryClip(clipData);
    }

    @Override
    public void onLinkClicked(String link, boolean originatorMessage, BaseViewHolder.LinkType type) {
        try {
            Intent action = null;
            Uri uriLink = null;
            switch (type) {
                case PHONE:
                    action = new Intent(Intent.ACTION_DIAL);
                    uriLink = Uri.parse("tel:" + link);
                    break;
                case EMAIL:
                    action = new Intent(Intent.ACTION_SENDTO);
                    uriLink = Uri.parse("mailto:" + link);
                    break;
                case URL:
                    action = new Intent(Intent.ACTION_VIEW);
                    String scheme = null;
                    try {
                        Uri url = Uri.parse(link);
                        scheme = url.getScheme();
                    } catch (Exception ignore) {

                    }

                    uriLink = Uri.parse((originatorMessage || scheme != null) ? link : "http://" + link);
                    break;
                case NAVIGATION:
                    uriLink = Uri.parse(link);
                    action = new Intent(Intent.ACTION_VIEW);
                    break;
                default:
                    break;
            }

            if (action != null && uriLink != null) {
                action.setData(uriLink);
                if (action.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(action);
                }
            }
        } catch (Exception e) {
            Logger2.instance.error(TAG, ErrorCode.ERR_000000EF,
                    "Failed to open a link.", e);
        }

    }

    /**
     * Shows the secured form for the given invitation
     *
     * @param invitationId - invitation id
     * @param formTitle    - title of the form
     */
    public final void showSecuredForm(String invitationUrl, String invitationId, String formTitle) {
        // A new form is added only when none is attached; a detached leftover with the same tag is
        // removed first so the lookup does not find it later.
        Fragment securedFormFragment = getSecuredFormFragment();
        if (securedFormFragment == null || !securedFormFragment.isAdded()) {
            removeFragment(securedFormFragment);
            Bundle args = new Bundle();
            args.putString("url", invitationUrl);
            args.putString("invitation_id", invitationId);
            args.putString("form_title", formTitle);
            securedFormFragment = new SecuredFormFragment();
            securedFormFragment.setArguments(args);

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.lp_slide_in, R.anim.lp_slide_out, R.anim.lp_slide_in, R.anim.lp_slide_out);
            ft.add(R.id.D4, securedFormFragment, "SecuredFormFragment");
            ft.addToBackStack("SecuredFormFragment");
            setAccessibilityImportant(false);
            ft.commit();
        }
    }

    /**
     * hide the secured form fragment
     */
    public final void hideSecuredFormFragment() {
        // The form is closed through its own close() method; a fragment that is found but not
        // added is left alone.
        SecuredFormFragment securedFormFragment = getSecuredFormFragment();
        Logger2.instance.debug(TAG,
                "hideSecuredFormFragment, fragment = " + securedFormFragment);
        if (securedFormFragment != null) {
            if (securedFormFragment.isAdded()) {
                securedFormFragment.close();
            }
        }
    }

    /**
     * Hides the keyboard, then either joins (needs a non-empty URL and goes through the camera and
     * microphone permission chain) or hands the URL and action to CobrowseController.
     */
    public final void onCobrowseWebViewReceived(Context context, Intent intent) {
        if (intent != null) {
            KeyboardUtils.hideKeyboard(requireActivity());
            String dialogId = intent.getStringExtra("dialogId");
            String cobrowseUrl = intent.getStringExtra("url");
            String cobrowseAction = intent.getStringExtra("action");

            if (intent.getBooleanExtra("join", false)) {
                if (cobrowseUrl == null || cobrowseUrl.isEmpty()) {
                    Logger2.instance.debug(TAG,
                            "CoBrowseLogic url is NULL");
                } else {
                    requestCobrowsePermissions(dialogId, cobrowseUrl);
                }
            } else {
                CobrowseController.instance.openCobrowse(brandId, cobrowseUrl, cobrowseAction);
            }
        }
    }

    /**
     * As the feedback overlay starts sliding out, the loading view stays only while flag R.bool.G
     * is on and the socket or authentication is still pending, and the chat list replaces any
     * empty-state text.
     */
    @Override
    public void onSlideOutStart() {
        if (FeatureFlags.isEnabled(R.bool.G) && (!socketOpened || !authCompleted)) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }

        // Conversation history may not be displayed
        if (messageListView.getVisibility() != View.VISIBLE) {
            messageListView.setVisibility(View.VISIBLE);
        }

        // Remove empty state list if visible
        if (emptyStateView.getVisibility() != View.INVISIBLE) {
            emptyStateView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Clears the host's feedback state before popping the child back stack, then logs the lookup
     * to confirm the overlay is gone and records the close in analytics.
     */
    @Override
    public void onSlideOutFinished() {
        Logger2.instance.debug(TAG, "CSAT_FLOW: slideOutFragment, popping back stack");

        callbacks.onFeedbackFragmentStateChanged(false, null);

        if (getActivity() != null) {
            getChildFragmentManager().popBackStack(); // pop feedback fragment
        }
        Logger2.instance.debug(TAG,
                "CSAT_FLOW: slideOutFragment, popping back stack completed. getFeedbackFragment() = " +
                        getFeedbackFragment());
        SdkManager.getInstance().getDelegate().analyticsTracker.trackFeedbackClosed();

        if (DeviceUtils.isTablet(getActivity())) {
            setAccessibilityImportant(true);
            messageListView.requestFocus();
            messageListView.M9();
        }
    }

    /**
     * Clears the post-survey state in the host and pops the overlay; focus then goes to the list
     * on tablets and to the input bar elsewhere.
     */
    @Override
    public void onFeedbackCancelled() {
        callbacks.onPostSurveyStateChanged(false, null);

        if (getActivity() != null) {
            getChildFragmentManager().popBackStack();
        }
        if (DeviceUtils.isTablet(getActivity())) {
            setAccessibilityImportant(true);
            messageListView.requestFocus();
            messageListView.M9();
        } else {
            enterMessageView.requestFocus();
        }
    }

    @Override
    public void onChildFragmentVisibilityChanged(boolean isActive) {
        callbacks.onChildFragmentVisibilityChanged(isActive);
    }

    @Override
    public void onChatContinuationChanged(boolean isActive, String chatContinuationContent) {
        // Accessibility is restored only when chat continuation ends; the host is told in both
        // cases.
        if (!isActive) {
            setAccessibilityImportant(true);
        }
        callbacks.onChatContinuationChanged(isActive, chatContinuationContent);

    }

    @Override
    public void onActiveStateChanged(boolean isActive) {
        callbacks.onActiveStateChanged(isActive);
    }

    @Override
    public void onPostSurveyStateChanged(boolean isActive, String posSurveySkillNickname) {
        callbacks.onPostSurveyStateChanged(isActive, posSurveySkillNickname);
    }

    /**
     * Uses the same brand, authentication parameters and display filter as initMessaging in
     * onResume.
     */
    @Override
    public void connect() {
        ConversationManager conversationManager = SdkManager.getInstance()
                .getDelegate();

        conversationManager.connectBrand(brandId, authKey, viewParams);
    }

    @Override
    public void onAppointmentClosed() {
        // The scheduler can only be dismissed while attached, since dismissing uses the child
        // fragment manager; otherwise only a warning is logged.
        if (isAdded()) {
            dismissAppointmentFragment();
        } else {
            Logger2.instance.warn(TAG, "onAppointmentSchedulerClosed: Fragment is not added to its activity");
        }
    }

    /**
     * Shows the appointment scheduler with the given info unless one is already attached; a
     * detached leftover is removed first, and the host is told the scheduler is now shown.
     */
    @Override
    public void onAgentJoined(AppointmentInfo apptInfo) {
        AppointmentSchedulerFragment apptFragment = getAppointmentFragment();

        if (apptFragment != null && apptFragment.isAdded()) {
            return;
        }

        removeFragment(apptFragment);

        Bundle bundle = new Bundle();
        bundle.putParcelable("LPAppointmentInitInfo", apptInfo);

        Fragment newApptFragment = new AppointmentSchedulerFragment();
        newApptFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.lp_slide_in,
                R.anim.lp_slide_out,
                R.anim.lp_slide_in,
                R.anim.lp_slide_out
        );
        fragmentTransaction.add(
                R.id.D4, newApptFragment, AppointmentSchedulerFragment.Companion.getTag()
        );
        fragmentTransaction.addToBackStack(AppointmentSchedulerFragment.Companion.getTag());
        setAccessibilityImportant(false);
        fragmentTransaction.commit();

        callbacks.onAppointmentSchedulerStateChanged(true);
    }

    @Override
    public void onDatePickerRequested(@Nonnull DateSelection initInfo) {
        // Set before launching so onStop and onPause treat the picker like an external activity;
        // onActivityResult and onResume clear it again.
        datePickerOpen = true;
        Intent intent = new Intent(requireContext(), DatePickerActivity.class);
        intent.putExtra("CALENDAR_INIT_INFO", initInfo);
        startActivityForResult(intent, REQUEST_CODE_DATE_PICKER);
    }

    /**
     * Turns the picker result into a chat message. Metadata always has type and start, and adds
     * end only for RANGE: a range from 100 to 200 seconds gives
     * {"type":"datePickerResponse","start":100,"end":200}. The text is formatted as a single date
     * only for SINGLE; any other or unknown picker type uses the range formatter.
     */
    public final void handleDatePickerResult(Intent data) {
        long startDateInSeconds = data.getLongExtra("RESULT_START_DATE_IN_SECONDS", 0);
        long endDateInSeconds = data.getLongExtra("RESULT_END_DATE_IN_SECONDS", 0);
        String dateFormat = "";
        SelectionType pickerType = null;

        // Without the init-info extra, pickerType stays null and dateFormat empty, which selects
        // range formatting below.
        if (data.hasExtra("CALENDAR_INIT_INFO")) {
            DateSelection initInfo = data.getParcelableExtra("CALENDAR_INIT_INFO");
            pickerType = initInfo.getSelectionType();
            dateFormat = initInfo.getDateFormat();
        }

        Logger2.instance.info(TAG,
                "REQUEST_DATE_PICKER - RESULT_OK: StartDate = " + startDateInSeconds + " - EndDate = "
                        + endDateInSeconds +
                        " - pickerType = " + pickerType + " - dateFormat = " + dateFormat
        );

        Locale locale = LocaleManager.getInstance()
                .getLocale();
        Logger2.instance.info(TAG, "locale = " + locale);

        JSONObject metaData = new JSONObject();
        try {
            metaData.put("type", "datePickerResponse");
            metaData.put("start", startDateInSeconds);
            if (pickerType == SelectionType.RANGE) {
                metaData.put("end", endDateInSeconds);
            }
        } catch (JSONException e) {
            // A JSON failure shows a toast and is logged, but the message is still sent with
            // whatever metadata was built.
            Toast.makeText(this.requireContext(), R.string.p4, Toast.LENGTH_SHORT)
                    .show();
            Logger2.instance.error(TAG, ErrorCode.ERR_0000015E, e.getMessage(),
                    e);
        }
        Logger2.instance.info(TAG, "REQUEST_DATE_PICKER - RESULT_OK: metadata = " + metaData.toString());

        String formatMessage = "";
        if (pickerType == SelectionType.SINGLE) {
            formatMessage = DateRangeFormatter.instance.formatSingle(startDateInSeconds, dateFormat, locale);
        } else {
            formatMessage = DateRangeFormatter.instance.formatRange(startDateInSeconds, endDateInSeconds, dateFormat, locale);
        }
        Logger2.instance.info(TAG,
                "REQUEST_DATE_PICKER - RESULT_OK: formatted message = " + formatMessage);
        JSONArray metaArray = new JSONArray()
                .put(metaData);

        SdkManager.getInstance().getDelegate()
                .sendMessage(brandId, brandId, formatMessage, metaArray);
    }

    @Override
    public void onHistoryLoaded() {
        // Restores the saved scroll position once history is in the list; restoring earlier would
        // find no items to position against.
        if (listState != null) {
            Logger2.instance.debug(TAG, "onHistoryLoaded: restoring previous recyclerview state");
            if (messageListView.getLayoutManager() != null) {
                messageListView.getLayoutManager()
                        .onRestoreInstanceState(listState);
            }
        }
    }

    /**
     * Adds the feedback overlay only when none is attached, telling the host and analytics first;
     * the input bar's call with false runs even when an overlay already exists.
     */
    public final void showFeedbackFragment(String nickname, String avatarPath, String dialogId) {
        Logger2.instance.debug(TAG,
                "Showing FeedbackFragment - agentNickname = " + Logger2.instance.mask(nickname));
        enterMessageView.I0(false);
        Fragment feedbackFragment = getFeedbackFragment();

        if (feedbackFragment == null || !feedbackFragment.isAdded()) {
            removeFragment(feedbackFragment);
            SdkManager.getInstance().getDelegate().analyticsTracker.trackFeedbackShown();
            FeedbackFragment newFeedbackFragment = FeedbackFragment.newInstance(nickname, avatarPath, dialogId);
            callbacks.onFeedbackFragmentStateChanged(true, newFeedbackFragment);
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.lp_slide_in,
                    R.anim.lp_slide_out,
                    R.anim.lp_slide_in,
                    R.anim.lp_slide_out
            );
            fragmentTransaction.add(
                    R.id.D4, newFeedbackFragment, "FeedbackFragment"
            );
            fragmentTransaction.addToBackStack("FeedbackFragment");
            setAccessibilityImportant(false);
            fragmentTransaction.commit();
        }
    }

    /**
     * The overlay is removed by sliding it out; onSlideOutFinished then pops it and notifies the
     * host.
     */
    public final void hideFeedbackFragment() {
        enterMessageView.I0(true);
        FeedbackFragment feedbackFragment = getFeedbackFragment();
        Logger2.instance.debug(TAG,
                "CSAT_FLOW: hideFeedBackFragment, fragment = " + feedbackFragment);
        if (feedbackFragment != null) {
            feedbackFragment.slideOutFragment();
        }
    }

    /** The feedback page's answer goes to the core's survey (stars and yes/no, -1 each when skipped). */
    @Override
    public void onFeedbackSubmitted(int stars, int yesNoValue) {
        SdkManager.getInstance().getDelegate().feedbackController.onFeedbackSubmitted(brandId, stars, yesNoValue);
    }

    /** The feedback page's stars are the conversation's rating (no survey element: -1). */
    @Override
    public void saveRating(String conversationId, int stars) {
        // Saves the overlay's star rating for the given conversation, with -1 standing for the
        // absence of a survey element.
        SdkManager.getInstance().getDelegate().saveRating(brandId, conversationId, stars, -1);
    }

    @Override
    public void onRatingChanged(int newRating, int dialogElementIndex) {
        // Unlike saveRating, this uses the conversationId field and passes the element index.
        SdkManager.getInstance().getDelegate().saveRating(brandId, conversationId, newRating, dialogElementIndex);
    }

    /**
     * Stores the conversation id used by onRatingChanged and saved across recreation, prepares the
     * helper when it exists, and hides the keyboard.
     */
    public void prepareForConversationUi(String conversationId) {
        this.conversationId = conversationId;
        if (helper != null) {
            helper.prepareForConversation();
        }
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void announce(@Nonnull CharSequence announcement) {
        // Flag R.bool.A chooses between announcing through a content description change and a
        // direct accessibility announcement.
        boolean useContentDescription = FeatureFlags.isEnabled(R.bool.A);
        if (useContentDescription == true) {
            setContentDescriptionAnnounce(announcement);
        } else {
            announceAccessibility(announcement);
        }
    }

    public final void announceConnectionStatus() {
        // An empty or null agent nickname uses the generic resource string; otherwise the nickname
        // is formatted into the agent-specific one.
        String description = TextUtils.isEmpty(agentNickname) ? getString(R.string.N0) :
                getString(R.string.i1, agentNickname);
        announce(description);
    }

    public void resetEnterMessage() {
        SdkManager.getInstance()
                .getDelegate().dialogStore.clearAll();
    }

    /**
     * Saves the conversation id, read only flag and list state
     *
     * @param outState - the current instance state
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The list state and selection are saved only when the list, its layout manager and the
        // selection behaviour all exist; otherwise an error is logged and only the id and
        // read-only flag are kept.
        outState.putString(CONVERSATION_ID_KEY, conversationId);
        outState.putBoolean("read_only", readOnly);
        if (messageListView != null && messageListView.getLayoutManager() != null && contextualBehavior != null) {
            outState.putParcelable(LIST_STATE_KEY, messageListView.getLayoutManager().onSaveInstanceState());
            outState.putIntegerArrayList(CONTEXTUAL_BEHAVIOR_STATE_KEY, contextualBehavior.getSelectedPositions());
            outState.putBoolean(CONTEXTUAL_BEHAVIOR_FILE_KEY, contextualBehavior.selectable);
        } else {
            Logger2.instance.error(TAG, ErrorCode.ERR_0000014D,
                    "onSaveInstanceState is called when ConversationFragment is not initialized");
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks the screen visible each start; onDestroy clears it after the fragment is
        // destroyed.
        ScreenVisibility.setVisible(true);
        registerActivityProvider();
    }

    public final void clearContextualBehavior() {
        contextualBehavior.setActivityProvider(null);
    }

    public final void initContextualBehavior() {
        contextualBehavior = new ActionModeSelection(contextualBehaviorState, contextualBehaviorStateFile);
        // Flag R.bool.f picks the action-mode selection, otherwise the context-menu selection;
        // either way it is rebuilt from the positions restored in onCreate and gets this fragment
        // as its action listener.
        contextualBehavior = FeatureFlags.isEnabled(R.bool.f) ? new ActionModeSelection(contextualBehaviorState, contextualBehaviorStateFile) :
                new ContextMenuSelection(contextualBehaviorState, contextualBehaviorStateFile);
        contextualBehavior.setActionListener(this);
    }

    /**
     * Registers the receiver for socket and connection state intents
     */
    public void initConnectionReceiver() {
        // Unlike the other init methods this always calls register() after building. The
        // socket-open action is added only when flag R.bool.G is on, since only that flag makes
        // the loading view wait for it.
        if (connectionReceiver == null) {
            LocalBroadcastReceiver.Builder builder =
                    new LocalBroadcastReceiver.Builder().addAction("BROADCAST_KEY_SOCKET_READY_ACTION")
                            .addAction("BROADCAST_AMS_CONNECTION_UPDATE_ACTION")
                            .addAction("BROADCAST_KEY_AUTH_COMPLETED_ACTION");

            Logger2.instance.debug(TAG,
                    "registerConnectionReceiver - lp_hide_ui_until_auth:" +
                            FeatureFlags.isEnabled(R.bool.G));
            if (FeatureFlags.isEnabled(R.bool.G)) {
                builder.addAction("BROADCAST_SOCKET_OPEN_ACTION");
            }

            connectionReceiver = builder.build((context, intent) -> onConnectionReceived(context, intent));
        }

        connectionReceiver.register();
    }

    /**
     * One receiver covers both the CSAT update and the conversation-closed actions;
     * onConversationStateReceived tells them apart by action.
     */
    public void initCsatReceiver() {
        if (csatReceiver == null) {
            csatReceiver = new LocalBroadcastReceiver.Builder().addAction("BROADCAST_UPDATE_CSAT_CONVERSATION")
                    .addAction("BROADCAST_UPDATE_CONVERSATION_CLOSED")
                    .build((context, intent) -> onConversationStateReceived(context, intent));
        } else {
            csatReceiver.register();
        }
    }

    /**
     * One receiver covers the CSAT-dialog and dialog-closed actions; onDialogStateReceived acts
     * only on the dialog-closed one.
     */
    public void initCsatDialogReceiver() {
        if (csatDialogReceiver == null) {
            csatDialogReceiver =
                    new LocalBroadcastReceiver.Builder().addAction("BROADCAST_UPDATE_CSAT_DIALOG")
                            .addAction("BROADCAST_UPDATE_DIALOG_CLOSED")
                            .build((context, intent) -> onDialogStateReceived(context, intent));
        } else {
            csatDialogReceiver.register();
        }
    }

    /**
     * Agent details are cleared when there is no active dialog or the account is not
     * consumer-ready; otherwise the assigned agent is fetched asynchronously and
     * applyAgentAvailability runs with the result.
     */
    public final void loadAgentAvailability() {
        ConversationManager fs = SdkManager.getInstance()
                .getDelegate();
        ConversationUtils conversationUtils = fs.conversationUtils;
        Dialog dialog = conversationUtils.getActiveDialog();
        boolean isConsumerReady = false;
        AmsAccount account = fs.accountStore.getAccount(brandId);
        if (account != null && account.isConsumerReady()) {
            isConsumerReady = true;
        }

        if (dialog == null || !isConsumerReady) {
            setAgentDetails(null, null);
            callbacks.onAgentIdChanged(null);
            return;
        }

        final String agentId = dialog.getAssignedAgentId();

        fs.participantStore.getParticipant(agentId)
                .onResult(
                        participant -> this.applyAgentAvailability(
                                agentId, participant
                        )
                )
                .execute();
    }

    /**
     * A null participant clears the details and reports a null agent id. A participant with an
     * empty nickname returns early, so neither the details nor the agent id are updated.
     */
    public final void applyAgentAvailability(String assignedAgentId, Participant agent) {
        String agentId;
        if (agent == null) {
            agentId = null;
            setAgentDetails(
                    null,
                    null
            );
        } else {
            agentId = assignedAgentId;
            if (TextUtils.isEmpty(agent.getNickname())) {
                return;
            }
            setAgentDetails(
                    agent.getNickname(),
                    agent.getAvatar()
            );
        }
        callbacks.onAgentIdChanged(agentId);
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger2.instance.debug(TAG, "onStop:");
        if (messageListView != null) {
            // Stops the list's work while the screen is not visible before the account state is
            // checked.
            messageListView.wa();
        }
        boolean isAccountClosed = SdkManager.getInstance()
                .getDelegate()
                .accountStore.isAccountClosed(brandId);

        // The background service starts only when an external activity or the date picker is open
        // and the account is closed; otherwise nothing keeps the conversation going while away.
        if ((awaitingActivityResult || datePickerOpen) &&
                isAccountClosed) {
            startBackgroundService();
        }

        // Clears the activity provider set in onStart and the active state held by the
        // conversation utilities.
        clearContextualBehavior();
        SdkManager.getInstance()
                .getDelegate().conversationUtils.clearActiveState();
    }

    /**
     * Detaches every announcer and callback that points back to this fragment before the views go
     * away, and releases the helper, so views do not keep the fragment reachable.
     */
    @Override
    public void onDestroyView() {
        if (messageListView != null) {
            messageListView.setAnnouncer(null);
            messageListView.setConversationViewCallback(null);
            if (helper != null) {
                helper.release();
            }
            helper = null;
        }
        if (enterMessageView != null) {
            enterMessageView.setAnnouncer(null);
        }
        if (connectionStatusController != null) {
            connectionStatusController.setAnnouncer(null);
        }

        View rootView = getView();
        if (rootView != null) {
            ScrollDownIndicator scrollDownIndicator = rootView.findViewById(R.id.o5);
            if (scrollDownIndicator != null) {
                scrollDownIndicator.setAnnouncer(null);
            }
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the image cache, detaches the selection listener, releases the helper again and,
        // when the delegate exists, destroys this brand's conversation.
        ImageUtils.clearCache();
        if (contextualBehavior != null) {
            contextualBehavior.setActionListener(null);
        }

        if (helper != null) {
            helper.release();
        }
        Logger2.instance.debug(TAG, "onDestroy");
        super.onDestroy();
        ScreenVisibility.setVisible(false);

        ConversationManager conversationManager = SdkManager.getInstance().getDelegate();

        if (conversationManager != null) {
            conversationManager.destroyConversation(brandId);
        } else {
            Logger2.instance.warn(TAG, "onDestroy: Messaging is not initialized");
        }
    }

    /**
     * Detach listeners
     */
    public void detachListeners() {
        // Order of teardown on pause: brand registrations, then local receivers, then the helper
        // and status controller.
        unregisterBrandReceivers();
        unregisterLocalReceivers();
        cleanupViews();
    }

    /**
     * Unregister all the local receivers that were registered
     */
    public void unregisterLocalReceivers() {

        // Lists every receiver field; a receiver added later must also be added here or it stays
        // registered after pause.
        unregisterReceivers(connectionReceiver, csatReceiver);
        unregisterReceivers(cobrowseWebViewReceiver, cobrowseReceiver);
        unregisterReceivers(csatDialogReceiver, formUrlReceiver);
        unregisterReceivers(typingReceiver, agentChangedReceiver, unauthenticatedReceiver, fileUploadReceiver);

    }

    public final void unregisterReceivers(LocalBroadcastReceiver... receivers) {
        for (LocalBroadcastReceiver receiver : receivers) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Only fragments that exist but are no longer added are removed; executing pending
     * transactions right away means a new fragment added under the same tag will not find the
     * stale one.
     */
    public final void removeFragment(Fragment fragment) {
        if ((fragment == null) || (fragment != null && fragment.isAdded())) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.remove(fragment);
        ft.commit();
        getChildFragmentManager().executePendingTransactions();
    }

    @Override
    public void onPause() {
        // Detaches listeners, applies the socket and data cleanup, marks the screen paused, and
        // clears any typing indicator so it is not left showing on return.
        super.onPause();
        Logger2.instance.debug(TAG,
                "onPause: ");
        detachListeners();
        clearConversationOnPause();
        ScreenVisibility.setPaused(true);
        if (enterMessageView != null) {
            enterMessageView.P();
        }

        if (messageListView != null) {
            messageListView.D();
        }

        updateTypingIndicator(false, null);
    }

    /**
     * Clears closed conversation data and closes the socket when the screen is paused
     */
    public final void clearConversationOnPause() {
        // Skipped entirely while a permission dialog is pending, since that dialog is what paused
        // the screen. A closed account closes the socket at once and clears its data unless an
        // external activity or the date picker is open; an open account closes the socket after
        // the delay from integer resource R.integer.d.
        try {
            ConversationManager fs = SdkManager.getInstance()
                    .getDelegate();

            if (permissionRequestPending == false) {
                if (fs.accountStore.isAccountClosed(brandId)) {

                    if (!awaitingActivityResult && !datePickerOpen) {
                        clearClosedConversationData();
                    }

                    SdkManager.getInstance().getDelegate().closeSocket(brandId, 0L);
                } else {
                    SdkManager.getInstance().getDelegate().closeSocket(brandId, FeatureFlags.getIntValue(R.integer.d));
                }
            }
        } catch (Exception e) {
            Logger2.instance.error(TAG, ErrorCode.ERR_000000ED,
                    "Failed to clear database or to close socket.");
        }
    }

    /**
     * Clears the brand's hidden-closed-conversations preference, stored messages and conversation,
     * then empties the app's files directory, which also removes any files saved there.
     */
    public final void clearClosedConversationData() {
        PreferenceManager.getInstance()
                .remove("hide_closed_conversations", brandId);
        SdkManager.getInstance()
                .getDelegate().messageStore.clearMessages(brandId);
        SdkManager.getInstance()
                .getDelegate()
                .clearConversation(brandId);
        FileUtils.clearDirectory(getActivity().getApplicationContext()
                .getFilesDir());
    }

    /**
     * Conversation was closed: hide the cobrowse fragment and close the active dialog in the list
     */
    public final void handleConversationClosed(final ConversationManager fs) {
        // Acts only when a dialog is active: co-browse is hidden, the list's call runs with that
        // dialog id, and the active dialog id is cleared so later handlers see no active dialog.
        ConversationUtils conversationUtils = fs.conversationUtils;

        final String dialogId = conversationUtils.getActiveDialogId();
        if (dialogId != null) {
            Logger2.instance.debug(TAG,
                    "handleConversationClosed: hiding CoBrows fragment and removing from view");

            // Ask to hide the Cobrowse Fragment
            hideCobrowseFragment();

            messageListView.va(dialogId);
            conversationUtils.setActiveDialogId(null);
        }
    }

    /**
     * Conversation was closed and the CSAT was not shown yet
     */
    public final void showFeedbackIfEnabled(String dialogId, String assignedAgentId) {
        // When flag R.bool.a0 is off no feedback is shown; otherwise the closed dialog is stored
        // as the CSAT dialog and its survey dialogs are fetched, and handlePostSurvey runs when
        // the fetch completes.
        Logger2.instance.info(TAG, "Dialog is closed.");
        if (!FeatureFlags.isEnabled(R.bool.a0)) {
            Logger2.instance.info(TAG,
                    "show_feedback configuration is set to false");
            return;
        }

        ConversationManager fs = SdkManager.getInstance()
                .getDelegate();
        fs.dialogStore.storeCsatDialog(brandId, dialogId);
        fs.conversationUtils.fetchSurveyDialogs(dialogId)
                .onComplete(
                        dialogs -> this.handlePostSurvey(
                                assignedAgentId, fs, dialogId, dialogs
                        )
                )
                .execute();
    }

    /**
     * Any POST_SURVEY dialog, or no assigned agent, skips the CSAT screen and only prepares the
     * conversation UI, posted to the main thread; otherwise the agent is fetched and
     * showCsatScreen runs with the result.
     */
    public final void handlePostSurvey(
            final String assignedAgentId, final ConversationManager fs,
            final String dialogId, ArrayList<Dialog> dialogs
    ) {
        boolean isPosSurvey = false;
        for (Dialog dialog : dialogs) {
            if (dialog.getType() == DialogType.POST_SURVEY) {
                isPosSurvey = true;
            }
        }
        if (isPosSurvey || TextUtils.isEmpty(assignedAgentId)) {
            InfraController.instance.postOnMainThread(() -> prepareForConversation(dialogId)
            );
        } else {
            fs.participantStore.getParticipant(assignedAgentId)
                    .onResult(
                            participant -> this.showCsatScreen(
                                    dialogId, participant
                            )
                    )
                    .execute();
        }
    }

    /**
     * A null participant shows nothing, so feedback needs a resolvable agent.
     */
    public final void showCsatScreen(
            final String dialogId, final Participant participant
    ) {
        if (participant != null) {
            Logger2.instance.info(TAG, "Agent available, showing csat screen.");
            this.prepareForConversationUi(dialogId);
            this.showFeedbackFragment(
                    participant.getNickname(), participant.getAvatar(), dialogId
            );
        }
    }

    /**
     * An attached co-browse fragment makes this a no-op; otherwise the pending join is cleared and
     * a new fragment is added with a back-stack entry.
     */
    public final void initCobrowseFragment(String dialogId, String url) {
        Fragment cobrowseFragment = getCobrowseFragment();
        if (cobrowseFragment != null && cobrowseFragment.isAdded()) {
            return;
        }
        pendingDialogId = null;
        pendingUrl = null;

        removeFragment(cobrowseFragment);
        cobrowseFragment = CobrowseFragment.newInstance(url, dialogId);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.lp_slide_in,
                R.anim.lp_slide_out,
                R.anim.lp_slide_in,
                R.anim.lp_slide_out
        );
        fragmentTransaction.add(
                R.id.D4, cobrowseFragment, "CobrowseFragment"
        );
        fragmentTransaction.addToBackStack("CobrowseFragment");
        setAccessibilityImportant(false);
        fragmentTransaction.commit();
    }

    /**
     * The pending values are stored before the checks so a permission result can retry. The &&
     * stops at the first missing permission: camera missing asks for camera only, and its grant
     * calls back here to check the microphone; the fragment opens only when both checks pass in
     * one call.
     */
    public final void requestCobrowsePermissions(String dialogId, String url) {
        pendingDialogId = dialogId;
        pendingUrl = url;

        if (requestCameraPermissionLegacy(getActivity()) &&
                requestMicrophonePermission(getActivity())) {
            initCobrowseFragment(dialogId, url);
        }
    }

    /**
     * Same manifest and grant check as requestCameraPermission, but with the co-browse request
     * code and without analytics.
     */
    public boolean requestCameraPermissionLegacy(Activity activity) {
        if (isPermissionRequested(activity, Manifest.permission.CAMERA) == false ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        permissionRequestPending = true;
        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA_LEGACY);

        return false;
    }

    /**
     * New system messages refresh the whole adapter. When the key is one of the call-ended,
     * declined, cancelled, not-joined or timeout keys and the broadcast's dialog is the active
     * one, the list's call runs with that dialog id and the active dialog id is cleared.
     */
    public final void onCobrowseReceived(Context context, Intent intent) {
        String msgKey = intent.getStringExtra("automaticMessageKey");
        String dialogId = intent.getStringExtra("dialogId");
        boolean isNewSystemMessage = intent.getBooleanExtra("newMessages", false);

        if (isNewSystemMessage == true) {
            if (messageListView != null && messageListView.getAdapter() != null) {
                messageListView.getAdapter().notifyDataSetChanged();
            }

            Logger2.instance.debug(TAG,
                    "CoBrowseLogic cobrowsefragment registerCobrowseReceivedReceiver received system message " +
                            Logger2.instance.mask(msgKey));
        }

        String activeDialogId = SdkManager.getInstance()
                .getDelegate().conversationUtils.getActiveDialogId();
        Logger2.instance.debug(TAG, "automaticMessageKey: " + Logger2.instance.mask(msgKey) + " for dialogId: " +
                dialogId);
        if (activeDialogId != null && activeDialogId.equals(dialogId)) {
            if (msgKey.equals("COLLABORATION_CALL_ENDED_BY_CONSUMER") ||
                    msgKey.equals("COLLABORATION_CALL_ENDED_BY_AGENT") ||
                    msgKey.equals("COLLABORATION_CALL_DECLINED") ||
                    msgKey.equals("COLLABORATION_CALL_CANCEL_INVITATION") ||
                    msgKey.equals("COLLABORATION_CALL_NOT_JOINED") ||
                    msgKey.equals("COLLABORATION_CALL_TIMEOUT") ||
                    msgKey.equals("COLLABORATION_CALL_ENDED")) {
                Logger2.instance.info(TAG,
                        "registerCobrowseReceivedReceiver: Remove CoBrows message from view");

                messageListView.va(dialogId);
                SdkManager.getInstance()
                        .getDelegate().conversationUtils.setActiveDialogId(null);
            }
        }
    }

    /**
     * The co-browse fragment is closed through its own back handling, which is also what
     * handleBackPress uses.
     */
    public final void hideCobrowseFragment() {
        CobrowseFragment cobrowseFragment = getCobrowseFragment();
        Logger2.instance.debug(TAG,
                "hideCobrowseFragment, fragment = " + cobrowseFragment);
        if (cobrowseFragment != null) {
            if (cobrowseFragment.isAdded()) {
                cobrowseFragment.onBackPressed();
            }
        }
    }

    /**
     * Hides the loading view, hides the list while keeping its space (INVISIBLE), and shows the
     * empty-state text; onSlideOutStart reverses the list and text.
     */
    @Override
    public void showEmptyState() {
        if (loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }

        // Hide history list
        if (messageListView.getVisibility() != View.INVISIBLE) {
            messageListView.setVisibility(View.INVISIBLE);
        }

        // Display empty state text in history list container
        if (emptyStateView.getVisibility() != View.VISIBLE) {
            emptyStateView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each getter finds its overlay by the tag used when it was added; changing a tag in one place
     * requires changing it in both.
     */
    public final SecuredFormFragment getSecuredFormFragment() {
        return (SecuredFormFragment) getChildFragmentManager().findFragmentByTag(
                "SecuredFormFragment"
        );
    }

    public final CobrowseFragment getCobrowseFragment() {
        return (CobrowseFragment) getChildFragmentManager().findFragmentByTag(
                "CobrowseFragment"
        );
    }

    public final FeedbackFragment getFeedbackFragment() {
        return (FeedbackFragment) getChildFragmentManager().findFragmentByTag(
                "FeedbackFragment"
        );
    }

    public final ImagePreviewFragment getImagePreviewFragment() {
        return (ImagePreviewFragment) getChildFragmentManager().findFragmentByTag(ImagePreviewFragment.TAG);
    }

    public final CaptionPreviewFragment getCaptionPreviewFragment() {
        return (CaptionPreviewFragment) getChildFragmentManager().findFragmentByTag("CaptionPreviewFragment");
    }

    public final AppointmentSchedulerFragment getAppointmentFragment() {
        return (AppointmentSchedulerFragment) getChildFragmentManager().findFragmentByTag(
                AppointmentSchedulerFragment.Companion.getTag()
        );
    }

    /**
     * Pops the top child back-stack entry only when a scheduler is found, but always tells the
     * host the scheduler is closed.
     */
    public final void dismissAppointmentFragment() {
        AppointmentSchedulerFragment fragment = getAppointmentFragment();

        if (fragment != null) {
            getChildFragmentManager().popBackStack();
            setAccessibilityImportant(true);
        }

        callbacks.onAppointmentSchedulerStateChanged(false);
    }

    /**
     * Show image preview with the selected image
     *
     * @param filePath - from this path show the image
     */
    public final void showCaptionPreview(
            final Uri filePath, int orientation, boolean isTemporary
    ) {
        // Files whose sharing type is UNKNOWN get a toast instead of a preview; otherwise a
        // caption preview is added unless one is already attached.
        if (FileSharingUtils.getFileSharingType(filePath.toString(), getContext()) != FileType.UNKNOWN) {
            Fragment captionFragment = getCaptionPreviewFragment();

            if (captionFragment == null || captionFragment.isAdded() == false) {
                removeFragment(captionFragment);
                captionFragment = CaptionPreviewFragment.newInstance(brandId, filePath.toString(), orientation, isTemporary);

                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.add(R.id.D4, captionFragment, "CaptionPreviewFragment");
                ft.addToBackStack("CaptionPreviewFragment");
                setAccessibilityImportant(false);
                ft.commit();
            }
        } else {
            Toast.makeText(getContext(), R.string.M2, Toast.LENGTH_LONG)
                    .show();
        }
    }

    public void handleConversationUpdate(
            String dialogId, ChatState conversationState,
            CsatSurvey.CsatState csatState, String assignedAgentId
    ) {
        // CLOSE always hides the secured form, the appointment scheduler and the typing indicator.
        // If the CSAT was not shown yet it starts the feedback flow and stops; any other CSAT
        // state falls through to the OPEN case, which hides the feedback overlay.
        switch (conversationState) {
            case CLOSE:
                Logger2.instance.debug(TAG, "handle Dialog Update - conversation is closed. csatShowStatus = " + csatState);

                hideSecuredFormFragment();
                dismissAppointmentFragment();
                updateTypingIndicator(false, null);

                if (csatState == CsatSurvey.CsatState.NOT_SHOWN) {
                    showFeedbackIfEnabled(dialogId, assignedAgentId);
                    break;
                }
                // CSAT already handled: fall through and hide the feedback screen
            case OPEN:
                hideFeedbackFragment();
                break;
            default:
                break;
        }
    }
}
