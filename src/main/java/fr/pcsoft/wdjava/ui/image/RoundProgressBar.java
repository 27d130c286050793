/*
 * ProgressBar created by ImageLoadTask.startLoad that keeps a reference to its task. On each draw
 * it fills the whole view with a rounded rectangle of 5dp radius, then lets ProgressBar draw its
 * indicator on top.
 */
package fr.pcsoft.wdjava.ui.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.ui.utils.ScreenInfo;

/**
 * Progress bar drawn over a rounded translucent grey background.
 */
class RoundProgressBar extends ProgressBar {
    final ImageLoadTask loadTask;
    private Paint paint = new Paint();
    private RectF bounds;
    RoundProgressBar(ImageLoadTask task, Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.loadTask = task;
        this.paint.setColor(-7829368);
        // Alpha 80 of 255, set after the colour, replaces the colour's own alpha.
        this.paint.setAlpha(80);
        this.paint.setStyle(Paint.Style.FILL);
        this.bounds = new RectF();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Bounds are reset on every draw so size changes are followed, and the RectF is reused to
        // avoid allocating in onDraw.
        this.bounds.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        float rx = (float) ScreenInfo.dpToPixels(5);
        canvas.drawRoundRect(this.bounds, rx, rx, this.paint);
        super.onDraw(canvas);
    }

}
