/*
 * Shares a list of notes by email as an HTML body. Each note's object JSON is parsed as a person,
 * session or company according to its object type, matched case-insensitively against string
 * resources. Each parsed note becomes a bold label line followed by the note text, and a fixed
 * footer naming the app closes the body. The send intent starts only when some app can handle it;
 * otherwise nothing happens.
 */
package com.norrilio.gevx2016.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.addnotes.model.Note;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.Session;

import java.util.List;

public class ShareNotes {

    public static void shareNotes(Context context, List<Note> notes) {
        // Sending to a bare mailto: Uri limits the handlers to email apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("text/html");
        intent.setData(Uri.parse("mailto:"));

        String noteStr = "";
        String shareSubject = "Notes for " + context.getResources().getString(R.string.app_name);
        intent.putExtra(Intent.EXTRA_EMAIL, noteStr);
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);

        String notesHTML = buildNotesHtml(context, notes);
        // Html.fromHtml turns the markup into styled text, so the email body carries bold labels
        // and line breaks rather than raw tags.
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(notesHTML));

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    private static String buildNotesHtml(Context context, List<Note> notes) {
        String notesHTML = "<html><body>";

        for (Note n : notes) {
            String notesForObject = n.getNotes();
            // Newlines become <br> because HTML collapses plain line breaks.
            notesForObject = notesForObject.replace("\n", "<br>");
            // Person notes are labelled from the parsed isSpeaker flag, giving a line such as
            // "SPEAKER: first last" or "ATTENDEE: first last".
            if (n.getObjectType().equalsIgnoreCase(context.getString(R.string.key_speaker))) {
                Person speaker = GsonProvider.createGson().fromJson(n.getObjString(), Person.class);
                notesHTML += "<b>";
                notesHTML += (speaker.isSpeaker) ? "SPEAKER" : "ATTENDEE";

                // add the name of the selected person
                notesHTML = notesHTML + ": </b>" + speaker.firstName + " " + speaker.lastName + "<br>";

                notesHTML += "<b>" + notesForObject + "</b><br><br>";
            } else if (n.getObjectType().equalsIgnoreCase(context.getString(R.string.key_session))) {
                Session session = GsonProvider.createGson().fromJson(n.getObjString(), Session.class);
                notesHTML += "<b>SESSION: </b>" + session.title + "<br>";
                notesHTML += "<b>" + notesForObject + "</b><br><br>";
            } else if (n.getObjectType().equalsIgnoreCase(context.getString(R.string.key_sponsor))) {
                Company sponsor = GsonProvider.createGson().fromJson(n.getObjString(), Company.class);
                notesHTML += "<b>SPONSOR: </b>" + sponsor.getCompanyName() + "<br>";
                notesHTML += "<b>" + notesForObject + "</b><br><br>";
            } else if (n.getObjectType().equalsIgnoreCase(context.getString(R.string.key_exhibitor))) {
                Company exhibitor = GsonProvider.createGson().fromJson(n.getObjString(), Company.class);
                notesHTML += "<b>EXHIBITOR: </b>" + exhibitor.getCompanyName() + "<br>";
                notesHTML += "<b>" + notesForObject + "</b><br><br>";
            }
        }

        // The footer is appended after all notes, so an empty list still produces a body holding
        // only the footer.
        notesHTML += "Sent from " + context.getResources().getString(R.string.app_name) + " app";
        notesHTML += "<br>Powered by Eventcraft";
        notesHTML += "<br><a href=\"http://www.eventcraft.example\">www.eventcraft.example</a><br>";
        notesHTML += "</body></html>";

        return notesHTML;
    }
}
