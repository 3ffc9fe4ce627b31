package com.valmerix.fragment;

/** Carries the explore screen to the category callback that acts on it. */
public final class ExploreFragmentHolder {
    public final ExploreCourseFragment fragment;

    public ExploreFragmentHolder(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }
}
