/*
 * Wraps the message item layout: a ConstraintLayout root, an inner ConstraintLayout, and two text
 * views for the message body and its time. Either inflate the layout or pass an existing root to
 * bind. bind finds the three children by id in a fixed order, and the first one absent aborts with
 * a NullPointerException naming that resource, so any object bind returns has every field found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView messageTime;

  public MessageItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull TextView textMessageBody,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.mainLayout = mainConstraintLayout;
    this.messageBody = textMessageBody;
    this.messageTime = textMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent's layout parameters apply
    // while keeping the returned view as the item root; the explicit addView then attaches it when
    // asked.
    View root = inflater.inflate(com.zendeno.coreapp.AppResources.LayoutIds.messageItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order main layout, body, time. If both body and time are missing, the
    // error names only the body id, because the block is left at the first failure.
    missingId: {
      id = com.zendeno.coreapp.AppResources.ViewIds.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.textMessageBody;
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.textMessageTime;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all three children exist.
      return new MessageItemBinding2((ConstraintLayout) rootView, mainConstraintLayout,
          textMessageBody, textMessageTime);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
