/*
 * Shows the signed-in attendee's event ticket: attendee details, a registration id and a barcode
 * image built from that id. onCreate injects the session, job manager and UI config, and the
 * fragment lifecycle runs it before onCreateView, which inflates the layout, binds the views and
 * calls setupViews. Only a logged-in session leads to showTicket; a blank registration id, or a
 * barcode that cannot be encoded, switches the screen to an unavailable message instead.
 */
package com.norrilio.gevx2016.ticket;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.ticket.barcode.BarcodeGenerator;
import com.norrilio.gevx2016.widget.ActigageAttendeeDetail;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.google.zxing.WriterException;

import com.path.android.jobqueue.JobManager;

import java.util.List;

import javax.inject.Inject;

public class EventTicketFragment extends BaseEventFragment {

    @BindView(R.id.attendeeDetail)
    ActigageAttendeeDetail actigageAttendeeDetail;

    @BindView(R.id.headerLayout)
    ActigageResourceHeaderView headerView;


    @BindView(R.id.qrBarCodeView)
    ImageView qrBarCodeView;
    @BindView(R.id.text_view_ticket_reg_id)
    TextView textViewRegId;


    @Inject
    Session2 userSession;

    @Inject
    JobManager analytics;


    @Inject
    UIConfigManager ticketConfig;

    public static EventTicketFragment newInstance() {
        return new EventTicketFragment();
    }

    private void setupViews() {
        // The header is themed and titled whether or not anyone is logged in; when logged out,
        // showTicket is skipped and the ticket views keep their layout defaults.
        headerView.applyThemeAndTitle(ThemeManager.getInstance(), getSubtitle().toUpperCase());


        if (userSession.isLoggedIn()) {
            showTicket();
        }
    }

    private void showTicket() {
        User user = userSession.getUser();


        actigageAttendeeDetail.setAttendeeDetails(user, userSession.getTicketNames());

        // One background analytics job naming the MY_TICKET resource and the person's id is queued
        // each time the ticket is shown, before the registration id is checked, so it is recorded
        // even when the ticket is unavailable.
        analytics.addJobInBackground(new AnalyticsResourceJob(LinkResourceType.MY_TICKET.getResourceName(), userSession.getPerson().id));

        String regId = userSession.getRegId();

        if (!ValidationUtils.isBlank(regId)) {
            textViewRegId.setText(regId);
            showQrCode(regId);
        }
        else {
            showTicketUnavailable();
        }



    }

    private void showTicketUnavailable() {
        // GONE removes the barcode from the layout entirely, and the registration id text view is
        // reused to show the unavailable message in grey.
        qrBarCodeView.setVisibility(View.GONE);
        textViewRegId.setText(R.string.event_ticket_not_avaliable);
        textViewRegId.setTextColor(getResources().getColor(R.color.light_gray));    }

    private void showQrCode(String regID) {
        try {
            // Visibility is set first so that a view hidden by an earlier failure reappears; if
            // encoding throws, showTicketUnavailable hides it again. The barcode format comes from
            // geteTicketType of the event config.
            qrBarCodeView.setVisibility(View.VISIBLE);
            Bitmap bitmap = BarcodeGenerator.getInstance().generate(getActivity(), regID, ticketConfig.getEventConfig().geteTicketType());
            qrBarCodeView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
            showTicketUnavailable();
        }
    }

    @Override
    public String getTitle3() {
        return LinkResourceType.MY_TICKET.getResourceName();
    }

    @Override
    protected LinkResourceType getSetupHelper() {
        return LinkResourceType.MY_TICKET;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_event_ticket_new, container, false);

        ButterKnife.bind(this, rootView);

        setupViews();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView, because setupViews reads userSession
        // during the first view creation.
        getComponent().inject(this);
    }

    @Override
    public String getSubtitle() {


        return MenuManager.getInstance().getTitle(LinkResourceType.MY_TICKET);
    }

    @Override
    public String getTitle2() {
        // Returns the same registration id that showTicket encodes, without the blankness check
        // applied there.
        return userSession.getRegId();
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
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onContentReady() {

    }
}
