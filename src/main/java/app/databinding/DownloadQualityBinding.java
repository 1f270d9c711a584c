/*
 * Holds typed references to the views of the download-quality layout, and the data-binding runtime
 * builds the concrete instance. The inflate and bind overloads without a component fill in the
 * default binding component and delegate to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding so the runtime can inflate or map the views and create the matching
 * implementation. Each view field is final and set once in the constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public abstract class DownloadQualityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonWatch;

  @NonNull
  public final ConstraintLayout constraintDownloaded;

  @NonNull
  public final ConstraintLayout constraintDownloading;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ConstraintLayout layoutDownloadFailed;

  @NonNull
  public final LottieAnimationView lottieDownloaded;

  @NonNull
  public final LottieAnimationView lottieDownloading;

  @NonNull
  public final LottieAnimationView lottieUnsupported;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewQuality;

  @NonNull
  public final AppCompatTextView textViewDownload;

  @NonNull
  public final AppCompatTextView textViewDownloadQuality;

  @NonNull
  public final AppCompatTextView textViewShowDownloaded;

  @NonNull
  public final AppCompatTextView textViewShowDownloading;

  @NonNull
  public final AppCompatTextView textViewDownloadNot;

  @NonNull
  public final AppCompatTextView textLoading;

  /**
   * The generated implementation calls this with views already found in the layout. The first
   * three arguments go to ViewDataBinding, and the rest are stored by position, so the argument
   * order must match the implementation's call.
   */
  public DownloadQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonWatch, ConstraintLayout constraintDownloaded,
      ConstraintLayout constraintDownloading, ConstraintLayout constraintMain,
      ConstraintLayout layoutDownloadFailed, LottieAnimationView lottieDownloaded,
      LottieAnimationView lottieDownloading, LottieAnimationView lottieUnsupported,
      ConstraintLayout mainConstraintLayout, ProgressBar progressBar,
      RecyclerView recyclerViewQuality, AppCompatTextView textViewDownload,
      AppCompatTextView textViewDownloadQuality, AppCompatTextView textViewShowDownloaded,
      AppCompatTextView textViewShowDownloading, AppCompatTextView tvDownloadNot,
      AppCompatTextView txtLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWatch = buttonWatch;
    this.constraintDownloaded = constraintDownloaded;
    this.constraintDownloading = constraintDownloading;
    this.constraintMain = constraintMain;
    this.layoutDownloadFailed = layoutDownloadFailed;
    this.lottieDownloaded = lottieDownloaded;
    this.lottieDownloading = lottieDownloading;
    this.lottieUnsupported = lottieUnsupported;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.recyclerViewQuality = recyclerViewQuality;
    this.textViewDownload = textViewDownload;
    this.textViewDownloadQuality = textViewDownloadQuality;
    this.textViewShowDownloaded = textViewShowDownloaded;
    this.textViewShowDownloading = textViewShowDownloading;
    // The parameter names tvDownloadNot and txtLoading differ from the fields they fill, so
    // renaming either side must keep this pairing intact.
    this.textViewDownloadNot = tvDownloadNot;
    this.textLoading = txtLoading;
  }

  @NonNull
  public static DownloadQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadQualityBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding produced for it, and
    // attaches to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.download_quality, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DownloadQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.download_quality, null, false, component);
  }

  @Deprecated
  public static DownloadQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime producing, for this layout id, a binding that extends this
    // class.
    return (DownloadQualityBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.download_quality);
  }
}
