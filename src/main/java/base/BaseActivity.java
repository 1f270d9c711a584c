package base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import analytics.AppConstants;
import analytics.TinyDB;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of every activity (the generated *ActivityBase / Hilt_* classes extend it): it holds the
 * activity's Hilt component and hands Hilt's view model factory to the activity, the subclasses
 * register the context listener and override {@link #inject()}.
 *
 * It also ends the session when app/network/Repository.safeApiCall (or Settings) broadcasts
 * "intent_logout" (server code 5030), "intent_relogin" (5005, 510) or "intent_delete_account":
 * the login prefs are cleared and the app restarts from its launcher (the splash), which routes
 * to the login screen because is_logged_in is no longer set.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    // LocalBroadcastManager hands one Intent object to every registered receiver, so the first
    // activity that sees it does the work and the others only finish; so does an activity already
    // finishing, which ended the session for an earlier broadcast (several calls failing at once).
    private static Intent handledSessionIntent;

    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private Dialog loadingDialog;

    private final BroadcastReceiver sessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (handledSessionIntent != intent && !isFinishing()) {
                handledSessionIntent = intent;
                endSession(AppConstants.IntentActions.reloginIntent.equals(intent.getAction()));
            }
            finish();
        }
    };

    public BaseActivity() {
        super();
    }

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Overridden by the generated bases, which call the activity's injector once.
     */
    public void inject() {
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppConstants.IntentActions.logoutIntent);
        filter.addAction(AppConstants.IntentActions.reloginIntent);
        filter.addAction(AppConstants.IntentActions.deleteAccountIntent);
        LocalBroadcastManager.getInstance(this).registerReceiver(sessionReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sessionReceiver);
        hideLoading();
        super.onDestroy();
    }

    /**
     * Clears what LoginViewModel stored at login. A re-login keeps the user's details (name,
     * phone, chosen course) and drops only the session; a logout drops them too. Onboarding is
     * not shown again either way.
     */
    private void endSession(boolean relogin) {
        TinyDB tinyDB = new TinyDB(getApplicationContext());
        tinyDB.putBoolean("is_logged_in", false);
        tinyDB.putString(AppConstants.AUTH_TOKEN, null);
        AppConstants.INSTANCE.setPendingMessage("");
        if (!relogin) {
            for (String key : new String[]{"name", "email", "school", "candidate_id", "phone_number",
                    "user password", "user name", "selectedCourseId", "coursecategory", "university",
                    "branch", "semester"}) {
                tinyDB.putString(key, null);
            }
        }
        Intent start = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (start != null) {
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(start);
        }
    }

    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
