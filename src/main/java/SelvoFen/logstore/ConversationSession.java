/*
 * Caches push messages in one private SharedPreferences file: each message field is encrypted
 * through MessageCodec and stored under a key built from field name, message id and brand id, and
 * the ids themselves go into the all_ids string set. setCachedPushMessage writes the fields and
 * then adds the id; getCachedPushMessage reads them back into a PushMessage, while
 * getLatestMessageId and clearExpiredPushMessages walk the id set. All state lives in the static
 * preferences field, which initialize or setPreferences must fill first; until then reads return
 * null or empty defaults and writes do nothing.
 */
package SelvoFen.logstore;

import SelvoFen.Infra.CampaignInfo;
import SelvoFen.codec.MessageCodec;
import SelvoFen.auth3.ApiVersion;
import SelvoFen.logging.Logger2;
import SelvoFen.chat.PushMessage;
import kotlin.sequences.SequencesKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import SelvoFen.errors.ErrorCode;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Has no instance fields, so INSTANCE and any other instance share the one static preferences
 * file.
 */
public final class ConversationSession {
    /**
     * The field-name keys below form the first part of each per-message key built by
     * buildPreferenceKey; all_ids, the clicked-notification pair, key_push_type, device_token and
     * push_platform are stored under their plain names instead.
     */
    public static final String KEY_ALL_IDS = "all_ids";
    public static final String KEY_COLLAPSE_KEY = "collapse_key";
    public static final String KEY_CONVERSATION_ID = "conversationId";
    public static final String KEY_ID = "id";
    public static final String KEY_IS_OUTBOUND_CAMPAIGN = "isOutboundCampaign";
    public static final String KEY_LOOK_BACK_PERIOD = "lookBackPeriod";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_TIME_CREATED = "time_created";
    public static final String KEY_AGENT_NAME = "agentName";
    public static final String KEY_BACKEND_SERVICE = "backendService";
    public static final String KEY_LE_CAMPAIGN_ID = "leCampaignId";
    public static final String KEY_LE_ENGAGEMENT_ID = "leEngagementId";
    public static final String PREFERENCES_FILE_NAME = "lp_push_message_shared_pref";
    public static final String KEY_IS_PUSH_NOTIFICATION_CLICKED = "is_push_notification_clicked";
    public static final String KEY_CLICKED_NOTIFICATION_ID = "clicked_notification_id";
    public static final String KEY_TITLE = "title";
    public static final String KEY_AGENT_PID = "agentPid";
    public static final String KEY_EVENT = "event";
    public static final String KEY_PUSH_TYPE = "key_push_type";
    public static final String KEY_TRANSACTION_ID = "transactionId";
    public static final String KEY_DEVICE_TOKEN = "device_token";
    public static final String KEY_PUSH_PLATFORM = "push_platform";
    public static final String TAG = "PushMessagePreferences";
    public static final ConversationSession INSTANCE = new ConversationSession();
    /** The pusher's name for INSTANCE. */
    public static final ConversationSession current = INSTANCE;
    /**
     * Static and shared by all callers; null until initialize or setPreferences runs, and the
     * methods that use it check it for null before reading or writing.
     */
    public static SharedPreferences preferences;

    /**
     * Deletes the stored fields of every expired message for this brand and rewrites all_ids
     * without their ids. Ids whose message cannot be loaded are kept, since only a non-null
     * message that reports isExpired is removed. Nothing is written when all_ids has never been
     * stored.
     */
    public final void clearExpiredPushMessages(String brandId) {
        // Works on a copy, since the set returned by getStringSet must not be modified in place
        Set<String> storedIds = getAllIds();
        Set<String> allIds = storedIds != null ? new HashSet<>(storedIds) : null;
        SharedPreferences sharedPreferences = preferences;
        Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
        Logger2 logger = Logger2.INSTANCE;
        logger.d("PushMessagePreferences", "Stored Push Message Ids: " + logger.mask(allIds));
        if (allIds != null) {
            Iterator<String> iterator = allIds.iterator();
            while (iterator.hasNext()) {
                String id = iterator.next();
                PushMessage cachedPushMessage = getCachedPushMessage(id, brandId);
                if (cachedPushMessage != null && cachedPushMessage.isExpired()) {
                    logger.d("PushMessagePreferences", "clearExpiredPushMessages: Found expired push message in prefs. id: " + logger.mask(id) + ". Removing related data.");
                    // Both steps are needed: clearPushMessage drops the message's fields but
                    // leaves all_ids alone, so the id is also removed from the copy that is
                    // written back below.
                    clearPushMessage(brandId, id);
                    iterator.remove();
                }
            }
            if (edit != null) {
                // Writes the pruned copy back in place of the stored set; with ids a, b and c
                // where only b is expired, all_ids becomes {a, c}.
                Editor putStringSet = edit.putStringSet(KEY_ALL_IDS, allIds);
                if (putStringSet != null) {
                    putStringSet.apply();
                }
            }
            if (edit != null) {
                edit.apply();
            }
        }
    }

    /**
     * Builds the per-message key as field, id and brand joined by "::"; brandId "b1", messageId
     * "m7" and key "message" give "message::m7::b1". Every read, write and removal of a message
     * field goes through this, so the three parts line up.
     */
    public final String buildPreferenceKey(String brandId, String messageId, String key) {
        return key + "::" + messageId + "::" + brandId;
    }

    /**
     * Returns the stored id set, or null when preferences is unset or no id has been added yet;
     * callers copy it before changing it.
     */
    public final Set<String> getAllIds() {
        SharedPreferences sharedPreferences = preferences;
        return sharedPreferences != null ? sharedPreferences.getStringSet(KEY_ALL_IDS, null) : null;
    }

    /**
     * Returns the decrypted backendService field of a stored message; a missing key reads as null
     * before decryption.
     */
    @Nullable
    public final String getBackendService(@Nullable String messageId, @NotNull String brandId) {
        ApiVersion apiVersion = ApiVersion.VERSION_1;
        SharedPreferences sharedPreferences = preferences;
        String storedValue = null;
        if (sharedPreferences != null) {
            if (messageId != null) {
                storedValue = buildPreferenceKey(brandId, messageId, KEY_BACKEND_SERVICE);
            }
            storedValue = sharedPreferences.getString(storedValue, null);
        }
        return MessageCodec.decrypt(apiVersion, storedValue);
    }

    /**
     * Rebuilds a stored message from its encrypted fields, or returns null when preferences is
     * unset or the decrypted message text is null or empty. The message field is read first, so a
     * message without it is never assembled. Missing string fields read as the empty-string
     * default before decryption.
     */
    @Nullable
    public final PushMessage getCachedPushMessage(@NotNull String messageId, @NotNull String brandId) {
        SharedPreferences sharedPreferences = preferences;
        String encryptedEvent = null;
        if (sharedPreferences == null) {
            Logger2.INSTANCE.error("PushMessagePreferences", ErrorCode.ERR_00000151, "getCachedPushMessage: PushMessage preferences is not initialized");
            return null;
        }
        SharedPreferences messagePrefs = preferences;
        ApiVersion apiVersion = ApiVersion.VERSION_1;
        String message = MessageCodec.decrypt(apiVersion, messagePrefs != null ? messagePrefs.getString(buildPreferenceKey(brandId, messageId, KEY_MESSAGE), "") : null);
        if (message == null) {
            return null;
        }
        if (message.length() == 0) {
            return null;
        }
        SharedPreferences agentNamePrefs = preferences;
        String agentName = MessageCodec.decrypt(apiVersion, agentNamePrefs != null ? agentNamePrefs.getString(buildPreferenceKey(brandId, messageId, KEY_AGENT_NAME), "") : null);
        // The PushMessage is built from the brand id, the decrypted agentName field and the
        // message text; the remaining fields are set one by one below.
        PushMessage pushMessage = new PushMessage(brandId, agentName, message);
        SharedPreferences backendServicePrefs = preferences;
        pushMessage.setBackendService(MessageCodec.decrypt(apiVersion, backendServicePrefs != null ? backendServicePrefs.getString(buildPreferenceKey(brandId, messageId, KEY_BACKEND_SERVICE), "") : null));
        SharedPreferences idPrefs = preferences;
        // The KEY_ID field holds the id the message was stored under, which setCachedPushMessage
        // takes from getTimestampText, so it goes back into setTimestampText.
        pushMessage.setTimestampText(MessageCodec.decrypt(apiVersion, idPrefs != null ? idPrefs.getString(buildPreferenceKey(brandId, messageId, KEY_ID), "") : null));
        SharedPreferences timeCreatedPrefs = preferences;
        // A missing creation time reads as 0.
        pushMessage.setTimestamp(timeCreatedPrefs != null ? Long.valueOf(timeCreatedPrefs.getLong(buildPreferenceKey(brandId, messageId, KEY_TIME_CREATED), 0)) : null);
        SharedPreferences collapseKeyPrefs = preferences;
        pushMessage.setCollapseKey(MessageCodec.decrypt(apiVersion, collapseKeyPrefs != null ? collapseKeyPrefs.getString(buildPreferenceKey(brandId, messageId, KEY_COLLAPSE_KEY), "") : null));
        SharedPreferences conversationIdPrefs = preferences;
        pushMessage.setConversationId(MessageCodec.decrypt(apiVersion, conversationIdPrefs != null ? conversationIdPrefs.getString(buildPreferenceKey(brandId, messageId, KEY_CONVERSATION_ID), "") : null));
        SharedPreferences lookBackPeriodPrefs = preferences;
        // The lookBackPeriod field is only written for messages with an attachment, so any other
        // message reads back a time to live of -1.
        pushMessage.setTimeToLive(lookBackPeriodPrefs != null ? Long.valueOf(lookBackPeriodPrefs.getLong(buildPreferenceKey(brandId, messageId, KEY_LOOK_BACK_PERIOD), -1)) : null);
        SharedPreferences agentPidPrefs = preferences;
        // Several keys hold fields other than their names suggest: agentPid holds the title,
        // transactionId the subtitle, title the originator and event the session id. These
        // pairings must stay the same here, in setCachedPushMessage and in clearPushMessage.
        pushMessage.setTitle(MessageCodec.decrypt(apiVersion, agentPidPrefs != null ? agentPidPrefs.getString(buildPreferenceKey(brandId, messageId, KEY_AGENT_PID), "") : null));
        SharedPreferences transactionIdPrefs = preferences;
        pushMessage.setSubtitle(MessageCodec.decrypt(apiVersion, transactionIdPrefs != null ? transactionIdPrefs.getString(buildPreferenceKey(brandId, messageId, KEY_TRANSACTION_ID), "") : null));
        SharedPreferences campaignIdPrefs = preferences;
        String campaignId = MessageCodec.decrypt(apiVersion, campaignIdPrefs != null ? campaignIdPrefs.getString(buildPreferenceKey(brandId, messageId, KEY_LE_CAMPAIGN_ID), "") : null);
        SharedPreferences engagementIdPrefs = preferences;
        String engagementId = MessageCodec.decrypt(apiVersion, engagementIdPrefs != null ? engagementIdPrefs.getString(buildPreferenceKey(brandId, messageId, KEY_LE_ENGAGEMENT_ID), "") : null);
        SharedPreferences outboundPrefs = preferences;
        // The outbound flag defaults to false and is used only when the attachment is rebuilt
        // below.
        Boolean isOutbound = outboundPrefs != null ? Boolean.valueOf(outboundPrefs.getBoolean(buildPreferenceKey(brandId, messageId, KEY_IS_OUTBOUND_CAMPAIGN), false)) : null;
        boolean booleanValue = isOutbound.booleanValue();
        // These keys are only written for messages that had an attachment, so the attachment is
        // rebuilt only when both ids are present. Present ids must decrypt to decimal longs.
        if (campaignId != null && campaignId.length() != 0 && engagementId != null && engagementId.length() != 0) {
            long parseLong = Long.parseLong(campaignId);
            pushMessage.setAttachment(new CampaignInfo(Long.valueOf(parseLong), Long.valueOf(Long.parseLong(engagementId)), booleanValue));
        }
        SharedPreferences titlePrefs = preferences;
        pushMessage.setOriginator(MessageCodec.decrypt(apiVersion, titlePrefs != null ? titlePrefs.getString(buildPreferenceKey(brandId, messageId, KEY_TITLE), "") : null));
        SharedPreferences eventPrefs = preferences;
        if (eventPrefs != null) {
            encryptedEvent = eventPrefs.getString(buildPreferenceKey(brandId, messageId, KEY_EVENT), "");
        }
        pushMessage.setSessionId(MessageCodec.decrypt(apiVersion, encryptedEvent));
        return pushMessage;
    }

    /**
     * Returns the stored clicked notification id, or an empty string when none is stored or
     * preferences is unset; the value is kept unencrypted.
     */
    @Nullable
    public final String getClickedNotificationId() {
        SharedPreferences sharedPreferences = preferences;
        String string = sharedPreferences != null ? sharedPreferences.getString(KEY_CLICKED_NOTIFICATION_ID, "") : null;
        if (string == null) {
            string = "";
        }
        Logger2.INSTANCE.d("PushMessagePreferences", "getClickedNotificationId: Clicked notification id: " + Logger2.INSTANCE.mask(string));
        return string;
    }

    /**
     * Returns the id of the newest unexpired message for this brand, or null when all_ids is
     * absent or no id yields a loadable, unexpired message. Each id is loaded through
     * CachedPushMessageLookup, ids that load as null are dropped, expired messages are filtered
     * out, and the rest are compared by creation time.
     */
    @Nullable
    public final String getLatestMessageId(@NotNull String brandId) {
        Set<String> allIds = getAllIds();
        String latestId = null;
        if (allIds != null) {
            kotlin.sequences.Sequence asSequence = CollectionsKt.asSequence(allIds);
            if (asSequence != null) {
                kotlin.sequences.Sequence cachedMessages = SequencesKt.mapNotNull(asSequence, new CachedPushMessageLookup(brandId));
                if (cachedMessages != null) {
                    kotlin.sequences.Sequence checkedMessages = SequencesKt.filterNot(cachedMessages, ExpiredPushMessageFilter.INSTANCE);
                    if (checkedMessages != null) {
                        // Picks the message with the greatest creation time
                        Iterator iterator = checkedMessages.iterator();
                        PushMessage latest = null;
                        if (iterator.hasNext()) {
                            latest = (PushMessage) iterator.next();
                            if (iterator.hasNext()) {
                                Long latestTime = latest.getTimestamp();
                                do {
                                    PushMessage candidate = (PushMessage) iterator.next();
                                    Long candidateTime = candidate.getTimestamp();
                                    // Strictly less-than, so on equal times the message met first
                                    // is kept; with times 100, 300 and 200 the one at 300 wins.
                                    // The set's iteration order decides which of several equal
                                    // messages is met first.
                                    if (latestTime.compareTo(candidateTime) < 0) {
                                        latest = candidate;
                                        latestTime = candidateTime;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        if (latest != null) {
                            // The timestamp text is the id the message was stored under, so this
                            // value can be passed back into the other per-message getters.
                            latestId = latest.getTimestampText();
                        }
                    }
                }
            }
        }
        return latestId;
    }

    /**
     * Returns the decrypted message text of a stored message; a missing key reads as the empty
     * string before decryption.
     */
    @NotNull
    public final String getMessage(@Nullable String messageId, @NotNull String brandId) {
        ApiVersion apiVersion = ApiVersion.VERSION_1;
        SharedPreferences sharedPreferences = preferences;
        String storedValue = null;
        if (sharedPreferences != null) {
            if (messageId != null) {
                storedValue = buildPreferenceKey(brandId, messageId, KEY_MESSAGE);
            }
            storedValue = sharedPreferences.getString(storedValue, "");
        }
        String decrypt = MessageCodec.decrypt(apiVersion, storedValue);
        return decrypt;
    }

    /**
     * Returns the stored push type, or an empty string when none is stored or preferences is
     * unset.
     */
    @NotNull
    public final String getPushType() {
        SharedPreferences sharedPreferences = preferences;
        String string = sharedPreferences != null ? sharedPreferences.getString(KEY_PUSH_TYPE, "") : null;
        return string != null ? string : "";
    }

    /**
     * Returns the decrypted transactionId field, which setCachedPushMessage fills from
     * getSubtitle; a missing key reads as null before decryption.
     */
    @Nullable
    public final String getTransactionId(@Nullable String messageId, @NotNull String brandId) {
        ApiVersion apiVersion = ApiVersion.VERSION_1;
        SharedPreferences sharedPreferences = preferences;
        String storedValue = null;
        if (sharedPreferences != null) {
            if (messageId != null) {
                storedValue = buildPreferenceKey(brandId, messageId, KEY_TRANSACTION_ID);
            }
            storedValue = sharedPreferences.getString(storedValue, null);
        }
        return MessageCodec.decrypt(apiVersion, storedValue);
    }

    /**
     * Opens the preferences file only on the first call; later calls keep the existing instance,
     * whatever context they pass. Mode 0 is Context.MODE_PRIVATE.
     */
    public final void initialize(@NotNull Context applicationContext) {
        if (preferences == null) {
            preferences = applicationContext.getSharedPreferences(PREFERENCES_FILE_NAME, 0);
        }
    }

    /** The device's push token, as stored here; null when none is. */
    public final String getDeviceToken() {
        SharedPreferences sharedPreferences = preferences;
        return sharedPreferences == null ? null : sharedPreferences.getString(KEY_DEVICE_TOKEN, null);
    }

    /** Records the push platform that the device registers with. */
    public final void setPushPlatform(String platform) {
        SharedPreferences sharedPreferences = preferences;
        // Does nothing when preferences is unset; the platform is stored unencrypted.
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(KEY_PUSH_PLATFORM, platform).apply();
        }
    }

    /**
     * Reports false when preferences is unset or the flag was never written.
     */
    public final boolean isPushNotificationClicked() {
        SharedPreferences sharedPreferences = preferences;
        return sharedPreferences != null && sharedPreferences.getBoolean(KEY_IS_PUSH_NOTIFICATION_CLICKED, false);
    }

    /**
     * Encrypts each field of the message and stores it under a key built from brandId and the
     * message's timestamp text, then adds that id to all_ids. getTimestamp must be non-null, and
     * when an attachment is present its two ids and the message's time to live must be too, as all
     * are unboxed. Storing a second message with the same id overwrites the fields under that id
     * and adds no second entry to all_ids.
     */
    public final void setCachedPushMessage(@NotNull String brandId, @NotNull PushMessage pushMessage) {
        Editor editor;
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Logger2.INSTANCE.error("PushMessagePreferences", ErrorCode.ERR_00000151, "setCachedPushMessage: PushMessage preferences is not initialized");
            return;
        }
        if (sharedPreferences != null) {
            editor = sharedPreferences.edit();
        } else {
            editor = null;
        }
        // This value is both the message id inside every key and the id recorded in all_ids.
        String messageId = pushMessage.getTimestampText();
        if (editor != null) {
            editor.putString(buildPreferenceKey(brandId, messageId, KEY_ID), MessageCodec.encrypt(ApiVersion.VERSION_1, messageId));
        }
        if (editor != null) {
            Long timestamp = pushMessage.getTimestamp();
            editor.putLong(buildPreferenceKey(brandId, messageId, KEY_TIME_CREATED), timestamp.longValue());
        }
        if (editor != null) {
            editor.putString(buildPreferenceKey(brandId, messageId, "collapse_key"), MessageCodec.encrypt(ApiVersion.VERSION_1, pushMessage.getCollapseKey()));
        }
        if (editor != null) {
            editor.putString(buildPreferenceKey(brandId, messageId, KEY_CONVERSATION_ID), MessageCodec.encrypt(ApiVersion.VERSION_1, pushMessage.getConversationId()));
        }
        if (editor != null) {
            editor.putString(buildPreferenceKey(brandId, messageId, KEY_MESSAGE), MessageCodec.encrypt(ApiVersion.VERSION_1, pushMessage.getMessage()));
        }
        if (editor != null) {
            editor.putString(buildPreferenceKey(brandId, messageId, KEY_BACKEND_SERVICE), MessageCodec.encrypt(ApiVersion.VERSION_1, pushMessage.getBackendService()));
        }
        if (editor != null) {
            editor.putString(buildPreferenceKey(brandId, messageId, KEY_AGENT_NAME), MessageCodec.encrypt(ApiVersion.VERSION_1, pushMessage.getFrom()));
        }
        if (editor != null) {
            editor.putString(buildPreferenceKey(brandId, messageId, KEY_AGENT_PID), MessageCodec.encrypt(ApiVersion.VERSION_1, pushMessage.getTitle()));
        }
        if (editor != null) {
            editor.putString(buildPreferenceKey(brandId, messageId, KEY_TRANSACTION_ID), MessageCodec.encrypt(ApiVersion.VERSION_1, pushMessage.getSubtitle()));
        }
        if (editor != null) {
            editor.putString(buildPreferenceKey(brandId, messageId, "title"), MessageCodec.encrypt(ApiVersion.VERSION_1, pushMessage.getOriginator()));
        }
        if (editor != null) {
            editor.putString(buildPreferenceKey(brandId, messageId, KEY_EVENT), MessageCodec.encrypt(ApiVersion.VERSION_1, pushMessage.getSessionId()));
        }
        // The campaign ids, outbound flag and time to live are only stored for messages with an
        // attachment; getCachedPushMessage rebuilds the attachment only when both ids are present.
        if (pushMessage.getAttachment() != null) {
            if (editor != null) {
                String engagementKey = buildPreferenceKey(brandId, messageId, KEY_LE_ENGAGEMENT_ID);
                ApiVersion apiVersion = ApiVersion.VERSION_1;
                CampaignInfo campaignInfo = pushMessage.getAttachment();
                // Ids are stored as decimal text so getCachedPushMessage can parse them back with
                // Long.parseLong.
                editor.putString(engagementKey, MessageCodec.encrypt(apiVersion, String.valueOf(campaignInfo.getEngagementId().longValue())));
            }
            if (editor != null) {
                String campaignKey = buildPreferenceKey(brandId, messageId, KEY_LE_CAMPAIGN_ID);
                ApiVersion apiVersion = ApiVersion.VERSION_1;
                CampaignInfo campaignInfo = pushMessage.getAttachment();
                editor.putString(campaignKey, MessageCodec.encrypt(apiVersion, String.valueOf(campaignInfo.getCampaignId().longValue())));
            }
            if (editor != null) {
                String outboundKey = buildPreferenceKey(brandId, messageId, KEY_IS_OUTBOUND_CAMPAIGN);
                CampaignInfo campaignInfo = pushMessage.getAttachment();
                editor.putBoolean(outboundKey, campaignInfo.isActive());
            }
            if (editor != null) {
                String lookBackKey = buildPreferenceKey(brandId, messageId, KEY_LOOK_BACK_PERIOD);
                Long timeToLive = pushMessage.getTimeToLive();
                editor.putLong(lookBackKey, timeToLive.longValue());
            }
        }
        if (editor != null) {
            // Applying before addIdToSet means the fields are already in the in-memory map, which
            // apply updates at once, by the time the id appears in all_ids.
            editor.apply();
        }
        addIdToSet(messageId, brandId);
    }

    /**
     * Replaces preferences unconditionally, unlike initialize; passing null puts every method back
     * into its unset behaviour.
     */
    public final void setPreferences(@Nullable SharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
    }

    /**
     * Records whether a notification was clicked. The flag is always written, but the id only when
     * it is non-empty, so a null or empty id keeps any id stored earlier.
     */
    public final void setPushMessageClicked(@Nullable String notificationId, boolean isClicked) {
        Editor editor;
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Logger2.INSTANCE.error("PushMessagePreferences", ErrorCode.ERR_00000151, "setPushMessageClicked: PushMessage preferences is not initialized");
            return;
        }
        if (sharedPreferences != null) {
            editor = sharedPreferences.edit();
        } else {
            editor = null;
        }
        if (editor != null) {
            editor.putBoolean(KEY_IS_PUSH_NOTIFICATION_CLICKED, isClicked);
        }
        if (!(notificationId == null || notificationId.length() == 0) && editor != null) {
            editor.putString(KEY_CLICKED_NOTIFICATION_ID, notificationId);
        }
        if (editor != null) {
            editor.apply();
        }
    }

    /**
     * Stores the push type unencrypted; does nothing when preferences is unset.
     */
    public final void setPushType(@NotNull String pushType) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            Editor edit = sharedPreferences.edit();
            if (edit != null) {
                edit = edit.putString(KEY_PUSH_TYPE, pushType);
                if (edit != null) {
                    edit.apply();
                }
            }
        }
    }

    /**
     * Adds one id to all_ids in a separate edit. An absent or empty set is replaced by a new set
     * holding just this id; otherwise a copy with the id added is written. Adding an id already
     * present writes back a set of the same size.
     */
    public final void addIdToSet(String messageId, String brandId) {
        Set<String> allIds = getAllIds();
        Logger2.INSTANCE.d("PushMessagePreferences", "addIdToSet: Adding notification id: " + Logger2.INSTANCE.mask(messageId) + " into the list.");
        Editor editor;
        if (allIds == null || allIds.isEmpty()) {
            Set<String> hashSet = new HashSet<>();
            hashSet.add(messageId);
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences != null) {
                Editor edit = sharedPreferences.edit();
                if (edit != null) {
                    editor = edit.putStringSet(KEY_ALL_IDS, hashSet);
                    if (editor != null) {
                        editor.apply();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Stores a copy, since the set returned by getStringSet must not be modified in place
        Set<String> updatedIds = new HashSet<>(allIds);
        updatedIds.add(messageId);
        SharedPreferences currentPreferences = preferences;
        if (currentPreferences != null) {
            Editor currentEdit = currentPreferences.edit();
            if (currentEdit != null) {
                editor = currentEdit.putStringSet(KEY_ALL_IDS, updatedIds);
                if (editor != null) {
                    editor.apply();
                }
            }
        }
    }

    /**
     * Prunes expired messages for the brand first, then removes the clicked flag and clicked id in
     * one further edit. Unexpired messages, push type, device token and push platform are kept.
     */
    public final void cleanUp(@NotNull String brandId) {
        Logger2.INSTANCE.d(TAG, "cleanUp: Cleaning up PushMessage preferences.");
        clearExpiredPushMessages(brandId);
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            Editor edit = sharedPreferences.edit();
            if (edit != null) {
                Editor remove = edit.remove(KEY_IS_PUSH_NOTIFICATION_CLICKED);
                if (remove != null) {
                    remove = remove.remove(KEY_CLICKED_NOTIFICATION_ID);
                    if (remove != null) {
                        remove.apply();
                    }
                }
            }
        }
    }

    /**
     * Removes every key in the preferences file, including all_ids, every message field, the
     * clicked state, push type, device token and push platform. The preferences field itself stays
     * set, so later writes still work.
     */
    public final void clearAll() {
        Logger2.INSTANCE.d(TAG, "clearAll: Clearing all data of PushMessage preferences");
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            Editor edit = sharedPreferences.edit();
            if (edit != null) {
                edit = edit.clear();
                if (edit != null) {
                    edit.apply();
                }
            }
        }
    }

    /**
     * Removes all fifteen per-message keys that setCachedPushMessage can write for this id and
     * brand, in one edit applied at the end. It leaves all_ids untouched, so a caller that wants
     * the id gone must remove it there too, as clearExpiredPushMessages does.
     */
    public final void clearPushMessage(@NotNull String brandId, @NotNull String messageId) {
        Logger2.INSTANCE.d(TAG, "clearPushMessage: Clearing PushMessage with id: " + messageId + " from preferences");
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            Editor edit = sharedPreferences.edit();
            if (edit != null) {
                Editor remove = edit.remove(buildPreferenceKey(brandId, messageId, KEY_ID));
                if (remove != null) {
                    Editor chained = remove.remove(buildPreferenceKey(brandId, messageId, KEY_TIME_CREATED));
                    if (chained != null) {
                        chained = chained.remove(buildPreferenceKey(brandId, messageId, "collapse_key"));
                        if (chained != null) {
                            chained = chained.remove(buildPreferenceKey(brandId, messageId, KEY_CONVERSATION_ID));
                            if (chained != null) {
                                chained = chained.remove(buildPreferenceKey(brandId, messageId, KEY_MESSAGE));
                                if (chained != null) {
                                    chained = chained.remove(buildPreferenceKey(brandId, messageId, "title"));
                                    if (chained != null) {
                                        chained = chained.remove(buildPreferenceKey(brandId, messageId, KEY_AGENT_NAME));
                                        if (chained != null) {
                                            chained = chained.remove(buildPreferenceKey(brandId, messageId, KEY_AGENT_PID));
                                            if (chained != null) {
                                                chained = chained.remove(buildPreferenceKey(brandId, messageId, KEY_TRANSACTION_ID));
                                                if (chained != null) {
                                                    chained = chained.remove(buildPreferenceKey(brandId, messageId, KEY_EVENT));
                                                    if (chained != null) {
                                                        chained = chained.remove(buildPreferenceKey(brandId, messageId, KEY_BACKEND_SERVICE));
                                                        if (chained != null) {
                                                            chained = chained.remove(buildPreferenceKey(brandId, messageId, KEY_LE_ENGAGEMENT_ID));
                                                            if (chained != null) {
                                                                chained = chained.remove(buildPreferenceKey(brandId, messageId, KEY_LE_CAMPAIGN_ID));
                                                                if (chained != null) {
                                                                    chained = chained.remove(buildPreferenceKey(brandId, messageId, KEY_IS_OUTBOUND_CAMPAIGN));
                                                                    if (chained != null) {
                                                                        chained = chained.remove(buildPreferenceKey(brandId, messageId, KEY_LOOK_BACK_PERIOD));
                                                                        if (chained != null) {
                                                                            chained.apply();
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
