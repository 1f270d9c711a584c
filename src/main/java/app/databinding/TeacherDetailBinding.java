/*
 * Abstract data-binding holder for the fragment_teacher_description layout. It holds a teacher
 * image, layout containers, a nested no-data binding, and text views for name, email, description,
 * experience and subject with their labels. The constructor only stores the views a subclass
 * passes in. The static bindView and inflate variants supply DataBindingUtil's default component
 * when none is given, then delegate to ViewDataBinding's bind or inflateInternal with this layout
 * id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

/**
 * Abstract holder for the views of R.layout.fragment_teacher_description. A subclass supplies the binding logic
 * and passes each view through the constructor.
 */
public abstract class TeacherDetailBinding extends ViewDataBinding {

@NonNull
public final AppCompatImageView teacherImage;

@NonNull
public final ConstraintLayout imageLayout;

/**
 * A nested binding rather than a view; its own views are reached through its fields.
 */
@NonNull
public final LayoutNoDataBinding noDataLayout;

@NonNull
public final ConstraintLayout contentLayout;

@NonNull
public final ConstraintLayout mainLayout;

@NonNull
public final AppCompatTextView emailText;

@NonNull
public final AppCompatTextView nameText;

@NonNull
public final AppCompatTextView descriptionText;

@NonNull
public final AppCompatTextView experienceText;

@NonNull
public final AppCompatTextView experienceLabelText;

@NonNull
public final AppCompatTextView subjectText;

@NonNull
public final AppCompatTextView subjectLabelText;
  public TeacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTeacher, ConstraintLayout layoutImage, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraint, ConstraintLayout mainConstraintLayout,
      AppCompatTextView tvEmail, AppCompatTextView tvName, AppCompatTextView tvTeacherDescription,
      AppCompatTextView tvTeacherExperience, AppCompatTextView tvTeacherExperienceLable,
      AppCompatTextView tvTeacherSubject, AppCompatTextView tvTeacherSubjectLable) {
    // _localFieldCount sizes ViewDataBinding's slots for observable fields that the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.teacherImage = ivTeacher;
    this.imageLayout = layoutImage;
    this.noDataLayout = layoutNoData;
    // The parameter mainConstraint is stored as contentLayout, while the next line stores
    // mainConstraintLayout as mainLayout, so argument order matters when the two are swapped.
    this.contentLayout = mainConstraint;
    this.mainLayout = mainConstraintLayout;
    this.emailText = tvEmail;
    this.nameText = tvName;
    this.descriptionText = tvTeacherDescription;
    this.experienceText = tvTeacherExperience;
    // Parameter spellings follow the layout ids; the experience and subject labels are kept apart
    // from their value views.
    this.experienceLabelText = tvTeacherExperienceLable;
    this.subjectText = tvTeacherSubject;
    this.subjectLabelText = tvTeacherSubjectLable;
  }

  public static TeacherDetailBinding bindView(@NonNull View root) {
    // Binds an existing view tree that was inflated from fragment_teacher_description, using the
    // default component.
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherDetailBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast fails if bind returns a binding that is not a TeacherDetailBinding.
    return (TeacherDetailBinding)bind(component, root, R.layout.fragment_teacher_description);
  }

  @NonNull
  public static TeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeacherDetailBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged to inflation.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeacherDetailBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (TeacherDetailBinding)inflateInternal(inflater, R.layout.fragment_teacher_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TeacherDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller places the returned root in a container.
    return (TeacherDetailBinding)inflateInternal(inflater, R.layout.fragment_teacher_description, null, false, component);
  }
}
