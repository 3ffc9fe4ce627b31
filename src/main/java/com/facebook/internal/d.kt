package com.facebook.internal

/**
 * Built and dropped at sign-up; it holds nothing.
 */
class d
