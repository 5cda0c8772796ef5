/*
 * Draws a small battery gauge: a white nub on the left, a rounded white outline, and a fill bar
 * whose width follows the stored power level. onDraw paints the nub, then the outline, then the
 * fill. That order matters because the outline and fill paints are copied from the nub paint the
 * first time they are needed. setPower and setBatteryPlugged store new state and call invalidate
 * only when it changed, and the next onDraw reads that state. While plugged in, the fill uses a
 * resource colour and a charging bitmap is drawn centred over the whole view.
 */
package com.vallenix.zebra.live.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.vallenix.zebra.live.R;

import unnamed.ScreenInfo;

/**
 * 头部电量条
 */

public class BatteryMeterView extends View {

    /**顶部位置一直为0*/
    private static final int BATTERY_TOP = 0;
    /**电池圆角*/
    private static final int FILLET_RADIUS_DP2PX = ScreenInfo.dpToPx(1f);
    /**电池前置头宽度*/
    private static final int BATTERY_HEAD_WIDTH = ScreenInfo.dpToPx(1f);
    /**电池前置头高度*/
    private static final int BATTERY_HEAD_HEIGHT = ScreenInfo.dpToPx(4f);
    /**前置头距离左边的空隙*/
    private static final int BATTERY_LEFT = ScreenInfo.dpToPx(1f);

    /**电池框宽度*/
    private static final int BATTERY_WIDTH = ScreenInfo.dpToPx(22f);
    /**电池框高度*/
    private static final int BATTERY_HEIGHT = ScreenInfo.dpToPx(10f);
    /**电池框里白度*/
    private static final int BATTERY_INSIDE_MARGIN = ScreenInfo.dpToPx(.5f);
    /**电量条总宽度*/
    private static final int POWER_WIDTH = ScreenInfo.dpToPx(20f);
    /**电量条顶部*/
    private static final int POWER_TOP = FILLET_RADIUS_DP2PX;
    /**电量条距左边*/
    private static final int POWER_LEFT = BATTERY_LEFT + POWER_TOP;
    /**电量条距右边，离边的两个外框*/
    private static final int POWER_RIGHT = POWER_LEFT + POWER_WIDTH + BATTERY_INSIDE_MARGIN;
    /**电量条距底部*/
    private static final int POWER_BOTTOM = POWER_TOP + ScreenInfo.dpToPx(8f) + BATTERY_INSIDE_MARGIN;

    /**
     * Paints and rects are created lazily on the first draw and reused by every later onDraw
     * rather than allocated again each frame.
     */
    private Paint batteryHeadPaint;
    private RectF batteryHeadRectF;

    private Paint batteryFramePaint;
    private RectF batteryFrameRectF;

    private Paint batteryPowerPaint;
    private RectF batteryPowerRectF;

    /**充电中显示*/
    private Bitmap flashBmp;

    /**
     * Level read as a percentage: 100 fills the whole POWER_WIDTH and 0 draws no fill unless
     * plugged. It starts at -1 so that the first setPower with any other value passes the equality
     * check and triggers a redraw.
     */
    private int mPower;
    private boolean isBatteryPlugged;

    public BatteryMeterView(Context context) {
        super(context);
        mPower = -1;
        isBatteryPlugged = false;
    }

    public BatteryMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPower = -1;
        isBatteryPlugged = false;
    }

    public BatteryMeterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPower = -1;
        isBatteryPlugged = false;
    }

    /**电池头*/
    private void drawBatteryHead(Canvas canvas) {
        if (null == batteryHeadPaint) {
            batteryHeadPaint = new Paint();
            batteryHeadPaint.setColor(Color.WHITE);
            batteryHeadPaint.setAntiAlias(true);
            batteryHeadPaint.setStyle(Paint.Style.FILL);
            batteryHeadPaint.setStrokeWidth(BATTERY_INSIDE_MARGIN);
        }

        // Centres the nub on the frame's midline: its top is half the frame height minus half the
        // nub height, and its bottom the same distance below the middle, so the 4dp nub sits in
        // the middle of the 10dp frame.
        int top = BATTERY_TOP + BATTERY_HEIGHT / 2 - BATTERY_HEAD_HEIGHT / 2;
        int left = 0;
        int right = BATTERY_HEAD_WIDTH;
        int bottom = BATTERY_TOP + BATTERY_HEIGHT / 2 + BATTERY_HEAD_HEIGHT / 2;
        if (null == batteryHeadRectF) {
            batteryHeadRectF = new RectF(left, top, right, bottom);
        } else {
            batteryHeadRectF.set(left, top, right, bottom);
        }
        canvas.drawRoundRect(batteryHeadRectF, FILLET_RADIUS_DP2PX, FILLET_RADIUS_DP2PX, batteryHeadPaint);
    }

    /**剩余电量条的白框*/
    private void drawBatteryFrame(Canvas canvas) {
        if (null == batteryFramePaint) {
            batteryFramePaint = new Paint(batteryHeadPaint);
            batteryFramePaint.setStrokeWidth(BATTERY_INSIDE_MARGIN);
            batteryFramePaint.setColor(Color.WHITE);
            batteryFramePaint.setStyle(Paint.Style.STROKE);
        }
        // The outline bounds depend only on constants, so the rect is built once and never
        // updated.
        if (null == batteryFrameRectF) {
            batteryFrameRectF = new RectF(BATTERY_LEFT, BATTERY_TOP,
                    BATTERY_LEFT + BATTERY_WIDTH, BATTERY_TOP + BATTERY_HEIGHT);
        }
        canvas.drawRoundRect(batteryFrameRectF, FILLET_RADIUS_DP2PX, FILLET_RADIUS_DP2PX, batteryFramePaint);
    }

    /**电量*/
    private void drawBatteryPower(Canvas canvas) {
        // The 1f forces float division, so a level of 37 becomes 0.37 rather than 0.
        float powerPercent = 1f *  mPower / 100;
        // 电量条左边偏移位置, 满电时为POWER_LEFT, 电量为0时为最右侧
        int left = POWER_LEFT + (int)(POWER_WIDTH * (1f - powerPercent));
        // The right edge stays fixed at POWER_RIGHT, so the bar shrinks toward the right as power
        // falls; with mPower 50 the left edge lands at POWER_LEFT plus (int)(POWER_WIDTH * 0.5),
        // and the fill covers the right half of the bar.
        if (null == batteryPowerRectF) {
            batteryPowerRectF = new RectF(left, POWER_TOP, POWER_RIGHT, POWER_BOTTOM);
        } else {
            batteryPowerRectF.set(left, POWER_TOP, POWER_RIGHT, POWER_BOTTOM);
        }
        // Copies the nub paint, so drawBatteryHead must already have run in this frame; the colour
        // is set again on every draw because it switches between plugged and unplugged.
        if (null == batteryPowerPaint) {
            batteryPowerPaint = new Paint(batteryHeadPaint);
        }
        // While plugged, the bar is painted in the plugged colour even at 0% and the charging icon
        // is drawn on top; unplugged, a level of exactly 0 skips the fill, so only the empty
        // outline shows.
        if (isBatteryPlugged) {
            batteryPowerPaint.setColor(getResources().getColor(R.color.conanlive_battery_plugged_bg));
            canvas.drawRoundRect(batteryPowerRectF, FILLET_RADIUS_DP2PX, FILLET_RADIUS_DP2PX, batteryPowerPaint);
            drawFlashIcon(canvas);
        } else {
            if (powerPercent != 0) {
                batteryPowerPaint.setColor(Color.WHITE);
                canvas.drawRoundRect(batteryPowerRectF, FILLET_RADIUS_DP2PX, FILLET_RADIUS_DP2PX, batteryPowerPaint);
            }
        }
    }
    
    private void drawFlashIcon(Canvas canvas) {
        // Decoded on the first plugged draw and cached for later frames.
        if (null == flashBmp) {
            flashBmp = BitmapFactory.decodeResource(getResources(), R.drawable.conanlive_battery_plugged);
        }
        // 绘制位置居中
        int centerDx = (getWidth() - flashBmp.getWidth()) / 2;
        int centerDy = (getHeight() - flashBmp.getHeight()) / 2;
        canvas.drawBitmap(flashBmp, centerDx, centerDy, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBatteryHead(canvas);
        drawBatteryFrame(canvas);
        drawBatteryPower(canvas);
    }

    /**
     * Returns early on an unchanged value, so repeated calls with the same state cause no redraw.
     */
    public void setBatteryPlugged(boolean plugged) {
        if (plugged == isBatteryPlugged) {
            return;
        }
        isBatteryPlugged = plugged;
        invalidate();
    }

    public void setPower(int power) {
        if (mPower == power) {
            return ;
        }
        mPower = power;
        // Negative input is stored as 0, which leaves the fill empty while unplugged.
        if (power < 0) {
            mPower = 0;
        }
        invalidate();
    }
}
