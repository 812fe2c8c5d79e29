/*
 * Binds an already inflated account screen: bind looks up twelve child views by id in a fixed
 * order, stops at the first absent one and reports it by resource name, and otherwise wraps them
 * with the root in final fields. bind takes a view inflated elsewhere, for example a fragment's
 * own layout, and matches the (View) -> T factory that FragmentViewBindingDelegate takes.
 */
package de.cyvivan.gigya.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.cyvivan.common.FullscreenProgressBar;
import de.cyvivan.gigya.R;

public final class FragmentAccountInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout, so callers get the concrete root
   * type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final AppCompatEditText firstNameEditText;

  @NonNull
  public final AppCompatEditText lastNameEditText;

  @NonNull
  public final CheckBox subscriptionCheckBox;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView passwordChangeButton;

  @NonNull
  public final Button logOutButton;

  @NonNull
  public final Button deleteAccountButton;

  /**
   * findViewById is generic, so a view of another class under this id fails with
   * ClassCastException at the assignment in bind, not as a missing view.
   */
  @NonNull
  public final FullscreenProgressBar progressBar;

  /**
   * Private, so bind is the only way to get an instance and every argument has been checked
   * non-null before it arrives here.
   */
  private FragmentAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull FrameLayout container, @NonNull TextView userEmail, @NonNull AppCompatEditText firstNameEditText, @NonNull AppCompatEditText lastNameEditText, @NonNull CheckBox subscriptionCheckBox, @NonNull Button saveButton, @NonNull TextView passwordChangeButton, @NonNull Button logOutButton, @NonNull Button deleteAccountButton, @NonNull FullscreenProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.container = container;
    this.userEmail = userEmail;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.subscriptionCheckBox = subscriptionCheckBox;
    this.saveButton = saveButton;
    this.passwordChangeButton = passwordChangeButton;
    this.logOutButton = logOutButton;
    this.deleteAccountButton = deleteAccountButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      // findViewById searches the whole tree under rootView, root included, and returns the first
      // match, so a duplicated id binds whichever view comes first.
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

      id = R.id.userEmail;
      TextView userEmail = rootView.findViewById(id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      AppCompatEditText firstNameEditText = rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      AppCompatEditText lastNameEditText = rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.subscriptionCheckBox;
      CheckBox subscriptionCheckBox = rootView.findViewById(id);
      if (subscriptionCheckBox == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.passwordChangeButton;
      TextView passwordChangeButton = rootView.findViewById(id);
      if (passwordChangeButton == null) {
        break missingId;
      }

      id = R.id.logOutButton;
      Button logOutButton = rootView.findViewById(id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountButton;
      Button deleteAccountButton = rootView.findViewById(id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullscreenProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentAccountInfoBinding((LinearLayout) rootView, toolbar, toolbarTitle, container, userEmail, firstNameEditText, lastNameEditText, subscriptionCheckBox, saveButton, passwordChangeButton, logOutButton, deleteAccountButton, progressBar);
    }
    // Example: a layout without passwordChangeButton passes the first eight lookups, breaks with
    // id set to R.id.passwordChangeButton, and the thrown NullPointerException names that
    // resource; views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
