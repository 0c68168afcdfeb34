/*
 * Stores and reads per-token records in one SQLite table through the inherited database handle. It
 * turns cursor rows into TokenData, TokenDetails, KeyMaterial, ODAData and DynParams objects, and
 * writes changes back as ContentValues updates keyed by the row id taken from a TokenKey. Counters
 * and dynamic parameters live together in one blob column. getParamsOf reads that blob and unwraps
 * it through cardCryptoService, the counter methods change the resulting TokenParams, and
 * saveParams passes the new bytes through the crypto service before writing them back. Key
 * material comes from either the online or the offline columns, chosen from device connectivity
 * and a shared static OfflinePolicy. Columns that hold JSON are written and parsed with Gson.
 */
package com.pelvinex.cbp.sdk.settings;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.pelvinex.cbp.external.common.AidInfo;
import com.pelvinex.cbp.external.common.CardMetadataUpdateResponse;
import com.pelvinex.cbp.external.common.DynParams;
import com.pelvinex.cbp.external.common.ExpirationDate;
import com.pelvinex.cbp.external.common.ODAData;
import com.pelvinex.cbp.external.common.ReplenishODAData;
import com.pelvinex.cbp.external.common.StaticParams;
import com.pelvinex.cbp.external.common.StaticParamsReperso;
import com.pelvinex.cbp.external.enp.ProvisionResponse;
import com.pelvinex.cbp.external.enp.RepersoTokenResponse;
import com.pelvinex.cbp.sdk.ErrorCode;
import com.pelvinex.cbp.sdk.ErrorMessage;
import com.pelvinex.cbp.sdk.crypto.CardCryptoService;
import com.pelvinex.cbp.sdk.crypto.CipherSpec;
import com.pelvinex.cbp.sdk.facade.TokenRepersoStatus;
import com.pelvinex.cbp.sdk.facade.data.TokenData;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.data.TokenType;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;
import com.pelvinex.cbp.sdk.keys.KeyMaterial;
import com.pelvinex.cbp.sdk.storage.settings.model.TokenDetails;
import com.pelvinex.cbp.sdk.storage.settings.model.TokenParams;
import com.pelvinex.cbp.sdk.storage.settings.util.CursorUtil;
import com.pelvinex.cbp.sdk.storage.settings.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the token table behind TokenDataService. The database, context and
 * cardCryptoService used throughout are not declared here and come from BaseSettingsDao, which the
 * constructor initialises through super.
 */
public class TokenRepository extends BaseSettingsDao implements TokenDataService {

    /**
     * Static, so one policy is shared by every instance. The constructor assigns it only while it
     * is still null, so the first repository built decides its context and crypto service.
     * getKeyMaterialForNetwork and getCredentials dereference it, so a repository must have been
     * constructed before either is called.
     */
    protected static OfflinePolicy networkPolicy;

    /**
     * Every query, insert, update and delete in this class targets this table. Rows are addressed
     * by _id, which is the value of TokenKey.getTokenId().
     */
    private final String        tableName                      = "tbl_enhanced_token_info";


    private static final String placeholderTag                 = "ⁱ";
    
    /**
     * Returns the row count from a count(*) projection, or 0 when the cursor is null or has no
     * first row. hasTokens relies on this.
     */
    private int countTokens() {
        String[] projection = { "count(*)" };
        Cursor cursor = null;
        try {
            cursor = database.query(tableName, projection, null, null, null);
            return (cursor != null && cursor.moveToFirst()) ? cursor.getInt(0) : 0;
        } finally {
            CursorUtil.close(cursor);
        }
    }

    /**
     * A null filter and null arguments select every row, so an empty table yields an empty list
     * rather than null.
     */
    @Override
    public List<TokenData> getAllTokens() {
        return queryTokenData(null, null);
    }

    @Override
    public boolean hasTokens() {
        return countTokens() > 0;
    }

    /**
     * A null where clause removes every row. The returned value is the number of rows deleted.
     */
    @Override
    public int deleteAllTokens(Context context) {
        return database.delete(tableName, null, null);
    }
 
    /**
     * Reads tokenStatus from the first row matching the filter, or returns null when nothing
     * matches.
     */
    private String queryTokenStatus(String filter, String[] values) {
        String[] projection = { "_id", "tokenStatus" };
        Cursor cursor = null;
        try {
            cursor = database.query(tableName, projection, filter, values, null);
            return (cursor != null && cursor.moveToFirst()) ? cursor.getString(cursor.getColumnIndex("tokenStatus")) : null;
        } finally {
            CursorUtil.close(cursor);
        }
    }
    
    /**
     * Builds key material from the online columns: dynamic_key becomes the salt, enc_token_info
     * the nonce, icc_priv_key the mac, and icc_priv_key_size the key size. The ICC AES key is not
     * set here, unlike queryKeyMaterialOffline. Returns null when no row matches.
     */
    private KeyMaterial getCredentials2(String filter, String[] values) {
        String[] projection = {
            "_id", "dynamic_key", "enc_token_info", "icc_priv_key", "icc_priv_key_size"
        };
        KeyMaterial cred = null;
        Cursor cursor = null;
        try {
            cursor = database.query(tableName, projection, filter, values, null);
            if (cursor != null && cursor.moveToFirst()) {
                byte[] salt = cursor.getBlob(cursor.getColumnIndex("dynamic_key"));
                byte[] nonce = cursor.getBlob(cursor.getColumnIndex("enc_token_info"));
                byte[] mac = cursor.getBlob(cursor.getColumnIndex("icc_priv_key"));
                int privKeySize = cursor.getInt(cursor.getColumnIndex("icc_priv_key_size"));
                cred = new KeyMaterial();
                cred.setSalt(salt);
                cred.setNonce(nonce);
                cred.setMac(mac);
                cred.setIccPrivKeySize(privKeySize);
            }
        } finally {
            CursorUtil.close(cursor);
        }
        return cred;
    }
    
    @Override
    public String getTokenStatus2(TokenKey tokenKey) {
        // Returns null for an id that has no row.
        return queryTokenStatus("_id = ?", new String[] { Long.toString(tokenKey.getTokenId()) });
    }
    
    @Override
    public KeyMaterial getKeyMaterial(TokenKey tokenKey, boolean allowOffline) {
        // Always reads the online columns through getCredentials2.
        return getCredentials2("_id = ?", new String[] { Long.toString(tokenKey.getTokenId()) });        
    }

    @Override
    public KeyMaterial getKeyMaterialForNetwork(TokenKey tokenKey, int networkType) {
        String[] parameters = new String[] {
            Long.toString(tokenKey.getTokenId())
        };
    
        // Offline keys are used when there is no network (or networkType is 0) and offline use is allowed
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The offline columns are used only when the offline policy allows it and either there is
        // no active network or networkType is 0. For example, networkType 0 on a connected device
        // still takes the offline branch if the policy allows it. Every other case reads the
        // online columns.
        if ((manager.getActiveNetworkInfo() == null || networkType == 0)
            && networkPolicy.isOfflineAllowed()) {
            return queryKeyMaterialOffline("_id = ?", parameters);
        } else {
            return getCredentials2("_id = ?", parameters);
        }    
    
    }

    @Override
    public KeyMaterial getCredentials(TokenKey tokenKey) {
        String[] parameters = new String[] {
            Long.toString(tokenKey.getTokenId())
        };        
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Unlike getKeyMaterialForNetwork, only the absence of an active network, together with
        // the policy, selects the offline columns. No network type is consulted.
        if (manager.getActiveNetworkInfo() == null && networkPolicy.isOfflineAllowed()) {
            return queryKeyMaterialOffline("_id = ?", parameters);
        } else {
            return getCredentials2("_id = ?", parameters);
        }    
    
    }
    
    @Override
    public long getPubKeyExpiry(TokenKey tokenKey) {
        
        String[] parameters = new String[] {
            Long.toString(tokenKey.getTokenId())
        };
        
        String[] projection = { "_id", "pub_key_expiry" };
        Cursor cursor = null;
        try {
            cursor = database.query(tableName, projection, "_id = ?", parameters, null);
            // Returns 0L when the row is missing. needsKeyRefresh treats 0 as "no expiry recorded"
            // and then never asks for a refresh.
            return (cursor != null && cursor.moveToFirst()) ? cursor.getLong(cursor.getColumnIndex("pub_key_expiry")) : 0L;

        } finally {
            CursorUtil.close(cursor);
        }
    }
    
    @Override
    public ODAData getOdaData(TokenKey tokenKey) {

        String[] parameters = new String[] { Long.toString(tokenKey.getTokenId()) };
    
        String[] projection = { "_id", "oda_data" };
        Cursor cursor = null;
        String json = null;
        try {
            cursor = database.query(tableName, projection, "_id = ?", parameters, null);
            if (cursor != null && cursor.moveToFirst()) {
                json = cursor.getString(cursor.getColumnIndex("oda_data"));
            }
        } finally {
            CursorUtil.close(cursor);
        }
            // Returns null for a missing row, a null column or an empty string. Otherwise the
            // stored JSON is parsed into ODAData with a new Gson instance.
            return json!=null && !json.isEmpty()?new Gson().fromJson(json, ODAData.class):null;
	}
    
    @Override
    public byte[] getIccPrivKey(TokenKey tokenKey) {
        String[] parameters = new String[] {
            Long.toString(tokenKey.getTokenId())
        };
       
        String[] projection = { "_id", "icc_priv_key" };
        Cursor cursor = null;
        try {
            cursor = database.query(tableName, projection, "_id = ?", parameters, null);
            // Returns the raw icc_priv_key blob, the same column getCredentials2 exposes as the
            // mac. Returns null when no row matches.
            return (cursor != null && cursor.moveToFirst()) ? cursor.getBlob(cursor.getColumnIndex("icc_priv_key")) : null;
        } finally {
            CursorUtil.close(cursor);
        }
    }
    
    @Override
    public TokenKey getTokenKeyByProvisionedId(String vProvisionedTokenID) {
        
        String[] parameters = new String[] {
            vProvisionedTokenID
        };
        
        TokenKey tokenKey = null;
        String[] projection = { "_id" };

        Cursor cursor = null;
        try {
            // Looks the row up by the provisioned token id rather than by _id. Only the first
            // match is used, and null is returned when there is none.
            cursor = database.query(tableName, projection, "vProvisionedTokenID = ?", parameters, null);
            if (cursor != null && cursor.getCount() > 0)
            {
              cursor.moveToFirst();
              // The _id is read with getInt before being widened to long for the TokenKey.
              long tokenId = cursor.getInt(cursor.getColumnIndex("_id"));
              tokenKey = new TokenKey(tokenId);
            }
          } finally {
              CursorUtil.close(cursor);
          }

        return tokenKey;
    }
    
    @Override
    public List<TokenData> getOdaTokens() {
        String[] parameters = {
            Long.toString(TokenType.ODA.getValue())
        };
      // Matches the integer token_type written by insertToken, updateReperso and their ODA
      // branches.
      return queryTokenData("token_type = ?", parameters);
    }
    
    @Override
    public TokenData getTokenData(TokenKey tokenKey) {
        // Returns the first matching row, or null when the id has no row.
        List<TokenData> tokenData = queryTokenData("_id = ?", new String[] { Long.toString(tokenKey.getTokenId()) });
        return (ListUtils.isNotEmpty(tokenData)) ? tokenData.get(0) : null;
    }
    
    @Override
    public boolean updateReplersoStatus(TokenKey tokenKey, int status) {
      String[] parameters = new String[] { Long.toString(tokenKey.getTokenId()) };
      ContentValues values = new ContentValues();
      values.put("token_reperso_status", status);
      // Returns true only when at least one row was updated, so an unknown id yields false.
      return database.update(tableName, values, "_id = ?", parameters) > 0;
    }

    
    /**
     * Reads the summary columns for every row matching the filter. It always returns a list, empty
     * when nothing matches, whereas queryTokenDetails returns null in that case.
     */
    private List<TokenData> queryTokenData(String filter, String[] values) {
        List<TokenData> tokenList = new ArrayList<TokenData>();
        String[] projection = {
            "_id", "payment_instrument_last4", "token_last4", "tokenStatus",
            "vProvisionedTokenID", "isVdtToken"
        };
      
        Cursor cursor = null;
        try {
            cursor = database.query(tableName, projection, filter, values, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    long rawTokenId = cursor.getLong(cursor.getColumnIndex("_id"));
                    String paymentInstrumentLast4 = cursor.getString(cursor.getColumnIndex("payment_instrument_last4"));
                    String tokenLast4 = cursor.getString(cursor.getColumnIndex("token_last4"));
                    String tokenStatus = cursor.getString(cursor.getColumnIndex("tokenStatus"));
                    String vProvisionedTokenID = cursor.getString(cursor.getColumnIndex("vProvisionedTokenID"));
                    int isVdtTokenTmp = cursor.getInt(cursor.getColumnIndex("isVdtToken"));
                    boolean isVdtToken = false;
                    
                    TokenData tokenData = new TokenData();
                    tokenData.setVProvisionedTokenID(vProvisionedTokenID);
                    tokenData.setTokenKey(new TokenKey(rawTokenId));
                    tokenData.setPaymentInstrumentLast4(paymentInstrumentLast4);
                    tokenData.setTokenLast4(tokenLast4);
                    tokenData.setTokenStatus(tokenStatus);
                    // insertToken stores 1 or 0. Any value other than 1, including a null column
                    // read as 0, maps to false.
                    if(isVdtTokenTmp == 1){
                      isVdtToken = true;
                    }
                    tokenData.setIsVdtToken(isVdtToken);
            
                    tokenList.add(tokenData);
                    cursor.moveToNext();
                }
            }
            return tokenList;
        } finally {
            CursorUtil.close(cursor);
        }
    }
    
    @Override
    public List<TokenDetails> getAllTokenDetails() {
      // Returns null, not an empty list, when the table has no rows, because queryTokenDetails
      // does so.
      return queryTokenDetails(null, null);
    }

    @Override
    public int decrementCounter(Context context, TokenKey tokenKey) {
      // Runs a read, decrypt, modify, save cycle on the params blob. The boolean from saveParams
      // is ignored, and the counter value after the decrement is returned.
      TokenParams params = getParamsOf(context, tokenKey);
      params.decrementCounter();
      saveParams(context, tokenKey, params);
      return params.getCounterValue();
    }

    @Override
    public int incrementCounter(Context context, TokenKey tokenKey) {
      // Same cycle as decrementCounter, but after saving it returns getSc() rather than the
      // counter.
      TokenParams params = getParamsOf(context, tokenKey);
      params.incrementCounter();
      saveParams(context, tokenKey, params);
      return params.getSc();
    }

    @Override
    public int loadCounter(Context context, TokenKey tokenKey) {
      // Read-only: the blob is unwrapped and the counter returned, with nothing written back.
      TokenParams params = getParamsOf(context, tokenKey);
      return params.getCounter();
    }

    @Override
    public int updateSc(Context context, TokenKey tokenKey, int sc) {
      // Replaces sc, saves the params, and returns the counter value, not the new sc.
      TokenParams params = getParamsOf(context, tokenKey);
      params.setSc(sc);
      saveParams(context, tokenKey, params);
      return params.getCounter();
    }

    @Override
    public boolean resetCounter(Context context, TokenKey tokenKey) {
      // Clears the counter and reports the save result, so it returns true only when the row was
      // updated.
      boolean result = false;
      TokenParams params = getParamsOf(context, tokenKey);
      params.setCounter(0);
      result = saveParams(context, tokenKey, params);
      return result;
    }

    @Override
    public DynParams getDynParams2(Context context, TokenKey tokenKey) {
        // Combines the dynamic_dki column with api, key expiry, sc and max payments taken from the
        // decrypted params. The dki is null when the row is missing, but the params are still read
        // afterwards.
        DynParams dynParams = new DynParams();
        String dki = null;
        Cursor cursor = null;
        String[] filterValues = new String[] { Long.toString(tokenKey.getTokenId()) };
        
        String[] columns = { "_id", "dynamic_dki" };
        
        try {
            cursor = database.query(tableName, columns, "_id = ?", filterValues, null);
            dki = (cursor != null && cursor.moveToFirst()) ? cursor.getString(cursor.getColumnIndex("dynamic_dki")) : null;
        } finally {
            CursorUtil.close(cursor);
        }

        TokenParams tokenParams = getParamsOf(context, tokenKey);
        dynParams.setApi(tokenParams.getApi());
        dynParams.setDki(dki);
        dynParams.setKeyExpTS(tokenParams.getKeyExpTs());
        dynParams.setSc(tokenParams.getSc());
        dynParams.setMaxPmts(tokenParams.getMaxPmts());
        return dynParams;
    }

    @Override
    public TokenParams getParamsOf(Context context, TokenKey tokenKey) {
      // Each call reads and unwraps the stored blob afresh, with no caching. Callers that change
      // the result must save it through saveParams for the change to last.
      return decryptParams(context, tokenKey);
      
    }

    /**
     * Description:解密Params
     */
    private TokenParams decryptParams(Context context, TokenKey tokenKey) {
      // The blob read here is the one saveParams and insertToken write. It is unwrapped with
      // CipherSpec.PARAMS and then bound to the token key by TokenParams.fromBytes.
      byte[] blob = getParamsBlob(tokenKey);
      byte[] payload = cardCryptoService.unwrapKey(context, blob, CipherSpec.PARAMS);
      return TokenParams.fromBytes(payload, tokenKey);
    }



    /**
     * Description: 获取加密的blob
     */
    private byte[] getParamsBlob(TokenKey tokenKey) {

      String[] parameters = { Long.toString(tokenKey.getTokenId()) };

      // The params blob lives in the bouncy_submarine column. insertToken, updateDynamicData and
      // saveParams write it.
      String[] projection = { "_id", "bouncy_submarine" };

      Cursor cursor = null;
      try {
        cursor = database.query(tableName, projection, "_id = ?", parameters, null);

        return (cursor != null && cursor.moveToFirst())
          ? cursor.getBlob(cursor.getColumnIndex("bouncy_submarine"))
          : null;

      } finally {
        CursorUtil.close(cursor);
      }

    }

    @Override
    public byte[] getEncryptedParams(TokenKey tokenKey) {
      // Returns the stored blob exactly as held in the table, without unwrapping it.
      return getParamsBlob(tokenKey);
    }

    @Override
    public boolean saveParams(Context context, TokenKey tokenKey, TokenParams tokenParams) {
      String[] values = { Long.toString(tokenKey.getTokenId()) };
      // The plain serialised params go through cardCryptoService.hashData, and the result is what
      // gets stored.
      byte[] paramBlob = tokenParams.getBytes();
      byte[] encryptedParams = cardCryptoService.hashData(context, paramBlob);
      // The plain bytes are handed to CursorUtil.wipe only after hashData has consumed them, so
      // this call must stay after that step.
      CursorUtil.wipe(paramBlob);
      ContentValues contentValues = new ContentValues();
      contentValues.put("bouncy_submarine", encryptedParams);// 注意这里把params重新存入数据库
      return database.update(tableName, contentValues, "_id = ?", values) > 0;
    }


    @Override
    public boolean resetParamsWithSc(Context context, TokenKey tokenKey, TokenParams tokenParams,
      DynParams dynParam) {

      // Copies max payments, key expiry, api and sc from dynParam into tokenParams. After each
      // copy, the dynParam field is replaced with a CursorUtil default, so the read must come
      // before the reset. The caller's dynParam is changed as a side effect, and the updated
      // tokenParams are then saved.
      tokenParams.setMaxPmts(dynParam.getMaxPmts());
      dynParam.setMaxPmts(CursorUtil.defaultMaxPmts());
      tokenParams.setKeyExpTs(dynParam.getKeyExpTS());
      dynParam.setKeyExpTS(CursorUtil.defaultKeyExpTs());
      tokenParams.setApi(dynParam.getApi());
      dynParam.setApi(CursorUtil.defaultApi());
      tokenParams.setScValue(dynParam.getSc());
      dynParam.setSc(CursorUtil.defaultMaxPmts());
      return saveParams(context, tokenKey, tokenParams);
    }

    @Override
    public boolean resetParams(Context context, TokenKey tokenKey, TokenParams tokenParams,
        DynParams dynParam) {

        // Copies the same three fields as resetParamsWithSc and resets them on dynParam the same
        // way, but leaves sc out.
        tokenParams.setMaxPmts(dynParam.getMaxPmts());
        dynParam.setMaxPmts(CursorUtil.defaultMaxPmts());
        tokenParams.setKeyExpTs(dynParam.getKeyExpTS());
        dynParam.setKeyExpTS(CursorUtil.defaultKeyExpTs());
        tokenParams.setApi(dynParam.getApi());
        dynParam.setApi(CursorUtil.defaultApi());
        // The counter ends at 0 because it is set after incrementCounter, while any other change
        // incrementCounter makes to the params is kept.
        tokenParams.incrementCounter();
        tokenParams.setCounter(0);
        return saveParams(context, tokenKey, tokenParams);

    }

    @Override
    public TokenDetails getTokenDetails(TokenKey tokenKey) {  
        // queryTokenDetails returns either null or a non-empty list, so get(0) runs only when at
        // least one row matched. A missing id gives null.
        List<TokenDetails> tokenDetailList = queryTokenDetails("_id = ?", new String[] { Long.toString(tokenKey.getTokenId()) });
        if (tokenDetailList != null) {
            return tokenDetailList.get(0);
        }        
        return null;
    }

    @Override
    public TokenDetails findTokenDetails(TokenKey tokenKey) {
        // Behaves exactly like getTokenDetails.
        return getTokenDetails(tokenKey);
    }

  @Override
  public boolean deleteToken(Context context,TokenKey tokenKey) {
    String[] values = {Long.toString(tokenKey.getTokenId())};
    // Returns true when a row with that id was removed.
    int rows = database.delete(tableName, "_id = ?", values);
    return (rows > 0);
  }
  @Override
  public boolean tokenExists(TokenKey tokenKey) {
    // A null key or an id of zero or less returns false without querying. Otherwise exactly one
    // matching row is required.
    if (tokenKey != null && tokenKey.getTokenId() > 0) {
      String[] parameters = {Long.toString(tokenKey.getTokenId())};
      String[] projection = {"_id"};
      Cursor cursor = null;
      try {
        cursor = database.query(tableName, projection, "_id = ?", parameters, null);
        if (cursor != null && cursor.getCount() == 1) {
          return true;
        }
      } finally {
        CursorUtil.close(cursor);
      }
    }
    return false;
  }

  /**
   * The shared offline policy is created from a SettingsTable only on the first construction,
   * while networkPolicy is still null. Later instances reuse it.
   */
  public TokenRepository(Context context, CardCryptoService cardCryptoService) {
      super(context, cardCryptoService);
      if(null == networkPolicy) networkPolicy = new SettingsTable(context, cardCryptoService);
  }

  
  /**
   * Passes an empty projection yet reads many columns by name below, so it relies on
   * database.query returning those columns for that projection. Returns null when no row matches,
   * and otherwise one TokenDetails per row.
   */
  private List<TokenDetails> queryTokenDetails(String filter, String[] values) {
    List<TokenDetails> tokenList = null;

    String[] projection = {};
    Cursor cursor = null;
    try {
    cursor = database.query(tableName, projection, filter, values, null);
      if (cursor != null && cursor.getCount() > 0) {
        tokenList = new ArrayList<TokenDetails>();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
          TokenDetails tokenData;
          long rawTokenId = cursor.getLong(cursor.getColumnIndex("_id"));
          String vPanEnrollmentId = cursor.getString(cursor.getColumnIndex("vPanEnrollmentID"));
          String vProvisionedTokenId =
              cursor.getString(cursor.getColumnIndex("vProvisionedTokenID"));
          String tokenRequesterId =
              cursor.getString(cursor.getColumnIndex("token_requester_id"));
          String encryptionMetadata =
              cursor.getString(cursor.getColumnIndex("encryption_metadata"));
          String tokenStatus = cursor.getString(cursor.getColumnIndex("tokenStatus"));
          String paymentInstrumentLast4 =
              cursor.getString(cursor.getColumnIndex("payment_instrument_last4"));
          String paymentInstrumentExpMonth =
              cursor.getString(cursor.getColumnIndex("payment_instrument_expiration_month"));
          String paymentInstrumentExpYear =
              cursor.getString(cursor.getColumnIndex("payment_instrument_expiration_year"));
          String tokenExpMonth =
              cursor.getString(cursor.getColumnIndex("token_expirationDate_month"));
          String tokenExpYear =
              cursor.getString(cursor.getColumnIndex("token_expirationDate_year"));

          String appPrgrmId = cursor.getString(cursor.getColumnIndex("appPrgrmID"));
          String dynamicDki = cursor.getString(cursor.getColumnIndex("dynamic_dki"));
          String tokenLast4 = cursor.getString(cursor.getColumnIndex("token_last4"));
          String tokenParam = cursor.getString(cursor.getColumnIndex("token_par"));
          // The stored integer is mapped back through TokenRepersoStatus.get.
          int tokenReperso = cursor.getInt(cursor.getColumnIndex("token_reperso_status"));
          String staticParams = cursor.getString(cursor.getColumnIndex("static_params"));

          tokenData = new TokenDetails();

          tokenData.setTokenKey(new TokenKey(rawTokenId));
          tokenData.setVProvisionedTokenID(vProvisionedTokenId);
          tokenData.setTokenRequesterId(tokenRequesterId);
          tokenData.setEncryptionMetadata(encryptionMetadata);
          tokenData.setTokenStatus(tokenStatus);
          tokenData.setPaymentInstrumentLast4(paymentInstrumentLast4);
          tokenData.setTokenParam(tokenParam);
          tokenData.setRepersoStatus(TokenRepersoStatus.get(tokenReperso));
          // The expiration dates are rebuilt from separate month and year text columns for both
          // the token and the payment instrument.
          ExpirationDate tokenExpiration = new ExpirationDate();
          tokenExpiration.setMonth(tokenExpMonth);
          tokenExpiration.setYear(tokenExpYear);
          ExpirationDate piExpiration = new ExpirationDate();
          piExpiration.setMonth(paymentInstrumentExpMonth);
          piExpiration.setYear(paymentInstrumentExpYear);
          tokenData.setTokenExpirationDate(tokenExpiration);
          tokenData.setPaymentInstrumentExpirationDate(piExpiration);
          tokenData.setAppPrgrmId(appPrgrmId);
          tokenData.setDynamicDki(dynamicDki);
          tokenData.setTokenLast4(tokenLast4);
          // The static_params JSON written by insertToken or updateReperso is parsed into
          // StaticParams.
          tokenData.setStaticParams(new Gson().fromJson(staticParams, StaticParams.class));
  
          tokenList.add(tokenData);
          cursor.moveToNext();
        }
      }
      return tokenList;
   } finally {
      CursorUtil.close(cursor);
   }
  }

  

  @Override
  public TokenKey insertToken(ProvisionResponse response, byte[] params, KeyMaterial keyMaterial,
      String vPanEnrollmentID) {
    // A null response throws a NullPointerException with a message. For a non-null response,
    // tokenInfo, paymentInstrument, their expiration dates, hceData, dynParams and staticParams
    // are all dereferenced, so each must be present.
    if (response != null) {
      ContentValues values = new ContentValues();
      // The params blob is stored exactly as passed in. Later it is read back through
      // getParamsBlob and unwrapped with CipherSpec.PARAMS.
      values.put("bouncy_submarine", params);
      values.put("dynamic_key", keyMaterial.getSalt());
      values.put("enc_token_info", keyMaterial.getNonce());
      // Insert new TokenData.
      values.put("vPanEnrollmentID", vPanEnrollmentID);
      values.put("vProvisionedTokenID", response.getVProvisionedTokenID());
      values.put("token_requester_id", response.getTokenInfo().getTokenRequestorID());
      values.put("encryption_metadata", response.getEncryptionMetaData());
      values.put("tokenStatus", response.getTokenInfo().getTokenStatus());
      values.put("payment_instrument_last4", response.getPaymentInstrument().getLast4());
      values.put("payment_instrument_expiration_month", response.getPaymentInstrument()
          .getExpirationDate().getMonth());
      values.put("payment_instrument_expiration_year", response.getPaymentInstrument()
          .getExpirationDate().getYear());
      values.put("token_expirationDate_month", response.getTokenInfo().getExpirationDate()
          .getMonth());
      values.put("token_expirationDate_year", response.getTokenInfo().getExpirationDate().getYear());
      values.put("appPrgrmID", response.getTokenInfo().getAppPrgrmID());
      values.put("dynamic_dki", response.getTokenInfo().getHceData()
          .getDynParams().getDki());
      values.put("token_last4", response.getTokenInfo().getLast4());
      values.put("token_par", response.getTokenInfo().getPaymentAccountReference());
      // New rows start as HCE with NO_MIGRATION reperso status. isVdtToken is 1 only when the
      // static params carry a digital ticket.
      values.put("token_reperso_status", TokenRepersoStatus.NO_MIGRATION.getValue());
      values.put("token_type", TokenType.HCE.getValue());
      values.put("isVdtToken", response.getTokenInfo().getHceData()
          .getStaticParams().getDigitalTicket() != null ? 1 : 0);

      Gson gson = new Gson();

      // When ODA data is present, the type is overridden to ODA and the mac and key size are
      // stored as the ICC private key. pub_key_expiry is written only when the certificate has an
      // expiration date. Its month and year pass through Integer.parseInt, so non-numeric text
      // throws NumberFormatException before anything is inserted.
      if (response.getODAData() != null) {
        values.put("oda_data", gson.toJson(response.getODAData()));
        values.put("token_type", TokenType.ODA.getValue());
        // Static data
        values.put("icc_priv_key", keyMaterial.getMac());
        values.put("icc_priv_key_size", keyMaterial.getIccPrivKeySize());
        ExpirationDate expirationDate =
            response.getODAData().getIccPubKeyCert().getExpirationDate();
        if (expirationDate != null) {
          String expMonth = expirationDate.getMonth();
          String expYear = expirationDate.getYear();
          long expiry = CursorUtil.toExpiryMillis(Integer.parseInt(expMonth), Integer.parseInt(expYear));
          values.put("pub_key_expiry", expiry);
        }
      }
      // other static data
      StaticParams staticParams = response.getTokenInfo().getHceData().getStaticParams();
      values.put("static_params", gson.toJson(staticParams));

      // The id returned by insert becomes the TokenKey that every other method uses to address
      // this row.
      long tokenId = database.insert(tableName, values);
      return new TokenKey(tokenId);
		
    }else {
      throw new NullPointerException("EnrollAndProvisionResponse has some mandatory missing values");
    }
  }
  
  @Override
  public boolean updateDynamicData(TokenKey tokenKey, String dki, KeyMaterial cred, byte[] params) {
    String[] values = { Long.toString(tokenKey.getTokenId()) };
    ContentValues contentValues = new ContentValues();
    contentValues.put("dynamic_key", cred.getSalt());
    contentValues.put("dynamic_dki", dki);
    contentValues.put("enc_token_info", cred.getNonce());
    contentValues.put("bouncy_submarine", params);
    return database.update(tableName, contentValues, "_id = ?", values) > 0;
  }
  
  @Override
  public boolean updateDynamicKey(TokenKey tokenKey, String dki, KeyMaterial keyMaterial) {
    String[] values = {Long.toString(tokenKey.getTokenId())};
    ContentValues contentValues = new ContentValues();
    contentValues.put("dynamic_key", keyMaterial.getSalt());
    contentValues.put("dynamic_dki", dki);
    return database.update(tableName, contentValues, "_id = ?", values) > 0;
  }
  @Override
  public boolean updateTokenStatus(TokenKey tokenKey, String status) {
    String[] parameters = {Long.toString(tokenKey.getTokenId())};
    ContentValues values = new ContentValues();
    values.put("tokenStatus", status);
    return database.update(tableName, values, "_id = ?", parameters) > 0;
  }
  @Override
  public boolean updateCardMetadata(CardMetadataUpdateResponse response) {
    if (response != null) {
      String[] values = { response.getVPanEnrollmentID() };
      ContentValues contentValues = new ContentValues();
      contentValues.put("payment_instrument_last4", response.getPaymentInstrument().getLast4());
      contentValues.put("payment_instrument_expiration_month",
          response.getPaymentInstrument().getExpirationDate().getMonth());
      contentValues.put("payment_instrument_expiration_year",
          response.getPaymentInstrument().getExpirationDate().getYear());
      return database.update(tableName, contentValues, "vPanEnrollmentID = ?", values) > 0;
    } else {
      throw new NullPointerException("CardMetadataUpdateResponse has some mandatory missing values");
    }
  }

  @Override
  public boolean updateOfflineKeys (TokenKey tokenKey, KeyMaterial credentials) {
    String[] values = { Long.toString(tokenKey.getTokenId()) };
    ContentValues contentValues = new ContentValues();
    if (credentials != null) { 
      if (credentials.getSalt() != null)
        contentValues.put("dynamic_key_offline", credentials.getSalt());
      if (credentials.getMac() != null)
        contentValues.put("icc_priv_key_offline", credentials.getMac());
      if (credentials.getIccAesKey() != null)
        contentValues.put("icc_aes_key_offline", credentials.getIccAesKey());
    } else {
      contentValues.put("dynamic_key_offline", (byte[])null);
      contentValues.put("icc_priv_key_offline", (byte[])null);
      contentValues.put("icc_aes_key_offline", (byte[])null);
    }
    return database.update(tableName, contentValues, "_id = ?", values) > 0;
  }

  @Override
  public boolean updateOdaData(TokenKey tokenKey, ReplenishODAData replenishData) {
    String[] parameters = { Long.toString(tokenKey.getTokenId()) };
    // Proceeds only when the row already holds ODA data; otherwise it returns false without
    // writing. replenishData and its certificate must be non-null.
    ODAData odaData = getOdaData(tokenKey);
    boolean result = false;
    if (odaData != null) {
      ContentValues values = new ContentValues();
      // Only the ICC public key certificate inside the stored ODA JSON is replaced, and the rest
      // of the ODA data is kept.
      odaData.setIccPubKeyCert(replenishData.getIccPubKeyCert());
      String json = new Gson().toJson(odaData);
      ExpirationDate expirationDate = replenishData.getIccPubKeyCert().getExpirationDate();
      // When the new certificate lacks an expiration date, the previously stored pub_key_expiry is
      // left in place.
      if (expirationDate != null) {
        String expMonth = expirationDate.getMonth();
        String expYear = expirationDate.getYear();
        long expiry = CursorUtil.toExpiryMillis(Integer.parseInt(expMonth), Integer.parseInt(expYear));
        values.put("pub_key_expiry", expiry);
      }
      values.put("oda_data", json);
      if (database.update(tableName, values, "_id = ?", parameters) > 0) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public boolean needsKeyRefresh(TokenKey tokenKey) {
        boolean result = false;
        // A refresh is due only when three conditions all hold: the params report shouldRefresh,
        // an expiry is recorded, and that expiry falls within five days of now. For example, an
        // expiry three days ahead is below now plus five days, giving true. An expiry ten days
        // ahead gives false.
        long expiryMillis = getPubKeyExpiry(tokenKey);

        long currentTimeMillis = System.currentTimeMillis();
        // 5*24*60*60*1000 is 432,000,000, which still fits in an int before being added to the
        // long time.
        long expiryPlusFiveDays = currentTimeMillis + (5 * 24 * 60 * 60 * 1000); // 5 days' worth of ms

        TokenParams params = getParamsOf(context, tokenKey);

        // shouldRefresh receives this repository, so the params object can consult token data
        // through it.
        if (params.shouldRefresh(this, tokenKey)
            && expiryMillis != 0
            && expiryPlusFiveDays > expiryMillis) {
          result = true;
        }
        return result;
  }  
  
  @Override
  public boolean updateReperso(
    TokenKey tokenKey, RepersoTokenResponse repersoTokenResponse, KeyMaterial keyMaterial) {
    // A null response throws a NullPointerException. The token info, payment instrument and both
    // expiration dates are dereferenced without checks.
    if (repersoTokenResponse != null) {
      ContentValues values = new ContentValues();
      values.put("tokenStatus", repersoTokenResponse.getTokenInfo().getTokenStatus());
      values.put("token_requester_id", repersoTokenResponse.getTokenInfo().getTokenRequestorID());
      values.put("token_last4", repersoTokenResponse.getTokenInfo().getLast4());

      // Token expiration date
      ExpirationDate tokenExpirationDate = repersoTokenResponse.getTokenInfo().getExpirationDate();
      values.put("token_expirationDate_month", tokenExpirationDate.getMonth());
      values.put("token_expirationDate_year", tokenExpirationDate.getYear());

      // PI last4
      values.put("payment_instrument_last4", repersoTokenResponse.getPaymentInstrument().getLast4());

      // PI expiry
      ExpirationDate piExpirationDate = repersoTokenResponse.getPaymentInstrument().getExpirationDate();

      values.put("payment_instrument_expiration_month", piExpirationDate.getMonth());
      values.put("payment_instrument_expiration_year", piExpirationDate.getYear());
      values.put("token_par", repersoTokenResponse.getTokenInfo().getPaymentAccountReference());

      // Read before the AID check. A token without a row makes findTokenDetails return null, and
      // this dereference then fails.
      StaticParams staticParamDB = findTokenDetails(tokenKey).getStaticParams();

      StaticParamsReperso staticParamReperso =
          repersoTokenResponse.getTokenInfo().getHceData().getStaticParams();

      ODAData odaDataResponse = null;

      // The static params and ODA columns change only when the response carries an AID list.
      // Without one, only the token and payment instrument columns are updated.
      if(staticParamReperso.getAidInfo() != null) {
        List<AidInfo> aidInfoList = staticParamReperso.getAidInfo();
        // Get ODA Data from first record
        odaDataResponse = aidInfoList.get(0).getODAData();

        Gson gson = new Gson();
        // Check for the oda data
        if (odaDataResponse != null) {
          // Static data
          values.put("oda_data", gson.toJson(odaDataResponse));
          values.put("token_type", TokenType.ODA.getValue());
          values.put("icc_priv_key", keyMaterial.getMac());
          values.put("icc_priv_key_size", keyMaterial.getIccPrivKeySize());

          ExpirationDate expirationDate =
                  odaDataResponse.getIccPubKeyCert().getExpirationDate();
          // A missing certificate expiry throws before any row is written, so the whole reperso
          // update is abandoned.
          if (expirationDate != null) {
              String expMonth = expirationDate.getMonth();
              String expYear = expirationDate.getYear();
              long expiry = CursorUtil.toExpiryMillis(Integer.parseInt(expMonth), Integer.parseInt(expYear));
              values.put("pub_key_expiry", expiry);
          } else {
              // exception scenario
              throw new VisaPaymentSDKException(ErrorCode.MISSING_EXPIRATION_DATE,
                      ErrorMessage.MISSING_EXPIRATION_DATE);          
          }
        }else {
          // Without ODA data, the token reverts to HCE, its ODA columns are nulled, and
          // pub_key_expiry is set to 0, which makes needsKeyRefresh return false.
          values.putNull("oda_data");
          values.put("token_type", TokenType.HCE.getValue());
          values.putNull("icc_priv_key");
          values.putNull("icc_priv_key_size");
          values.put("pub_key_expiry", 0);
        }
        // Update all the fields of Static Params.
        for (AidInfo aidInfoRep : aidInfoList) {
            for (AidInfo aidInfoDB : staticParamDB.getAidInfo()) {
                if (aidInfoRep.getAid() != null && aidInfoDB != null) {
                    if (aidInfoRep.getAid().equalsIgnoreCase(aidInfoDB.getAid())) {
                        aidInfoDB.setApplicationLabel(aidInfoRep.getApplicationLabel());
                        aidInfoDB.setAid(aidInfoRep.getAid());
                        aidInfoDB.setPriority(aidInfoRep.getPriority());
                        aidInfoDB.setCap(aidInfoRep.getCap());
                        aidInfoDB.setCVMrequired(aidInfoRep.getCVMrequired());
                        aidInfoDB.setAsrpd(aidInfoRep.getAsrpd());
                        aidInfoDB.setAucAID(aidInfoRep.getAucAID());
                        aidInfoDB.setAppPrgrmIDAID(aidInfoRep.getAppPrgrmIDAID());
                        aidInfoDB.setODAData(aidInfoRep.getODAData());
                        aidInfoDB.setAppPrgrmID(aidInfoRep.getAppPrgrmID());
                        aidInfoDB.setKernelIdentifier(aidInfoRep.getKernelIdentifier());
                        aidInfoDB.setCardHolderNameVCPCS(aidInfoRep.getCardHolderNameVCPCS());
                        aidInfoDB.setPdol(aidInfoRep.getPdol());
                        aidInfoDB.setCountrycode5F55(aidInfoRep.getCountrycode5F55());
                        aidInfoDB.setIssuerIdentificationNumber(aidInfoRep.getIssuerIdentificationNumber());
                        aidInfoDB.setMsdData(aidInfoRep.getMsdData());
                        aidInfoDB.setTrack2DataDec(aidInfoRep.getTrack2DataDec());
                        aidInfoDB.setTrack2DataNotDec(aidInfoRep.getTrack2DataNotDec());
                        aidInfoDB.setQVSDCData(aidInfoRep.getQVSDCData());
                        // Set reperso flag
                        aidInfoDB.setReperso(true);
                        aidInfoDB.setIssuerApplicationDiscretionaryData(aidInfoRep.getIssuerApplicationDiscretionaryData());
                        aidInfoDB.setIssuerDiscretionaryData(aidInfoRep.getIssuerDiscretionaryData());
                    }
                }
            }
        }
        // The merged stored static params, now carrying the reperso flags, replace the
        // static_params JSON.
        values.put("static_params", gson.toJson(staticParamDB));
      }
      String[] filters = { Long.toString(tokenKey.getTokenId()) };
      return database.update(tableName, values, "_id = ?", filters) > 0;

    } else {
      throw new NullPointerException("RepersoTokenResponse has some mandatory missing values");
    }
  }  
  
  /**
   * Reads the offline salt, ICC private key and AES key, but takes the nonce and key size from the
   * shared enc_token_info and icc_priv_key_size columns, the same ones the online read uses.
   * Returns null when no row matches.
   */
  private KeyMaterial queryKeyMaterialOffline(String filter, String[] values)  {

    String[] projection = {
      "_id", "dynamic_key_offline", "enc_token_info", "icc_priv_key_offline", "icc_aes_key_offline", "icc_priv_key_size"
    };

    KeyMaterial keyMaterial = null;

    Cursor cursor = null;
    try {
      cursor = database.query(tableName, projection, filter, values, null);
      if (cursor != null && cursor.moveToFirst()) {
        byte[] salt = cursor.getBlob(cursor.getColumnIndex("dynamic_key_offline"));
        byte[] nonce = cursor.getBlob(cursor.getColumnIndex("enc_token_info"));
        byte[] mac = cursor.getBlob(cursor.getColumnIndex("icc_priv_key_offline"));
        int privKeySize = cursor.getInt(cursor.getColumnIndex("icc_priv_key_size"));
        byte[] iccAesKey = cursor.getBlob(cursor.getColumnIndex("icc_aes_key_offline"));

        keyMaterial = new KeyMaterial();
        keyMaterial.setSalt(salt);
        keyMaterial.setNonce(nonce);
        keyMaterial.setMac(mac);
        keyMaterial.setIccPrivKeySize(privKeySize);
        keyMaterial.setIccAesKey(iccAesKey);
      }
    } finally {
      CursorUtil.close(cursor);
    }
    return keyMaterial;
  }

  @Override
  public TokenType getTokenType(TokenKey tokenKey) {
    String[] parameters = { Long.toString(tokenKey.getTokenId()) };
    String[] projection = { "_id", "token_type" };
    Cursor cursor = null;
    int tokenType;
    try {
      cursor = database.query(tableName, projection, "_id = ?", parameters, null);
      tokenType = (cursor != null && cursor.moveToFirst()) ? cursor.getInt(cursor.getColumnIndex("token_type")) : 0;
    } finally {
      CursorUtil.close(cursor);
    }
    return TokenType.getTokenType(tokenType);
  }
  
}
