/*
 * A compound button that inflates its own layout of icon, label, button area and progress spinner,
 * then shows one of several hello or meeting states. Callers pass a numeric state and a
 * HelloConfig.Type to showState. showState records the state as the view tag, tints the spinner
 * and hands an icon, label and colour to applyStyle. setLoading swaps the button area for the
 * spinner and back. The bound view fields are filled in onFinishInflate, so showState and
 * setLoading must not be called before binding has run.
 */
package com.norrilio.gevx2016.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.hello.model.HelloConfig;

public class HelloMeetingButton extends LinearLayout {

    /**
     * Kept from the constructor because applyStyle resolves drawables and colours through it.
     */
    Context context;

    @BindView(R.id.hello_icon)
    ImageView icon ;
    @BindView(R.id.hello_text)
    TextView text ;
    @BindView(R.id.hello_btn_view)
    LinearLayout btnView ;
    @BindView(R.id.hello_progress)
    ProgressBar progressBar;

    public HelloMeetingButton(Context context) {
        super(context);
        init(context);
    }
    /**
     * Every constructor ends here; the layout is inflated with this view as its parent, so its
     * views are attached to this LinearLayout.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_hello_button, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills icon, text, btnView and progressBar from the inflated children; until this runs
        // they are null.
        ButterKnife.bind(this);
    }

    public HelloMeetingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * @param loading true to show the spinner
     */
    public void setLoading(boolean loading) {
        // Loading hides the whole button area, not just the icon, so the spinner takes its place;
        // false restores both.
        btnView.setVisibility(loading ? GONE : VISIBLE);
        progressBar.setVisibility(loading ? VISIBLE : GONE);
    }

    public HelloMeetingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public void showState(int state , HelloConfig.Type type, boolean showText)
    {
        // The state is stored as a boxed Integer tag so a caller can read back which state is
        // shown, e.g. getTag() gives 3 after showState(3, ...).
        setTag(state);
        // Color.parseColor throws IllegalArgumentException if the configured base colour is not a
        // valid colour string.
        int baseColor = Color.parseColor(ThemeManager.getInstance().getEventConfig(ActigageApplication.appContext).getBaseColour());
        int secondaryColor =  ContextCompat.getColor(context, R.color.detail_action_color_tint);
        // The spinner is tinted on every call, even for states the switch does not handle.
        progressBar.getIndeterminateDrawable().setColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN);
        // States 1, 2, 3, 5 and 6 vary with type, while 4, 8, 9, 10 and 11 ignore it. States 5, 9
        // and 11 use the base colour and the rest use the secondary tint. Any other value, such as
        // 7 or 0, leaves the icon and label as they were.
        switch (state) {

            case 1: {
                if (type == HelloConfig.Type.MEETING) {
                    // showText matters only here: a meeting in state 1 shows its label only when
                    // showText is false, and every other branch shows the label whatever showText
                    // is.
                    applyStyle(R.drawable.ic_meeting, R.string.label_say_meeting,secondaryColor, !showText);
                } else {
                    applyStyle(R.drawable.ic_hello_btn, R.string.label_say_hello,secondaryColor, true);
                }
                break;
            }
            case 2: {
                if (type == HelloConfig.Type.MEETING) {
                    applyStyle(R.drawable.ic_meeting, R.string.label_meeting_sent,secondaryColor, true);
                } else {
                    applyStyle(R.drawable.ic_hello_btn, R.string.label_hello_sent,secondaryColor, true);
                }
                break;
            }
            case 3: {
                if (type == HelloConfig.Type.MEETING) {
                    applyStyle(R.drawable.ic_meeting, R.string.label_meeting_received,secondaryColor, true);
                } else {
                    applyStyle(R.mipmap.ic_accept_btn, R.string.label_hello_back,secondaryColor, true);
                }
                break;
            }
            case 4: {
                    applyStyle(R.mipmap.ic_decline_btn, R.string.label_decline,secondaryColor, true);
                break;
            }
            case 5: {

                if (type == HelloConfig.Type.MEETING) {
                    applyStyle(R.drawable.ic_meeting, R.string.label_scheduled_meeting,baseColor, true);
                } else {
                    applyStyle(R.mipmap.ic_message_btn, R.string.label_send_message,baseColor, true);
                }
                break;
            }
            case 6: {
                if (type == HelloConfig.Type.MEETING) {
                    applyStyle(R.drawable.ic_meeting, R.string.label_declined,secondaryColor, true);
                } else {
                    applyStyle(R.mipmap.ic_decline_btn, R.string.label_declined,secondaryColor, true);
                }
                break;
            }
            case 8: {
                applyStyle(R.drawable.ic_rating_star, R.string.rate,secondaryColor, true);
                break;
            }
            case 9: {
                applyStyle(R.drawable.ic_rating_star, R.string.rate,baseColor, true);
                break;
            }
            case 10: {
                applyStyle(R.drawable.ic_edit, R.string.note,secondaryColor, true);
            }
            // The break sits after the block but still ends case 10, so 10 does not fall through
            // into 11.
            break;
            case 11: {
                applyStyle(R.drawable.ic_edit, R.string.note,baseColor, true);
                break;
            }

        }
    }

    /**
     * Every branch of showState uses this method. It loads the icon, gives the icon and the label
     * one colour, and shows or hides the label.
     */
    private void applyStyle(int iconId, int labelId, int color, boolean showText) {
        // mutate gives this view its own drawable state, so the colour filter does not spread to
        // other views using the same icon resource.
        Drawable dr = ContextCompat.getDrawable(context, iconId).mutate();
        // SRC_IN keeps the icon's shape and replaces its pixels with the given colour.
        dr.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        // setBackground exists from API 16; older platforms use the deprecated
        // setBackgroundDrawable. The icon is set as the view's background, not its image content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            icon.setBackground(dr);
        } else {
            icon.setBackgroundDrawable(dr);
        }

        if (showText) {
            text.setVisibility(View.VISIBLE);
            text.setText(getResources().getString(labelId));
            text.setTextColor(color);
        } else {
            // GONE rather than INVISIBLE, so the label takes no space and the icon is laid out
            // alone.
            text.setVisibility(View.GONE);
        }
    }
}
