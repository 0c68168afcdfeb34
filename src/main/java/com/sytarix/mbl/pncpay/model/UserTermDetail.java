/*
 * A value type for one terms document tied to a user: whether it was accepted, its name, file URL,
 * numeric id and latest version. All five are fixed when create builds the AutoValue subclass, and
 * Gson reads and writes them through typeAdapter. Alongside them sits a mutable cfaTermsText slot
 * that callers fill in after construction. getLocaleTermsFileUrl derives a language-folder variant
 * of the file URL.
 */
package com.sytarix.mbl.pncpay.model;

import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.reactivex.annotations.NonNull;

import java.util.Locale;

@AutoValue
public abstract class UserTermDetail
{
    /**
     * Arguments pass straight to the AutoValue constructor in this order: accepted, name, URL, id,
     * version.
     */
    public static UserTermDetail create(@NonNull boolean accepted, @NonNull String termName, @NonNull String termFileUrl, @NonNull int termDetailId, @NonNull String latestVersion)
    {
        return new AutoValue_UserTermDetail(accepted, termName, termFileUrl, termDetailId, latestVersion);
    }

    public static TypeAdapter<UserTermDetail> typeAdapter(Gson gson)
    {
        return new AutoValue_UserTermDetail.GsonTypeAdapter(gson);
    }

    @NonNull
    public abstract boolean termAccepted();

    @NonNull
    public abstract String termName();

    @NonNull
    public abstract String termFileUrl();

    /**
     * This is a plain field, not an abstract property, so create and AutoValue's equals and
     * hashCode leave it out. It stays null until setCfaTermsText is called.
     */
    private PncpayCfaTermsText cfaTermsText;

    @NonNull
    public abstract int termDetailId();

    @NonNull
    public abstract String latestTermVersion();

    public PncpayCfaTermsText getCfaTermsText()
    {
        return cfaTermsText;
    }

    public void setCfaTermsText(PncpayCfaTermsText cfaTermsText)
    {
        this.cfaTermsText = cfaTermsText;
    }

    @Override
    public String toString()
    {
        // Only name, acceptance flag and URL are printed; the id and version are left out.
        return termName() + " , " + termAccepted() + " , " + termFileUrl();
    }

    /**
     * Inserts the English language code as a folder before the file name, so "terms/a.pdf" becomes
     * "terms/en/a.pdf". A URL without '/' is returned unchanged. Returns null for a null or empty URL.
     */
    public String getLocaleTermsFileUrl()
    {
        String fileUrl = termFileUrl();
        if (!TextUtils.isEmpty(fileUrl) && fileUrl.indexOf('/') >= 0)
        {
            String remoteUrl = fileUrl.substring(0, fileUrl.lastIndexOf('/'));
            String remoteName = fileUrl.substring(fileUrl.lastIndexOf('/'));

            return remoteUrl + '/' + Locale.ENGLISH.getLanguage() + remoteName;
        }
        else
        {
            return TextUtils.isEmpty(fileUrl) ? null : fileUrl;
        }
    }
}
