/*
 * Builds a welcome message for a conversation together with its quick-reply buttons, a row width
 * and a show mode. addQuickReplies enforces the count and title-length limits and keeps the list
 * at most 24 long. toJsonString turns the stored replies into a nested JSON structure and encodes
 * it with MessageCodec for API version 1. hasQuickReplies checks a JSON string for a non-empty
 * replies array. The Parcel constructor and writeToParcel must keep the same field order.
 */
package SelvoFen.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.auth3.ApiVersion;
import SelvoFen.codec.MessageCodec;
import SelvoFen.logging.Logger2;
import SelvoFen.errors.ErrorCode;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WelcomeMessage implements Parcelable {
    public static final String ACTIONS_KEY = "actions";
    /**
     * The constructor, addQuickReplies and toJsonString write these numbers as literals, so
     * changing a constant alone does not change their behavior.
     */
    public static final int DEFAULT_ITEMS_PER_ROW = 8;
    public static final int MAX_CHARACTERS = 25;
    public static final int MAX_QUICK_REPLIES = 24;
    public static final int MIN_CHARACTERS = 1;
    public static final String METADATA_KEY = "metadata";
    public static final String ITEMS_PER_ROW_KEY = "itemsPerRow";
    public static final String REPLIES_KEY = "replies";
    public static final String ORIGINATOR_ID = "originatorId";
    public static final String TAG = "LPWelcomeMessage";
    public static final String TITLE_KEY = "title";
    public static final String TOOLTIP_KEY = "tooltip";
    public static final String TYPE_KEY = "type";
    public static final String TEXT_KEY = "text";
    public static final String BUTTON_TYPE = "button";
    public static final String PUBLISH_TEXT_TYPE = "publishText";
    public static final String CLICK_KEY = "click";
    public static final String QUICK_REPLIES_TYPE = "quickReplies";
    /**
     * These keys name the fields of the outer object built by toJsonString; the keys above name
     * the fields of each reply and of the replies block.
     */
    public static final String QUICK_REPLIES_KEY = "quick_replies_key";
    public static final String TIMESTAMP_KEY = "timestamp_key";
    public static final String ORIGINATOR_ID_KEY = "originator_id_key";
    public static final String SEQUENCE_KEY = "sequence_key";
    public static final String SHOW_KEY = "show_key";
    public static final int WELCOME_MESSAGE_SEQUENCE = -4;


    public String message;
    public List<QuickReply> quickReplies;
    public int itemsPerRow;
    public ShowMode showMode;

    public WelcomeMessage(String message) {
        this.message = message;
        this.itemsPerRow = 8;
        this.quickReplies = new ArrayList();
        this.showMode = ShowMode.FIRST_TIME_CONVERSATION;
    }

    public WelcomeMessage (Parcel parcel) {
        this.message = parcel.readString();
        this.itemsPerRow = parcel.readInt();
        // Makes sure an empty list exists before readList fills it.
        List<QuickReply> list = this.quickReplies;
        if (list == null) {
            this.quickReplies = new ArrayList();
        } else {
            list.clear();
        }
        // Reads the replies list written by writeToParcel, using WelcomeMessage's class loader to
        // resolve the item class.
        parcel.readList(this.quickReplies,WelcomeMessage.class.getClassLoader());
        // showMode is parcelled as its ordinal, so reordering the ShowMode constants would turn
        // old parcels into a different mode or an index error.
        this.showMode = ShowMode.values()[parcel.readInt()];
    }


    /**
     * Returns true only when the string parses as a JSON object whose top-level replies entry is
     * an array with at least one element. Null, empty or unparseable input, and a missing or empty
     * array, all give false, and parse failures are logged as warnings.
     */
    public static boolean hasQuickReplies(@Nullable String string) {
        boolean hasQuickReplies = false;
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        try {
            JSONArray jSONArray = new JSONObject(string).optJSONArray(REPLIES_KEY);
            if (jSONArray != null && jSONArray.length() > 0) {
                hasQuickReplies = true;
            }
        } catch (Exception e) {
            Logger2.instance.warn(TAG, "getJsonString: error parsing quick reply json" ,e);
        }
        return hasQuickReplies;
    }

    /**
     * Gives each reply a button object whose tooltip and title are the reply title. With
     * includeMetaData, its click object holds a publishText action carrying the reply text, plus
     * the reply's metadata array if present; otherwise click stays empty. The replies go into a
     * quickReplies block with itemsPerRow, which is wrapped with a timestamp, originator id,
     * sequence -4 and a show flag, then encoded. On a JSON error the method logs it and returns an
     * empty string.
     */
    public String toJsonString(boolean includeMetaData) {
        String stringJson = "";
        try {
            JSONArray jsonArray = new JSONArray();
            for (QuickReply iter : quickReplies) {
                JSONObject jsonobject1 = new JSONObject();
                jsonobject1.put(WelcomeMessage.TYPE_KEY, WelcomeMessage.BUTTON_TYPE);
                jsonobject1.put(WelcomeMessage.TOOLTIP_KEY, iter.getTitle());
                jsonobject1.put(WelcomeMessage.TITLE_KEY, iter.getTitle());
                JSONObject jsonobject2 = new JSONObject();
                if (includeMetaData) {
                    JSONArray jsonarray1 = new JSONArray();
                    JSONObject jsonobject3 = new JSONObject();
                    jsonobject3.put(WelcomeMessage.TYPE_KEY, WelcomeMessage.PUBLISH_TEXT_TYPE);
                    jsonobject3.put(WelcomeMessage.TEXT_KEY, iter.getText());
                    jsonarray1.put(jsonobject3);
                    jsonobject2.put(WelcomeMessage.ACTIONS_KEY, jsonarray1);
                    JSONArray jsonarray2 = iter.getMetadata();
                    if (jsonarray2 != null) {
                        jsonobject2.put(WelcomeMessage.METADATA_KEY, jsonarray2);
                    }
                }
                jsonobject1.put(WelcomeMessage.CLICK_KEY, jsonobject2);
                jsonArray.put(jsonobject1);
            }
            JSONObject jsonobject4 = new JSONObject();
            jsonobject4.put(WelcomeMessage.TYPE_KEY, WelcomeMessage.QUICK_REPLIES_TYPE);
            jsonobject4.put(WelcomeMessage.ITEMS_PER_ROW_KEY, itemsPerRow);
            jsonobject4.put(WelcomeMessage.REPLIES_KEY, jsonArray);
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put(WelcomeMessage.QUICK_REPLIES_KEY, jsonobject4);
            // The timestamp is taken at call time, so two calls give different output.
            jsonObject1.put(WelcomeMessage.TIMESTAMP_KEY,System.currentTimeMillis() );
            jsonObject1.put(WelcomeMessage.ORIGINATOR_ID_KEY,"originatorId" );
            jsonObject1.put(WelcomeMessage.SEQUENCE_KEY,-4 );
            jsonObject1.put(WelcomeMessage.SHOW_KEY,true );
            stringJson = MessageCodec.encode(ApiVersion.VERSION_1, jsonObject1.toString());

        } catch (JSONException e) {
            Logger2.instance.error(TAG, ErrorCode.ERR_00000042, "Error when parsing json for welcome message quick replies", e);
        }
        return stringJson;
    }

    public String getMessage() {
        return this.message;
    }

    public ShowMode getShowMode() {
        return this.showMode;
    }

    public boolean isMessageEmpty() {
        return TextUtils.isEmpty(this.message);
    }

    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Validates the replies and appends them, stopping once 24 replies are stored.
    public void addQuickReplies(@NonNull List<QuickReply> list) throws Exception {
        // Rejects an oversized list before adding any reply.
        if (list.size() > 24) {
            Logger2.instance.error(TAG, ErrorCode.ERR_0000003F, "Maximum number of quick replies is 24");
            throw new Exception("Maximum number of quick replies is 24");
        }
        for (QuickReply next : list) {
            // Titles are checked in list order, so a bad title throws after earlier replies from
            // the same list have already been added.
            if (next.getTitle().length() > 25) {
                Logger2.instance.error(TAG, ErrorCode.ERR_00000040, "Maximum number of characters is 25");
                throw new Exception("Maximum number of characters is 25");
            } else if (next.getTitle().trim().length() < 1) {
                Logger2.instance.error(TAG, ErrorCode.ERR_00000041, "Minimum number of characters is 1");
                throw new Exception("Minimum number of characters is 1");
            } else {
                // Replies beyond the cap are dropped without an error: with 20 already stored and
                // 10 valid ones given, the first 4 are added and the method returns.
                if (this.quickReplies.size() < 24) {
                    this.quickReplies.add(next);
                }
                if (this.quickReplies.size() >= 24) {
                    return;
                }
            }
        }
    }

    public void setItemsPerRow(int itemsPerRow) {
        this.itemsPerRow = itemsPerRow;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.message);
        parcel.writeInt(this.itemsPerRow);
        parcel.writeList(this.quickReplies);
        // Writes the four values in the order the Parcel constructor reads them.
        parcel.writeInt(this.showMode.ordinal());
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public WelcomeMessage createFromParcel(Parcel source) {
            return new WelcomeMessage(source);
        }

        @Override
        public WelcomeMessage[] newArray(int size) {
            return new WelcomeMessage[size];
        }
    };

    public enum ShowMode {
        FIRST_TIME_CONVERSATION,
        EVERY_CONVERSATION

    }
}
