// Replaces ChatMessageView (me.himanshusoni.chatmessageview, not served): a layout that draws a
// rounded chat bubble behind its content, in one colour and another while pressed.
package me.himanshusoni.chatmessageview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ChatMessageView extends RelativeLayout {

    public ChatMessageView(Context context) {
        super(context);
    }

    /**
     * The attributes are ignored and the bubble has no arrow; the library view reads colours,
     * radius and arrow position from XML.
     */
    public ChatMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackgroundColors(int color, int pressedColor) {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, bubble(pressedColor));
        background.addState(new int[]{}, bubble(color));
        setBackground(background);
    }

    private GradientDrawable bubble(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(12 * getResources().getDisplayMetrics().density);
        return drawable;
    }
}
