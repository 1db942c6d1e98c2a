/*
 * Draws a grey ring, a progress arc that starts at the top and runs clockwise, and a round thumb
 * at the arc's end, and turns touches into progress from the touch's angle around the centre. Both
 * setProgress and touch input go through updateProgress, which clamps to 0..max, ignores unchanged
 * values, redraws and tells the listener, passing fromUser to say where the change came from. A
 * gesture is bracketed by onStartTrackingTouch on down and onStopTrackingTouch on up or cancel,
 * with progress updates in between.
 */
package com.fenrelor.CustomUi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** The volume dial: a circular seek bar. */
public class CircularSeekBar extends View {
    /**
     * setMax never lets this drop below 1, so the division in onDraw and the scaling in
     * updateFromTouch never divide by zero.
     */
    private int max = 100;
    private int progress = 0;
    private Paint trackPaint;
    private Paint progressPaint;
    private Paint thumbPaint;
    /**
     * Pixel sizes derived from dp in init; onDraw uses the larger of half the stroke and the thumb
     * radius as the inset from the view edge.
     */
    private float strokeWidth;
    private float thumbRadius;
    /**
     * Reused on every draw instead of allocating a new rectangle inside onDraw.
     */
    private final RectF arcRect = new RectF();
    private OnCircularSeekBarChangeListener listener;

    public interface OnCircularSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(CircularSeekBar seekBar);

        void onStopTrackingTouch(CircularSeekBar seekBar);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        strokeWidth = 4 * density;
        thumbRadius = 7 * density;
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(0xFFBDBDBD);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF2196F3);
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(0xFF1976D2);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Values below 1 become 1, so setMax(0) gives max 1. If the current progress is above the new
     * max, setProgress clamps it and the listener hears fromUser false; otherwise only a redraw is
     * needed, because the arc's proportion has changed.
     */
    public void setMax(int max) {
        this.max = Math.max(1, max);
        if (progress > this.max) {
            setProgress(this.max);
        } else {
            invalidate();
        }
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener l) {
        this.listener = l;
    }

    /**
     * Clamps before comparing: with max 100, a value of 120 becomes 100 and -5 becomes 0. Because
     * of the equality check, the listener fires only on a real change, and repeated move events at
     * the same angle cost nothing.
     */
    private void updateProgress(int value, boolean fromUser) {
        int clamped = Math.max(0, Math.min(max, value));
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Insets the ring so that neither the stroke nor the thumb is clipped. For example, a
        // 200x200 px view at density 2 has cx 100, stroke 8 and thumb 14, giving radius 100 - 14 =
        // 86. Too small a view gives radius 0 or less and nothing is drawn.
        float radius = Math.min(cx, cy) - Math.max(strokeWidth / 2f, thumbRadius);
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, trackPaint);
        // The share of a full turn: progress 25 of max 100 gives 90 degrees.
        float sweep = 360f * progress / max;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // drawArc measures angles clockwise from 3 o'clock, so -90 starts the arc at 12 o'clock.
        canvas.drawArc(arcRect, -90f, sweep, false, progressPaint);
        // Uses the same frame as the arc: a sweep of 90 gives 0 radians, which puts the thumb at
        // (cx + radius, cy), the 3 o'clock end of the arc.
        double end = Math.toRadians(sweep - 90f);
        canvas.drawCircle(cx + (float) (radius * Math.cos(end)),
                cy + (float) (radius * Math.sin(end)), thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the gesture over while the dial is
                    // being dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                updateFromTouch(event.getX(), event.getY());
                // Returning true for the down event is what makes the view receive the MOVE, UP
                // and CANCEL events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                updateFromTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void updateFromTouch(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // atan2(dx, cy - y) measures clockwise from straight up, because screen y grows downward.
        // A touch directly below the centre gives atan2(0, negative) = 180; a touch directly left
        // gives -90, which becomes 270 below.
        double angle = Math.toDegrees(Math.atan2(x - cx, cy - y));
        if (angle < 0) {
            angle += 360;
        }
        // Scales the angle to 0..max and rounds. With max 15, a touch at 180 degrees gives 7.5,
        // which rounds to 8. Angles just under 360 round to max, so the top of the dial maps to 0
        // or max depending on the side it is approached from.
        updateProgress((int) Math.round(angle / 360.0 * max), true);
    }
}
