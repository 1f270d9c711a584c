/*
 * Holds typed references to the views of the chat layout and offers static factories that either
 * inflate that layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with LayoutIds.chat, so the data binding
 * library builds the concrete subclass rather than this class. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.LayoutIds;
import com.google.android.material.button.MaterialButton;

public abstract class ChatBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonLiveUsers;

  @NonNull
  public final CardView cardEditText;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editTextChat;

  @NonNull
  public final ConstraintLayout layoutChatChatbox;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final RecyclerView recyclerViewChat;

  /**
   * Concrete subclasses call this with views they have already located. Each reference is stored
   * once in a final field, so a binding never points at a different view later.
   */
  public ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonLiveUsers, CardView cardEditText, View divider, EditText editTextChat,
      ConstraintLayout layoutChatChatbox, ImageButton sendButton,
      ConstraintLayout mainConstraintLayout, RecyclerView recyclerViewChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLiveUsers = buttonLiveUsers;
    this.cardEditText = cardEditText;
    this.divider = divider;
    this.editTextChat = editTextChat;
    this.layoutChatChatbox = layoutChatChatbox;
    this.sendButton = sendButton;
    this.mainConstraintLayout = mainConstraintLayout;
    this.recyclerViewChat = recyclerViewChat;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBinding>inflateInternal(inflater, LayoutIds.chat, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatBinding>inflateInternal(inflater, LayoutIds.chat, null, false, component);
  }

  public static ChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing LayoutIds.chat tells the library which layout's binding class to create for this
    // view. The result is narrowed to ChatBinding by a cast.
    return (ChatBinding)bind(component, view, LayoutIds.chat);
  }
}
