package com.norrilio.gevx2016.common;

// forwards the clear event from the preferences to the config
class ForwardingCallback implements AppPreferences.ClearListener {

   final ConfigProvider target;

   ForwardingCallback(ConfigProvider target) {
      this.target = target;
   }

   /**
    * Clearing the preferences drops the config's cached values so they are read again.
    */
   @Override
   public void onClear() {
      this.target.reset();
   }

}
