package com.valmerix.activity

import android.content.Context

/** Keeps the screen whose user info is read again once a gift's state is known. */
class ActivityHolder(val activity: Context)
