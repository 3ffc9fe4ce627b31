package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Holds references to the named views of the charts dashboard layout. These include bar, line and
 * pie chart widgets from the MPAndroidChart library and eight nested section bindings. The class
 * does no lookup and no null checks; every field is final and set once in the constructor.
 */
public final class ChartsDashboardBinding implements ViewBinding {
   public final RelativeLayout rootView;
   public final BarChart barChart;
   public final TextView textView1;
   /**
    * Nested binding with its own root and fields. Reach views inside this section through it; its
    * root is a separate view from rootView.
    */
   public final ChartsDashboardSection1Binding section1;
   public final CardView cardView1;
   public final CardView cardView2;
   public final CardView cardView3;
   public final CardView cardView4;
   public final LinearLayout linearLayout1;
   public final CardView cardView5;
   public final CardView cardView6;
   public final CardView cardView7;
   public final CardView cardView8;
   public final CardView cardView9;
   public final CardView cardView10;
   public final CardView cardView11;
   public final CardView cardView12;
   public final ImageView imageView1;
   public final ImageView imageView2;
   public final ImageView imageView3;
   public final LinearLayout linearLayout2;
   public final ChartsDashboardSection2Binding section2;
   public final LinearLayout linearLayout3;
   public final LinearLayout linearLayout4;
   public final RelativeLayout relativeLayout1;
   public final ChartsDashboardSection3Binding section3;
   public final ChartsDashboardSection4Binding section4;
   public final ChartsDashboardSection5Binding section5;
   public final LinearLayout linearLayout5;
   public final LinearLayout linearLayout6;
   public final LinearLayout linearLayout7;
   public final NestedScrollView nestedScrollView;
   public final View view1;
   public final ChartsDashboardSection6Binding section6;
   public final ChartsDashboardSection7Binding section7;
   /**
    * The chart fields have distinct types, so swapping them with a neighbour fails to compile,
    * unlike the runs of plain views.
    */
   public final LineChart lineChart;
   public final PieChart pieChart;
   public final TextView textView2;
   public final CardView cardView13;
   public final TextView textView3;
   public final LinearLayout linearLayout8;
   public final RelativeLayout relativeLayout2;
   public final RelativeLayout relativeLayout3;
   public final RelativeLayout relativeLayout4;
   public final RecyclerView recyclerView1;
   public final RecyclerView recyclerView2;
   public final RecyclerView recyclerView3;
   public final RecyclerView recyclerView4;
   public final RecyclerView recyclerView5;
   public final RecyclerView recyclerView6;
   public final View view2;
   public final ChartsDashboardSection8Binding section8;
   public final TextView textView4;
   public final TextView textView5;
   public final TextView textView6;
   public final TextView textView7;
   public final TextView textView8;
   public final TextView textView9;
   public final TextView textView10;
   public final TextView textView11;
   public final TextView textView12;
   public final TextView textView13;
   public final TextView textView14;
   public final TextView textView15;
   public final TextView textView16;
   public final TextView textView17;
   public final TextView textView18;
   public final TextView textView19;
   public final TextView textView20;
   public final TextView textView21;
   public final TextView textView22;
   public final TextView textView23;
   public final TextView textView24;
   public final TextView textView25;
   public final TextView textView26;
   public final View view3;
   public final View view4;
   public final View view5;
   public final View view6;
   public final View view7;
   public final View view8;

   /**
    * Each argument is stored in the field of the same name. Several runs share one type: CardViews
    * 5 to 12, RecyclerViews 1 to 6, TextViews 4 to 26 and Views 3 to 8. Two swapped arguments
    * within such a run still compile and only show up as content in the wrong place. Keep the
    * parameter order identical to the field order when the layout changes.
    */
   public ChartsDashboardBinding(
      RelativeLayout rootView,
      BarChart barChart,
      TextView textView1,
      ChartsDashboardSection1Binding section1,
      CardView cardView1,
      CardView cardView2,
      CardView cardView3,
      CardView cardView4,
      LinearLayout linearLayout1,
      CardView cardView5,
      CardView cardView6,
      CardView cardView7,
      CardView cardView8,
      CardView cardView9,
      CardView cardView10,
      CardView cardView11,
      CardView cardView12,
      ImageView imageView1,
      ImageView imageView2,
      ImageView imageView3,
      LinearLayout linearLayout2,
      ChartsDashboardSection2Binding section2,
      LinearLayout linearLayout3,
      LinearLayout linearLayout4,
      RelativeLayout relativeLayout1,
      ChartsDashboardSection3Binding section3,
      ChartsDashboardSection4Binding section4,
      ChartsDashboardSection5Binding section5,
      LinearLayout linearLayout5,
      LinearLayout linearLayout6,
      LinearLayout linearLayout7,
      NestedScrollView nestedScrollView,
      View view1,
      ChartsDashboardSection6Binding section6,
      ChartsDashboardSection7Binding section7,
      LineChart lineChart,
      PieChart pieChart,
      TextView textView2,
      CardView cardView13,
      TextView textView3,
      LinearLayout linearLayout8,
      RelativeLayout relativeLayout2,
      RelativeLayout relativeLayout3,
      RelativeLayout relativeLayout4,
      RecyclerView recyclerView1,
      RecyclerView recyclerView2,
      RecyclerView recyclerView3,
      RecyclerView recyclerView4,
      RecyclerView recyclerView5,
      RecyclerView recyclerView6,
      View view2,
      ChartsDashboardSection8Binding section8,
      TextView textView4,
      TextView textView5,
      TextView textView6,
      TextView textView7,
      TextView textView8,
      TextView textView9,
      TextView textView10,
      TextView textView11,
      TextView textView12,
      TextView textView13,
      TextView textView14,
      TextView textView15,
      TextView textView16,
      TextView textView17,
      TextView textView18,
      TextView textView19,
      TextView textView20,
      TextView textView21,
      TextView textView22,
      TextView textView23,
      TextView textView24,
      TextView textView25,
      TextView textView26,
      View view3,
      View view4,
      View view5,
      View view6,
      View view7,
      View view8
   ) {
      this.rootView = rootView;
      this.barChart = barChart;
      this.textView1 = textView1;
      this.section1 = section1;
      this.cardView1 = cardView1;
      this.cardView2 = cardView2;
      this.cardView3 = cardView3;
      this.cardView4 = cardView4;
      this.linearLayout1 = linearLayout1;
      this.cardView5 = cardView5;
      this.cardView6 = cardView6;
      this.cardView7 = cardView7;
      this.cardView8 = cardView8;
      this.cardView9 = cardView9;
      this.cardView10 = cardView10;
      this.cardView11 = cardView11;
      this.cardView12 = cardView12;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.imageView3 = imageView3;
      this.linearLayout2 = linearLayout2;
      this.section2 = section2;
      this.linearLayout3 = linearLayout3;
      this.linearLayout4 = linearLayout4;
      this.relativeLayout1 = relativeLayout1;
      this.section3 = section3;
      this.section4 = section4;
      this.section5 = section5;
      this.linearLayout5 = linearLayout5;
      this.linearLayout6 = linearLayout6;
      this.linearLayout7 = linearLayout7;
      this.nestedScrollView = nestedScrollView;
      this.view1 = view1;
      this.section6 = section6;
      this.section7 = section7;
      this.lineChart = lineChart;
      this.pieChart = pieChart;
      this.textView2 = textView2;
      this.cardView13 = cardView13;
      this.textView3 = textView3;
      this.linearLayout8 = linearLayout8;
      this.relativeLayout2 = relativeLayout2;
      this.relativeLayout3 = relativeLayout3;
      this.relativeLayout4 = relativeLayout4;
      this.recyclerView1 = recyclerView1;
      this.recyclerView2 = recyclerView2;
      this.recyclerView3 = recyclerView3;
      this.recyclerView4 = recyclerView4;
      this.recyclerView5 = recyclerView5;
      this.recyclerView6 = recyclerView6;
      this.view2 = view2;
      this.section8 = section8;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.textView8 = textView8;
      this.textView9 = textView9;
      this.textView10 = textView10;
      this.textView11 = textView11;
      this.textView12 = textView12;
      this.textView13 = textView13;
      this.textView14 = textView14;
      this.textView15 = textView15;
      this.textView16 = textView16;
      this.textView17 = textView17;
      this.textView18 = textView18;
      this.textView19 = textView19;
      this.textView20 = textView20;
      this.textView21 = textView21;
      this.textView22 = textView22;
      this.textView23 = textView23;
      this.textView24 = textView24;
      this.textView25 = textView25;
      this.textView26 = textView26;
      this.view3 = view3;
      this.view4 = view4;
      this.view5 = view5;
      this.view6 = view6;
      this.view7 = view7;
      this.view8 = view8;
   }

   @Override
   public final View getRoot() {
      // Returns the outer RelativeLayout, the view a caller attaches; the other fields are only
      // meaningful while it is in use.
      return this.rootView;
   }
}
