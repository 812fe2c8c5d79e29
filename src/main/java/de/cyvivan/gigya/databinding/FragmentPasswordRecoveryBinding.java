/*
 * Binds the password recovery layout to typed, non-null fields. bind finds each required child of
 * an inflated root by id and throws, naming the first id not found; otherwise it builds the
 * binding through the private constructor. Two container views, recoveryScene and resultScene, are
 * exposed alongside the email field, the send and return buttons and the toolbar. The titles,
 * hint, barriers and result texts are only checked for presence.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.cyvivan.gigya.R;

/**
 * Created only by bind, so every stored view has already passed its null check; the fields are
 * final and assigned once in the constructor.
 */
public final class FragmentPasswordRecoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatEditText emailEditText;

  /**
   * Typed as ConstraintLayout, while resultScene below is a LinearLayout; code using these two
   * fields gets those exact types.
   */
  @NonNull
  public final ConstraintLayout recoveryScene;

  @NonNull
  public final LinearLayout resultScene;

  @NonNull
  public final Button returnButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes all fifteen looked-up views plus the root but keeps eight, the root included; the hint,
   * titles, barriers and result texts are dropped after bind confirms they exist.
   */
  private FragmentPasswordRecoveryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatEditText emailEditText,
      @NonNull Barrier emailFieldBarrier, @NonNull TextView emailFieldTitle,
      @NonNull Barrier fieldsTitlesBarrier, @NonNull TextView hint,
      @NonNull ConstraintLayout recoveryScene, @NonNull TextView resultMessage,
      @NonNull LinearLayout resultScene, @NonNull TextView resultTitle,
      @NonNull Button returnButton, @NonNull Button sendButton, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.container = container;
    this.emailEditText = emailEditText;
    this.recoveryScene = recoveryScene;
    this.resultScene = resultScene;
    this.returnButton = returnButton;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the layout's own root, since it is cast to LinearLayout at the end. Ids are
   * checked in alphabetical order, so if resultScene and sendButton are both missing, only
   * resultScene is named in the exception.
   */
  @NonNull
  public static FragmentPasswordRecoveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break exits with id set to the lookup that returned null, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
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

      id = R.id.emailFiledTitle;
      TextView emailFieldTitle = rootView.findViewById(id);
      if (emailFieldTitle == null) {
        break missingId;
      }

      id = R.id.fieldsTitlesBarrier;
      Barrier fieldsTitlesBarrier = rootView.findViewById(id);
      if (fieldsTitlesBarrier == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      // A view with this id of a type other than ConstraintLayout fails the assignment with
      // ClassCastException, not the missing-view path.
      id = R.id.recoveryScene;
      ConstraintLayout recoveryScene = rootView.findViewById(id);
      if (recoveryScene == null) {
        break missingId;
      }

      id = R.id.resultMessage;
      TextView resultMessage = rootView.findViewById(id);
      if (resultMessage == null) {
        break missingId;
      }

      id = R.id.resultScene;
      LinearLayout resultScene = rootView.findViewById(id);
      if (resultScene == null) {
        break missingId;
      }

      id = R.id.resultTitle;
      TextView resultTitle = rootView.findViewById(id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.returnButton;
      Button returnButton = rootView.findViewById(id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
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

      // Runs only once all fifteen lookups have returned views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentPasswordRecoveryBinding((LinearLayout) rootView, container, emailEditText,
          emailFieldBarrier, emailFieldTitle, fieldsTitlesBarrier, hint, recoveryScene,
          resultMessage, resultScene, resultTitle, returnButton, sendButton, title, toolbar,
          toolbarTitle);
    }
    // Converts the failed numeric id back to its package:type/entry name, for example ending in
    // id/sendButton when the send button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
