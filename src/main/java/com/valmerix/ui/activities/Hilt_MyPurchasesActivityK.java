/*
 * Abstract base for a BaseActivityKot screen. Its constructor hooks a HiltContextInjector, built
 * from this activity and 2, onto the moment a context becomes available, and generatedComponent
 * answers with the activity itself.
 */
package com.valmerix.ui.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valmerix.activity.HiltContextInjector;
import com.valmerix.ui.base.BaseActivityKot;

public abstract class Hilt_MyPurchasesActivityK<VM extends ViewModel,VB extends ViewBinding>
    extends BaseActivityKot<VM,VB> {
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MyPurchasesActivityK() {
    super();
    this.addOnContextAvailableListener(new HiltContextInjector(this, 2));
  }

  /** The screen serves as its own component, as the other injected screens do. */
  public final Object generatedComponent() {
    return this;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Final and delegating, so every subclass gets the base class's view-model factory.
    return super.getDefaultViewModelProviderFactory();
  }
}
