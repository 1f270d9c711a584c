/*
 * Wraps a screen as a VideoPlayerBinding2; the screen holds a web view with an overlay and
 * progress bar, rows of action buttons, a tab layout and a ViewPager2. mapBindings fills a 16-slot
 * array from the root, and the array constructor passes every slot to the superclass as a direct
 * cast, since none of these views is an included layout. After that it clears the root's plain
 * tag, records the binding on the root and calls invalidateAll. mDirtyFlags is the only state, set
 * to 1 by invalidateAll, cleared by executeBindings and tested by hasPendingBindings, always under
 * a lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public class TabbedWebBinding extends VideoPlayerBinding2 {

    public static final IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array
    static {
        sViewsWithIds.put(AppResources.ViewIds.textWebTitle, 1);
        sViewsWithIds.put(AppResources.ViewIds.webView, 2);
        // Slot 3 is passed on as a plain View, so its cast holds for any view type.
        sViewsWithIds.put(AppResources.ViewIds.viewWebOverlay, 3);
        sViewsWithIds.put(AppResources.ViewIds.progressBar, 4);
        sViewsWithIds.put(AppResources.ViewIds.layoutTopActions, 5);
        sViewsWithIds.put(AppResources.ViewIds.buttonPrevious, 6);
        sViewsWithIds.put(AppResources.ViewIds.buttonNext, 7);
        sViewsWithIds.put(AppResources.ViewIds.buttonBookmark, 8);
        sViewsWithIds.put(AppResources.ViewIds.buttonDownload, 9);
        sViewsWithIds.put(AppResources.ViewIds.layoutBottomActions, 10);
        sViewsWithIds.put(AppResources.ViewIds.buttonShare, 11);
        sViewsWithIds.put(AppResources.ViewIds.buttonNotes, 12);
        sViewsWithIds.put(AppResources.ViewIds.buttonReport, 13);
        sViewsWithIds.put(AppResources.ViewIds.tabLayout, 14);
        sViewsWithIds.put(AppResources.ViewIds.viewPager, 15);
    }

    public TabbedWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Sixteen slots: the root at 0 plus the fifteen ids at 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludedLayouts, sViewsWithIds));
    }

    public TabbedWebBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order: the six
        // buttons at slots 8, 12, 7, 13, 11 and 6 come first, then the root from slot 0, and the
        // web view from slot 2 comes last. A slot holding the wrong view type fails its cast with
        // ClassCastException here.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[8],
                (MaterialButton) bindings[12],
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[13],
                (MaterialButton) bindings[11],
                (MaterialButton) bindings[6],
                (ConstraintLayout) bindings[0],
                (MaterialButton) bindings[9],
                (LinearLayoutCompat) bindings[10],
                (LinearLayoutCompat) bindings[5],
                (ProgressBar) bindings[4],
                (TabLayout) bindings[14],
                (AppCompatTextView) bindings[1],
                (ViewPager2) bindings[15],
                (View) bindings[3],
                (WebView) bindings[2]);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
