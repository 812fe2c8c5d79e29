/*
 * Binds the registration form layout to typed, non-null fields. bind looks up thirty-four required
 * children of an inflated root by id in alphabetical order and throws a NullPointerException
 * naming the first one missing. Otherwise it passes them all to the private constructor. The
 * binding keeps the four name and password inputs plus email, the two error texts, the three
 * checkboxes, the progress bar, the register button and the toolbar. Barriers, the group, the
 * titles and the hint must exist but are not kept.
 */
package de.cyvivan.gigya.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import de.cyvivan.common.FullscreenProgressBar;
import de.cyvivan.gigya.R;

/**
 * Only bind can construct this, so each public field holds a view that was found and null-checked;
 * fields are final and never reassigned.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * One of three checkboxes with dataPrivacy, subscription and termsOfUse ids, each looked up
   * alongside its own barrier and text view.
   */
  @NonNull
  public final CheckBox dataPrivacyCheckBox;

  /**
   * Of the three checkbox text views, only the dataPrivacy and termsOfUse ones are stored;
   * subscriptionCheckBoxText must exist for bind but is not reachable from the binding.
   */
  @NonNull
  public final TextView dataPrivacyCheckBoxText;

  @NonNull
  public final AppCompatEditText emailEditText;

  /**
   * One of two error TextViews, paired with passwordFieldError; neither name field nor the
   * repeated-password field has one in this binding.
   */
  @NonNull
  public final TextView emailFieldError;

  @NonNull
  public final AppCompatEditText firstNameEditText;

  @NonNull
  public final AppCompatEditText lastNameEditText;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final TextView passwordFieldError;

  /**
   * A separate view with its own id from passwordEditText; bind fails if either one is missing
   * from the layout.
   */
  @NonNull
  public final AppCompatEditText passwordReviseEditText;

  @NonNull
  public final FullscreenProgressBar progressBar;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final CheckBox subscriptionCheckBox;

  @NonNull
  public final CheckBox termsOfUseCheckBox;

  @NonNull
  public final TextView termsOfUseCheckBoxText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the root and all thirty-four looked-up views but stores seventeen, the root included;
   * the barriers, the Group, the field titles, the hint, subscriptionCheckBoxText and toolbarTitle
   * are dropped after the presence check.
   */
  private FragmentRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull Barrier dataPrivacyBarrier,
      @NonNull CheckBox dataPrivacyCheckBox, @NonNull TextView dataPrivacyCheckBoxText,
      @NonNull Group editTextGroup, @NonNull AppCompatEditText emailEditText,
      @NonNull Barrier emailFieldBarrier, @NonNull TextView emailFieldError,
      @NonNull TextView emailFiledTitle, @NonNull Barrier fieldsTitlesBarrier,
      @NonNull AppCompatEditText firstNameEditText, @NonNull Barrier firstNameFieldBarrier,
      @NonNull TextView firstNameFiledTitle, @NonNull TextView hint,
      @NonNull AppCompatEditText lastNameEditText, @NonNull Barrier lastNameFieldBarrier,
      @NonNull TextView lastNameFiledTitle, @NonNull AppCompatEditText passwordEditText,
      @NonNull Barrier passwordFieldBarrier, @NonNull TextView passwordFieldError,
      @NonNull TextView passwordFiledTitle, @NonNull AppCompatEditText passwordReviseEditText,
      @NonNull Barrier passwordReviseFieldBarrier, @NonNull TextView passwordReviseFiledTitle,
      @NonNull FullscreenProgressBar progressBar, @NonNull Button registerButton,
      @NonNull Barrier subscriptionBarrier, @NonNull CheckBox subscriptionCheckBox,
      @NonNull TextView subscriptionCheckBoxText, @NonNull Barrier termsOfUseBarrier,
      @NonNull CheckBox termsOfUseCheckBox, @NonNull TextView termsOfUseCheckBoxText,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.container = container;
    this.dataPrivacyCheckBox = dataPrivacyCheckBox;
    this.dataPrivacyCheckBoxText = dataPrivacyCheckBoxText;
    this.emailEditText = emailEditText;
    this.emailFieldError = emailFieldError;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.passwordEditText = passwordEditText;
    this.passwordFieldError = passwordFieldError;
    this.passwordReviseEditText = passwordReviseEditText;
    this.progressBar = progressBar;
    this.registerButton = registerButton;
    this.subscriptionCheckBox = subscriptionCheckBox;
    this.termsOfUseCheckBox = termsOfUseCheckBox;
    this.termsOfUseCheckBoxText = termsOfUseCheckBoxText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object given to bind, typed as LinearLayout because bind cast it.
    return rootView;
  }

  /**
   * rootView must be the layout root itself, since it is cast to LinearLayout after the lookups.
   * Because ids are checked alphabetically, a layout missing both hint and toolbar reports only
   * hint.
   */
  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id holding that lookup's constant, so the error path
    // after the block knows which view was missing.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Barrier lookups such as this one sit in the same chain as the inputs, so a layout without
      // a barrier fails bind even though no field holds it.
      id = R.id.dataPrivacyBarrier;
      Barrier dataPrivacyBarrier = rootView.findViewById(id);
      if (dataPrivacyBarrier == null) {
        break missingId;
      }

      id = R.id.dataPrivacyCheckBox;
      CheckBox dataPrivacyCheckBox = rootView.findViewById(id);
      if (dataPrivacyCheckBox == null) {
        break missingId;
      }

      id = R.id.dataPrivacyCheckBoxText;
      TextView dataPrivacyCheckBoxText = rootView.findViewById(id);
      if (dataPrivacyCheckBoxText == null) {
        break missingId;
      }

      // A ConstraintLayout Group; like the barriers, it is required here but not kept on the
      // binding.
      id = R.id.editTextGroup;
      Group editTextGroup = rootView.findViewById(id);
      if (editTextGroup == null) {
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

      id = R.id.emailFieldError;
      TextView emailFieldError = rootView.findViewById(id);
      if (emailFieldError == null) {
        break missingId;
      }

      // The local name matches the id emailFiledTitle here, and the matching constructor parameter
      // uses that same spelling.
      id = R.id.emailFiledTitle;
      TextView emailFiledTitle = rootView.findViewById(id);
      if (emailFiledTitle == null) {
        break missingId;
      }

      id = R.id.fieldsTitlesBarrier;
      Barrier fieldsTitlesBarrier = rootView.findViewById(id);
      if (fieldsTitlesBarrier == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      AppCompatEditText firstNameEditText = rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameFieldBarrier;
      Barrier firstNameFieldBarrier = rootView.findViewById(id);
      if (firstNameFieldBarrier == null) {
        break missingId;
      }

      id = R.id.firstNameFiledTitle;
      TextView firstNameFiledTitle = rootView.findViewById(id);
      if (firstNameFiledTitle == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      AppCompatEditText lastNameEditText = rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameFieldBarrier;
      Barrier lastNameFieldBarrier = rootView.findViewById(id);
      if (lastNameFieldBarrier == null) {
        break missingId;
      }

      id = R.id.lastNameFiledTitle;
      TextView lastNameFiledTitle = rootView.findViewById(id);
      if (lastNameFiledTitle == null) {
        break missingId;
      }

      // The first of the two password inputs; passwordReviseEditText is fetched separately at its
      // own alphabetical place further down.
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

      id = R.id.passwordFieldError;
      TextView passwordFieldError = rootView.findViewById(id);
      if (passwordFieldError == null) {
        break missingId;
      }

      id = R.id.passwordFiledTitle;
      TextView passwordFiledTitle = rootView.findViewById(id);
      if (passwordFiledTitle == null) {
        break missingId;
      }

      id = R.id.passwordReviseEditText;
      AppCompatEditText passwordReviseEditText = rootView.findViewById(id);
      if (passwordReviseEditText == null) {
        break missingId;
      }

      id = R.id.passwordReviseFieldBarrier;
      Barrier passwordReviseFieldBarrier = rootView.findViewById(id);
      if (passwordReviseFieldBarrier == null) {
        break missingId;
      }

      id = R.id.passwordReviseFiledTitle;
      TextView passwordReviseFiledTitle = rootView.findViewById(id);
      if (passwordReviseFiledTitle == null) {
        break missingId;
      }

      // A view with this id that is not a FullscreenProgressBar makes this assignment throw
      // ClassCastException instead of taking the break.
      id = R.id.progressBar;
      FullscreenProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.subscriptionBarrier;
      Barrier subscriptionBarrier = rootView.findViewById(id);
      if (subscriptionBarrier == null) {
        break missingId;
      }

      id = R.id.subscriptionCheckBox;
      CheckBox subscriptionCheckBox = rootView.findViewById(id);
      if (subscriptionCheckBox == null) {
        break missingId;
      }

      // Required for bind to succeed, although the constructor does not assign it to any field.
      id = R.id.subscriptionCheckBoxText;
      TextView subscriptionCheckBoxText = rootView.findViewById(id);
      if (subscriptionCheckBoxText == null) {
        break missingId;
      }

      id = R.id.termsOfUseBarrier;
      Barrier termsOfUseBarrier = rootView.findViewById(id);
      if (termsOfUseBarrier == null) {
        break missingId;
      }

      id = R.id.termsOfUseCheckBox;
      CheckBox termsOfUseCheckBox = rootView.findViewById(id);
      if (termsOfUseCheckBox == null) {
        break missingId;
      }

      id = R.id.termsOfUseCheckBoxText;
      TextView termsOfUseCheckBoxText = rootView.findViewById(id);
      if (termsOfUseCheckBoxText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The last lookup: if only the toolbar title is missing, all thirty-three earlier views were
      // found and the message names toolbarTitle.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is a different ViewGroup.
      return new FragmentRegistrationBinding((LinearLayout) rootView, container, dataPrivacyBarrier,
          dataPrivacyCheckBox, dataPrivacyCheckBoxText, editTextGroup, emailEditText,
          emailFieldBarrier, emailFieldError, emailFiledTitle, fieldsTitlesBarrier, firstNameEditText,
          firstNameFieldBarrier, firstNameFiledTitle, hint, lastNameEditText, lastNameFieldBarrier,
          lastNameFiledTitle, passwordEditText, passwordFieldBarrier, passwordFieldError,
          passwordFiledTitle, passwordReviseEditText, passwordReviseFieldBarrier,
          passwordReviseFiledTitle, progressBar, registerButton, subscriptionBarrier,
          subscriptionCheckBox, subscriptionCheckBoxText, termsOfUseBarrier, termsOfUseCheckBox,
          termsOfUseCheckBoxText, toolbar, toolbarTitle);
    }
    // Turns the failed id into its package:type/entry name, for example one ending in
    // id/registerButton when the register button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
