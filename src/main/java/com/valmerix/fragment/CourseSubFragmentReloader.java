/*
 * Runnable that reloads the held CourseSubFragment at its currentPosition, read when run()
 * executes rather than when the reloader is constructed.
 */
package com.valmerix.fragment;

public final class CourseSubFragmentReloader implements Runnable {

    public final CourseSubFragment courseSubFragment;
    
    public CourseSubFragmentReloader(CourseSubFragment courseSubFragment) {
        super();
        this.courseSubFragment = courseSubFragment;
    }

    @Override
    public void run() {
        CourseSubFragment courseSubFragment = this.courseSubFragment;
        courseSubFragment.reload(courseSubFragment.currentPosition);
    }
}
