// Stand-in for com.crystal:crystalrangeseekbar, which no registry here serves: a seek bar from 0
// to its maximum that the user drags. A new maximum takes effect on apply(); the final-value
// listener gets the value where the user lets go.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;

public class CrystalSeekbar extends View {
    private final float thumbRadius;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxValue = 100, pendingMaxValue = 100, value;
    private OnSeekbarFinalValueListener onSeekbarFinalValueListener;

    /**
     * The layout's seek-bar attributes are ignored here: the minimum is fixed at 0, the maximum
     * starts at 100 and the colors are set in code, where the library reads minimum, maximum and
     * colors from its XML attributes.
     */
    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.GRAY);
        trackPaint.setStrokeWidth(thumbRadius / 2);
        thumbPaint.setColor(Color.parseColor("#FFC107"));
    }

    public CrystalSeekbar setMaxValue(float maxValue) {
        pendingMaxValue = maxValue;
        return this;
    }

    public void apply() {
        maxValue = pendingMaxValue;
        value = Math.min(value, maxValue);
        invalidate();
    }

    public void setOnSeekbarFinalValueListener(OnSeekbarFinalValueListener onSeekbarFinalValueListener) {
        this.onSeekbarFinalValueListener = onSeekbarFinalValueListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbRadius * 3), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float fraction = (event.getX() - thumbRadius) / (getWidth() - 2 * thumbRadius);
        value = Math.max(0f, Math.min(1f, fraction)) * maxValue;
        invalidate();
        if (event.getActionMasked() == MotionEvent.ACTION_UP && onSeekbarFinalValueListener != null) {
            onSeekbarFinalValueListener.finalValue(Math.round(value));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float x = thumbRadius + (maxValue > 0 ? value / maxValue : 0) * (getWidth() - 2 * thumbRadius);
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, trackPaint);
        canvas.drawCircle(x, y, thumbRadius, thumbPaint);
    }
}
