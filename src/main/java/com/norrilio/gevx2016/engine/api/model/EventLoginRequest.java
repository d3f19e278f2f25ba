/*
 * Carries a login attempt's passcode, device and platform, which are fixed at construction because
 * only getters follow. The class is Serializable, so writing it with Java serialization also needs
 * the platform value to be serializable.
 */
package com.norrilio.gevx2016.engine.api.model;

import com.norrilio.gevx2016.aws.model.AWSLogDevicePlatform;

import java.io.Serializable;

public class EventLoginRequest implements Serializable {

  private String passcode;
  private String device;
  private AWSLogDevicePlatform platform;

  public EventLoginRequest(String key, String device, AWSLogDevicePlatform platform) {
    this.passcode = key;
    this.device = device;
    this.platform = platform;
  }

  public String getDevice() {
    return device;
  }

  public String getPasscode() {
    return passcode;
  }

  public AWSLogDevicePlatform getPlatform() {
    return platform;
  }
}
