// Stand-in for the app-in-app module's endpoint table (the module is not published).
package com.android.wonderslate.appinapp.data.remote

object ApiEndpoints {
    const val BASE_URL = "https://appinapp.invalid/"
}
