/*
 * Maps hello states to the status strings stored on hellos, with NONE for unmatched or null input.
 */
package com.norrilio.gevx2016.hello;

public enum HelloStatus {
  SENT("sent"),
  CONNECTED("accepted"),
  RECEIVED("sent"),
  DECLINED("declined"),
  NONE("none");

  private final String mStatus;
  HelloStatus(String status) {
    mStatus = status;
  }

  /**
   * SENT and RECEIVED share a value, so "sent" resolves to SENT, the first match in declaration
   * order.
   */
  public static HelloStatus getHelloStatus(String status) {
    for (HelloStatus helloStatus : HelloStatus.values()) {
      if (helloStatus.getStatusValue().equalsIgnoreCase(status)) {
        return helloStatus;
      }
    }
    return NONE;
  }

  public String getStatusValue() {
    return this.mStatus;
  }
}
