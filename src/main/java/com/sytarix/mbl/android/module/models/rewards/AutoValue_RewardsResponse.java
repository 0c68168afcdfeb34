/*
 * Serializes RewardsResponse to a JSON object with eight keys and parses such objects back through
 * Gson's streaming reader and writer. GsonTypeAdapter holds one lazily fetched adapter per
 * distinct property type. The four String properties accountId, primaryPLK, creditCardCategory and
 * rewardsSummaryType all share string_adapter. write emits every key in declaration order, and
 * read gathers values by key name in any order. Only after the closing brace does read call the
 * constructor, which hands all eight values to the superclass.
 */
package com.sytarix.mbl.android.module.models.rewards;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_RewardsResponse
  extends $AutoValue_RewardsResponse
{
  /**
   * Arguments arrive in the same order as the keys written by write. purchasePaybackOptedIn,
   * primaryPLK and cashRewardsInfo are the ones annotated nullable.
   */
  public AutoValue_RewardsResponse(final String accountId, @Nullable final Boolean purchasePaybackOptedIn, @Nullable final String primaryPLK, final String creditCardCategory, final List<Reward> rewards, final String rewardsSummaryType, final Integer newOffers, @Nullable final CashRewardInfo cashRewardsInfo) {
    super(accountId, purchasePaybackOptedIn, primaryPLK, creditCardCategory, rewards, rewardsSummaryType, newOffers, cashRewardsInfo);
  }
  
  public static final class GsonTypeAdapter extends TypeAdapter<RewardsResponse>
  {
    /**
     * Each adapter field starts null and is set on first use by write or read, whichever runs
     * first. Volatile publishes the stored reference to other threads.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<CashRewardInfo> cashRewardInfo_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<List<Reward>> list__reward_adapter;
    /**
     * One field serves all four String properties. The first non-null String property handled
     * fetches the adapter, and the rest reuse it.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Used only to look up adapters, so adapters registered on this Gson for Reward or
     * CashRewardInfo handle the nested values.
     */
    private final Gson gson;
    
    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }
    
    @Override
    public String toString() {
      return "TypeAdapter(" + "RewardsResponse" + ")";
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter out, final RewardsResponse value) throws IOException {
      // A null response is written as JSON null, not as an object.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("accountId");
      // Every property follows the same pattern. The key is always written, a null value becomes
      // an explicit JSON null, and otherwise the cached adapter writes the value.
      if (value.accountId() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = (this.string_adapter = this.gson.getAdapter(String.class));
        }
        string_adapter.write(out, value.accountId());
      }
      out.name("purchasePaybackOptedIn");
      if (value.purchasePaybackOptedIn() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = (this.boolean__adapter = this.gson.getAdapter(Boolean.class));
        }
        boolean__adapter.write(out, value.purchasePaybackOptedIn());
      }
      out.name("primaryPLK");
      if (value.primaryPLK() == null) {
        out.nullValue();
      }
      else {
        // The local is a copy of the shared field. If it is still null, the adapter is fetched and
        // stored back into string_adapter so later String properties find it.
        TypeAdapter<String> string_adapter2 = this.string_adapter;
        if (string_adapter2 == null) {
          string_adapter2 = (this.string_adapter = this.gson.getAdapter(String.class));
        }
        string_adapter2.write(out, value.primaryPLK());
      }
      out.name("creditCardCategory");
      if (value.creditCardCategory() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter3 = this.string_adapter;
        if (string_adapter3 == null) {
          string_adapter3 = (this.string_adapter = this.gson.getAdapter(String.class));
        }
        string_adapter3.write(out, value.creditCardCategory());
      }
      out.name("rewards");
      if (value.rewards() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<List<Reward>> list__reward_adapter = this.list__reward_adapter;
        if (list__reward_adapter == null) {
          // The parameterized List of Reward type makes Gson return an adapter that writes a JSON
          // array, delegating each element to the Reward adapter. The cast is unchecked because
          // the built token is wildcard typed.
          list__reward_adapter = (this.list__reward_adapter = (TypeAdapter<List<Reward>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Reward.class)));
        }
        list__reward_adapter.write(out, value.rewards());
      }
      out.name("rewardsSummaryType");
      if (value.rewardsSummaryType() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter4 = this.string_adapter;
        if (string_adapter4 == null) {
          string_adapter4 = (this.string_adapter = this.gson.getAdapter(String.class));
        }
        string_adapter4.write(out, value.rewardsSummaryType());
      }
      out.name("newOffers");
      if (value.newOffers() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = (this.integer_adapter = this.gson.getAdapter(Integer.class));
        }
        integer_adapter.write(out, value.newOffers());
      }
      out.name("cashRewardsInfo");
      if (value.cashRewardsInfo() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<CashRewardInfo> cashRewardInfo_adapter = this.cashRewardInfo_adapter;
        if (cashRewardInfo_adapter == null) {
          // CashRewardInfo is written as a nested value by whatever adapter Gson resolves for that
          // class.
          cashRewardInfo_adapter = (this.cashRewardInfo_adapter = this.gson.getAdapter(CashRewardInfo.class));
        }
        cashRewardInfo_adapter.write(out, value.cashRewardsInfo());
      }
      out.endObject();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public RewardsResponse read(final JsonReader in) throws IOException {
      // A top-level JSON null is consumed and yields a null RewardsResponse.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Every local starts null, so any key absent from the input stays null in the built object.
      String accountId = null;
      Boolean purchasePaybackOptedIn = null;
      String primaryPLK = null;
      String creditCardCategory = null;
      List<Reward> rewards = null;
      String rewardsSummaryType = null;
      Integer newOffers = null;
      CashRewardInfo cashRewardsInfo = null;
      while (in.hasNext()) {
        final String name = in.nextName();
        // Explicit nulls are consumed before the switch. The local stays null and no property
        // adapter ever sees a null token.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        }
        else {
          switch (name) {
            case "accountId": {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = (this.string_adapter = this.gson.getAdapter(String.class));
              }
              accountId = (String)string_adapter.read(in);
              // continue moves on to the next key of the while loop. When a key repeats, the later
              // value replaces the earlier one.
              continue;
            }
            case "purchasePaybackOptedIn": {
              TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
              if (boolean__adapter == null) {
                boolean__adapter = (this.boolean__adapter = this.gson.getAdapter(Boolean.class));
              }
              purchasePaybackOptedIn = (Boolean)boolean__adapter.read(in);
              continue;
            }
            case "primaryPLK": {
              TypeAdapter<String> string_adapter2 = this.string_adapter;
              if (string_adapter2 == null) {
                string_adapter2 = (this.string_adapter = this.gson.getAdapter(String.class));
              }
              primaryPLK = (String)string_adapter2.read(in);
              continue;
            }
            case "creditCardCategory": {
              TypeAdapter<String> string_adapter3 = this.string_adapter;
              if (string_adapter3 == null) {
                string_adapter3 = (this.string_adapter = this.gson.getAdapter(String.class));
              }
              creditCardCategory = (String)string_adapter3.read(in);
              continue;
            }
            case "rewards": {
              TypeAdapter<List<Reward>> list__reward_adapter = this.list__reward_adapter;
              if (list__reward_adapter == null) {
                list__reward_adapter = (this.list__reward_adapter = (TypeAdapter<List<Reward>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Reward.class)));
              }
              rewards = (List<Reward>)list__reward_adapter.read(in);
              continue;
            }
            case "rewardsSummaryType": {
              TypeAdapter<String> string_adapter4 = this.string_adapter;
              if (string_adapter4 == null) {
                string_adapter4 = (this.string_adapter = this.gson.getAdapter(String.class));
              }
              rewardsSummaryType = (String)string_adapter4.read(in);
              continue;
            }
            case "newOffers": {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = (this.integer_adapter = this.gson.getAdapter(Integer.class));
              }
              newOffers = (Integer)integer_adapter.read(in);
              continue;
            }
            case "cashRewardsInfo": {
              TypeAdapter<CashRewardInfo> cashRewardInfo_adapter = this.cashRewardInfo_adapter;
              if (cashRewardInfo_adapter == null) {
                cashRewardInfo_adapter = (this.cashRewardInfo_adapter = this.gson.getAdapter(CashRewardInfo.class));
              }
              cashRewardsInfo = (CashRewardInfo)cashRewardInfo_adapter.read(in);
              continue;
            }
            default: {
              // Keys outside the eight known names are skipped with their entire value, so extra
              // fields in the input are ignored.
              in.skipValue();
              continue;
            }
          }
        }
      }
      // Consumes the closing brace, leaving the reader positioned after this object for the
      // caller.
      in.endObject();
      // For example, {"accountId":"A1","rewards":[],"newOffers":null,"foo":1} builds accountId
      // "A1" and an empty rewards list. The other six arguments are null, because newOffers was
      // null and the rest were absent.
      return new AutoValue_RewardsResponse(accountId, purchasePaybackOptedIn, primaryPLK, creditCardCategory, rewards, rewardsSummaryType, newOffers, cashRewardsInfo);
    }
  }
}
