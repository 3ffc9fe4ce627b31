/*
 * Returns the activity's default view-model creation extras each time it is invoked as a
 * no-argument function.
 */
package com.valmerix.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
