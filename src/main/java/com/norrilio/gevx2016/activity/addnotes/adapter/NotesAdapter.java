/*
 * Binds notes to swipeable RecyclerView rows. Each row shows the linked item's title, a tinted
 * type icon and the note text, with a delete button revealed by dragging from the right edge. Row
 * and delete taps go to small listener classes in this package, which reach the presenter through
 * the package-visible fields; the delete callback also edits notes and the swipe item manager
 * directly. Each note stores its linked item as JSON. Its type string, matched case-insensitively
 * against string resources, picks the model class, icon and analytics label.
 */
package com.norrilio.gevx2016.activity.addnotes.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.norrilio.gevx2016.activity.addnotes.contract.NotesControllerApi;
import com.norrilio.gevx2016.activity.addnotes.model.Note;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.support.BitmapTinter;
import com.norrilio.gevx2016.support.DisplayNameFormatter;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.support.MenuHelper;
import com.norrilio.gevx2016.widget.CircleImageView;

import java.util.List;

public class NotesAdapter extends RecyclerSwipeAdapter<NotesAdapter.NoteViewHolder> {

    /**
     * Backing list shared with the delete callback, which removes entries from it; getItemCount
     * treats a null list as empty.
     */
    final List<Note> notes;

    /**
     * Receives load and confirm-delete requests from the row listeners.
     */
    final NotesControllerApi presenter;

    /**
     * Supplies the analytics handle and user id used by logNoteAction.
     */
    private final AnalyticsManager eventContext;

    public NotesAdapter(List<Note> notes, NotesControllerApi presenter, AnalyticsManager eventContext) {
        this.notes = notes;
        this.presenter = presenter;
        this.eventContext = eventContext;
    }
    /**
     * Looks up a row's subviews once per inflated view. The note field is reassigned on every
     * bind, so listeners read the note the row currently shows.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView titleView;
        CircleImageView photoView;
        TextView bodyView;
        SwipeLayout swipeLayout;
        Button deleteButton;
        Note note;
        public NoteViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.photoView = (CircleImageView) itemView.findViewById(R.id.iv_photo);
            this.swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
            this.titleView = (TextView)itemView.findViewById(R.id.tv_title);
            this.bodyView = (TextView)itemView.findViewById(R.id.tv_notes_sample);
            this.deleteButton = (Button) itemView.findViewById(R.id.btn_delete);
        }
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        // Stored on the holder so the click listeners created below act on this row's note.
        holder.note = notes.get(position);
        final Context context = holder.rootView.getContext();

        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Uses the child tagged DeleteBtn as the view revealed when the surface is dragged from
        // the right edge.
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewWithTag("DeleteBtn"));

        // A new listener is built on each bind, so it captures this bind's position and holder
        // rather than those of an earlier use of the reused view.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, holder, context, position));
        holder.swipeLayout.getSurfaceView().setOnClickListener(new NoteClickListener(this, holder));
        holder.swipeLayout.addSwipeListener(new SwipeCloseListener(this));

        // Every row gets the same read-notification background.
        holder.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.notification_background_read));
        holder.photoView.setEnableCircleCrop(false);


        // A key_speaker note holds a Person, key_session a Session, and key_sponsor or
        // key_exhibitor a Company. Any other type sets neither the title nor the icon here.
        if(notes.get(position).getObjectType().equalsIgnoreCase(context.getString(R.string.key_speaker))){
            Person person = GsonProvider.createGson().fromJson(notes.get(position).getObjString(), Person.class);
            holder.titleView.setText(DisplayNameFormatter.fullName(person));
            // The speaker key covers both speakers and attendees; the Person's isSpeaker flag
            // picks the icon.
            if(person.isSpeaker) {
                setTypeIcon(context, holder.photoView, R.drawable.ic_notes_speakers);
            }else{
                setTypeIcon(context, holder.photoView, R.drawable.ic_notes_attendees);
            }
        }else if(notes.get(position).getObjectType().equalsIgnoreCase(context.getString(R.string.key_session))){
            Session session = GsonProvider.createGson().fromJson(notes.get(position).getObjString(), Session.class);
            setTypeIcon(context, holder.photoView, R.drawable.ic_notes_agenda);
            holder.titleView.setText(session.title);
        }else if(notes.get(position).getObjectType().equalsIgnoreCase(context.getString(R.string.key_sponsor))
                ||notes.get(position).getObjectType().equalsIgnoreCase(context.getString(R.string.key_exhibitor))){
            Company company = GsonProvider.createGson().fromJson(notes.get(position).getObjString(), Company.class);
            holder.titleView.setText(company.getCompanyName());
            // Sponsors and exhibitors share the Company model, so the type is checked again to
            // choose the icon.
            if (notes.get(position).getObjectType().equalsIgnoreCase(context.getString(R.string.key_sponsor))) {
                setTypeIcon(context, holder.photoView, R.drawable.ic_notes_sponsors);
            }else{
                setTypeIcon(context, holder.photoView, R.drawable.ic_notes_exhibitors);
            }
        }

        @ColorInt int bodyColor = ContextCompat.getColor(context, R.color.light_gray);
        holder.bodyView.setText(notes.get(position).getNotes());
        holder.bodyView.setTextColor(bodyColor);

        // Hands the row and its position to the swipe item manager, which tracks which rows are
        // open.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notes_list_item, parent, false);
        NoteViewHolder vh = new NoteViewHolder(v);
        return vh;
    }

    @Override
    public int getItemCount() {
        return notes == null ? 0 : notes.size();
    }
    /**
     * Decodes the drawable resource to a bitmap and tints it with the theme's primary colour,
     * using the SRC_IN Porter-Duff mode.
     */
    private void setTypeIcon(Context context, CircleImageView photoView, int resourceId) {
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), resourceId);
        // Read on every call, so rows bound later pick up the current theme colour.
        String tint = ThemeManager.getInstance().getHex(ThemeManager.ColorRole.Primary);
        photoView.setImageBitmap(BitmapTinter.tintBitmap(source, tint, PorterDuff.Mode.SRC_IN));
    }

    // id of the SwipeLayout inside each row
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    /**
     * Builds a "Label: name" detail from the note's linked item and logs it with the given action
     * as a USER_EVENT. For example, a sponsor note gives the capitalized SPONSORS resource name,
     * then ": ", then the company name. Notes of any other type log an empty detail.
     */
    void logNoteAction(String action, Context context, Note note) {
        String eventDetail = "";
        if(note.getObjectType()
                .equalsIgnoreCase(context.getString(R.string.key_speaker))) {
            Person person = GsonProvider.createGson().fromJson(note.getObjString(), Person.class);
            // Speakers get the PEOPLE label and other persons the ATTENDEES label, matching the
            // icon choice in onBindViewHolder.
            eventDetail = person.isSpeaker ? MenuHelper.capitalize(MenuLinkRouter.LinkResourceType.PEOPLE.getResourceName()) + ": " + DisplayNameFormatter.fullName(person)
                : MenuHelper.capitalize(MenuLinkRouter.LinkResourceType.ATTENDEES.getResourceName()) + ": " + DisplayNameFormatter.fullName(person);

        } else if(note.getObjectType()
                .equalsIgnoreCase(context.getString(R.string.key_session))) {
            Session session = GsonProvider.createGson().fromJson(note.getObjString(), Session.class);
            eventDetail = MenuHelper.capitalize(MenuLinkRouter.LinkResourceType.SESSIONS.getResourceName()) + ": " + session.title;

        } else if(note.getObjectType()
                .equalsIgnoreCase(context.getString(R.string.key_sponsor)) ||
                    note.getObjectType()
                            .equalsIgnoreCase(context.getString(R.string.key_exhibitor))) {
            Company company = GsonProvider.createGson().fromJson(note.getObjString(), Company.class);
            // Same split as the icon choice: the type string picks between the SPONSORS and
            // EXHIBITORS labels for one Company.
            eventDetail = note.getObjectType()
                    .equalsIgnoreCase(context.getString(R.string.key_sponsor)) ?
                    MenuHelper.capitalize(MenuLinkRouter.LinkResourceType.SPONSORS.getResourceName()) + ": " + company.getCompanyName() :
                    MenuHelper.capitalize(MenuLinkRouter.LinkResourceType.EXHIBITORS.getResourceName()) + ": " + company.getCompanyName()
            ;

        }
        AnalyticsTracker.logEvent(eventContext.getFirebaseAnalytics(), eventContext.getUserId(),
                AnalyticsEvent.USER_EVENT, action,
                eventDetail);
    }
}
