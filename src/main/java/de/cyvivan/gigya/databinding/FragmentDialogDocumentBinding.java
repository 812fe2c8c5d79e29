/*
 * Binds the document dialog layout, whose content area is a WebView under a LinearLayout root.
 * inflate builds the tree from the layout and passes it to bind, which finds three child views by
 * id and throws a NullPointerException naming the first absent one; bind alone serves a view
 * inflated elsewhere.
 */
package de.cyvivan.gigya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvivan.gigya.R;

public final class FragmentDialogDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final WebView webview;

  private FragmentDialogDocumentBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView closeButton, @NonNull WebView webview) {
    this.rootView = rootView;
    this.title = title;
    this.closeButton = closeButton;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only lends layout parameters, and the
    // view is added afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // If the WebView is the first absent view, the two earlier lookups still ran and the message
      // names R.id.webview.
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new FragmentDialogDocumentBinding((LinearLayout) rootView, title, closeButton, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
