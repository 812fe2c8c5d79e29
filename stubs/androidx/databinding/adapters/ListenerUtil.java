/* Stand-in for the data-binding runtime (androidx.databinding:databinding-adapters), which no registry
 * serves: remembers the listener an adapter set on a view, so that the next binding can replace it. */
package androidx.databinding.adapters;

import android.view.View;

public class ListenerUtil {

    /** Tag keys of the tracked listeners; in the application range, never handed out by aapt. */
    static final int TEXT_WATCHER_KEY = 0x7fff0101;

    private ListenerUtil() {
    }

    /** Stores {@code listener} on the view under {@code listenerResourceId} and gives back the one before. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        T oldValue = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return oldValue;
    }
}
