/*
 * A portrait-only screen that shows one image, chosen by the caller through the intent's "image"
 * extra, in a zoomable view.
 */
package drarerex.jazyk.ege;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;

import app.exam.ThemedActivity;
import uk.co.senab.photoview.PhotoViewAttacher;

public class Tables_sh extends ThemedActivity {
    public ImageView imageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tables_sh);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The extra holds a drawable resource id, which goes straight to setImageResource.
        int image = getIntent().getExtras().getInt("image");
        imageView = findViewById(R.id.imageView);
        imageView.setImageResource(image);
        // The attacher adds pinch-zoom and panning to the image view.
        new PhotoViewAttacher(imageView);
    }
}
