/*
 * Shows the user's notes as a list or grid and handles what can be started from it: editing a
 * note, confirming a delete and e-mailing all notes. A NotesController built in onCreate gets this
 * fragment as its view and loads notes in onCreateView and again in every onResume. The
 * NotesListView callbacks post small runnables to a main-looper Handler made in onAttach. Those
 * runnables replace the RecyclerView adapter, toggle the empty view or open an editor. The notes
 * field holds the last list shown and is shared with the delete and e-mail listeners.
 */
package com.norrilio.gevx2016.activity.addnotes.listing.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.addnotes.adapter.NotesAdapter;
import com.norrilio.gevx2016.activity.addnotes.contract.NoteActionCallback;
import com.norrilio.gevx2016.activity.addnotes.contract.NotesControllerApi;
import com.norrilio.gevx2016.activity.addnotes.contract.NotesListView;
import com.norrilio.gevx2016.activity.addnotes.model.Note;
import com.norrilio.gevx2016.activity.addnotes.presenter.NotesController;
import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.fragment.more.IconViewProvider;
import com.norrilio.gevx2016.fragment.more.LoadingListener;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;

public class AddNotesListFragment extends BaseContentFragment implements NotesListView {
    /**
     * Set from the arguments in onCreate. A value of 1 or less gives a vertical list with
     * dividers, and anything larger gives a grid with that many columns.
     */
    private int columnCount = 1;
    @BindView(R.id.notes_listing_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.notes_listing_empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.my_notes_resource_header)
    ActigageResourceHeaderView mActigageHeaderView;
    public NoteRepository notesManager;
    BannerManager banner;
    AnalyticsManager analytics;
    /**
     * Bound to the main looper in onAttach. While it is null, setEmptyState, showNotes and
     * onNoteLoaded drop their work.
     */
    private Handler handler;
    NotesControllerApi presenter;
    NotesAdapter adapter;
    /**
     * Delete confirmation dialog. It is rebuilt on every confirmDelete and dismissed by
     * DeleteNoteDialogListener.
     */
    com.orhanobut.dialogplus.DialogPlus dialog;
    /**
     * Last notes shown. It is null until the first update, replaced by NotesListUpdater, emptied
     * by ClearNotesRunnable, and read by the delete and e-mail listeners.
     */
    List<Note> notes;


    /**
     * Stores the count under the same key onCreate reads. For example, newInstance(2) gives a
     * two-column grid.
     */
    public static AddNotesListFragment newInstance(int columnCount) {
        AddNotesListFragment fragment = new AddNotesListFragment();
        Bundle args = new Bundle();
        args.putInt("column-count", columnCount);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public String getTitle3() {
        return LinkResourceType.MY_NOTES.getResourceName();
    }

    @Override
    protected LinkResourceType getSetupHelper() {

        return LinkResourceType.MY_NOTES;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the host into its loading state while this screen is in front; onPause clears it
        // again.
        if (getActivity() instanceof LoadingListener)
            ((LoadingListener) getActivity()).setLoading(true);
        // onCreate has created the presenter already; this check only guards against it missing.
        if (presenter == null)
            presenter = new NotesController(notesManager, this);
        // Loads on every resume, in addition to the load in onCreateView.
        presenter.loadNotes();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the loading state that onResume set.
        if (getActivity() instanceof LoadingListener)
            ((LoadingListener) getActivity()).setLoading(false);
    }

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    @Override
    public String getSubtitle() {

        return MenuManager.getInstance().getTitle(LinkResourceType.MY_NOTES);
    }

    @Override
    public void setEmptyState(boolean visible) {
        // Posted so the view change runs on the main looper. It is skipped when no handler was
        // made.
        if (handler != null)
            handler.post(new ClearNotesRunnable(this, visible));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the presenter is built below, which receives notesManager.
        getComponent().injectAddNotesList(this);
        if (getArguments() != null) {
            columnCount = getArguments().getInt("column-count");
        }
        // Created with or without arguments, since onCreateView runs next and uses it.
        presenter = new NotesController(notesManager, this);

    }


    /**
     * Builds the yes/no dialog without showing it; confirmDelete shows it. A choice goes to
     * DeleteNoteDialogListener together with this note and callback, and the dialog replaces any
     * earlier one stored in the dialog field.
     */
    private void showDeleteDialog(final Note note, final NoteActionCallback presenter) {
        final List<DialogOption> dialogOptions = new ArrayList<>();
        dialogOptions.add(new DialogOption(getString(R.string.dialog_yes)));
        dialogOptions.add(new DialogOption(getString(R.string.dialog_no)));
        NotesDialogAdapter arrayAdapter = new NotesDialogAdapter(getActivity(), R.layout.layout_item_text, dialogOptions);
        arrayAdapter.setOnDialogItemClickListener(new DeleteNoteDialogListener(this, note, presenter));

        View customLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_rate_dialog_header, null, false);

        TextView titleView = customLayout.findViewById(R.id.rating_dialog_subheader_text);
        titleView.setText(getString(R.string.delete_notes));

        com.orhanobut.dialogplus.DialogPlusBuilder builder = com.orhanobut.dialogplus.DialogPlus.newDialog(getActivity());

        builder.setHeader(customLayout);

        builder.setAdapter(arrayAdapter);


        // Back presses and outside taps don't close it, so the dialog ends only through a yes or
        // no choice.
        builder.setCancelable(false);

        dialog = builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without an activity no handler is created, and the posting callbacks then do nothing.
        if (ValidationUtils.isNull(getActivity())) return;
        handler = new Handler(getActivity().getMainLooper());
    }

    @Override
    public String getTitle2() {
        String title = MenuManager.getInstance().getTitle(LinkResourceType.MY_NOTES);
        return title != null ? title : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notes_list, container, false);
        Context context = view.getContext();
        ButterKnife.bind(this, view);
        // Example: a count of 0 or 1 gives a vertical list with dividers. A count of 3 gives a
        // three-column grid with no dividers.
        if (columnCount <= 1) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(context));
        } else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
        }

        mActigageHeaderView.applyThemeAndTitle(ThemeManager.getInstance(), getString(R.string.notes));

        // Starts with an adapter that holds no list until NotesListUpdater swaps in one with data.
        mRecyclerView.setAdapter(new NotesAdapter(null, presenter, analytics));

        // Relies on the presenter already built in onCreate.
        presenter.loadNotes();

        // The activity's icon view e-mails the current notes
        if (isAdded() && (getActivity() instanceof IconViewProvider))
            ((IconViewProvider) getActivity()).getIconView().setOnClickListener(new EmailNotesClickListener(this));

        return view;
    }

    @Override
    public void showNotes(SortedMap<String, Note> notesMap) {
        // NotesListUpdater copies the map into the list and swaps the adapter on the main looper.
        if (handler != null)
            handler.post(new NotesListUpdater(this, notesMap));
    }

    @Override
    public void onNoteLoaded(Note note, boolean editable) {
        // EditNoteRunnable picks and opens the editor on the main looper. With no handler the
        // request is dropped.
        if (handler == null) return;
        handler.post(new EditNoteRunnable(this, note));
    }


    @Override
    protected void onContentReady() {

    }

    @Override
    public void confirmDelete(Note note, NoteActionCallback presenter) {
        // Each call builds a fresh dialog, so the isShowing check below applies to that new
        // instance.
        showDeleteDialog(note, presenter);

        if (dialog != null && (!dialog.isShowing()))
            dialog.show();
    }

    /**
     * Shows the delete dialog's options from the list given to the constructor and passes a row
     * click to one listener.
     */
    static class NotesDialogAdapter extends ArrayAdapter<DialogOption> {
        OnDialogItemClickListener listener;
        private List<DialogOption> options;

        public NotesDialogAdapter(Context context, int layout, List<DialogOption> optionList) {
            super(context, layout);
            this.options = optionList;

        }

        @Override
        public int getCount() {
            // The row count comes from the constructor's list, not from the ArrayAdapter's own
            // storage.
            return options.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row is inflated anew. Its click handler carries that row's option and position.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_text, null, false);
            TextView textView = view.findViewById(R.id.more_item_title);
            DialogOption option = options.get(position);
            textView.setText(option.text);

            view.setOnClickListener(new DialogItemClickListener(this, option, position));
            return view;
        }

        public void setOnDialogItemClickListener(OnDialogItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public DialogOption getItem(int position) {
            return super.getItem(position);
        }

        /**
         * Gets the chosen option and its row index.
         */
        public interface OnDialogItemClickListener {
            void onDialogItemClick(DialogOption option, int position);
        }

    }

    /**
     * One choice in the delete dialog. Its text is compared with the yes string when clicked.
     */
    class DialogOption {
        String text;

        public DialogOption(String text) {
            this.text = text;
        }
    }

    @Override
    protected void injectComponent(FragmentComponent component) {

    }

    @Override
    protected View getContentView() {
        return null;
    }


}
