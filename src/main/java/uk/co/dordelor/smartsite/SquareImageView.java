/*
 * An image view that is always square: after the normal measure pass, the height is set to the
 * measured width.
 */
package uk.co.dordelor.smartsite;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Make the height the same as the width (forces a square)
        int width = getMeasuredWidth();
        // The height measure spec is ignored, so the parent's height limit has no effect.
        setMeasuredDimension(width, width);
    }
}
