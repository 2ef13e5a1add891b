package uk.co.dordelor.smartsite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * The signature pad of SignOff. A finger stroke is built in mPath and drawn into the offscreen
 * bitmap on release; the live path and a blue circle cursor are drawn over it until then. While
 * the finger is down the surrounding LockableScrollView stops scrolling, so a stroke is not taken
 * for a scroll.
 */
public class DrawingView extends View {

    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Path mPath;
    private Paint mPaint;
    private Paint mBitmapPaint;
    private Paint circlePaint;
    private Path circlePath;
    private LockableScrollView.LockableScrollViewCallback scrollCallback;

    public DrawingView(Context c, LockableScrollView.LockableScrollViewCallback scrollCallback) {
        super(c);
        this.scrollCallback = scrollCallback;

        mPath = new Path();
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);

        // 8 px black strokes with round ends, for the live stroke and the committed one alike.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(8);

        circlePaint = new Paint();
        circlePath = new Path();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.BLUE);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeJoin(Paint.Join.MITER);
        circlePaint.setStrokeWidth(4f);
    }

    public Bitmap getMBitmap() {
        return this.mBitmap;
    }

    /**
     * Shows a stored signature. Before the first layout the view has no size, so the signature is
     * kept and drawn into the bitmap that onSizeChanged makes.
     */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        if (getWidth() > 0 && getHeight() > 0) {
            fitBitmap(getWidth(), getHeight());
        }
        invalidate();
    }

    public void clearPath() {
        mPath.reset();
        mBitmap.eraseColor(Color.TRANSPARENT);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitBitmap(w, h);
    }

    /**
     * A new bitmap of the view's size, transparent so the saved PNG has no background, with the
     * signature so far drawn at its top left.
     */
    private void fitBitmap(int w, int h) {
        Bitmap signature = mBitmap;
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        if (signature != null) {
            mCanvas.drawBitmap(signature, 0, 0, mBitmapPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
        canvas.drawPath(mPath, mPaint);
        canvas.drawPath(circlePath, circlePaint);
    }

    private float mX, mY;
    /**
     * Moves under 4 px on both axes are ignored, which reduces jitter and path segments.
     */
    private static final float TOUCH_TOLERANCE = 4;

    private void touch_start(float x, float y) {
        mPath.reset();
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // A curve to the midpoint, with the previous point as control, smooths the line.
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;

            circlePath.reset();
            circlePath.addCircle(mX, mY, 30, Path.Direction.CW);
        }
    }

    private void touch_up() {
        // Extends the stroke to the last point, since each curve stopped at a midpoint.
        mPath.lineTo(mX, mY);
        circlePath.reset();
        // commit the path to the offscreen bitmap, then drop it so it is not drawn twice
        mCanvas.drawPath(mPath, mPaint);
        mPath.reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrollCallback.enableScrolling(false);
                touch_start(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touch_move(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touch_up();
                invalidate();
                scrollCallback.enableScrolling(true);
                break;
        }
        // Returning true claims the gesture, so MOVE and UP events keep arriving.
        return true;
    }
}
