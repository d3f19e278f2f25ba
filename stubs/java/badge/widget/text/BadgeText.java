// Replaces the badge drawable library (cn.nekocode.badge BadgeDrawable, obfuscated in the app as
// c.a.a.b_2 and also named badge.view.core.BadgeText): a rounded badge with a count or a short
// text, drawn as a Drawable and handed to TextViews as a spannable.
package badge.widget.text;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class BadgeText extends Drawable {

    public static final int TYPE_NUMBER = 1;
    public static final int TYPE_ONLY_ONE_TEXT = 2;

    private final int type;
    private final int count;
    private final String text;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final float padding;

    private BadgeText(Builder builder) {
        this.type = builder.type;
        this.count = builder.count;
        this.text = builder.text;
        this.textSize = builder.textSize;
        this.padding = builder.textSize / 3f;
        backgroundPaint.setColor(builder.backgroundColor);
        textPaint.setColor(builder.textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        int height = (int) (textSize + 2 * padding);
        int width = Math.max(height, (int) (textPaint.measureText(getLabel()) + 2 * padding));
        setBounds(0, 0, width, height);
    }

    /**
     * The label: the count for TYPE_NUMBER, the text for TYPE_ONLY_ONE_TEXT.
     */
    public String getLabel() {
        return type == TYPE_ONLY_ONE_TEXT ? (text != null ? text : "") : String.valueOf(count);
    }

    /**
     * The badge as a spannable, ready for TextView.setText.
     */
    public CharSequence getText() {
        String label = getLabel();
        SpannableString spannable = new SpannableString(label);
        if (label.length() > 0) {
            spannable.setSpan(new ImageSpan(this, ImageSpan.ALIGN_BOTTOM), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        float radius = rect.height() / 2f;
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = rect.centerY() - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(getLabel(), rect.centerX(), baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private int type = TYPE_NUMBER;
        private int count;
        private String text;
        private int backgroundColor = 0xffcc3333;
        private int textColor = 0xffffffff;
        private float textSize = 30f;

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public BadgeText build() {
            return new BadgeText(this);
        }
    }
}
