package com.valmerix.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity that creates its Hilt component lazily and injects itself once a context becomes
 * available.
 */
public abstract class HiltBaseActivity extends AppCompatActivity implements dagger.hilt.internal.b {

    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        // Context-available listeners run before onCreate, so injection is done before subclasses
        // use injected fields.
        addOnContextAvailableListener(new InjectOnContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so a manager built under the lock is seen
        // fully by other threads, and only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public androidx.lifecycle.U.b getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }
}
