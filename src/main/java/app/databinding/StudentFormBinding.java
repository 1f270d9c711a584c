/*
 * Abstract binding for the studentForm layout that exposes its views as final fields. These
 * include inputs for name, programme, achievement and message with their input layouts, text views
 * and labels named after the same topics, images, two rating bars, a progress bar, action buttons,
 * and a nested AppBarHeaderBinding. Construction only stores the 35 views passed in. The static
 * inflate overloads all end in ViewDataBinding.inflateInternal with the studentForm layout id, and
 * the bind overloads narrow the binding found for an existing view. Overloads without a component
 * use DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.whinc.widget.ratingbar.RatingBar;

public abstract class StudentFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  /**
   * pickImageButton is an AppCompatImageView, not a button class, so its clicks are wired as on
   * any plain view.
   */
  @NonNull
  public final AppCompatImageView pickImageButton;

  @NonNull
  public final MaterialButton reviewSubmitButton;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * This is not a view but the binding of an included header layout; its views are reached through
   * it.
   */
  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final AppCompatImageView studentImage;

  @NonNull
  public final AppCompatImageView studentLiveImage;

  @NonNull
  public final AppCompatTextView studentLiveName;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ConstraintLayout submittedDataLayout;

  @NonNull
  public final CardView uploadImageCard;

  /**
   * mainLayout, formLayout, imageLayout and submittedDataLayout are four separate ConstraintLayout
   * fields; the layout decides which one contains which, not this class.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This RatingBar is the com.whinc widget, not the platform android.widget.RatingBar, so code
   * using these two fields calls that library's methods.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar ratingBarLive;

  @NonNull
  public final AppCompatTextView ratingTitle;

  @NonNull
  public final AppCompatTextView achievementText;

  @NonNull
  public final AppCompatTextView achievementLabel;

  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final TextInputLayout messageLayout;

  @NonNull
  public final AppCompatTextView programmeText;

  @NonNull
  public final AppCompatTextView programmeLabel;

  /**
   * Each of the four inputs, achievement, programme, name and message, has a TextInputLayout field
   * with the same prefix.
   */
  @NonNull
  public final TextInputEditText achievementInput;

  @NonNull
  public final TextInputEditText programmeInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout achievementLayout;

  @NonNull
  public final TextInputLayout programmeLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final AppCompatTextView messageLiveText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView nameLiveText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView welcomeText;

  /**
   * All 35 views are matched by position. Many share a type, for example four TextInputEditText
   * and twelve AppCompatTextView parameters, so a swapped argument would compile and bind the
   * wrong view to a field.
   */
  public StudentFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelButton, AppCompatImageView pickImageButton,
      MaterialButton reviewSubmitButton, MaterialButton updateButton,
      AppBarHeaderBinding commonToolbar, AppCompatImageView studentImage,
      AppCompatImageView studentLiveImage, AppCompatTextView studentLiveName,
      ConstraintLayout formLayout, ConstraintLayout imageLayout,
      ConstraintLayout submittedDataLayout, CardView uploadImageCard,
      ConstraintLayout mainLayout, ProgressBar progressBar, RatingBar ratingBar,
      RatingBar ratingBarLive, AppCompatTextView ratingTitle,
      AppCompatTextView achievementText, AppCompatTextView achievementLabel,
      TextInputEditText messageInput, TextInputLayout messageLayout,
      AppCompatTextView programmeText, AppCompatTextView programmeLabel,
      TextInputEditText achievementInput, TextInputEditText programmeInput,
      TextInputEditText nameInput, TextInputLayout achievementLayout,
      TextInputLayout programmeLayout, TextInputLayout nameLayout,
      AppCompatTextView messageLiveText, AppCompatTextView nameText,
      AppCompatTextView nameLiveText, AppCompatTextView descriptionText,
      AppCompatTextView messageText, AppCompatTextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are final and are set exactly once, in this constructor.
    this.cancelButton = cancelButton;
    this.pickImageButton = pickImageButton;
    this.reviewSubmitButton = reviewSubmitButton;
    this.updateButton = updateButton;
    this.commonToolbar = commonToolbar;
    this.studentImage = studentImage;
    this.studentLiveImage = studentLiveImage;
    this.studentLiveName = studentLiveName;
    this.formLayout = formLayout;
    this.imageLayout = imageLayout;
    this.submittedDataLayout = submittedDataLayout;
    this.uploadImageCard = uploadImageCard;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.ratingBarLive = ratingBarLive;
    this.ratingTitle = ratingTitle;
    this.achievementText = achievementText;
    this.achievementLabel = achievementLabel;
    this.messageInput = messageInput;
    this.messageLayout = messageLayout;
    this.programmeText = programmeText;
    this.programmeLabel = programmeLabel;
    this.achievementInput = achievementInput;
    this.programmeInput = programmeInput;
    this.nameInput = nameInput;
    this.achievementLayout = achievementLayout;
    this.programmeLayout = programmeLayout;
    this.nameLayout = nameLayout;
    this.messageLiveText = messageLiveText;
    this.nameText = nameText;
    this.nameLiveText = nameLiveText;
    this.descriptionText = descriptionText;
    this.messageText = messageText;
    this.welcomeText = welcomeText;
  }

  /**
   * The shortest entry point uses the default component, no parent and no attach, via the
   * two-argument overload.
   */
  @NonNull
  public static StudentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false give a detached root.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static StudentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here; the deprecated forms let a caller pass a component other than
    // the default.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.studentForm, parent, attachToParent, component);
  }

  public static StudentFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from studentForm, narrowed to this class.
    return (StudentFormBinding)bind(component, view, AppResources.LayoutIds.studentForm);
  }
}
