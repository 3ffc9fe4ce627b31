/*
 * Shows the study packages from each emission in rvStudyPackages on SearchAllFragment. It hides
 * the row when the list is empty or the stream fails.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.adapter.StudyPackageAdapter
import com.valmerix.datamodels.StudyPackage
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/** Shows the study packages offered on the search screen; none or an error hides the row. */
class SearchStudyPackagesObserver(val fragment: SearchAllFragment) : Observer<ArrayList<StudyPackage>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(packages: ArrayList<StudyPackage>) {
        // No binding means the view is gone, so the emission is dropped and studyPackageList stays
        // as it was.
        val binding = fragment.binding ?: return
        fragment.studyPackageList?.apply { clear(); addAll(packages) }
        // A new adapter is set on each emission, over the refilled list.
        binding.rvStudyPackages.adapter = StudyPackageAdapter(fragment.activity, fragment.studyPackageList)
        binding.rvStudyPackages.visibility = if (packages.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onError(e: Throwable) {
        fragment.binding?.rvStudyPackages?.visibility = View.GONE
    }

    override fun onComplete() {}
}
