/* Stand-in for the data-binding runtime (androidx.databinding:viewbinding), which no registry serves:
 * the interface that every generated view binding implements. */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
