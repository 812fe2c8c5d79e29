/* Stand-in for the data-binding runtime (androidx.databinding:databinding-adapters), which no registry
 * serves: the conversion that the generated bindings call. */
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {

    private Converters() {
    }

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
