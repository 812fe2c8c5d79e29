/*
 * Gives typed, non-null access to the views of the login screen layout. The static bind method
 * looks up each required child of an already inflated root by id. It stops at the first view it
 * cannot find and throws with that id's resource name; otherwise it passes every view to the
 * private constructor. Only part of what bind finds is kept as public fields, and getRoot hands
 * back the root, which must itself be a LinearLayout.
 */
package de.cyvivan.gigya.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import de.cyvivan.common.FullscreenProgressBar;
import de.cyvivan.gigya.R;

/**
 * Instances come only from bind, since the constructor is private, so every field was null-checked
 * before it was stored; all fields are final and set once.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final FullscreenProgressBar progressBar;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives every view bind found, including the divider, barriers, field titles, prompt and
   * toolbar title, but stores only ten of them, the root included. The others must still exist for
   * bind to succeed, yet they cannot be reached through the binding.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull View divider, @NonNull AppCompatEditText emailEditText,
      @NonNull Barrier emailFieldBarrier, @NonNull TextView emailFieldTitle,
      @NonNull TextView errorMessage, @NonNull Barrier fieldsTitlesBarrier,
      @NonNull TextView forgotPasswordButton, @NonNull Button loginButton,
      @NonNull AppCompatEditText passwordEditText, @NonNull Barrier passwordFieldBarrier,
      @NonNull TextView passwordFieldTitle, @NonNull FullscreenProgressBar progressBar,
      @NonNull TextView prompt, @NonNull Button registerButton, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.container = container;
    this.emailEditText = emailEditText;
    this.errorMessage = errorMessage;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.progressBar = progressBar;
    this.registerButton = registerButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, typed as LinearLayout because bind cast it.
    return rootView;
  }

  /**
   * Precondition: rootView is the inflated layout root itself, not a parent of it. Lookups run in
   * alphabetical order of id names, so when several views are missing only the first is reported;
   * with both loginButton and toolbar absent, the message names loginButton.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the failed lookup, skipping the return and
    // falling through to the error path.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      AppCompatEditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailFieldBarrier;
      Barrier emailFieldBarrier = rootView.findViewById(id);
      if (emailFieldBarrier == null) {
        break missingId;
      }

      // The id constant is R.id.emailFiledTitle while the constructor parameter is
      // emailFieldTitle; renaming the id in the layout means changing this constant as well.
      id = R.id.emailFiledTitle;
      TextView emailFieldTitle = rootView.findViewById(id);
      if (emailFieldTitle == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.fieldsTitlesBarrier;
      Barrier fieldsTitlesBarrier = rootView.findViewById(id);
      if (fieldsTitlesBarrier == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      TextView forgotPasswordButton = rootView.findViewById(id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      AppCompatEditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordFieldBarrier;
      Barrier passwordFieldBarrier = rootView.findViewById(id);
      if (passwordFieldBarrier == null) {
        break missingId;
      }

      id = R.id.passwordFiledTitle;
      TextView passwordFieldTitle = rootView.findViewById(id);
      if (passwordFieldTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findViewById is generic, so a view with this id that is not a FullscreenProgressBar fails
      // at this assignment with ClassCastException rather than taking the break.
      FullscreenProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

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

      // Reached only after all seventeen lookups succeed; if the root is some other ViewGroup, the
      // cast throws ClassCastException instead of the missing-view error.
      return new FragmentLoginBinding((LinearLayout) rootView, container, divider, emailEditText,
          emailFieldBarrier, emailFieldTitle, errorMessage, fieldsTitlesBarrier,
          forgotPasswordButton, loginButton, passwordEditText, passwordFieldBarrier,
          passwordFieldTitle, progressBar, prompt, registerButton, toolbar, toolbarTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing login button yields a
    // name ending in id/loginButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with an absent view is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
