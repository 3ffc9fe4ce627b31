/*
 * A one-string callback that ignores its argument, shared through one instance wherever a (String)
 * -> Unit is needed.
 */
package com.valmerix

class  NoOpStringHandler: (String) -> Unit {
      override fun invoke(p1: String) :Unit {}
      companion object{
             val instance = NoOpStringHandler()
      }
}
