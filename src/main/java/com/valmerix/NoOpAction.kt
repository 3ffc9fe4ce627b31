/*
 * A zero-argument callback that does nothing, shared through one instance wherever a () -> Unit is
 * needed.
 */
package com.valmerix

class  NoOpAction: () -> Unit {
      override fun invoke() :Unit {}
      companion object{
            val instance =  NoOpAction()
      }
}
