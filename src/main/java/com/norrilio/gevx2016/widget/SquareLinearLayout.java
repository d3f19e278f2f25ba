/*
 * LinearLayout whose height spec is replaced by its width spec in onMeasure, so the width
 * constraint from the parent governs both dimensions.
 */
package com.norrilio.gevx2016.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout
{
	public SquareLinearLayout(Context context)
	{
		super(context);
	}

	public SquareLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Example: with an exact width of 300px the layout measures 300 by 300, whatever height
		// the parent offered.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
