/*
 * Holds the per-screen UI configs for agenda, company, people and lead retrieval, plus the event
 * config, each loaded from AppPreferences on its first get and then cached, with built-in defaults
 * where preferences hold none. init creates the single instance once, and getInstance throws
 * before that. reset drops every cached config and the ready flag so the next get rereads
 * preferences; configKey and synced are only stored and returned, and reset leaves them as they
 * are.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.engine.api.model.EventConfigResponse;
import com.norrilio.gevx2016.model.config.agenda.AgendaConfig;
import com.norrilio.gevx2016.model.config.company.CompanyConfig;
import com.norrilio.gevx2016.model.config.leads.LeadRetrievalConfig;
import com.norrilio.gevx2016.model.config.people.PeopleConfig;

public class UIConfigManager {


   static private UIConfigManager instance;

   //~ Instance fields ...........................................................................................................................

   private AgendaConfig       agendaConfig;
   private CompanyConfig      companyConfig;
   private EventConfigResponse eventConfig;
   private PeopleConfig       peopleConfig;
   private LeadRetrievalConfig leadRetrievalConfig;

   private AppPreferences settings;
   private String         configKey;
   private boolean        synced;
   private boolean ready;

   //~ Constructors ..............................................................................................................................

   private UIConfigManager(AppPreferences settings) {
      this.settings = settings;
   }

   //~ Public methods ............................................................................................................................

   public static void init(AppPreferences settings) {

      // Later calls keep the first settings object and are otherwise ignored.
      if (null == instance) {
         instance = new UIConfigManager(settings);
      }
   }

   public static UIConfigManager getInstance() {

      if (null == instance) {
         throw new IllegalStateException("Make sure to call UIConfigManager.init() before using UIConfigManager");
      }

      return instance;
   }
                     
   private AgendaConfig createAgendaConfig() {
     // Default used only when preferences hold no agenda config.
     return new AgendaConfig.Builder()
              .setShowPoweredByActigage(true)
              .setShowSeparatorLine(false)
              .setDateTitleMonthFirst(true)
              .setSessionTitleHighlighted(true)
              .setAlternatingRows(false)
              .setFastDeceleration(false)
              .setStyles(null)
              .build();
   }

   private CompanyConfig createCompanyConfig() {
      return new CompanyConfig.Builder()
              .setHideAllCategoryExhibitors(false)
              .setShowAllCategoryFirstExhibitors(true)
              .setLayoutTypeSponsors(CompanyConfig.LayoutType.SIMPLE)
              .setLayoutTypeExhibitors(CompanyConfig.LayoutType.DEFAULT)
              .setLinkTypeSponsors(CompanyConfig.LinkType.DETAIL)
              .setLinkTypeExhibitors(CompanyConfig.LinkType.DETAIL)
              .build();
   }
   
   /**
    * Needs a stored event config: getEventConfig has no default, and a null result makes getId
    * throw.
    */
   private LeadRetrievalConfig createLeadRetrievalConfig() {
     // Loads the event config through getEventConfig if it is not cached yet.
     return new LeadRetrievalConfig(getEventConfig().getId(),false);   
   }  

   private PeopleConfig createPeopleConfig() {
    
     return new PeopleConfig.Builder()
              .setHideAllCategory(false)
              .setShowAllCategoryFirst(true)
              .setIndexingEnabledSpeakers(PeopleConfig.IndexingEnabled.AUTO)
              .setIndexingEnabledAttendees(PeopleConfig.IndexingEnabled.AUTO)
              .setSortByLastNameFirst(true)
              .setSortByLastNameFirstAttendees(true)
              .build();
   }
   
   public AgendaConfig getAgendaConfig() {
      // Preferences are read first, then defaults; the result stays cached until reset, so
      // preference changes made later are not seen.
      if(this.agendaConfig == null){
         this.agendaConfig = settings.getAgendaConfig();
         if (this.agendaConfig == null) {
            this.agendaConfig = createAgendaConfig();
         }
      }
      return agendaConfig;
   }

   public String getConfigKey() {
      return configKey;
   }

   public CompanyConfig getCompanyConfig() {
      if(this.companyConfig == null){
         this.companyConfig = settings.getCompanyConfig();
         if (this.companyConfig == null) {
            this.companyConfig = createCompanyConfig();
         }
      }
      return companyConfig;
   }

   public EventConfigResponse getEventConfig() {
      if(this.eventConfig == null){
         // There is no default here: with nothing stored this returns null and tries preferences
         // again on the next call.
         this.eventConfig = settings.getColorConfig();
      }
      return eventConfig;
   }
   public LeadRetrievalConfig getLeadRetrievalConfig() {
     if(this.leadRetrievalConfig == null){
        this.leadRetrievalConfig = settings.getLeadsConfig();
        if (this.leadRetrievalConfig == null) {
           this.leadRetrievalConfig = createLeadRetrievalConfig();
        }
     }
     return leadRetrievalConfig;
  }

   
   public PeopleConfig getPeopleConfig() {

      // Without settings the defaults are rebuilt on every call, replacing any earlier object, and
      // the check below returns them.
      if (this.settings == null) {
         // no preferences to read from, fall back to the defaults
         this.peopleConfig = createPeopleConfig();
      }

      if (this.peopleConfig != null) {
         return this.peopleConfig;
      }

      this.peopleConfig = settings.getPeopleConfig();
      if (this.peopleConfig == null) {
         this.peopleConfig = createPeopleConfig();
      }
      return peopleConfig;
   }


   public boolean isSynced() {
      return synced;
   }

   public boolean isReady() {
      return ready;
   }

   public void setConfigKey(String configKey) {
      this.configKey = configKey;
   }

   public void setSynced(boolean synced) {
      this.synced = synced;
   }

   public void reset() {
      this.eventConfig = null;
      this.agendaConfig = null;
      this.peopleConfig = null;
      this.companyConfig = null;
      this.leadRetrievalConfig = null;
      // Clearing ready lets callers see that the configs must be loaded again; synced and
      // configKey keep their values.
      this.ready = false;
   }

   public void setReady(boolean ready) {
      this.ready = ready;
   }

}
