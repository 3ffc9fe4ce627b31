package com.valmerix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.activity.StudyActivity;
import com.valmerix.databinding.ItemStudyparentBinding;
import com.valmerix.datamodels.StudyItem;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Binds one card per study day. Each card holds test, document and video counts, a nested list of
 * activities, and a streak count from dateCounts.
 */
public final class StudyParentAdapter extends RecyclerView.Adapter {
	public boolean expanded;
	public final Context context;
	public final List<StudyItem> items;
	public final SimpleDateFormat dateFormat;
	public final HashMap<String, Integer> dateCounts;
	public final FirebaseAnalytics analytics;
	public final SharedPreferences prefs;

	public StudyParentAdapter(
			StudyActivity context,
			ArrayList items,
			HashMap dateCounts,
			FirebaseAnalytics analytics,
			boolean expanded) {
		// This value is overwritten by the expanded parameter below.
		this.expanded = false;
		this.context = context;
		this.items = items;
		// Display format: a start date "05-03-24" shows as "05 Mar". Locale.US keeps month names
		// in English.
		this.dateFormat = new SimpleDateFormat("dd MMM", Locale.US);
		this.dateCounts = dateCounts;
		this.analytics = analytics;
		this.expanded = expanded;
		this.prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false. The layout root must be a CardView for the cast below.
		View itemView = LayoutInflater.from(this.context).inflate(LayoutIds.item_studyparent, parent, false);
		CardView rootCard = (CardView) itemView;
		int id = ViewIds.cvViewMore1;
		// Each required view is looked up in turn, and id tracks the one being checked, so a
		// missing view is named in the exception below. Some views are only checked for presence
		// and are not passed to the binding.
		CardView cvViewMore1 = ViewBindings.findChildViewById(itemView, id);
		if (cvViewMore1 != null) {
			id = ViewIds.llContentCount;
			if ((LinearLayout) ViewBindings.findChildViewById(itemView, id) != null) {
				id = ViewIds.llDocuments;
				LinearLayout llDocuments = ViewBindings.findChildViewById(itemView, id);
				if (llDocuments != null) {
					id = ViewIds.llSubCourses;
					if ((LinearLayout) ViewBindings.findChildViewById(itemView, id) != null) {
						id = ViewIds.llTests;
						LinearLayout llTests = ViewBindings.findChildViewById(itemView, id);
						if (llTests != null) {
							id = ViewIds.llVideos;
							LinearLayout llVideos = ViewBindings.findChildViewById(itemView, id);
							if (llVideos != null) {
								id = ViewIds.lrMainItemView;
								if ((LinearLayout) ViewBindings.findChildViewById(itemView, id) != null) {
									id = ViewIds.lrNoaActivity;
									LinearLayout lrNoaActivity = ViewBindings.findChildViewById(itemView, id);
									if (lrNoaActivity != null) {
										id = ViewIds.lrStreakDetail;
										LinearLayout lrStreakDetail = ViewBindings.findChildViewById(itemView, id);
										if (lrStreakDetail != null) {
											id = ViewIds.rlDates;
											if ((RelativeLayout) ViewBindings.findChildViewById(itemView, id) != null) {
												id = ViewIds.rlMainItem;
												RelativeLayout rlMainItem = ViewBindings.findChildViewById(itemView, id);
												if (rlMainItem != null) {
													id = ViewIds.rlNoMoreActivities;
													RelativeLayout rlNoMoreActivities = ViewBindings.findChildViewById(itemView, id);
													if (rlNoMoreActivities != null) {
														id = ViewIds.rvChildStudy;
														RecyclerView rvChildStudy = ViewBindings.findChildViewById(itemView, id);
														if (rvChildStudy != null) {
															id = ViewIds.tvContentCount;
															TextView tvContentCount = ViewBindings.findChildViewById(itemView, id);
															if (tvContentCount != null) {
																id = ViewIds.tvDate;
																TextView tvDate = ViewBindings.findChildViewById(itemView, id);
																if (tvDate != null) {
																	id = ViewIds.tvDay;
																	TextView tvDay = ViewBindings.findChildViewById(itemView, id);
																	if (tvDay != null) {
																		id = ViewIds.tvDocCount;
																		TextView tvDocCount = ViewBindings.findChildViewById(itemView, id);
																		if (tvDocCount != null) {
																			id = ViewIds.tvLabelDocuments;
																			TextView tvLabelDocuments = ViewBindings.findChildViewById(itemView, id);
																			if (tvLabelDocuments != null) {
																				id = ViewIds.tvLabelSubCourses;
																				if ((TextView) ViewBindings.findChildViewById(itemView, id) != null) {
																					id = ViewIds.tvLabelTests;
																					TextView tvLabelTests = ViewBindings.findChildViewById(itemView, id);
																					if (tvLabelTests != null) {
																						id = ViewIds.tvLabelVideos;
																						TextView tvLabelVideos = ViewBindings.findChildViewById(itemView, id);
																						if (tvLabelVideos != null) {
																							id = ViewIds.tvNoactivity;
																							if ((TextView) ViewBindings.findChildViewById(itemView, id) != null) {
																								id = ViewIds.tvStartLearning;
																								TextView tvStartLearning = ViewBindings.findChildViewById(itemView, id);
																								if (tvStartLearning != null) {
																								id = ViewIds.tvStrk;
																								TextView tvStrk = ViewBindings.findChildViewById(itemView, id);
																								if (tvStrk != null) {
																								id = ViewIds.tvSubCourses;
																								if ((TextView) ViewBindings.findChildViewById(itemView, id) != null) {
																								id = ViewIds.tvTstCount;
																								TextView tvTstCount = ViewBindings.findChildViewById(itemView, id);
																								if (tvTstCount != null) {
																								id = ViewIds.tvVidCount;
																								TextView tvVidCount = ViewBindings.findChildViewById(itemView, id);
																								if (tvVidCount != null) {
																								id = ViewIds.tvViewMore1;
																								if ((TextView) ViewBindings.findChildViewById(itemView, id) != null) {
																								id = ViewIds.vSeparator;
																								View vSeparator = ViewBindings.findChildViewById(itemView, id);
																								if (vSeparator != null) {
																								ItemStudyparentBinding binding = new ItemStudyparentBinding(rootCard,
																										rootCard, cvViewMore1, llDocuments, llTests, llVideos,
																										lrNoaActivity, lrStreakDetail, rlMainItem, rlNoMoreActivities,
																										rvChildStudy, tvContentCount, tvDate, tvDay, tvDocCount,
																										tvLabelDocuments, tvLabelTests, tvLabelVideos, tvStartLearning, tvStrk,
																										tvTstCount, tvVidCount, vSeparator);
																								StudyParentViewHolder holder = new StudyParentViewHolder(rootCard);
																								holder.binding = binding;
																								return holder;
																								}
																								}
																								}
																								}
																								}
																								}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null. id then holds the first missing view.
		String resourceName = itemView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		StudyParentViewHolder holder = (StudyParentViewHolder) viewHolder;
		StudyItem item = this.items.get(holder.getBindingAdapterPosition());
		// If parsing fails, parsedDate stays at the current time and the card is treated as today.
		Date parsedDate = new Date();
		try {
			parsedDate = new SimpleDateFormat("dd-MM-yy", Locale.US).parse(item.getStartDate());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String formattedDate = this.dateFormat.format(parsedDate);
		Calendar calendar = Calendar.getInstance();
		// Calendar handles month and year rollover, so 1 Mar minus one day gives 28 or 29 Feb.
		calendar.add(Calendar.DATE, -1);
		Date yesterday = calendar.getTime();
		Date today = new Date();
		// Reset first because holders are reused. Only today's card shows tvStartLearning.
		holder.binding.tvStartLearning.setVisibility(View.GONE);
		// Dates are compared by local day, month and year, ignoring the time of day.
		if (today.getMonth() == parsedDate.getMonth()
				&& today.getDate() == parsedDate.getDate()
				&& today.getYear() == parsedDate.getYear()) {
			holder.binding.tvDay.setVisibility(View.VISIBLE);
			holder.binding.tvDay.setText("Today");
			holder.binding.tvStartLearning.setVisibility(View.VISIBLE);
		} else if (yesterday.getMonth() == parsedDate.getMonth()
				&& yesterday.getDate() == parsedDate.getDate()
				&& yesterday.getYear() == parsedDate.getYear()) {
			holder.binding.tvDay.setVisibility(View.VISIBLE);
			holder.binding.tvDay.setText("Yesterday");
		} else {
			holder.binding.tvDay.setVisibility(View.GONE);
		}
		holder.binding.tvDate.setText(formattedDate);

		// With an end date the text becomes a range such as "05 Mar - 11 Mar". If the end date
		// fails to parse, only the start date remains.
		if (item.getEndDate() != null) {
			try {
				Date date = new SimpleDateFormat("dd-MM-yy", Locale.US).parse(item.getEndDate());
				formattedDate = formattedDate + " - " + this.dateFormat.format(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			holder.binding.tvDate.setText(formattedDate);
		}


		if (item.getTestCount() > 0) {
			holder.binding.llTests.setVisibility(View.VISIBLE);
			String value = "" + item.getTestCount();
			holder.binding.tvTstCount.setText(value);
			if (holder.binding.tvLabelTests.getTag() == null) {
				holder.binding.tvLabelTests.setTag(holder.binding.tvLabelTests.getText());
			}
			// A count of exactly 1 switches the label to the singular string.
			if (item.getTestCount() == 1) {
				value = this.context.getResources().getString(StringRes.test);
				holder.binding.tvLabelTests.setText(value);
			} else {
				holder.binding.tvLabelTests.setText((CharSequence) holder.binding.tvLabelTests.getTag());
			}
		} else {
			holder.binding.llTests.setVisibility(View.GONE);
		}

		if (item.getDocCount() > 0) {
			holder.binding.llDocuments.setVisibility(View.VISIBLE);
			String value = "" + item.getDocCount();
			holder.binding.tvDocCount.setText(value);
			if (holder.binding.tvLabelDocuments.getTag() == null) {
				holder.binding.tvLabelDocuments.setTag(holder.binding.tvLabelDocuments.getText());
			}
			if (item.getDocCount() == 1) {
				value = this.context.getResources().getString(StringRes.doc);
				holder.binding.tvLabelDocuments.setText(value);
			} else {
				holder.binding.tvLabelDocuments.setText((CharSequence) holder.binding.tvLabelDocuments.getTag());
			}
		} else {
			holder.binding.llDocuments.setVisibility(View.GONE);
		}

		if (item.getVideoCount() > 0) {
			holder.binding.llVideos.setVisibility(View.VISIBLE);
			String value = "" + item.getVideoCount();
			holder.binding.tvVidCount.setText(value);
			if (holder.binding.tvLabelVideos.getTag() == null) {
				holder.binding.tvLabelVideos.setTag(holder.binding.tvLabelVideos.getText());
			}
			if (item.getVideoCount() == 1) {
				value = this.context.getResources().getString(StringRes.video);
				holder.binding.tvLabelVideos.setText(value);
			} else {
				holder.binding.tvLabelVideos.setText((CharSequence) holder.binding.tvLabelVideos.getTag());
			}
		} else {
			holder.binding.llVideos.setVisibility(View.GONE);
		}

		int size = this.items.size();

		// Only the last item drops its separator, and only when not expanded.
		if (!this.expanded && holder.getBindingAdapterPosition() == size - 1) {
			holder.binding.vSeparator.setVisibility(View.GONE);
		} else {
			holder.binding.vSeparator.setVisibility(View.VISIBLE);
		}
		holder.binding.rvChildStudy
				.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
		// A new child adapter is created on every bind, from the item at position.
		holder.binding.rvChildStudy.setAdapter(new StudyChildAdapter(this.context, this.items.get(position).getActivities(), this.analytics, false));

		// These three are reset on every bind because the branches below only change some of them.
		holder.binding.rlNoMoreActivities.setVisibility(View.GONE);
		holder.binding.rlMainItem.setVisibility(View.VISIBLE);
		holder.binding.rootCard.setVisibility(View.VISIBLE);
		if (item.getActivities().size() == 0) {
			holder.binding.lrStreakDetail.setVisibility(View.GONE);
			holder.binding.tvContentCount.setVisibility(View.GONE);
			holder.binding.lrNoaActivity.setVisibility(View.VISIBLE);
			// With no more data to load, an empty second-to-last card is hidden entirely and an
			// empty last card shows the no-more-activities panel. With 10 items, index 8 is hidden
			// and index 9 shows the panel.
			if (!((StudyActivity) this.context).hasMoreItems) {
				if (holder.getBindingAdapterPosition() == size - 2) {
					holder.binding.rlMainItem.setVisibility(View.GONE);
					holder.binding.rootCard.setVisibility(View.GONE);
				}
				if (holder.getBindingAdapterPosition() == size - 1) {
					holder.binding.rlMainItem.setVisibility(View.GONE);
					holder.binding.rlNoMoreActivities.setVisibility(View.VISIBLE);
				}
			}
		} else {
			// Checked for null first so the Integer unboxing below cannot fail. A count of 0
			// keeps the streak row hidden.
			holder.binding.lrStreakDetail.setVisibility(View.GONE);
			if (this.dateCounts.get(item.getStartDate()) != null) {
				int count = this.dateCounts.get(this.items.get(holder.getBindingAdapterPosition()).getStartDate());
				if (count != 0) {
					holder.binding.lrStreakDetail.setVisibility(View.VISIBLE);
					holder.binding.tvStrk.setText("" + count);
				}
			}
			holder.binding.tvContentCount.setVisibility(View.VISIBLE);
			holder.binding.lrNoaActivity.setVisibility(View.GONE);
		}
		if (this.items.get(position).hasMore()) {
			holder.binding.cvViewMore1.setVisibility(View.VISIBLE);
		} else {
			holder.binding.cvViewMore1.setVisibility(View.GONE);
		}
		holder.binding.tvStartLearning.setOnClickListener(new StartLearningClickListener(this));
		// The click listener keeps the position read at bind time.
		holder.binding.cvViewMore1.setOnClickListener(new ViewMoreClickListener(this, holder.getBindingAdapterPosition()));
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final long getItemId(int position) {
		// Each position maps to its own index as a long.
		return (long) position;
	}

	@Override
	public final int getItemViewType(int position) {
		// Every position returns the same value, 0.
		return 0;
	}

	public final class StudyParentViewHolder extends RecyclerView.ViewHolder {
		public ItemStudyparentBinding binding;

		public StudyParentViewHolder(View itemView) {
			super(itemView);
		}
	}
}
