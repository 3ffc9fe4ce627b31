/*
 * A BaseAdapter whose data comes from public properties set after construction. getCount caps the
 * rows at displayCount, so nothing shows until displayCount is raised above 0. Each row is a
 * platform two-line item with the test's title on top and its question count and duration below.
 */
package com.valmerix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.valmerix.datamodels.CommonTest2
import java.text.DecimalFormat

/** Tests both users attempted, as a list of title and size; only the first displayCount rows show. */
class CommonTestsAdapter : BaseAdapter() {
    var context: Context? = null
    var tests: List<CommonTest2> = emptyList()
    var decimalFormat = DecimalFormat("#.##")
    var displayCount = 0

    /**
     * For example, 12 tests with displayCount 5 show 5 rows, and displayCount 20 shows all 12.
     */
    override fun getCount() = minOf(displayCount, tests.size)

    override fun getItem(position: Int): Any = tests[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context ?: parent.context)
            .inflate(android.R.layout.simple_list_item_2, parent, false)
        val test = tests[position]
        // A null title falls back to the test's name.
        view.findViewById<TextView>(android.R.id.text1)!!.text = test.title ?: test.name
        view.findViewById<TextView>(android.R.id.text2)!!.text =
            "${test.questionCount} questions · ${decimalFormat.format(test.duration / 60.0)} h"
        return view
    }
}
