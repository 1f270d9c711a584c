/*
 * Holds the views of the message_item layout: a ConstraintLayout root with body, name and time
 * text views. inflate creates the view tree and passes it to bind. bind finds the three children
 * by id and hands them to the constructor, or throws naming the first id it could not find.
 * Callers read the views through the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.R;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Typed as a plain TextView, so the time view may be any TextView subclass, while body and name
   * must be AppCompatTextView.
   */
  @NonNull
  public final TextView timeText;

  public MessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textMessageBody, @NonNull AppCompatTextView textMessageName,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.bodyText = textMessageBody;
    this.nameText = textMessageName;
    this.timeText = textMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually, so bind always receives the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById is generic, so a view of the wrong class fails with ClassCastException on
    // assignment rather than returning null.
    missingId: {
      id = R.id.text_message_body;
      AppCompatTextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = R.id.text_message_name;
      AppCompatTextView textMessageName = ViewBindings.findChildViewById(rootView, id);
      if (textMessageName == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      // The root cast requires message_item's top-level view to be a ConstraintLayout.
      return new MessageItemBinding((ConstraintLayout) rootView, textMessageBody, textMessageName,
          textMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
