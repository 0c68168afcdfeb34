/*
 * Immutable pair of a local File and a display file name for a PDF page, with equals, hashCode and
 * toString based on both values. Both fields are required and are checked for null on
 * construction.
 */
package com.sytarix.mbl.functionality.model.account;

import androidx.annotation.NonNull;

import java.io.File;

final class AutoValue_OnlinePdfDocumentPageData extends OnlinePdfDocumentPageData {

  private final File file;

  private final String fileName;

  public AutoValue_OnlinePdfDocumentPageData(
      File file,
      String fileName) {
    // The checks run in field order, so if both arguments are null the exception names the file.
    if (file == null) {
      throw new NullPointerException("Null file");
    }
    this.file = file;
    if (fileName == null) {
      throw new NullPointerException("Null fileName");
    }
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public File getFile() {
    return file;
  }

  @Override
  @NonNull
  public String getFileName() {
    return fileName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OnlinePdfDocumentPageData) {
      OnlinePdfDocumentPageData that = (OnlinePdfDocumentPageData) o;
      // File.equals compares pathnames, not file contents, so two objects naming the same path are
      // equal even if the file changed on disk.
      return (this.file.equals(that.getFile()))
           && (this.fileName.equals(that.getFileName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.file.hashCode();
    h *= 1000003;
    h ^= this.fileName.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "OnlinePdfDocumentPageData{"
        + "file=" + file + ", "
        + "fileName=" + fileName
        + "}";
  }

}
