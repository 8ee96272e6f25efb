package com.norlero.speedupandspeeddownvideo.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A left and a right thumb over the trim strip, each getThumbWidth() wide. The left thumb's x runs
 * from 0 to the track (the width less two thumbs), the right thumb's from one thumb width to the
 * track plus one thumb width; the chosen range lies between them. Dragging a thumb reports the
 * range as tick indexes, from 0 to the tick count.
 */
public class CutOutRangeSlider extends View {

    private final float thumbWidth;
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long tickCount = 1;
    /**
     * Where each thumb stands along the track, from 0 to 1, so a change of size keeps the range.
     */
    private float leftFraction = 0f, rightFraction = 1f;
    private boolean leftThumbPressed, rightThumbPressed;
    private OnRangeChangeListener rangeChangeListener;

    public interface OnRangeChangeListener {
        void onRangeChange(CutOutRangeSlider slider, int left, int right);
    }

    public CutOutRangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbWidth = 16 * getResources().getDisplayMetrics().density;
        thumbPaint.setColor(Color.parseColor("#FFC107"));
        shadePaint.setColor(Color.parseColor("#99000000"));
        framePaint.setColor(Color.parseColor("#FFC107"));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setTickCount(long tickCount) {
        this.tickCount = tickCount;
        postInvalidate();
    }

    public void setRangeIndex(long left, long right) {
        leftFraction = (float) left / tickCount;
        rightFraction = (float) right / tickCount;
        postInvalidate();
    }

    public void setRangeChangeListener(OnRangeChangeListener rangeChangeListener) {
        this.rangeChangeListener = rangeChangeListener;
    }

    public float getThumbWidth() {
        return thumbWidth;
    }

    private float getTrack() {
        return getWidth() - thumbWidth * 2;
    }

    /**
     * The left and the right thumb's x.
     */
    public float[] getXThumb() {
        return new float[]{leftFraction * getTrack(), rightFraction * getTrack() + thumbWidth};
    }

    public boolean isLeftThumpPressed() {
        return leftThumbPressed;
    }

    public void setXLeftThumb(float x) {
        leftFraction = x / getTrack();
        invalidate();
    }

    public void setXRightThumb(float x) {
        rightFraction = (x - thumbWidth) / getTrack();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float[] xThumbs = getXThumb();
        float x = event.getX() - thumbWidth / 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The thumb nearer the touch is taken.
                leftThumbPressed = Math.abs(x - xThumbs[0]) <= Math.abs(x - xThumbs[1]);
                rightThumbPressed = !leftThumbPressed;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A thumb moves within the track and never past the other one.
                if (leftThumbPressed) {
                    leftFraction = Math.max(0f, Math.min(x, xThumbs[1] - thumbWidth)) / getTrack();
                } else if (rightThumbPressed) {
                    rightFraction = (Math.max(xThumbs[0] + thumbWidth, Math.min(x, getTrack() + thumbWidth)) - thumbWidth) / getTrack();
                } else {
                    return false;
                }
                invalidate();
                if (rangeChangeListener != null) {
                    rangeChangeListener.onRangeChange(this, Math.round(leftFraction * tickCount), Math.round(rightFraction * tickCount));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                leftThumbPressed = false;
                rightThumbPressed = false;
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] xThumbs = getXThumb();
        int height = getHeight();
        // Outside the range is shaded; the range is framed between the thumbs.
        canvas.drawRect(0, 0, xThumbs[0], height, shadePaint);
        canvas.drawRect(xThumbs[1] + thumbWidth, 0, getWidth(), height, shadePaint);
        canvas.drawRect(xThumbs[0] + thumbWidth, 0, xThumbs[1], height, framePaint);
        canvas.drawRect(xThumbs[0], 0, xThumbs[0] + thumbWidth, height, thumbPaint);
        canvas.drawRect(xThumbs[1], 0, xThumbs[1] + thumbWidth, height, thumbPaint);
    }
}
