package com.valmerix.Course;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Injection runs at most once, from the context listener registered in the constructor.
 */
public abstract class Hilt_SubCourseActivity extends AppCompatActivity implements dagger.hilt.internal.b {

    /**
     * volatile lets a thread that skips the lock see a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by SubCourseContextListener before it injects, so a repeated callback does not inject
     * again.
     */
    public boolean componentInjected = false;

    public Hilt_SubCourseActivity() {
        // Kind 0 makes the listener cast this activity to SubCourseActivity and inject it.
        addOnContextAvailableListener(new SubCourseContextListener(this, 0));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads cannot each create a manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }
}
