package com.valmerix.activity;

/** The document screen's injection component; it injects nothing (see ContextAwareInjector2). */
public interface DocViewerComponent {
}
