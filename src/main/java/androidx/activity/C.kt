package androidx.activity

/**
 * Built and dropped on the Infinity screen; it holds nothing.
 */
class C
