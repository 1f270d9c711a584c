/*
 * Concrete binding that gathers ten view slots from the root with one mapBindings call. It passes
 * them to the OtpVerifyBinding2 constructor, with slot 1 wrapped in a SignUpTermsBinding. Nothing
 * is bound from data: setVariable ignores its input and onFieldChange never reports a change.
 * dirtyFlags only records whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;
import com.zendeno.coreapp.util.views.otpedittext.OtpTextView;
import com.google.android.material.button.MaterialButton;

public class OtpVerificationBindingImpl extends OtpVerifyBinding2  {

  @Nullable
  public static final IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;

  /**
   * -1L sets every bit, so a freshly built binding reports pending bindings until executeBindings
   * clears it.
   */
  public long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // view ids mapped to their index in the bindings array
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.layoutSignUpTerms, 1);
    viewIdMap.put(R.id.tvLogo, 2);
    viewIdMap.put(R.id.textViewEnterOTP, 3);
    viewIdMap.put(R.id.textViewOTPSent, 4);
    viewIdMap.put(R.id.textViewMobileNumber, 5);
    viewIdMap.put(R.id.otpView, 6);
    viewIdMap.put(R.id.buttonVerify, 7);
    viewIdMap.put(R.id.textViewResendOtp, 8);
    viewIdMap.put(R.id.textViewResendOtpAgain, 9);
  }

  public OtpVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: index 0 plus the nine ids mapped above, indices 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes never trigger a rebind.
    return false;
  }

  /**
   * Slots are cast in the superclass's parameter order, not index order; for example, slot 7 goes
   * first and slot 2 last. Slot 1 becomes a SignUpTermsBinding, or null if the included view is
   * absent.
   */
  public OtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[7]
        , (ConstraintLayout) bindings[0]
        , bindings[1] != null ? SignUpTermsBinding.bind((View) bindings[1]) : null
        , (OtpTextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[8]
        , (MaterialButton) bindings[9]
        , (AppCompatImageView) bindings[2]
        );
    this.loginLayout.setTag(null);
    // Tags the root with this binding so the binding can later be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

}
