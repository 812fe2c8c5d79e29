/*
 * Binds an already inflated password change screen: bind finds nine child views by id in declared
 * order, three of them AppCompatEditText fields for the current, new and repeated password, and
 * wraps them with the LinearLayout root in final fields. If one is absent the remaining lookups
 * are skipped and a NullPointerException names the first absent id. The caller supplies the root
 * view, for example through FragmentViewBindingDelegate with this bind as its factory.
 */
package de.cyvivan.gigya.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.cyvivan.common.FullscreenProgressBar;
import de.cyvivan.gigya.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatEditText currentPasswordEditText;

  @NonNull
  public final AppCompatEditText newPasswordEditText;

  @NonNull
  public final AppCompatEditText repeatNewPasswordEditText;

  /**
   * A plain TextView held alongside the inputs; the binding only exposes it and sets no text or
   * visibility itself.
   */
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final FullscreenProgressBar progressBar;

  /**
   * Private constructor: instances come only from bind, after each argument has been found.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull FrameLayout container, @NonNull AppCompatEditText currentPasswordEditText, @NonNull AppCompatEditText newPasswordEditText, @NonNull AppCompatEditText repeatNewPasswordEditText, @NonNull TextView errorMessage, @NonNull Button submitButton, @NonNull FullscreenProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.container = container;
    this.currentPasswordEditText = currentPasswordEditText;
    this.newPasswordEditText = newPasswordEditText;
    this.repeatNewPasswordEditText = repeatNewPasswordEditText;
    this.errorMessage = errorMessage;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each local's type comes from the assignment target of findViewById, so a view of another class
   * under the same id throws ClassCastException here instead of the missing-view error.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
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

      id = R.id.currentPasswordEditText;
      AppCompatEditText currentPasswordEditText = rootView.findViewById(id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.newPasswordEditText;
      AppCompatEditText newPasswordEditText = rootView.findViewById(id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.repeatNewPasswordEditText;
      AppCompatEditText repeatNewPasswordEditText = rootView.findViewById(id);
      if (repeatNewPasswordEditText == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullscreenProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // All nine views were found; the cast fails with ClassCastException if the layout's root is
      // not a LinearLayout.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, toolbar, toolbarTitle, container, currentPasswordEditText, newPasswordEditText, repeatNewPasswordEditText, errorMessage, submitButton, progressBar);
    }
    // Worked case: if errorMessage is absent, six lookups succeed, id holds R.id.errorMessage at
    // the break, and getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
