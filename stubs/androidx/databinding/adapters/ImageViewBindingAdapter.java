/* Stand-in for the data-binding runtime (androidx.databinding:databinding-adapters), which no registry
 * serves: the ImageView adapter that the generated bindings call. */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    private ImageViewBindingAdapter() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
