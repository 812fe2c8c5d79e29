package de.renvivex.mvplib.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View helpers of the MVP hosts.
 */
public class ViewHelper {

    private ViewHelper() {
    }

    /**
     * Takes the adapters off all RecyclerViews under {@code view}, so that the adapters stop listening to
     * the presenters' item lists when the view hierarchy is destroyed.
     */
    public static void destroyRecyclerViews(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).setAdapter(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                destroyRecyclerViews(group.getChildAt(i));
            }
        }
    }
}
