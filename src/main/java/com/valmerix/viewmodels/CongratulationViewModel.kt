package com.valmerix.viewmodels

import androidx.lifecycle.ViewModel

/** State holder of the purchase congratulation screen. */
class CongratulationViewModel : ViewModel()
