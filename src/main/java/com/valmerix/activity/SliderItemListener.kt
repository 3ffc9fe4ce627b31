/*
 * Item listener with an empty body, passed to the slider's pager adapter.
 */
package com.valmerix.activity

import com.valmerix.adapter.SliderPagerAdapter

class SliderItemListener : SliderPagerAdapter.ItemListener
