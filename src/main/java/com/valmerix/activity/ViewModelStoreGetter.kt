/*
 * Returns the activity's ViewModelStore each time it is invoked as a no-argument function.
 */
package com.valmerix.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
