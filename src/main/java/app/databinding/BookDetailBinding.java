/*
 * Holds typed references to the views of the book-detail layout and offers static ways to get a
 * binding for it. A caller can inflate the layout with one of four inflate overloads, and each one
 * ends in ViewDataBinding.inflateInternal with the bookDetail layout id. A caller can instead wrap
 * a view that was already inflated from that layout by calling bind. The constructor receives each
 * view from a subclass and stores it in a final field, so the references stay fixed for the
 * binding's life. The class declares no variables and no binding logic of its own.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.whinc.widget.ratingbar.RatingBar;

/**
 * The class is abstract, so instances come only from a subclass, which finds the views and passes
 * them to the constructor.
 */
public abstract class BookDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatTextView bookTitle;

    @NonNull
    public final AppCompatImageView buttonBack;

    @NonNull
    public final MaterialButton buttonBuyNow;

    @NonNull
    public final MaterialButton buttonDownloadSample;

    @NonNull
    public final FloatingActionButton buttonShareEBook;

    @NonNull
    public final CardView cardViewImage;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AppCompatImageView imageBook;

    @NonNull
    public final ConstraintLayout layoutDetails;

    @NonNull
    public final LinearLayoutCompat layoutOtherSold;

    /**
     * Despite its name, this field is typed as ConstraintLayout, so code must not cast it to
     * LinearLayoutCompat.
     */
    @NonNull
    public final ConstraintLayout linearLayoutCompat;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * This is the com.whinc RatingBar, not android.widget.RatingBar, so callers must use that
     * class's methods.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final AppCompatTextView reviewPoint;

    @NonNull
    public final RecyclerView sellerRCV;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView textViewHeaderText;

    @NonNull
    public final AppCompatTextView textViewMessage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvActualPrice;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvPriceLable;

    @NonNull
    public final AppCompatTextView tvTName;

    @NonNull
    public final AppCompatTextView tvTNameLabel;

    @NonNull
    public final AppCompatTextView tvUName;

    @NonNull
    public final AppCompatTextView tvUNameLable;

    /**
     * view1, view2 and view3 are plain View references, and only their names tell them apart.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The base class uses _localFieldCount to size its tracking of observable fields. The views
     * arrive already found, and each is stored under the field of the same name.
     */
    public BookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, AppCompatTextView bookTitle, AppCompatImageView buttonBack,
        MaterialButton buttonBuyNow, MaterialButton buttonDownloadSample,
        FloatingActionButton buttonShareEBook, CardView cardViewImage,
        CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
        AppCompatImageView imageBook, ConstraintLayout layoutDetails,
        LinearLayoutCompat layoutOtherSold, ConstraintLayout linearLayoutCompat,
        NestedScrollView nestedScrollView, ProgressBar progressBar, RatingBar ratingBar,
        AppCompatTextView reviewPoint, RecyclerView sellerRCV, TabLayout tabLayout,
        AppCompatTextView textViewHeaderText, AppCompatTextView textViewMessage, Toolbar toolbar,
        AppCompatTextView tvActualPrice, AppCompatTextView tvPrice,
        AppCompatTextView tvPriceLable, AppCompatTextView tvTName,
        AppCompatTextView tvTNameLabel, AppCompatTextView tvUName,
        AppCompatTextView tvUNameLable, View view1, View view2, View view3,
        ViewPager2 viewPager) {
        // The base constructor must run before the fields are set. It records the root view and
        // the component.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bookTitle = bookTitle;
        this.buttonBack = buttonBack;
        this.buttonBuyNow = buttonBuyNow;
        this.buttonDownloadSample = buttonDownloadSample;
        this.buttonShareEBook = buttonShareEBook;
        this.cardViewImage = cardViewImage;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.imageBook = imageBook;
        this.layoutDetails = layoutDetails;
        this.layoutOtherSold = layoutOtherSold;
        this.linearLayoutCompat = linearLayoutCompat;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.reviewPoint = reviewPoint;
        this.sellerRCV = sellerRCV;
        this.tabLayout = tabLayout;
        this.textViewHeaderText = textViewHeaderText;
        this.textViewMessage = textViewMessage;
        this.toolbar = toolbar;
        this.tvActualPrice = tvActualPrice;
        this.tvPrice = tvPrice;
        this.tvPriceLable = tvPriceLable;
        this.tvTName = tvTName;
        this.tvTNameLabel = tvTNameLabel;
        this.tvUName = tvUName;
        this.tvUNameLable = tvUNameLable;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.viewPager = viewPager;
    }

    /**
     * This is the shortest path. It uses the default component, gives no parent and does not
     * attach, so the caller places the returned root.
     */
    @NonNull
    public static BookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Giving a parent lets the inflater apply the layout's root layout params. With attachToRoot
     * true, the new view is also added to that parent.
     */
    @NonNull
    public static BookDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The first inflate overload also ends in inflateInternal, through the overload below. The
        // layout id is fixed here, so every path inflates the same layout.
        return ViewDataBinding.<BookDetailBinding>inflateInternal(inflater, AppResources.LayoutIds.bookDetail, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the layout params of the layout's root are not resolved against any
     * container.
     */
    @Deprecated
    @NonNull
    public static BookDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BookDetailBinding>inflateInternal(inflater, AppResources.LayoutIds.bookDetail, null, false, component);
    }

    /**
     * Use this for a view already inflated from the bookDetail layout. Use inflate to create a new
     * one.
     */
    public static BookDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks the binding up by layout id and returns a ViewDataBinding, so the
        // result is cast here.
        return (BookDetailBinding)bind(component, view, AppResources.LayoutIds.bookDetail);
    }
}
