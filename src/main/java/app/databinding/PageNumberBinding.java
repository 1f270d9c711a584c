/*
 * Wraps a layout whose only view is a TextView for a page number, using view binding rather than
 * data binding. inflate builds the view and hands it to bind, so rootView and pageNo always refer
 * to the same TextView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendeno.coreapp.AppResources;

public final class PageNumberBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView pageNo;

    /**
     * Both arguments are normally the same TextView, as bind passes it twice.
     */
    public PageNumberBinding(@NonNull TextView rootView, @NonNull TextView pageNo) {
      this.rootView = rootView;
      this.pageNo = pageNo;
    }

    @Override
    @NonNull
    public TextView getRoot() {
      return rootView;
    }

    @NonNull
    public static PageNumberBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static PageNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Inflates with attachToParent false so the result is the layout's own root, then adds it to
      // the parent by hand. When attachToParent is true, parent must not be null or addView throws
      // a NullPointerException.
      View root = inflater.inflate(AppResources.LayoutIds.page_number, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static PageNumberBinding bind(@NonNull View rootView) {
      // An explicit check, since the @NonNull annotation is not enforced at runtime.
      if (rootView == null) {
            throw new NullPointerException("rootView");
        }

      // The root view itself is the page number text.
      TextView pageNo = (TextView) rootView;
      // The same object is passed twice; a root that is not a TextView has already failed the cast
      // above with a ClassCastException.
      return new PageNumberBinding((TextView) rootView, pageNo
            );
    }
}
