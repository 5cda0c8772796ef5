/*
 * Turns raw touch events into drag and fling actions on GestureHost's image matrix. onTouchEvent
 * keeps the active pointer, its last position and a VelocityTracker across events. A drag starts
 * once movement reaches the touch slop; each later move translates the matrix unless a scale
 * gesture is active, and decides whether the parent may intercept. On release, a fast enough
 * velocity starts a Fling runnable bounded by the displayed content. The ScaleGestureDetector
 * built here is checked during moves.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.vallenix.android.zebraenglish.ui.photoview.OnViewDragListener;

public final class TouchDragHandler {
    public final GestureHost.Owner owner;
    public VelocityTracker velocityTracker;
    /**
     * -1 means no active pointer; otherwise this holds a MotionEvent pointer id.
     */
    public int activePointerId = -1;
    /**
     * Index of the active pointer in the current event, recomputed at the end of every
     * onTouchEvent.
     */
    public int activePointerIndex = 0;

    public final ScaleGestureDetector scaleDetector;

    /**
     * Last position of the active pointer. It is set on down, on pointer-up handover and on
     * release, and on each move once dragging.
     */
    public float lastX;

    public float lastY;

    public final float minFlingVelocity;

    public final float touchSlop;
    public boolean isDragging;

    public TouchDragHandler(Context context, GestureHost.Owner owner) {
        this.owner = owner;
        // ViewConfiguration scales the slop and minimum fling velocity to the display density.
        ViewConfiguration configuration = ViewConfiguration.get(context);
        float scaledMinimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.minFlingVelocity = scaledMinimumFlingVelocity;
        float scaledTouchSlop = configuration.getScaledTouchSlop();
        this.touchSlop = scaledTouchSlop;
        TouchScaleListener scaleListener = new TouchScaleListener(this);
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public final void onTouchEvent(MotionEvent ev) {
        float f;
        float f2;
        // Masking with 255 keeps the action code without the pointer-index bits: 0 down, 1 up, 2
        // move, 3 cancel, 6 secondary pointer up.
        int action = ev.getAction() & 255;
        int i = 1;
        if (action == 0) {
            this.activePointerId = ev.getPointerId(0);
            // A fresh tracker is obtained per gesture and is recycled and nulled on up and cancel.
            VelocityTracker velocityTracker = VelocityTracker.obtain();
            this.velocityTracker = velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.addMovement(ev);
            }
            // activePointerIndex can be -1 when findPointerIndex found no match, and getX then
            // throws; the catch falls back to the first pointer's coordinate.
            try {
                f = ev.getX(this.activePointerIndex);
            } catch (Exception unused) {
                f = ev.getX();
            }
            this.lastX = f;
            try {
                f2 = ev.getY(this.activePointerIndex);
            } catch (Exception unused2) {
                f2 = ev.getY();
            }
            this.lastY = f2;
            this.isDragging = false;
        } else if (action != 1) {
            if (action != 2) {
                if (action != 3) {
                    if (action == 6) {
                        // Bits 8 to 15 of the action hold the index of the pointer going up.
                        int action2 = (ev.getAction() & 65280) >> 8;
                        if (ev.getPointerId(action2) == this.activePointerId) {
                            // the remaining pointer becomes the active one
                            if (action2 != 0) {
                                // If index 0 lifted, index 1 takes over; otherwise index 0 does.
                                i = 0;
                            }
                            this.activePointerId = ev.getPointerId(i);
                            this.lastX = ev.getX(i);
                            this.lastY = ev.getY(i);
                        }
                    }
                } else {
                    // Cancel drops the active pointer and the tracker without flinging.
                    this.activePointerId = -1;
                    VelocityTracker velocityTracker2 = this.velocityTracker;
                    if (velocityTracker2 != null) {
                        velocityTracker2.recycle();
                        this.velocityTracker = null;
                    }
                }
            } else {
                try {
                    f = ev.getX(this.activePointerIndex);
                } catch (Exception unused3) {
                    f = ev.getX();
                }
                try {
                    f2 = ev.getY(this.activePointerIndex);
                } catch (Exception unused4) {
                    f2 = ev.getY();
                }
                // Deltas are measured from the stored last point, which stays at the down position
                // until dragging starts.
                float f4 = f - this.lastX;
                float f5 = f2 - this.lastY;
                if (!this.isDragging) {
                    // Example: a move of 6 px across and 8 px down is 10 px, which starts a drag
                    // when touchSlop is 10 or less. Once true, the flag stays true until the next
                    // down.
                    this.isDragging = Math.sqrt((double) ((f5 * f5) + (f4 * f4))) >= ((double) this.touchSlop);
                }
                if (this.isDragging) {
                    GestureHost gestureHost = this.owner.this$0;
                    // While scaling, the matrix is not translated, but the last point still
                    // advances below, so the next delta does not jump.
                    if (!gestureHost.touchHandler.scaleDetector.isInProgress()) {
                        OnViewDragListener dragListener = gestureHost.dragListener;
                        if (dragListener != null) {
                            dragListener.onDrag();
                        }
                        gestureHost.matrix.postTranslate(f4, f5);
                        gestureHost.updateMatrix();
                        ViewParent parent = gestureHost.view.getParent();
                        // Interception is handed back only when it is enabled and neither scaling
                        // nor scaleLocked applies; otherwise the parent is told not to intercept.
                        if (gestureHost.interceptEnabled && !gestureHost.touchHandler.scaleDetector.isInProgress() && !gestureHost.scaleLocked) {
                            // horizontalEdge 2 always allows it. A value of 0 needs a move of at
                            // least +1 px on x and 1 needs one of at most -1 px; verticalEdge 0 or
                            // 1 applies the same test on y.
                            int i2 = gestureHost.horizontalEdge;
                            int i3 = gestureHost.verticalEdge;
                            // let the parent intercept once the drag pushes past an edge
                            if (i2 == 2 || (i2 == 0 && f4 >= 1.0f) || (i2 == 1 && f4 <= -1.0f)
                                    || (i3 == 0 && f5 >= 1.0f) || (i3 == 1 && f5 <= -1.0f)) {
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    // Velocity samples are added only while dragging, so the fling velocity
                    // reflects drag movement alone.
                    this.lastX = f;
                    this.lastY = f2;
                    VelocityTracker velocityTracker3 = this.velocityTracker;
                    if (velocityTracker3 != null) {
                        velocityTracker3.addMovement(ev);
                    }
                }
            }
        } else {
            this.activePointerId = -1;
            // A fling is considered only if the gesture became a drag and a tracker exists.
            if (this.isDragging && this.velocityTracker != null) {
                try {
                    f = ev.getX(this.activePointerIndex);
                } catch (Exception unused5) {
                    f = ev.getX();
                }
                this.lastX = f;
                try {
                    f2 = ev.getY(this.activePointerIndex);
                } catch (Exception unused6) {
                    f2 = ev.getY();
                }
                this.lastY = f2;
                VelocityTracker velocityTracker4 = this.velocityTracker;
                velocityTracker4.addMovement(ev);
                // 1000 gives velocities in pixels per second; the larger axis magnitude is
                // compared with minFlingVelocity.
                velocityTracker4.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker4.getXVelocity();
                float yVelocity = velocityTracker4.getYVelocity();
                if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                    GestureHost gestureHost2 = this.owner.this$0;
                    GestureHost.Fling fling = gestureHost2.new Fling(gestureHost2.view.getContext());
                    gestureHost2.flingRunnable = fling;
                    View view = gestureHost2.view;
                    // The content area excludes padding.
                    int width = (view.getWidth() - view.getPaddingLeft()) - view.getPaddingRight();
                    int height = (view.getHeight() - view.getPaddingTop()) - view.getPaddingBottom();
                    // Velocities are negated because the scroller works in scroll offsets, which
                    // are the negated left and top of the display rect.
                    int i4 = (int) (-xVelocity);
                    int i5 = (int) (-yVelocity);
                    gestureHost2.resetTransform();
                    RectF displayRect = gestureHost2.getDisplayRect(gestureHost2.getDisplayMatrix());
                    if (displayRect != null) {
                        // Example: a view 1000 px wide showing a 1500 px image at left -200 starts
                        // at 200 with a range of 0 to 500. An image no wider than the view pins
                        // both bounds to the start, so it cannot move on that axis.
                        int round = Math.round(-displayRect.left);
                        float f6 = width;
                        int maxX;
                        int minX;
                        if (f6 < displayRect.width()) {
                            maxX = Math.round(displayRect.width() - f6);
                            minX = 0;
                        } else {
                            maxX = round;
                            minX = maxX;
                        }
                        int round2 = Math.round(-displayRect.top);
                        float f7 = height;
                        int maxY;
                        int minY;
                        if (f7 < displayRect.height()) {
                            maxY = Math.round(displayRect.height() - f7);
                            minY = 0;
                        } else {
                            maxY = round2;
                            minY = maxY;
                        }
                        fling.startX = round;
                        fling.startY = round2;
                        // The scroller starts unless both start coordinates already equal their
                        // maxima.
                        if (round != maxX || round2 != maxY) {
                            fling.scroller.fling(round, round2, i4, i5, minX, maxX, minY, maxY, 0, 0);
                        }
                    }
                    // The runnable is posted even when displayRect was null or the scroller was
                    // never started.
                    view.post(gestureHost2.flingRunnable);
                }
            }
            VelocityTracker velocityTracker5 = this.velocityTracker;
            if (velocityTracker5 != null) {
                velocityTracker5.recycle();
                this.velocityTracker = null;
            }
        }
        // Without an active pointer, the index for pointer id 0 is looked up; findPointerIndex
        // returns -1 on no match, which the getX fallbacks above handle.
        this.activePointerIndex = ev.findPointerIndex(this.activePointerId == -1 ? 0 : this.activePointerId);
    }
}
