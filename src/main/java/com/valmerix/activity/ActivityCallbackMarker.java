package com.valmerix.activity;

/** Marker interface. */
public interface ActivityCallbackMarker {}
