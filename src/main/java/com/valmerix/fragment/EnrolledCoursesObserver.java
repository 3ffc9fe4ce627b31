package com.valmerix.fragment;

import android.app.Notification;
import android.app.NotificationManager;

import com.valmerix.service.NotificationService;
import com.valmerix.viewmodels.DiscussTabViewModel;

import java.util.ArrayList;

/** Observer for two cases: kind 0 fills the search fragment's course list once, kind 1 refreshes the service's notification. */
public final class EnrolledCoursesObserver implements androidx.lifecycle.Observer<Object> {
        public final int kind;
        public final Object target;
        public final Object source;

        public EnrolledCoursesObserver(SearchContentFragment searchContentFragment, DiscussTabViewModel discussTabViewModel) {
            this.kind = 0;
            this.target = searchContentFragment;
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
                    if (arrayList != null && arrayList.size() != 0) {
                        SearchContentFragment searchContentFragment = (SearchContentFragment) target;
                        searchContentFragment.courses.clear();
                        searchContentFragment.courses.addAll(arrayList);
                        searchContentFragment.courseAdapter.notifyDataSetChanged();
                        ((DiscussTabViewModel) source).enrolledCourses.removeObserver(this);
                    }
                    return;
                }
                default: {
                    Long l = (Long) o;
                    NotificationService notificationService = (NotificationService) source;
                    if (!notificationService.isForeground) {
                        androidx.core.app.NotificationCompat.Builder builder = notificationService.createBuilder();
                        builder.setContentText(com.payu.socketverification.util.a.h(l * 1000L, false));
                        Notification notification = builder.build();
                        ((NotificationManager) target).notify(1, notification);
                    }
                    return;
                }
            }
        }
    }
