/*
 * Abstract base for a BaseActivityKot screen that is also an ActivityMarker and a
 * GeneratedComponentManager whose component is the activity itself. Its constructor registers a
 * ContextAwareInjector2, built from this activity and 2, to run once a context exists.
 */
package com.valmerix.ui.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.activity.ContextAwareInjector2;
import com.valmerix.ui.base.BaseActivityKot;

public abstract class Hilt_NewCompProfileActivity<VM extends ViewModel,VB extends androidx.viewbinding.ViewBinding>
    extends BaseActivityKot<VM,VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object>, ActivityMarker {
  /**
   * Volatile for cross-thread visibility; nothing in this class writes it.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_NewCompProfileActivity() {
    super();
    this.addOnContextAvailableListener(new ContextAwareInjector2(this, 2));
  }

  @Override
  public final Object generatedComponent() {
    return this;
  }
}
