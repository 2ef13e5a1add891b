/*
 * Captures a handwritten signature for a job and stores it in Realm as a Base64 PNG. onCreate puts
 * a DrawingView inside the sig_view container and, if a CustomerSignature exists for the job,
 * shows it as the container's background. Strokes are drawn into the view's own bitmap, and Clear
 * wipes both the strokes and that background. Save paints the background and then the strokes into
 * one bitmap, replaces the job's stored signatures with it and finishes.
 */
package uk.co.dordelor.smartsite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;

import uk.co.dordelor.smartsite.realmObjects.CustomerSignature;

public class FullScreenSignatureActivity extends AppCompatActivity {

    DrawingView dv;
    /**
     * Stroke paint shared with DrawingView, which reads it when drawing and when committing a
     * stroke.
     */
    private Paint mPaint;
    public FrameLayout sigView;
    private String jobNo;
    public Util utils;
    public Realm realm;
    private Button btnClear;
    private Button btnSave;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_scree_signature);
        setupDrawingView();
        Intent intent = getIntent();
        jobNo = intent.getStringExtra("jobNo");
        utils = new Util();
        realm = Realm.getDefaultInstance();
        // show the stored signature for this job, if any
        CustomerSignature sig = realm.where(CustomerSignature.class).equalTo("jobNo", jobNo).findFirst();
        if (sig != null) {
            String base64SigStoredInRealm = sig.getSigPng();
            // NO_WRAP matches the encoding used on save, so the string holds no line breaks.
            byte[] encodeByte = Base64.decode(base64SigStoredInRealm, Base64.NO_WRAP);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            Drawable d = new BitmapDrawable(bitmap);
            // The stored signature is only the container's background. It is not in DrawingView's
            // bitmap, so it is drawn under the new strokes when saving.
            sigView.setBackgroundDrawable(d);
        }
        btnSave = findViewById(R.id.saveSig);
        btnClear = findViewById(R.id.clearSig);

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dv.clearPath();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap sigBitmap = dv.getMBitmap();
                Drawable background = sigView.getBackground();
                if (background != null) {
                    // The merged bitmap takes the drawing view's size, and the background is drawn
                    // first so the new strokes sit on top of the old signature.
                    Bitmap merged = Bitmap.createBitmap(sigBitmap.getWidth(), sigBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas mergedCanvas = new Canvas(merged);
                    background.draw(mergedCanvas);
                    mergedCanvas.drawBitmap(sigBitmap, 0, 0, null);
                    sigBitmap = merged;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument 100 does not change the output.
                sigBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                String encodedImage = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
                realm.beginTransaction();
                // Every stored signature for this job is deleted before the new one is created, so
                // this screen leaves a single record for the job.
                realm.where(CustomerSignature.class).equalTo("jobNo", jobNo).findAll().deleteAllFromRealm();
                realm.commitTransaction();
                realm.beginTransaction();
                CustomerSignature cs = realm.createObject(CustomerSignature.class);
                cs.setId("0");
                cs.setJobNo(jobNo);
                cs.setSigPng(encodedImage);
                realm.commitTransaction();
                finish();

            }
        });
    }

    private final Handler mHideHandler = new Handler();


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);


    }


    private void setupDrawingView() {
        sigView = (FrameLayout) findViewById(R.id.sig_view);
        dv = new DrawingView(this);

        // mPaint is configured after dv is created; this works because DrawingView only reads it
        // from onDraw and touch_up, which run after layout and touch.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(8);
        sigView.addView(dv);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null)
            realm.close();
    }


    public class DrawingView extends View {

        public int width;
        public int height;
        /**
         * Off-screen bitmap holding every finished stroke, while mPath holds only the stroke in
         * progress.
         */
        private Bitmap mBitmap;
        private Canvas mCanvas;
        private Path mPath;
        private Paint mBitmapPaint;
        Context context;
        private Paint circlePaint;
        private Path circlePath;

        public Bitmap getMBitmap()
        {
            return this.mBitmap;
        }

        /**
         * Clearing also drops the container background, so a stored signature is not merged back
         * in on the next save.
         */
        public void clearPath()
        {
            mPath.reset();
            mBitmap.eraseColor(Color.TRANSPARENT);
            sigView.setBackgroundDrawable(null);
            invalidate();
        }
        public DrawingView(Context c) {
            super(c);
            context=c;

            mPath = new Path();
            mBitmapPaint = new Paint(Paint.DITHER_FLAG);
            circlePaint = new Paint();
            circlePath = new Path();
            circlePaint.setAntiAlias(true);
            circlePaint.setColor(Color.BLUE);
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setStrokeJoin(Paint.Join.MITER);
            circlePaint.setStrokeWidth(4f);
        }
        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // The bitmap and its canvas exist only after the first layout, and each size change
            // replaces them with an empty bitmap, dropping earlier strokes.
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
        }
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Drawn in order: finished strokes, then the stroke in progress, then the circle that
            // marks the finger position.
            canvas.drawBitmap( mBitmap, 0, 0, mBitmapPaint);
            canvas.drawPath( mPath,  mPaint);
            canvas.drawPath( circlePath,  circlePaint);
        }

        private float mX, mY;
        /**
         * Movement under 4 pixels on both axes is ignored, which keeps small jitter out of the
         * path.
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
                // Curves through the previous point to the midpoint of the old and new points,
                // smoothing the line. Example: from (10,10) to (20,14), dx is 10, so
                // quadTo(10,10,15,12) is added and (20,14) becomes the last point.
                mPath.quadTo(mX, mY, (x + mX)/2, (y + mY)/2);
                mX = x;
                mY = y;

                circlePath.reset();
                // A circle of radius 30 follows the last accepted point while drawing and is
                // cleared on touch_up.
                circlePath.addCircle(mX, mY, 30, Path.Direction.CW);
            }
        }
        private void touch_up() {
            // lineTo closes the gap from the last curve end to the last point before the stroke is
            // painted into the bitmap.
            mPath.lineTo(mX, mY);
            circlePath.reset();
            // commit the path to our offscreen
            mCanvas.drawPath(mPath,  mPaint);
            // kill this so we don't double draw
            mPath.reset();
        }
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touch_start(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touch_move(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                // A cancelled gesture commits the stroke drawn so far, just as a lift does.
                case MotionEvent.ACTION_CANCEL:
                    touch_up();
                    invalidate();
                    break;
            }
            // Returning true for every event, ACTION_DOWN included, keeps the move and up events
            // of the gesture coming to this view.
            return true;
        }
    }

    private static final int AUTO_HIDE_DELAY_MILLIS = 3000;
    private static final int UI_ANIMATION_DELAY = 300;
    private static final boolean AUTO_HIDE = true;

}
