/*
 * Mutable holder of options and context passed to view-holder binders: the logged-in person and
 * user, the meeting service, the view type, a bookmark listener and a set of display flags. All
 * flags start false, and every reference starts null except the visited list, which starts as an
 * empty ArrayList. Callers set what they need through setters before binding. Getters return the
 * stored values directly, except shouldShowBookMarkButton, which combines several fields.
 */
package com.norrilio.gevx2016.helper.model;

import com.norrilio.gevx2016.agenda.pager.SessionSelectListener;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.User;

import java.util.ArrayList;
import java.util.List;

public class ListingConfig {
    /**
     * Context references for binders; each stays null until its setter is called, so readers must
     * handle null.
     */
    private MeetingService meetingsRepository = null;
    private Person loggedInPerson = null;
    private User loggedInUser = null;

    /**
     * Null until setViewType is called; shouldShowBookMarkButton compares it only against DEFAULT.
     */
    private MenuItem.ViewType viewType;
    private SessionSelectListener bookmarkSelectedListener;
    /**
     * Starts empty rather than null. The getter returns this same list object, and
     * setVisitedCompaniedList replaces the reference outright, null included.
     */
    private List<String> visitedCompaniedList = new ArrayList<>();
    private boolean imageOnlyMode = false;
    private boolean showHeader = false;
    private boolean showBookMarkButton = false;
    private boolean isFromSearch = false;
    private boolean shouldMinimize = false;
    private boolean isFromSpeakers = false;
    /**
     * Read only through shouldShowBookMarkButton; it has no getter of its own.
     */
    private boolean isSessionListingScreen = false;
    private boolean alternateColors = false;
    private boolean showMeeting = false;
    private boolean isLeadsEnabledForEvent = false;

    public boolean isChild() {
        return isChild;
    }

    private boolean isChild = false;

    public boolean fromSearch(){
        return isFromSearch;
    }

    public SessionSelectListener getBookmarkSelectedListener() {
        return bookmarkSelectedListener;
    }

    public Person getLoggedInPerson() {
        return loggedInPerson;
    }

    public User getLoggedInUser() {
        return loggedInUser;
    }

    public MeetingService getMeetingsRepository() {
        return meetingsRepository;
    }

    public MenuItem.ViewType getViewType() {
        return viewType;
    }

    public List<String> getVisitedCompaniedList() {
        return visitedCompaniedList;
    }

    public boolean isAlternateColors() {
        return alternateColors;
    }

    public boolean isFromSpeakers() {
        return isFromSpeakers;
    }

    public boolean isImageOnlyMode() {
        return imageOnlyMode;
    }


    public boolean isLeadsEnabledForEvent() {
        return isLeadsEnabledForEvent;
    }

    public void setAlternateColors(boolean alternateColors) {
        this.alternateColors = alternateColors;
    }

    public void setBookmarkSelectedListener(SessionSelectListener bookmarkSelectedListener) {
        this.bookmarkSelectedListener = bookmarkSelectedListener;
    }

    public void setChild(boolean child) {
        this.isChild = child;
    }

    public void setFromSearch(boolean fromSearch) {
        this.isFromSearch = fromSearch;
    }

    public void setFromSpeakers(boolean fromSpeakers) {
        isFromSpeakers = fromSpeakers;
    }

    public void setImageOnlyMode(boolean imageOnlyMode) {
        this.imageOnlyMode = imageOnlyMode;
    }

    /**
     * Despite the parameter name, this sets shouldMinimize, which shouldMinimize() reads back; it
     * does not touch showHeader.
     */
    public void setIsMinimized(boolean shouldShowHeader){
        shouldMinimize = shouldShowHeader;
    }

    public boolean shouldMinimize(){
        return shouldMinimize;
    }

    public void setLeadsEnabledForEvent(boolean leadsEnabledForEvent) {
        this.isLeadsEnabledForEvent = leadsEnabledForEvent;
    }

    public void setLoggedInPerson(Person loggedInPerson) {
        this.loggedInPerson = loggedInPerson;
    }

    public void setLoggedInUser(User loggedInUser) {
        this.loggedInUser = loggedInUser;
    }

    public void setMeetingsRepository(MeetingService meetingsRepository) {
        this.meetingsRepository = meetingsRepository;
    }

    public void setSessionListingScreen(boolean sessionListingScreen) {
        isSessionListingScreen = sessionListingScreen;
    }

    public void setShowBookMarkButton(boolean shouldShow) {
        showBookMarkButton = shouldShow;
    }

    public void setShowHeader(boolean shouldShowHeader){
        showHeader = shouldShowHeader;
    }

    public void setShowMeeting(boolean showMeeting) {
        this.showMeeting = showMeeting;
    }

    public void setViewType(MenuItem.ViewType viewType) {
        this.viewType = viewType;
    }

    public void setVisitedCompaniedList(List<String> visitedCompaniedList) {
        this.visitedCompaniedList = visitedCompaniedList;
    }

    public boolean shouldShowBookMarkButton() {
        // Needs all three conditions: the button flag set, a session listing screen, and the
        // DEFAULT view type. For example, showBookMarkButton true with isSessionListingScreen
        // false gives false, and a null viewType also gives false.
        return showBookMarkButton && isSessionListingScreen && viewType == MenuItem.ViewType.DEFAULT;
    }

    public boolean shouldShowHeader(){
        return showHeader;
    }

    public boolean shouldShowMeeting() {
        return showMeeting;
    }
}
