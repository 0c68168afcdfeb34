/*
 * Pairs an integer status code, where 0 means success, with response bytes; setCode lets a caller
 * downgrade a received result.
 */
package com.tortebex.easylink.rki;

/**
 * <pre>
 *     desc   : rki connect Result
 * </pre>
 */
public class Result {
  private int code;
  private byte[] data;

  public void setCode(int code) {
    this.code = code;
  }

  public Result(int code, byte[] data) {
    this.code = code;
    this.data = data;
  }

  public int getCode() {
    return code;
  }

  public byte[] getData() {
    return data;
  }
}
