/*
 * A square view, sized from its measured width, that draws the renderer's dots and, on every touch
 * event, selects the colour of the dot nearest the touch point.
 */
package colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import colorwheel.ColorWheelRenderer;

/**
 * Replacement for the colour-picker library (not served here): a square view that draws the
 * renderer's dots and picks the colour of the dot nearest a touch.
 */
public final class ColorPickerView extends View {

    public ColorWheelRenderer renderer;
    public int density = 10;
    public int selectedColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (ColorWheelRenderer.Dot dot : renderer.dots(getWidth(), getHeight(), density)) {
            paint.setColor(dot.color);
            canvas.drawCircle(dot.x, dot.y, dot.radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float nearest = Float.MAX_VALUE;
        for (ColorWheelRenderer.Dot dot : renderer.dots(getWidth(), getHeight(), density)) {
            float distance = (dot.x - event.getX()) * (dot.x - event.getX()) + (dot.y - event.getY()) * (dot.y - event.getY());
            if (distance < nearest) {
                nearest = distance;
                selectedColor = dot.color;
            }
        }
        invalidate();
        return true;
    }
}
