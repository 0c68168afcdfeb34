package com.pelvinex.cbp.sdk.facade.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the tap-to-pay SDK's token key (not available as a package): the local row id of a
 * provisioned token. Two keys with the same id are equal, so keys can be collected in sets; a key
 * travels in an Intent as a Parcelable.
 */
public class TokenKey implements Parcelable {
    private final long tokenId;

    public TokenKey(long tokenId) {
        this.tokenId = tokenId;
    }

    public long getTokenId() {
        return tokenId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TokenKey && ((TokenKey) o).tokenId == tokenId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(tokenId);
    }

    @Override
    public String toString() {
        return "TokenKey(" + tokenId + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(tokenId);
    }

    public static final Creator<TokenKey> CREATOR = new Creator<TokenKey>() {
        @Override
        public TokenKey createFromParcel(Parcel source) {
            return new TokenKey(source.readLong());
        }

        @Override
        public TokenKey[] newArray(int size) {
            return new TokenKey[size];
        }
    };
}
