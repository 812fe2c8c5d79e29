/*
 * Binds an already inflated consent management screen under a LinearLayout root. bind looks up ten
 * child views by id in declared order and either returns them in final fields or, at the first
 * absent id, skips the rest and throws a NullPointerException naming it. Each of the two check
 * boxes has its own separate TextView field, so a box and its label text are two distinct views.
 * The root comes from the caller.
 */
package de.cyvivan.gigya.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.cyvivan.common.FullscreenProgressBar;
import de.cyvivan.gigya.R;

public final class FragmentConsentManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CheckBox termsOfUseCheckBox;

  /**
   * A separate view from termsOfUseCheckBox, so text set here is not the check box's own label.
   */
  @NonNull
  public final TextView termsOfUseCheckBoxText;

  @NonNull
  public final CheckBox dataPrivacyCheckBox;

  @NonNull
  public final TextView dataPrivacyCheckBoxText;

  @NonNull
  public final Button saveButton;

  /**
   * Typed TextView, not Button like saveButton; a Button in the layout still binds since Button
   * extends TextView, but a plain TextView under the saveButton id would not.
   */
  @NonNull
  public final TextView toLogoutButton;

  @NonNull
  public final FullscreenProgressBar progressBar;

  /**
   * Private constructor; only bind creates instances, after every argument was found.
   */
  private FragmentConsentManagementBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull FrameLayout container, @NonNull CheckBox termsOfUseCheckBox, @NonNull TextView termsOfUseCheckBoxText, @NonNull CheckBox dataPrivacyCheckBox, @NonNull TextView dataPrivacyCheckBoxText, @NonNull Button saveButton, @NonNull TextView toLogoutButton, @NonNull FullscreenProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.container = container;
    this.termsOfUseCheckBox = termsOfUseCheckBox;
    this.termsOfUseCheckBoxText = termsOfUseCheckBoxText;
    this.dataPrivacyCheckBox = dataPrivacyCheckBox;
    this.dataPrivacyCheckBoxText = dataPrivacyCheckBoxText;
    this.saveButton = saveButton;
    this.toLogoutButton = toLogoutButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the error code
    // with id still set.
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

      // Example: if dataPrivacyCheckBox is absent, five lookups pass and the error names
      // R.id.dataPrivacyCheckBox, even if later views such as saveButton are also absent.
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

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toLogoutButton;
      TextView toLogoutButton = rootView.findViewById(id);
      if (toLogoutButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullscreenProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached after all ten lookups; the root must be a LinearLayout for the cast.
      return new FragmentConsentManagementBinding((LinearLayout) rootView, toolbar, toolbarTitle, container, termsOfUseCheckBox, termsOfUseCheckBoxText, dataPrivacyCheckBox, dataPrivacyCheckBoxText, saveButton, toLogoutButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
