/*
 * Declares an interface that adds to AppComponent one void method per activity type, each taking
 * that activity as its only argument. Because it extends AppComponent, any implementation must
 * also supply every getter and method AppComponent declares, so code holding an ActivityComponent
 * reaches both sets.
 */
package com.norrilio.gevx2016.di;

import com.norrilio.gevx2016.activity.BaseActivity;
import com.norrilio.gevx2016.activity.ErrorScreenActivity;
import com.norrilio.gevx2016.activity.MainActivity;
import com.norrilio.gevx2016.activity.ProfileActivity;
import com.norrilio.gevx2016.activity.SplashScreenActivity;
import com.norrilio.gevx2016.activity.addnotes.CompanyAddNotesActivity;
import com.norrilio.gevx2016.activity.addnotes.PersonAddNotesActivity;
import com.norrilio.gevx2016.activity.addnotes.SessionAddNotesActivity;
import com.norrilio.gevx2016.activity.ratesession.SessionRatingActivity;
import com.norrilio.gevx2016.activity.ratespeaker.SpeakerRatingActivity;
import com.norrilio.gevx2016.photos.activity.PhotoDetailActivity;
import com.norrilio.gevx2016.search.SearchActivity;
import com.norrilio.gevx2016.searchdetail.SearchDetailActivity;

public interface ActivityComponent extends AppComponent{

    void injectMain(MainActivity activity);

    void injectSplashScreen(SplashScreenActivity target);

    void injectErrorScreen(ErrorScreenActivity target);

    /**
     * Takes BaseActivity, the same parameter type as attach in AppComponent, so this interface
     * exposes two separately named methods for that type and callers choose between them by name
     * alone.
     */
    void injectDialog(BaseActivity target);

    void injectProfile(ProfileActivity target);

    void injectPersonAddNotes(PersonAddNotesActivity target);

    void injectSessionAddNotes(SessionAddNotesActivity target);

    void injectCompanyAddNotes(CompanyAddNotesActivity target);

    void injectSessionRating(SessionRatingActivity target);

    void injectSpeakerRating(SpeakerRatingActivity target);

    void injectPhotoDetail(PhotoDetailActivity target);

    void injectSearch(SearchActivity target);

    void injectSearchDetail(SearchDetailActivity target);

}
