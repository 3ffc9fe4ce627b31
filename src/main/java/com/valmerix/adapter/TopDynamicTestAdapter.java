package com.valmerix.adapter;

/** The top built tests of DynamicPopularTestActivity (items and context set by DynamicCourseDataResolver). */
public class TopDynamicTestAdapter extends PopularTestAdapter {
}
