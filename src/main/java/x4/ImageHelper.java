package x4;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/** Makes an image zoomable by pinch, from its natural size up to five times. */
public final class ImageHelper extends ScaleGestureDetector.SimpleOnScaleGestureListener
        implements View.OnTouchListener {
    public final ImageView imageView;
    public final ScaleGestureDetector detector;
    public final Matrix matrix = new Matrix();
    public float scale = 1f;

    public ImageHelper(ImageView imageView) {
        this.imageView = imageView;
        detector = new ScaleGestureDetector(imageView.getContext(), this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(matrix);
        imageView.setOnTouchListener(this);
    }

    @Override
    public boolean onScale(ScaleGestureDetector gesture) {
        float next = Math.max(1f, Math.min(5f, scale * gesture.getScaleFactor()));
        matrix.postScale(next / scale, next / scale, gesture.getFocusX(), gesture.getFocusY());
        scale = next;
        imageView.setImageMatrix(matrix);
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
