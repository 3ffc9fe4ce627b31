/*
 * Handles the learning-block response for LearnFragmentNew. It acts only on HTTP 200 while the
 * fragment is attached. It copies the blocks into the fragment's checklist and works out from the
 * link prefixes which kinds of content already exist. It drops the checklist entries for those
 * kinds and saves the rest as JSON under "get_started_block". Then it adds the tutorial videos and
 * refreshes the fragment's banner and category lists.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.BlockDataResponse
import com.valmerix.sqlite.saveList
import com.google.gson.Gson
import retrofit2.Response

class BlockResponseHandler(private val learnFragment: LearnFragmentNew) :
    Function1<Response<*>, Unit> {

    override fun invoke(response: Response<*>) {
        if (response.code() != 200 || !learnFragment.isAdded) return

        val body = response.body() as BlockDataResponse?
        val blocks = body?.blockdata
        if (blocks.isNullOrEmpty()) {
            learnFragment.toggleSpecialBanner(false)
            return
        }
        learnFragment.checklistItems.clear()
        learnFragment.checklistItems.addAll(blocks)

        var hasTopic = false
        var hasVideo = false
        var hasQuiz = false

        // Only each link's first character counts, compared ignoring case: t, p or f sets
        // hasTopic, v or c sets hasVideo, and q sets hasQuiz; an empty link sets none of them.
        blocks.forEach {
            val link = it.link
            val firstChar = if (link.isNotEmpty()) link[0] else null
            if (!hasTopic && firstChar != null && (firstChar.equals('t', true) || firstChar.equals('p', true) || firstChar.equals('f', true))) {
                hasTopic = true
            }
            if (!hasVideo && firstChar != null && (firstChar.equals('v', true) || firstChar.equals('c', true))) {
                hasVideo = true
            }
            if (!hasQuiz && firstChar != null && firstChar.equals('q', true)) {
                hasQuiz = true
            }
        }

        // The list iterator lets entries be removed during the walk without a concurrent
        // modification error; entries of type "1", "3" and "2" go when the matching flag is set,
        // and any other type always stays.
        val iterator = learnFragment.checklistItems.listIterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            when (item.type) {
                "1" -> if (hasTopic) iterator.remove()
                "3" -> if (hasVideo) iterator.remove()
                "2" -> if (hasQuiz) iterator.remove()
            }
        }

        saveList(
            learnFragment.requireActivity(),
            "get_started_block",
            Gson().toJson(learnFragment.checklistItems)
        )

        // body cannot be null here, since a null body leaves blocks null and returns at the empty
        // check above.
        learnFragment.listItems.addAll(body!!.tutorialvideos)
        learnFragment.bannerAdapter!!.notifyDataSetChanged()
        LearnFragmentNew.updateUserActivations(learnFragment)
        learnFragment.refreshBannerList()
        learnFragment.refreshCategoryList()
    }
}
