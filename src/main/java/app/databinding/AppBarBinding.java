/*
 * Binds the app_bar layout with plain view binding. inflate builds the view tree and passes it to
 * bind, which finds the toolbar and title children by id and wraps them with the root in one
 * object. A missing child stops binding with a NullPointerException that names its resource, so a
 * returned binding holds all three views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  public AppBarBinding(@NonNull AppBarLayout root, @NonNull Toolbar toolbar,
      @NonNull TextView tvAppBarTitle) {
    this.root = root;
    this.toolbar = toolbar;
    this.title = tvAppBarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params, while the add to parent happens
    // separately below and only when requested.
    View root = inflater.inflate(AppResources.LayoutIds.app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves the
    // id of the first missing view for the error message.
    missingId: {
      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_app_bar_title;
      TextView tvAppBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBarTitle == null) {
        break missingId;
      }

      // The cast needs the root of app_bar to be an AppBarLayout.
      return new AppBarBinding((AppBarLayout) rootView, toolbar, tvAppBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
