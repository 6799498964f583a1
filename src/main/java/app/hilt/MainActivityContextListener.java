/*
 * Runs the activity's one-time injection when its context becomes available: it marks the activity
 * injected and fetches its generated component as a MainActivityInjector.
 */
package app.hilt;

import me.pelnelor.nowinnews.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public MainActivityContextListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity activityVar = activity;
        if (!activityVar.injected) {
            activityVar.injected = true;

            // Fetching the component creates it through componentManager; the cast fails unless
            // the component implements MainActivityInjector, as ViewModelKeySet does.
            MainActivityInjector injector = (MainActivityInjector) activityVar.generatedComponent();
            injector.getClass();
        }
    }
}
