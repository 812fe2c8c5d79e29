/*
 * Binds an already inflated consent log-out screen with a LinearLayout root: bind looks up five
 * child views by id, stops at the first absent one and names it in a NullPointerException, or
 * returns them in final fields. The root view must be supplied by the caller, for example from the
 * fragment.
 */
package de.cyvivan.gigya.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.cyvivan.common.FullscreenProgressBar;
import de.cyvivan.gigya.R;

/**
 * Holds no state beyond the view references; getRoot returns the same root that bind received.
 */
public final class FragmentConsentLogOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button logOutButton;

  @NonNull
  public final FullscreenProgressBar progressBar;

  private FragmentConsentLogOutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull FrameLayout container, @NonNull Button logOutButton, @NonNull FullscreenProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.container = container;
    this.logOutButton = logOutButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentLogOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Example: if only logOutButton is absent, the first three lookups pass, id is left at
      // R.id.logOutButton and the progress bar is never searched.
      id = R.id.logOutButton;
      Button logOutButton = rootView.findViewById(id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // FullscreenProgressBar comes from the common module; a view of another class under this id
      // throws ClassCastException here.
      FullscreenProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root class throws ClassCastException after all
      // lookups succeeded.
      return new FragmentConsentLogOutBinding((LinearLayout) rootView, toolbar, toolbarTitle, container, logOutButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
