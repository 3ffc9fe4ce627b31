/*
 * Abstract base for a BaseActivityKot screen that implements GeneratedComponentManager by
 * returning itself from generatedComponent. Its constructor registers a ContextAvailableInjector,
 * built from this activity and 2, to run when a context becomes available.
 */
package com.valmerix.ui.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.activity.ContextAvailableInjector;
import com.valmerix.ui.base.BaseActivityKot;

public abstract class Hilt_EditProfileActivityKot<VM extends ViewModel,VB extends androidx.viewbinding.ViewBinding>
    extends BaseActivityKot<VM,VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so that a value written by one thread is seen by others; this class itself never
   * assigns it.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_EditProfileActivityKot() {
    super();
    this.addOnContextAvailableListener(new ContextAvailableInjector(this, 2));
  }

  @Override
  public final Object generatedComponent() {
    return this;
  }
}
