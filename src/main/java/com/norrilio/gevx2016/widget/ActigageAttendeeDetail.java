/*
 * Shows an attendee card with avatar, name, job title, company and an optional ticket-type row,
 * inflated from a layout into this LinearLayout. Every constructor inflates and binds the child
 * views, so the setters can run straight after construction. setAttendeeDetails fills the card for
 * a ticket screen. setAttendeeDetailsForDrawer fills it for the navigation drawer and can show an
 * empty profile. Both send the picture through loadAvatar, which chooses between a remote image
 * and a tinted local placeholder.
 */
package com.norrilio.gevx2016.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.support.BitmapTinter;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ActigageAttendeeDetail extends LinearLayout {

    private CircleImageView avatarView;
    private TextView nameView;
    private TextView companyView;
    private TextView roleView;
    private TextView ticketTypeView;
    private TextView ticketTypeHeaderView;
    private LinearLayout ticketTypeParent;

    /**
     * Looks up children of the already inflated layout; any id missing from that layout leaves its
     * field null.
     */
    private void bindViews(){
        avatarView = findViewById(R.id.user_avatar);
        nameView = findViewById(R.id.user_name);
        companyView = findViewById(R.id.user_company);
        roleView = findViewById(R.id.user_role);
        ticketTypeView = findViewById(R.id.ticket_type);
        ticketTypeHeaderView = findViewById(R.id.ticket_type_header);
        ticketTypeParent = findViewById(R.id.ticketTypeParent);
    }

    public ActigageAttendeeDetail(Context context) {
        super(context);
        initView();
    }

    public ActigageAttendeeDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ActigageAttendeeDetail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with this as the parent attaches the layout's views directly under this view,
     * which bindViews relies on to find them.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_attendee_detail, this);
        bindViews();
    }

    /**
     * The user must be non-null. The name and ticket type take the theme's primary color, and
     * R.mipmap.ic_user is the fallback picture when the user has no avatar URI.
     */
    public void setAttendeeDetails(User user, String ticketType) {
        nameView.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
        ticketTypeView.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
        nameView.setText(user.getFullName());
        roleView.setText(user.getJobTitle());
        companyView.setText(user.getCompany());
        loadAvatar(user.getAvatar(), R.mipmap.ic_user);
        setTicketType(ticketType);
    }

    private void setTicketType(String ticketType){
        // A blank ticket type hides the whole row, header included, instead of showing an empty
        // label.
        if(!ValidationUtils.isBlank(ticketType)){
            ticketTypeParent.setVisibility(VISIBLE);
            if(ticketType.contains("")){
                ticketTypeHeaderView.setText(getContext().getString(R.string.ticket_types));
            } else {
                ticketTypeHeaderView.setText(getContext().getString(R.string.ticket_type));
            }
            ticketTypeView.setText(ticketType);
        } else {
            ticketTypeParent.setVisibility(GONE);
        }

    }

    /**
     * Unlike setAttendeeDetails, the ticket row is always hidden here and a null user is allowed:
     * the text views are hidden and the default profile picture is shown.
     */
    public void setAttendeeDetailsForDrawer(User user) {
        avatarView.setVisibility(VISIBLE);
        ticketTypeParent.setVisibility(GONE);
        if (ValidationUtils.isNull(user)) {
            nameView.setVisibility(GONE);
            companyView.setVisibility(GONE);
            roleView.setVisibility(GONE);
            loadAvatar(null, R.mipmap.profile_default);
        } else {
            avatarView.setVisibility(VISIBLE);
            nameView.setVisibility(VISIBLE);
            roleView.setVisibility(VISIBLE);
            companyView.setVisibility(VISIBLE);
            nameView.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
            nameView.setText(user.getFullName());
            roleView.setText(user.getJobTitle());
            companyView.setText(user.getCompany());
            loadAvatar(user.getAvatar(), R.mipmap.profile_default);
        }
    }

    /**
     * A non-blank URI goes to the shared ImageLoader, which fills the view asynchronously;
     * otherwise the given mipmap is decoded and tinted on the spot.
     */
    private void loadAvatar(String avatarUri, int variantId) {
        if (!ValidationUtils.isBlank(avatarUri)) {
            ImageLoader.getInstance().displayImage(avatarUri, avatarView);
        } else {
            avatarView.setImageBitmap(makeAvatarBitmap(variantId));
        }
    }

    private Bitmap makeAvatarBitmap(int avatarVariantId) {
        Bitmap backdrop = BitmapFactory.decodeResource(getResources(), avatarVariantId);
        return BitmapTinter.tintBitmap(backdrop, "", PorterDuff.Mode.DST_OVER);
    }
}
