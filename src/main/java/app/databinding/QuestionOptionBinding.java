/*
 * Holds the views of one answer-option row: an image, a layout, two text views and a math view.
 * The holder is filled either by inflating the option layout or by binding an existing view. bind
 * resolves each required child by id, in order, and builds the holder only when all five are
 * present. If one is absent it throws, naming the first missing id. Every inflate path ends in
 * bind, so the checks always run.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.zendeno.coreapp.util.views.MathView;

public final class QuestionOptionBinding implements ViewBinding {
  /**
   * The option row's root; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView tvOption;

  @NonNull
  public final AppCompatTextView tvOptionsNumber;

  /**
   * The option view of type MathView, looked up under the web_view_option id.
   */
  @NonNull
  public final MathView webViewOption;

  public QuestionOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivQuestion, @NonNull ConstraintLayout layoutMain,
      @NonNull AppCompatTextView tvOption, @NonNull AppCompatTextView tvOptionsNumber,
      @NonNull MathView webViewOption) {
    this.root = rootView;
    this.ivQuestion = ivQuestion;
    this.layoutMain = layoutMain;
    this.tvOption = tvOption;
    this.tvOptionsNumber = tvOptionsNumber;
    this.webViewOption = webViewOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the parent only supplies layout params. The view is added below when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns through bind, so an inflated layout lacking a required view throws here.
    return bind(root);
  }

  @NonNull
  public static QuestionOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup leaves the block at once with id still set to that view. If tv_option is
    // missing, the first two lookups succeed and the message names tv_option.
    missingId: {
      id = AppResources.ViewIds.iv_question;
      AppCompatImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_option;
      AppCompatTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_options_number;
      AppCompatTextView tvOptionsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsNumber == null) {
        break missingId;
      }

      id = AppResources.ViewIds.web_view_option;
      MathView webViewOption = ViewBindings.findChildViewById(rootView, id);
      if (webViewOption == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new QuestionOptionBinding((ConstraintLayout) rootView, ivQuestion, layoutMain, tvOption,
          tvOptionsNumber, webViewOption);
    }
    // Converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
