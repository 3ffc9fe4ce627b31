package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Pages the docs list: near its end, while more pages exist and none is loading, asks for the chapters after the last one. */
public final class AllDocsScrollListener extends RecyclerView.OnScrollListener {
    private final AllDocsOfCourses fragment;

    public AllDocsScrollListener(AllDocsOfCourses fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || fragment.loading || !fragment.hasMore || fragment.chapters.isEmpty()) return;
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager.findLastVisibleItemPosition() < manager.getItemCount() - 2) return;
        fragment.loading = true;
        fragment.lastChapterId = fragment.chapters.get(fragment.chapters.size() - 1).getId();
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        fragment.loadDocuments(fragment.catName);
    }
}
