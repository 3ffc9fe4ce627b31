package com.valmerix.activity;

/** The older chapter screen's injection component. */
public interface SubCourseComponent {
    void inject(SubCourseActivity__ activity);
}
