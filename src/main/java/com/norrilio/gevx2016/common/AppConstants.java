/*
 * Holds the string keys that identify each client event build, alias names that other code reads
 * instead of the raw keys, a timestamp pattern and a viewer prefix. All are public static fields
 * read directly, with no methods.
 */
package com.norrilio.gevx2016.common;

public class AppConstants {
               
   public static String firstClientKey = "fmse";
   public static String testKeyOne = "actigage_test";
   public static String testKeyTwo = "actigage_test";
   public static String eventsKey = "actigage_events";
   public static String secondClientKey = "asean_sg_2018";
   public static String thirdClientKey = "apmf_2018";
   public static String fourthClientKey = "aipa_2018";
   public static String generalAssemblyKey = "aipa_general_assembly_2018";
   public static String fifthClientKey = "wcs2016";
   public static String sixthClientKey = "igbc"; 
   public static String seventhClientKey = "ifla_2018";

   // Names under which the registries and checks read the client keys above.
   public static String fmseKey = firstClientKey;
   /**
    * Each alias copies its key's value when the class initializes, and none of these fields is
    * final, so reassigning a client key later leaves its aliases holding the old value.
    */
   public static String wcsKey = fifthClientKey;
   public static String primaryAppKey = firstClientKey;
   public static String secondaryAppKey = fifthClientKey;
   public static String minimalEventKey = secondClientKey;
   public static String flagDisabledEventKey = secondClientKey;
   public static String delayedEventKey = thirdClientKey;
   public static String primaryFullEventKey = fourthClientKey;
   public static String secondaryFullEventKey = generalAssemblyKey;
   public static String longOffsetEventKey = sixthClientKey;
   public static String webDisplayEventKey = seventhClientKey;

   /**
    * The quoted T and Z are literal text, so the pattern matches only if the formatter's time zone
    * is set to UTC.
    */
   public static String dateTimeFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
   public static String docViewerUrl = "https://docs.google.com/viewer?url=";

}
