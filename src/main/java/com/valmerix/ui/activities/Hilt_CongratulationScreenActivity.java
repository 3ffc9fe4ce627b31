/*
 * Abstract base for a BaseActivityKot screen. Its constructor registers a HiltActivityInjector,
 * given this activity and 2, to run once a context is available, and the screen reports itself as
 * its own component.
 */
package com.valmerix.ui.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valmerix.activity.HiltActivityInjector;
import com.valmerix.ui.base.BaseActivityKot;

public abstract class Hilt_CongratulationScreenActivity<VM extends ViewModel,VB extends ViewBinding>
    extends BaseActivityKot<VM,VB> {
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_CongratulationScreenActivity() {
    super();
    this.addOnContextAvailableListener(new HiltActivityInjector(this, 2));
  }

  /** The screen serves as its own component, as the other injected screens do. */
  public final Object generatedComponent() {
    return this;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Marked final so subclasses cannot replace the factory; it returns exactly what the base
    // class supplies.
    return super.getDefaultViewModelProviderFactory();
  }
}
