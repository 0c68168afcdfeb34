/*
 * Mutable holder for what was gathered about one fetched page: its HTML, title, description, URLs,
 * site name, images and meta tags, plus a success flag. Setters fill the fields, and the getters
 * return the stored references themselves.
 */
package SelvoFen.auth3;

import java.util.Arrays;
import java.util.HashMap;

public class SourceContent
{
  /**
   * Stays false until setSuccess(true) is called.
   */
  public boolean success = false;
  public String htmlCode;
  public String raw;
  public String title;
  public String description;
  public String url;
  public String finalUrl;
  public String canonicalUrl;
  public String siteName;
  /**
   * Starts as an empty string rather than null, unlike the other text fields.
   */
  public String images = "";
  /**
   * Starts empty. getMetaTags returns this same map, so a caller's changes show up here, and
   * setMetaTags swaps in a whole new map.
   */
  public HashMap<String, String> metaTags = new HashMap<>();
  /**
   * Two slots, both null until set; setUrlData may replace it with an array of any length.
   */
  public String[] urlData = new String[2];


  public String getCanonicalUrl()
  {
    return canonicalUrl;
  }

  public String getDescription()
  {
    return description;
  }

  public String getFinalUrl()
  {
    return finalUrl;
  }

  public String getHtmlCode()
  {
    return htmlCode;
  }

  public String getImages()
  {
    return images;
  }

  public HashMap<String, String> getMetaTags()
  {
    return metaTags;
  }

  public String getRaw()
  {
    return raw;
  }

  public String getSiteName()
  {
    return siteName;
  }

  public String getTitle()
  {
    return title;
  }

  public String getUrl()
  {
    return url;
  }

  public String[] getUrlData()
  {
    return urlData;
  }

  public boolean isSuccess()
  {
    return success;
  }

  public void setCanonicalUrl(String canonicalUrl)
  {
    this.canonicalUrl = canonicalUrl;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public void setFinalUrl(String finalUrl)
  {
    this.finalUrl = finalUrl;
  }

  public void setHtmlCode(String htmlCode)
  {
    this.htmlCode = htmlCode;
  }

  public void setImages(String images)
  {
    this.images = images;
  }

  public void setMetaTags(HashMap<String, String> metaTags)
  {
    this.metaTags = metaTags;
  }

  public void setRaw(String raw)
  {
    this.raw = raw;
  }

  public void setSiteName(String siteName)
  {
    this.siteName = siteName;
  }

  public void setSuccess(boolean success)
  {
    this.success = success;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public void setUrl(String url)
  {
    this.url = url;
  }

  public void setUrlData(String[] urlData)
  {
    this.urlData = urlData;
  }

  @Override
  public String toString()
  {
    // Prints every field, including the full HTML and raw text, so the result can be long; urlData
    // is printed element by element.
    return "SourceContent{" +
            "success=" + success +
            ", htmlCode='" + htmlCode + '\'' +
            ", raw='" + raw + '\'' +
            ", title='" + title + '\'' +
            ", description='" + description + '\'' +
            ", url='" + url + '\'' +
            ", finalUrl='" + finalUrl + '\'' +
            ", canonicalUrl='" + canonicalUrl + '\'' +
            ", siteName='" + siteName + '\'' +
            ", images='" + images + '\'' +
            ", metaTags=" + metaTags +
            ", urlData=" + Arrays.toString(urlData) +
            '}';
  }
}
