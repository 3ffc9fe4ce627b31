package com.valmerix.Course;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.RestClient;

/**
 * Builds the course screens' view model with its repository; other view models come from the
 * screen's default factory.
 */
public final class CourseViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory delegate;

    public CourseViewModelFactory(ViewModelProvider.Factory delegate) {
        this.delegate = delegate;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass == CourseViewModeln.class) {
            return (T) new CourseViewModeln(new MainRepository(RestClient.getApiService()));
        }
        return delegate.create(modelClass);
    }
}
