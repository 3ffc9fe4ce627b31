/*
 * Adds nothing to CommonTest. Gson includes superclass fields, so it reads exactly the same JSON
 * keys.
 */
package com.valmerix.datamodels;

public class CommonTest2 extends CommonTest {
}
