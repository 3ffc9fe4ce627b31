/*
 * Returns a lambda that fetches the activity's default ViewModel factory each time it runs.
 */
package com.valmerix.activity

import androidx.activity.ComponentActivity

fun activityViewModelFactoryProducer(activity: ComponentActivity): () -> Any {
    return { activity.defaultViewModelProviderFactory }
}
