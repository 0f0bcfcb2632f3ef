/*
 * Adds foreground drawing to LinearLayout on devices below API 23. The constructor reads the
 * foreground and its gravity, then hooks the drawable up for invalidation and state. Pressed or
 * focused state reaches it through drawableStateChanged, the touch point through
 * drawableHotspotChanged, and skipped animations through jumpDrawablesToCurrentState.
 * onSizeChanged marks the bounds as stale, and draw recomputes them before painting the drawable
 * after the children.
 */
package com.dornelor.forsage.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * A LinearLayout that draws its android:foreground (e.g. a pressed-state selector) over its
 * children. From API 23 on every View does that itself; below it this class draws it.
 */
public class ForegroundLinearLayout extends LinearLayout {
    private Drawable mForeground;
    /**
     * FILL stretches the drawable over the whole view unless android:foregroundGravity says
     * otherwise.
     */
    private int mForegroundGravity = Gravity.FILL;
    private final Rect mSelfBounds = new Rect();
    private final Rect mOverlayBounds = new Rect();
    /**
     * Set by onSizeChanged and cleared by draw, so Gravity.apply runs only after a size change.
     */
    private boolean mBoundsChanged;

    public ForegroundLinearLayout(Context context) {
        this(context, null);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // On M and above mForeground stays null, so every override here only passes through to the
        // platform's own foreground handling.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // attribute ids in ascending order, as obtainStyledAttributes requires
            TypedArray a = context.obtainStyledAttributes(attrs,
                    new int[]{android.R.attr.foreground, android.R.attr.foregroundGravity}, defStyleAttr, 0);
            // Index 1 is foregroundGravity and index 0 is foreground, matching the order of the
            // attribute array.
            mForegroundGravity = a.getInt(1, mForegroundGravity);
            mForeground = a.getDrawable(0);
            a.recycle();
            if (mForeground != null) {
                // The callback lets the drawable invalidate this view, and verifyDrawable accepts
                // it as one of this view's drawables.
                mForeground.setCallback(this);
                if (mForeground.isStateful()) {
                    mForeground.setState(getDrawableState());
                }
                // Needed so draw() runs even when the layout has no background of its own.
                setWillNotDraw(false);
            }
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == mForeground;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (mForeground != null) {
            mForeground.jumpToCurrentState();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mForeground != null && mForeground.isStateful()) {
            mForeground.setState(getDrawableState());
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        // setHotspot exists only from API 21, which places ripple-style effects at the touch
        // point.
        if (mForeground != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mForeground.setHotspot(x, y);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mBoundsChanged = true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mForeground != null) {
            // Example: with FILL on a 300x100 view, Gravity.apply yields the bounds (0, 0, 300,
            // 100) whatever the drawable's intrinsic size.
            if (mBoundsChanged) {
                mBoundsChanged = false;
                mSelfBounds.set(0, 0, getWidth(), getHeight());
                Gravity.apply(mForegroundGravity, mForeground.getIntrinsicWidth(),
                        mForeground.getIntrinsicHeight(), mSelfBounds, mOverlayBounds);
                mForeground.setBounds(mOverlayBounds);
            }
            // Drawn after super.draw, so the foreground covers the children.
            mForeground.draw(canvas);
        }
    }
}
