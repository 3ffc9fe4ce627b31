/*
 * Base for the sub-course activity that hooks SubCourseContextListener with kind 0 into context
 * availability for one-time injection and routes default view-model creation through
 * CourseViewModelFactory.
 */
package com.valmerix.Course;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SubCourseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so a thread passing the first null check without the lock still sees the instance
     * stored by another.
     */
    public volatile Object componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true by SubCourseContextListener before it injects.
     */
    public boolean componentInjected = false;

    public Hilt_SubCourseActivity() {
        addOnContextAvailableListener(new SubCourseContextListener(this, 0));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = this;
                }
            }
        }
        // No generated graph: the activity is its own component and injects itself.
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new CourseViewModelFactory(super.getDefaultViewModelProviderFactory());
    }
}
