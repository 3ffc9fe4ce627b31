package com.valmerix.di

/** The network module ApplicationComponent is built with; its providers live in the component. */
class AppModule
