/*
 * Creates the app-wide dependency graph at startup and hooks activity and fragment creation, so
 * screens that do not call AndroidInjection themselves still get their fields. An activity whose
 * exact class is listed is injected from the component's injector when it calls super.onCreate,
 * because that is when the lifecycle callback fires. Every FragmentActivity also gets a fragment
 * callback that injects Injectable fragments. androidInjector reads component, so nothing may
 * inject before onCreate has assigned it.
 */
package com.drarorex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.core.di.module.AppModule;
import app.injection.AppComponent;

import com.drarorex.di.Injectable;
import com.drarorex.ui.login.LoginActivity;
import com.drarorex.ui.login.LoginActivity2;
import com.drarorex.ui.paytm.PaytmActivity;
import com.drarorex.ui.razorpay.RazorpayActivity;
import com.drarorex.ui.register.RegisterActivity;
import com.drarorex.ui.splash.SplashActivity;
import com.drarorex.ui.trailer.TrailerPreviewActivity;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.Arrays;
import java.util.List;

/**
 * The application: builds the AppComponent, answers AndroidInjection for the screens that inject
 * themselves, and injects the bound screens that do not (the activities listed below, and every
 * fragment marked Injectable) as they are created.
 */
public class KumheiMoviesApp extends Application implements HasAndroidInjector {

    /** Set first in onCreate; ApiClient reads its cache folder through it. */
    public static KumheiMoviesApp instance;

    /** Bound activities whose onCreate uses injected fields without injecting itself. */
    private static final List<Class<? extends Activity>> INJECTED_ACTIVITIES = Arrays.asList(
            SplashActivity.class, LoginActivity.class, LoginActivity2.class, RegisterActivity.class,
            TrailerPreviewActivity.class, PaytmActivity.class, RazorpayActivity.class);

    /**
     * Null until onCreate runs; androidInjector dereferences it on every call.
     */
    public AppComponent component;

    @Override
    public void onCreate() {
        // Assigned before anything else so that later reads during startup already see this
        // instance.
        instance = this;
        super.onCreate();
        component = new AppComponent(new AppModule(), this, null);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // Matching is by exact class, because contains compares Class objects with equals,
                // so a subclass of a listed activity is not injected here.
                if (INJECTED_ACTIVITIES.contains(activity.getClass())) {
                    androidInjector().inject(activity);
                }
                // Registered on every FragmentActivity, including ones that inject themselves; the
                // true argument extends the callback to child fragments nested inside other
                // fragments.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(new FragmentInjector(), true);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return component.buildInjectorMap();
    }

    /** Injects each Injectable fragment before its onAttach. */
    private final class FragmentInjector extends FragmentManager.FragmentLifecycleCallbacks {
        @Override
        public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
            // Fragments without the marker are skipped, so a bound fragment that lacks it never
            // receives its fields.
            if (f instanceof Injectable) {
                androidInjector().inject(f);
            }
        }
    }
}
