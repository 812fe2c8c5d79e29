/*
 * Holds typed references to the three image views of the background pattern layout under a
 * FrameLayout root. inflate creates the view tree and hands it to bind, which looks up each child
 * by id and fails on the first one that is absent; callers that already hold an inflated view call
 * bind directly.
 */
package de.cyvivan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvivan.common.R;

public final class BackgroundPatternViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundGradient;

  @NonNull
  public final ImageView patternLeft;

  @NonNull
  public final ImageView patternRight;

  private BackgroundPatternViewLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundGradient, @NonNull ImageView patternLeft, @NonNull ImageView patternRight) {
    this.rootView = rootView;
    this.backgroundGradient = backgroundGradient;
    this.patternLeft = patternLeft;
    this.patternRight = patternRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundPatternViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundPatternViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself: parent only supplies layout parameters, and the view
    // is added afterwards only when attachToParent is set, so parent must then be non-null.
    View root = inflater.inflate(R.layout.background_pattern_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundPatternViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backgroundGradient;
      ImageView backgroundGradient = rootView.findViewById(id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.patternLeft;
      ImageView patternLeft = rootView.findViewById(id);
      if (patternLeft == null) {
        break missingId;
      }

      id = R.id.patternRight;
      ImageView patternRight = rootView.findViewById(id);
      if (patternRight == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new BackgroundPatternViewLayoutBinding((FrameLayout) rootView, backgroundGradient, patternLeft, patternRight);
    }
    // Reached only by a break, with id holding the first lookup that failed, for example
    // patternLeft, whose resource name then appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
