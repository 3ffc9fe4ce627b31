/*
 * Handles a tap on one of five lettered options, "a" to "e", of a flash card and, for
 * single-answer cards, grades it and reveals the answer. selectFlashCardOption looks up the tapped
 * option's container, text and label through optionRows and reports the card's position to
 * adapter.listener. For a type other than 1 it toggles the option; for type 1 it clears the other
 * options, marks the tapped one, compares it with item.correctAnswer and then calls
 * showFlashCardAnswer. Selection is held in each container's isSelected flag and, for multi-answer
 * cards, also in adapter.userAnswers.
 */
package com.valmerix.adapterk

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valmerix.ColorRes
import com.valmerix.DrawableRes
import com.valmerix.databinding.FlashCardOptionsBinding
import com.valmerix.model.FlashCardSlidesRecord
import com.valmerix.util.TapAwareLinearLayout

/**
 * A tap on option [letter] of a flash card, as MultiActionClickListener does for D: with several
 * answers (type other than 1) the option toggles in userAnswers; with one answer the other options
 * are reset and the card is graded at once.
 */
internal fun selectFlashCardOption(
    adapter: FlashCardAdapter, type: Int?, holder: FlashCardAdapter.QuestionViewHolder,
    item: FlashCardSlidesRecord, letter: String
) {
    adapter.analytics.logEvent("FlashCard_answer_option_click", null)
    val binding = holder.binding
    val rows = optionRows(binding)
    // getValue throws NoSuchElementException for any key other than lowercase "a" to "e".
    val (container, text, label) = rows.getValue(letter)
    val optionText = optionTextOf(item, letter)
    adapter.listener?.onPageSelected(holder.bindingAdapterPosition)
    // A null type also takes this toggle path, because null != 1.
    if (type != 1) {
        // isSelected is what decides the toggle, so a second tap undoes the first.
        if (container.isSelected) {
            text.typeface = FlashCardAdapter.pickOptionTypeface(adapter, optionText)
            label.typeface = adapter.defaultTypeface
            label.setTextColor(ContextCompat.getColor(adapter.context, ColorRes.gray))
            container.isSelected = false
            // When userAnswers is null, toggling changes only the views.
            adapter.userAnswers?.remove(letter)
        } else {
            text.typeface = FlashCardAdapter.pickQuestionTypeface(adapter, optionText)
            label.typeface = adapter.boldTypeface
            label.setTextColor(ContextCompat.getColor(adapter.context, ColorRes.pure_black))
            container.isSelected = true
            adapter.userAnswers?.add(letter)
        }
        // Multi-answer taps never grade the card or lock the options here.
        return
    }
    // Resets every other option to the unselected look. The tapped one is styled just below.
    for ((other, views) in rows) {
        if (other == letter) continue
        views.second.typeface = FlashCardAdapter.pickOptionTypeface(adapter, optionTextOf(item, other))
        views.third.typeface = adapter.defaultTypeface
        views.third.setTextColor(ContextCompat.getColor(adapter.context, ColorRes.gray))
        views.first.isSelected = false
    }
    text.typeface = FlashCardAdapter.pickQuestionTypeface(adapter, optionText)
    label.typeface = adapter.boldTypeface
    label.setTextColor(ContextCompat.getColor(adapter.context, ColorRes.pure_black))
    container.isSelected = true
    // The comparison is exact and case-sensitive. For example, correctAnswer "b" with a tap on "b"
    // takes the green path, but "B" would take the red path.
    if (item.correctAnswer == letter) {
        container.background = ResourcesCompat.getDrawable(adapter.context.resources, DrawableRes.green_border_new, null)
        text.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.ic_tickrightoption, 0)
        // The tapped letter is passed twice because the picked and correct answers are the same.
        FlashCardAdapter.hideUnselectedOptions(binding, letter, letter)
    } else {
        text.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.ic_tickwrongoption, 0)
        container.background = ResourcesCompat.getDrawable(adapter.context.resources, DrawableRes.button_rounded_corner_red_new, null)
        holder.highlightCorrectOption(item.correctAnswer)
        // Passes both the picked letter and the correct letter.
        FlashCardAdapter.hideUnselectedOptions(binding, letter, item.correctAnswer.toString())
    }
    // Reached only for type 1, after the tap has been graded.
    showFlashCardAnswer(adapter, binding, item)
}

/** Locks the options and shows the right answer with its explanation. */
internal fun showFlashCardAnswer(adapter: FlashCardAdapter, binding: FlashCardOptionsBinding, item: FlashCardSlidesRecord) {
    // Clearing every option's listener means later taps do nothing, so the card cannot be graded
    // again.
    for ((_, views) in optionRows(binding)) views.first.setOnClickListener(null)
    binding.llAnswer.visibility = View.VISIBLE
    binding.correctAnswerText.text = item.correctAnswer
    // isEmpty is true for both null and empty text. In that case the web view is not loaded and
    // answerLayout keeps its current visibility.
    if (!TextUtils.isEmpty(item.explanation)) {
        binding.answerLayout.visibility = View.VISIBLE
        binding.answerWebView.loadDataWithBaseURL(
            "", FlashCardAdapter.wrapHtmlDarkMode(adapter, item.explanation), "text/html; charset=utf-8", "UTF-8", ""
        )
    }
}

/**
 * A new map on each call. The linked map keeps the a to e order when it is iterated.
 */
private fun optionRows(binding: FlashCardOptionsBinding): Map<String, Triple<TapAwareLinearLayout, TextView, TextView>> = linkedMapOf(
    "a" to Triple(binding.optionAContainer, binding.optionAText, binding.optionALabel),
    "b" to Triple(binding.optionBContainer, binding.optionBText, binding.optionBLabel),
    "c" to Triple(binding.optionCContainer, binding.optionCText, binding.optionCLabel),
    "d" to Triple(binding.optionDContainer, binding.optionDText, binding.optionDLabel),
    "e" to Triple(binding.optionEContainer, binding.optionEText, binding.optionELabel)
)

/**
 * Any letter other than "a" to "d", not only "e", reads optionE.
 */
private fun optionTextOf(item: FlashCardSlidesRecord, letter: String): String? = when (letter) {
    "a" -> item.optionA
    "b" -> item.optionB
    "c" -> item.optionC
    "d" -> item.optionD
    else -> item.optionE
}
