/*
 * One observer class with two roles, chosen by its constructor. Kind 0 copies the first non-empty
 * enrolled-course list into a SearchQuestionFragment or QuestionSearchResultFragment and refreshes
 * that fragment's adapter. It then unregisters itself from the view model's LiveData, so later
 * emissions are not seen. Kind 1 receives a Long and, while the notification service is not in the
 * foreground, builds a fresh notification whose content text is formatted from that value times
 * 1000, then posts it under id 1.
 */
package com.valmerix.fragment;

import android.app.Notification;
import android.app.NotificationManager;

import com.valmerix.service.NotificationService;
import com.valmerix.viewmodels.DiscussTabViewModel;

import java.util.ArrayList;

/** Observer for two cases: kind 0 fills a question search fragment's course list once, kind 1 refreshes the service's notification. */
public final class EnrolledCoursesObserver implements androidx.lifecycle.Observer<Object> {
        /**
         * Set only by the constructors, to 0 or 1; the switch sends every non-zero kind to the
         * notification branch.
         */
        public final int kind;
        /**
         * For kind 0, target is the search fragment and source is the view model; for kind 1 the
         * roles swap, so source is the service and target is the NotificationManager.
         */
        public final Object target;
        public final Object source;

        public EnrolledCoursesObserver(androidx.fragment.app.Fragment searchFragment, DiscussTabViewModel discussTabViewModel) {
            this.kind = 0;
            this.target = searchFragment;
            this.source = discussTabViewModel;
        }

        public EnrolledCoursesObserver(NotificationService notificationService, NotificationManager notificationManager) {
            this.kind = 1;
            this.source = notificationService;
            this.target = notificationManager;
        }

        @Override
        public final void onChanged(Object o) {
            switch (kind) {
                case 0: {
                    ArrayList arrayList = (ArrayList) o;
                    // A null or empty list leaves the fragment unchanged and keeps the observer
                    // registered, so it waits for the first non-empty list.
                    if (arrayList != null && arrayList.size() != 0) {
                        boolean own = target instanceof SearchQuestionFragment;
                        // The target must be one of these two fragment types; any target that is
                        // not a SearchQuestionFragment is cast to QuestionSearchResultFragment and
                        // throws ClassCastException if it is neither.
                        ArrayList courses = own ? ((SearchQuestionFragment) target).courses : ((QuestionSearchResultFragment) target).searchCourseList;
                        // The list is cleared and refilled in place, not reassigned, so the
                        // fragment keeps the same ArrayList object.
                        courses.clear();
                        courses.addAll(arrayList);
                        (own ? ((SearchQuestionFragment) target).courseAdapter : ((QuestionSearchResultFragment) target).searchAdapter).notifyDataSetChanged();
                        ((DiscussTabViewModel) source).getEnrolledCourses().removeObserver(this);
                    }
                    return;
                }
                default: {
                    Long l = (Long) o;
                    NotificationService notificationService = (NotificationService) source;
                    if (!notificationService.isForeground) {
                        androidx.core.app.NotificationCompat.Builder builder = notificationService.createBuilder();
                        // The value is multiplied by 1000 before formatting, so 90 becomes 90000;
                        // a null Long would throw on unboxing.
                        builder.setContentText(com.payu.socketverification.util.a.h(l * 1000L, false));
                        Notification notification = builder.build();
                        ((NotificationManager) target).notify(1, notification);
                    }
                    return;
                }
            }
        }
    }
