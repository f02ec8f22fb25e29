/*
 * Paints the shape twice per draw: first with a paint carrying a blurred shadow layer, then plain
 * on top, so only the halo of the first pass stays visible. setShadowDrawable is the only way to
 * create one, since the constructor is private, and it also switches the view to a software layer.
 */
package com.zalvelix.lbyk.Utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Rounded background of one colour casting a soft shadow, inset by the shadow's radius so the
 * shadow stays inside the view.
 */
public class ShadowDrawable extends Drawable {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int shapeRadius;
    private final int shadowRadius;
    private final int offsetX;
    private final int offsetY;
    private final RectF rect = new RectF();

    private ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shapeRadius = shapeRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        bgPaint.setColor(bgColor);
        // Both paints fill with the background colour. The plain pass covers the shadow paint's
        // own fill and leaves its shadow showing.
        shadowPaint.setColor(bgColor);
        shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
    }

    /**
     * Sets the drawable as the view's background; sizes are in pixels.
     */
    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor, int shadowRadius,
                                         int offsetX, int offsetY) {
        // Shadow layers on shapes are drawn in software only.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY));
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        rect.inset(shadowRadius, shadowRadius);
        // With bounds 0,0,200,100, shadowRadius 10 and offset 0,4, the shape becomes 10,8,190,88.
        // Its shadow, pushed down by 4, centres on 10,10,190,90, so the shape and its shadow
        // spread evenly about the inset area.
        rect.offset(-offsetX / 2f, -offsetY / 2f);
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, shadowPaint);
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, bgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        bgPaint.setAlpha(alpha);
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The rounded corners and the shadow leave see-through pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
