/*
 * Declares the typed view fields shared by bindings of R.layout.fragment_payment_receipt and the
 * static entry points that produce them. Every inflate overload funnels into one of the two that
 * call ViewDataBinding.inflateInternal. Both bind overloads funnel into the library's bind lookup
 * with the same layout id, so the concrete subclass is chosen by the library, not here. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.R;

/**
 * Abstract binding for R.layout.fragment_payment_receipt. inflateInternal and bind return the concrete subclass for that
 * layout.
 */
public abstract class PaymentListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final RecyclerView paymentRecycleView;

  @NonNull
  public final AppBarHeaderBinding paymentToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipePaymentList;

  @NonNull
  public final AppCompatTextView textViewMessage;

  /**
   * Each field is final and set once from the positional arguments, so a subclass must pass views
   * in exactly this parameter order. layoutNoData and paymentToolbar arrive as binding objects
   * rather than views.
   */
  public PaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout,
      RecyclerView paymentRecycleView, AppBarHeaderBinding paymentToolbar, ProgressBar progressBar,
      SwipeRefreshLayout swipePaymentList, AppCompatTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.paymentRecycleView = paymentRecycleView;
    this.paymentToolbar = paymentToolbar;
    this.progressBar = progressBar;
    this.swipePaymentList = swipePaymentList;
    this.textViewMessage = textViewMessage;
  }

  @NonNull
  public static PaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent path, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent through so inflation can resolve the root's layout params against it; whether
    // the root is attached depends on attachToParent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is always inflated from R.layout.fragment_payment_receipt; with attachToParent true it is added to
    // parent.
    return ViewDataBinding.<PaymentListBinding>inflateInternal(inflater, R.layout.fragment_payment_receipt, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<PaymentListBinding>inflateInternal(inflater, R.layout.fragment_payment_receipt, null, false, component);
  }

  /**
   * For a view that is already inflated; it must be the root of an R.layout.fragment_payment_receipt layout.
   */
  public static PaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the lookup returns a binding of some other type.
    return (PaymentListBinding)bind(component, view, R.layout.fragment_payment_receipt);
  }
}
