package com.valmerix.Course.ui

import androidx.compose.material3.n0
import androidx.compose.runtime.N0
import com.valmerix.ColorRes
import com.valmerix.DrawableRes2
import com.valmerix.StringRes

object ComposeLambdaHolder {
    // Card content shown when the plan has expired
    @JvmField
    val ExpiredPlanCardLambda: androidx.compose.runtime.internal.a =
        androidx.compose.runtime.internal.b.c(-256124618, false,
            { cardScope: androidx.compose.foundation.layout.j, composer: androidx.compose.runtime.h, changed: Int ->
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.w()
                } else {
                    // Every modifier below starts again from baseModifier rather than from another
                    // child's modifier.
                    val baseModifier = androidx.compose.ui.g.a.a
                    val cardModifier = androidx.compose.foundation.layout.Z.d(androidx.compose.foundation.layout.Z.b(baseModifier))
                    val firstColor = androidx.compose.ui.graphics.C(androidx.compose.ui.res.c.a(ColorRes.gr2, composer))
                    val secondColor = androidx.compose.ui.graphics.C(androidx.compose.ui.res.c.a(ColorRes.gr1, composer))
                    val thirdColorValue = androidx.compose.ui.res.c.a(ColorRes.gr1, composer)
                    // Three stops: gr2, then gr1 twice. The last two stops are the same colour.
                    val gradientColors = kotlin.collections.n.c0(
                        arrayOf(firstColor, secondColor, androidx.compose.ui.graphics.C(thirdColorValue))
                    )
                    val gradientStart = com.payu.upisdk.util.a.a(0.0f, 0.0f)
                    // Both points have y = 0, and only x changes, from 0 to positive infinity.
                    val gradientEnd = com.payu.upisdk.util.a.a(Float.POSITIVE_INFINITY, 0.0f)
                    val backgroundModifier = androidx.compose.foundation.i.a(
                        cardModifier,
                        androidx.compose.ui.graphics.T(gradientColors, gradientStart, gradientEnd, 0),
                        androidx.compose.foundation.shape.f.a(4)
                    )
                    // Outer box with the gradient background
                    composer.e(733328855)
                    // The outer box uses a_2.a, while the renew button box below uses a_2.b.
                    val boxMeasurePolicy = androidx.compose.foundation.layout.e.c(androidx.compose.ui.a.a_2.a, false, composer)
                    composer.e(-1323940314)
                    val currentCompositeKeyHash = composer.C()
                    val currentCompositionLocalMap = composer.y()
                    val nodeFactory = androidx.compose.ui.node.g.a.b_4
                    val boxContent = androidx.compose.ui.layout.w.b(backgroundModifier)
                    // The same check comes before every node. If t() is not a d, C.f() runs and a
                    // NullPointerException is thrown, and nothing below is emitted.
                    if (composer.t() !is androidx.compose.runtime.d<*>) {
                        kotlin.jvm.internal.C.f()
                        throw NullPointerException()
                    }
                    composer.q()
                    // u(nodeFactory) runs only when m() is true. Otherwise z() runs in its place,
                    // and the rest of the sequence is the same either way.
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.z()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g.a.f_3
                    androidx.compose.foundation.layout.L.F(composer, boxMeasurePolicy, setMeasurePolicy)
                    val setCompositionLocalMap = androidx.compose.ui.node.g.a.e_3
                    androidx.compose.foundation.layout.L.F(composer, currentCompositionLocalMap, setCompositionLocalMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g.a.i
                    // d.o is called only when m() is true or f() differs from the hash read from
                    // C() above, so an unchanged hash is not written again.
                    if (composer.m() || composer.f() != currentCompositeKeyHash) {
                        androidx.appcompat.graphics.drawable.d.o(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.animation.core.g.i(0, boxContent, N0(composer), composer, 2058660585)
                    // Row holding the texts and the image
                    val cardPadding = 15f
                    // cardPadding goes in the first, second and fourth positions, and the third is
                    // 13f.
                    val rowModifier = androidx.compose.foundation.layout.M.e(baseModifier, cardPadding, cardPadding, 13f, cardPadding)
                    val verticalAlignment = androidx.compose.ui.a.a_2.f
                    composer.e(693286680)
                    val rowMeasurePolicy = androidx.compose.foundation.layout.W.a(androidx.compose.foundation.layout.b.a_4,
                        verticalAlignment, composer)
                    composer.e(-1323940314)
                    val currentCompositeKeyHash2 = composer.C()
                    val currentCompositionLocalMap2 = composer.y()
                    val rowContent = androidx.compose.ui.layout.w.b(rowModifier)
                    if (composer.t() !is androidx.compose.runtime.d<*>) {
                        kotlin.jvm.internal.C.f()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.z()
                    }
                    androidx.compose.foundation.layout.L.F(composer, rowMeasurePolicy, setMeasurePolicy)
                    androidx.compose.foundation.layout.L.F(composer, currentCompositionLocalMap2, setCompositionLocalMap)
                    if (composer.m() || composer.f() != currentCompositeKeyHash2) {
                        androidx.appcompat.graphics.drawable.d.o(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash)
                    }
                    androidx.compose.animation.core.g.i(0, rowContent, N0(composer), composer, 2058660585)
                    // Column with the texts and the renew button
                    val columnModifier = androidx.compose.animation.a.l(baseModifier, 1.0f)
                    composer.e(-483455358)
                    val columnMeasurePolicy = androidx.compose.foundation.layout.h.a(androidx.compose.foundation.layout.b.c_3,
                        androidx.compose.ui.a.a_2.g, composer)
                    composer.e(-1323940314)
                    val currentCompositeKeyHash3 = composer.C()
                    val currentCompositionLocalMap3 = composer.y()
                    val columnContent = androidx.compose.ui.layout.w.b(columnModifier)
                    if (composer.t() !is androidx.compose.runtime.d<*>) {
                        kotlin.jvm.internal.C.f()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.z()
                    }
                    androidx.compose.foundation.layout.L.F(composer, columnMeasurePolicy, setMeasurePolicy)
                    androidx.compose.foundation.layout.L.F(composer, currentCompositionLocalMap3, setCompositionLocalMap)
                    if (composer.m() || composer.f() != currentCompositeKeyHash3) {
                        androidx.appcompat.graphics.drawable.d.o(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash)
                    }
                    androidx.compose.animation.core.g.i(0, columnContent, N0(composer), composer, 2058660585)
                    n0.b(
                        com.google.android.play.core.appupdate.d.C(StringRes.your_plan_has_expire, composer), null,
                        androidx.compose.ui.res.c.a(ColorRes.red_title2, composer), androidx.browser.customtabs.b.z(17), null,
                        null, CourseCardsKt.latoBlack, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130994
                    )
                    // 7f in the second position with 13 as the last argument. The renew button
                    // uses 20f and the Extend button 26f with the same 13.
                    val modifier = androidx.compose.foundation.layout.M.f(baseModifier, 0.0f, 7f, 0.0f, 0.0f, 13)
                    val text = com.google.android.play.core.appupdate.d.C(StringRes.renew_today_for_best_learning, composer)
                    val color = androidx.compose.ui.res.c.a(ColorRes.other_option_color, composer)
                    val fontSize = androidx.browser.customtabs.b.z(14)
                    val fontFamily = CourseCardsKt.latoRegular
                    // This I(...) call and the one passed inline below share the first argument
                    // 4294967296L. Only the float differs: 18.0f here, 0.1f there.
                    val lineHeight = androidx.browser.customtabs.b.I(4294967296L, 18.0f)
                    n0.b(
                        text, modifier, color, fontSize, null, null, fontFamily,
                        androidx.browser.customtabs.b.I(4294967296L, 0.1f), null, null, lineHeight, 0,
                        false, 0, 0, null, null, composer, 1575984, 0, 129840
                    )
                    val buttonModifier = androidx.compose.foundation.layout.Z.e(
                        androidx.compose.foundation.i.b(
                            androidx.compose.foundation.layout.M.f(baseModifier, 0.0f, 20f, 0.0f, 0.0f, 13),
                            androidx.compose.ui.res.c.a(ColorRes.pure_black_only, composer),
                            androidx.compose.foundation.shape.f.a(5)
                        ),
                        36f
                    )
                    val buttonAlignment = androidx.compose.ui.a.a_2.b
                    // Box of the renew button
                    composer.e(733328855)
                    val buttonMeasurePolicy = androidx.compose.foundation.layout.e.c(buttonAlignment, false, composer)
                    composer.e(-1323940314)
                    val currentCompositeKeyHash4 = composer.C()
                    val currentCompositionLocalMap4 = composer.y()
                    val buttonContent = androidx.compose.ui.layout.w.b(buttonModifier)
                    if (composer.t() !is androidx.compose.runtime.d<*>) {
                        kotlin.jvm.internal.C.f()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.z()
                    }
                    androidx.compose.foundation.layout.L.F(composer, buttonMeasurePolicy, setMeasurePolicy)
                    androidx.compose.foundation.layout.L.F(composer, currentCompositionLocalMap4, setCompositionLocalMap)
                    if (composer.m() || composer.f() != currentCompositeKeyHash4) {
                        androidx.appcompat.graphics.drawable.d.o(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, setCompositeKeyHash)
                    }
                    androidx.compose.animation.core.g.i(0, buttonContent, N0(composer), composer, 2058660585)
                    val renewText = com.google.android.play.core.appupdate.d.C(StringRes.renew_now, composer)
                    val buttonPadding = 26f
                    // buttonPadding goes in the first and third positions with 10 as the last
                    // argument, the same pattern as the separator modifiers in the countdown card.
                    val renewModifier = androidx.compose.foundation.layout.M.f(baseModifier, buttonPadding, 0.0f, buttonPadding, 0.0f, 10)
                    val renewFontSize = androidx.browser.customtabs.b.z(14)
                    val renewFontFamily = CourseCardsKt.latoBold
                    n0.b(
                        renewText, renewModifier, androidx.compose.ui.res.c.a(ColorRes.white_white, composer), renewFontSize,
                        null, null, renewFontFamily, 0L, null, androidx.compose.ui.text.style.h(3), 0L, 0, false, 0, 0,
                        null, null, composer, 1575984, 0, 130480
                    )
                    // These two E/F/E/E runs match the button box and then the column, innermost
                    // first, so the image below sits beside the column inside the row. Each nested
                    // layout opened above has exactly one such run. An extra or missing call moves
                    // every later child into a different parent.
                    composer.E()
                    composer.F()
                    composer.E()
                    composer.E()
                    composer.E()
                    composer.F()
                    composer.E()
                    composer.E()
                    // 0.5f here against 1.0f for the column. Unlike the countdown card's image,
                    // this one also goes through Z.b.
                    val imageModifier = androidx.compose.foundation.layout.Z.b(androidx.compose.animation.a.l(baseModifier, 0.5f))
                    // The content description "timer" is the same one the countdown card's image
                    // uses, though the drawable here is ic_plan_expire.
                    androidx.compose.foundation.X.a(
                        androidx.compose.ui.res.e.a(DrawableRes2.ic_plan_expire, composer), "timer", imageModifier,
                        null, null, 0.0f, null, composer, 56, 120
                    )
                    // Matches the row, then the outer gradient box, in that order. After this,
                    // every level opened in this lambda has had its one run of four calls.
                    composer.E()
                    composer.F()
                    composer.E()
                    composer.E()
                    composer.E()
                    composer.F()
                    composer.E()
                    composer.E()
                }
            })

    // Card content with the countdown until the plan expires
    @JvmField
    val PlanExpiryCountdownLambda: androidx.compose.runtime.internal.a =
        androidx.compose.runtime.internal.b.c(1576852383, false,
            { cardScope: androidx.compose.foundation.layout.j, composer: androidx.compose.runtime.h, changed: Int ->
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.w()
                } else {
                    val baseModifier = androidx.compose.ui.g.a.a
                    val verticalPadding = 20f
                    val horizontalPadding = 13f
                    val rowModifier = androidx.compose.foundation.layout.M.e(baseModifier, horizontalPadding, verticalPadding,
                        horizontalPadding, verticalPadding)
                    // Outer row holding the texts and the image
                    composer.e(693286680)
                    val horizontalArrangement = androidx.compose.foundation.layout.b.a_4
                    val verticalAlignment = androidx.compose.ui.a.a_2.e
                    val rowMeasurePolicy = androidx.compose.foundation.layout.W.a(horizontalArrangement, verticalAlignment, composer)
                    composer.e(-1323940314)
                    val currentCompositeKeyHash = composer.C()
                    val currentCompositionLocalMap = composer.y()
                    val nodeFactory = androidx.compose.ui.node.g.a.b_4
                    val rowContent = androidx.compose.ui.layout.w.b(rowModifier)
                    if (composer.t() !is androidx.compose.runtime.d<*>) {
                        kotlin.jvm.internal.C.f()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.z()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g.a.f_3
                    androidx.compose.foundation.layout.L.F(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setCompositionLocalMap = androidx.compose.ui.node.g.a.e_3
                    androidx.compose.foundation.layout.L.F(composer, currentCompositionLocalMap, setCompositionLocalMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g.a.i
                    if (composer.m() || composer.f() != currentCompositeKeyHash) {
                        androidx.appcompat.graphics.drawable.d.o(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.animation.core.g.i(0, rowContent, N0(composer), composer, 2058660585)
                    // Column with the title, the countdown and the extend button
                    val columnModifier = androidx.compose.animation.a.l(baseModifier, 1.0f)
                    composer.e(-483455358)
                    val columnMeasurePolicy = androidx.compose.foundation.layout.h.a(androidx.compose.foundation.layout.b.c_3,
                        androidx.compose.ui.a.a_2.g, composer)
                    composer.e(-1323940314)
                    val currentCompositeKeyHash2 = composer.C()
                    val currentCompositionLocalMap2 = composer.y()
                    val columnContent = androidx.compose.ui.layout.w.b(columnModifier)
                    if (composer.t() !is androidx.compose.runtime.d<*>) {
                        kotlin.jvm.internal.C.f()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.z()
                    }
                    androidx.compose.foundation.layout.L.F(composer, columnMeasurePolicy, setMeasurePolicy)
                    androidx.compose.foundation.layout.L.F(composer, currentCompositionLocalMap2, setCompositionLocalMap)
                    if (composer.m() || composer.f() != currentCompositeKeyHash2) {
                        androidx.appcompat.graphics.drawable.d.o(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash)
                    }
                    androidx.compose.animation.core.g.i(0, columnContent, N0(composer), composer, 2058660585)
                    val titleText = com.google.android.play.core.appupdate.d.C(StringRes.your_plan_expire_in, composer)
                    val titleColor = androidx.compose.ui.res.c.a(ColorRes.red_title, composer)
                    val titleFontSize = androidx.browser.customtabs.b.z(15)
                    val boldFontFamily = CourseCardsKt.latoBold
                    n0.b(
                        titleText, null, titleColor, titleFontSize, null, null, boldFontFamily, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1575936, 0, 130994
                    )
                    // Countdown row
                    composer.e(693286680)
                    // This reuses the outer row's arrangement and alignment values, so changing
                    // them above changes this row as well.
                    val countdownMeasurePolicy = androidx.compose.foundation.layout.W.a(horizontalArrangement, verticalAlignment, composer)
                    composer.e(-1323940314)
                    val currentCompositeKeyHash3 = composer.C()
                    val currentCompositionLocalMap3 = composer.y()
                    // The countdown row takes baseModifier with nothing added to it.
                    val countdownContent = androidx.compose.ui.layout.w.b(baseModifier)
                    if (composer.t() !is androidx.compose.runtime.d<*>) {
                        kotlin.jvm.internal.C.f()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.z()
                    }
                    androidx.compose.foundation.layout.L.F(composer, countdownMeasurePolicy, setMeasurePolicy)
                    androidx.compose.foundation.layout.L.F(composer, currentCompositionLocalMap3, setCompositionLocalMap)
                    if (composer.m() || composer.f() != currentCompositeKeyHash3) {
                        androidx.appcompat.graphics.drawable.d.o(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash)
                    }
                    androidx.compose.animation.core.g.i(0, countdownContent, N0(composer), composer, 2058660585)
                    // Every unit shows the fixed text "00", and no value in this lambda feeds the
                    // remaining time. There are four units (Days, Hrs, Min, Sec) with a ":"
                    // between each pair, so three separators.
                    TitledText("00", "Days", composer, 54)
                    val separatorPadding = 10f
                    val firstSeparatorModifier = androidx.compose.foundation.layout.M.f(baseModifier, separatorPadding, 0.0f,
                        separatorPadding, 0.0f, 10)
                    val separatorFontFamily = CourseCardsKt.latoBlack
                    val firstSeparatorSize = androidx.browser.customtabs.b.z(18)
                    n0.b(
                        ":", firstSeparatorModifier, androidx.compose.ui.res.c.a(ColorRes.pure_black, composer),
                        firstSeparatorSize, null, null, separatorFontFamily, 0L, null, androidx.compose.ui.text.style.h(3),
                        0L, 0, false, 0, 0, null, null, composer, 1575990, 0, 130480
                    )
                    TitledText("00", "Hrs", composer, 54)
                    val secondSeparatorModifier = androidx.compose.foundation.layout.M.f(baseModifier, separatorPadding, 0.0f,
                        separatorPadding, 0.0f, 10)
                    val secondSeparatorSize = androidx.browser.customtabs.b.z(18)
                    n0.b(
                        ":", secondSeparatorModifier, androidx.compose.ui.res.c.a(ColorRes.pure_black, composer),
                        secondSeparatorSize, null, null, separatorFontFamily, 0L, null, androidx.compose.ui.text.style.h(3),
                        0L, 0, false, 0, 0, null, null, composer, 1575990, 0, 130480
                    )
                    TitledText("00", "Min", composer, 54)
                    val thirdSeparatorModifier = androidx.compose.foundation.layout.M.f(baseModifier, separatorPadding, 0.0f,
                        separatorPadding, 0.0f, 10)
                    val thirdSeparatorSize = androidx.browser.customtabs.b.z(18)
                    n0.b(
                        ":", thirdSeparatorModifier, androidx.compose.ui.res.c.a(ColorRes.pure_black, composer),
                        thirdSeparatorSize, null, null, separatorFontFamily, 0L, null, androidx.compose.ui.text.style.h(3),
                        0L, 0, false, 0, 0, null, null, composer, 1575990, 0, 130480
                    )
                    TitledText("00", "Sec", composer, 54)
                    // Matches the countdown row only, so the Extend text below stays in the column
                    // under the countdown.
                    composer.E()
                    composer.F()
                    composer.E()
                    composer.E()
                    val extendModifier = androidx.compose.foundation.layout.M.f(
                        androidx.compose.foundation.layout.Z.i(
                            androidx.compose.foundation.layout.Z.e(
                                androidx.compose.foundation.i.b(
                                    baseModifier,
                                    androidx.compose.ui.res.c.a(ColorRes.pure_black_only, composer),
                                    androidx.compose.foundation.shape.f.a(4)
                                ),
                                38f
                            ),
                            100f
                        ),
                        0.0f, 26f, 0.0f, 0.0f, 13
                    )
                    val extendFontSize = androidx.browser.customtabs.b.z(14)
                    // The text is the literal "Extend", not a string resource like the other texts
                    // in these cards.
                    n0.b(
                        "Extend", extendModifier, androidx.compose.ui.res.c.a(ColorRes.white, composer), extendFontSize,
                        null, null, boldFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1575942, 0, 130992
                    )
                    // Matches the column, so the timer image below is placed next to it in the
                    // outer row.
                    composer.E()
                    composer.F()
                    composer.E()
                    composer.E()
                    val imageModifier = androidx.compose.animation.a.l(baseModifier, 0.5f)
                    androidx.compose.foundation.X.a(
                        androidx.compose.ui.res.e.a(DrawableRes2.ic_timer, composer), "timer", imageModifier, null,
                        null, 0.0f, null, composer, 56, 120
                    )
                    // Matches the outer row, the last level still open in this lambda.
                    composer.E()
                    composer.F()
                    composer.E()
                    composer.E()
                }
            })

    // Card content of the topic search field
    @JvmField
    val SearchTopicCardLambda: androidx.compose.runtime.internal.a =
        androidx.compose.runtime.internal.b.c(1524695241, false,
            { cardScope: androidx.compose.foundation.layout.j, composer: androidx.compose.runtime.h, changed: Int ->
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.w()
                } else {
                    val baseModifier = androidx.compose.ui.g.a.a
                    val verticalPadding = 14f
                    val horizontalPadding = 13f
                    val rowModifier = androidx.compose.foundation.layout.M.e(baseModifier, horizontalPadding, verticalPadding,
                        horizontalPadding, verticalPadding)
                    val verticalAlignment = androidx.compose.ui.a.a_2.f
                    composer.e(693286680)
                    val rowMeasurePolicy = androidx.compose.foundation.layout.W.a(androidx.compose.foundation.layout.b.a_4,
                        verticalAlignment, composer)
                    composer.e(-1323940314)
                    val currentCompositeKeyHash = composer.C()
                    val currentCompositionLocalMap = composer.y()
                    val nodeFactory = androidx.compose.ui.node.g.a.b_4
                    val rowContent = androidx.compose.ui.layout.w.b(rowModifier)
                    if (composer.t() !is androidx.compose.runtime.d<*>) {
                        kotlin.jvm.internal.C.f()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.z()
                    }
                    androidx.compose.foundation.layout.L.F(composer, rowMeasurePolicy, androidx.compose.ui.node.g.a.f_3)
                    androidx.compose.foundation.layout.L.F(composer, currentCompositionLocalMap, androidx.compose.ui.node.g.a.e_3)
                    val setCompositeKeyHash = androidx.compose.ui.node.g.a.i
                    if (composer.m() || composer.f() != currentCompositeKeyHash) {
                        androidx.appcompat.graphics.drawable.d.o(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.animation.core.g.i(0, rowContent, N0(composer), composer, 2058660585)
                    // a.l gets 0.05f for the icon here and 0.55f for the text below, 0.6f
                    // together.
                    val iconModifier = androidx.compose.animation.a.l(baseModifier, 0.05f)
                    androidx.compose.foundation.X.a(
                        androidx.compose.ui.res.e.a(DrawableRes2.ic_search_bigger, composer), "icSearch",
                        iconModifier, null, null, 0.0f, null, composer, 56, 120
                    )
                    val textModifier = androidx.compose.animation.a.l(baseModifier, 0.55f)
                    // The font size comes from b.y(15.5), which takes a fractional value, unlike
                    // the whole-number sizes from b.z elsewhere.
                    n0.b(
                        com.google.android.play.core.appupdate.d.C(StringRes.search_any_topic, composer), textModifier,
                        androidx.compose.ui.res.c.a(ColorRes.brownishgreywhite, composer),
                        androidx.browser.customtabs.b.y(15.5), null, null, CourseCardsKt.latoRegular,
                        androidx.browser.customtabs.b.z(0), null, null, 0L, 0, false, 0, 0, null, null, composer,
                        14158848, 0, 130864
                    )
                    composer.E()
                    composer.F()
                    composer.E()
                    composer.E()
                }
            })

    init {
        // Bottom sheet content
        androidx.compose.runtime.internal.b.c(-1489476978, false,
            { sheetScope: androidx.compose.foundation.layout.j, composer: androidx.compose.runtime.h, changed: Int ->
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.w()
                }
            })
        // "Show bottom sheet" label
        androidx.compose.runtime.internal.b.c(39496334, false,
            { composer: androidx.compose.runtime.h, changed: Int ->
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.w()
                } else {
                    n0.b("Show bottom sheet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
            })
        // Add icon, built once and cached
        androidx.compose.runtime.internal.b.c(293885741, false,
            { composer: androidx.compose.runtime.h, changed: Int ->
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.w()
                } else {
                    // The shared static a.a is read first. The vector is built only when it is
                    // null and is then stored back, so later calls reuse that same instance.
                    var addIcon = androidx.compose.material.icons.filled.a.a
                    if (addIcon == null) {
                        val iconBuilder = androidx.compose.ui.graphics.vector.d.a("Filled.Add",
                            24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                        val fill = androidx.compose.ui.graphics.g0(androidx.compose.ui.graphics.C.b_4)
                        val pathNodes = ArrayList<androidx.compose.ui.graphics.vector.f>()
                        pathNodes.add(androidx.compose.ui.graphics.vector.f.f_2(19.0f, 13.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.f.l(-6.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.f.r(6.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.f.l(-2.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.f.r(-6.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.f.d(5.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.f.r(-2.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.f.l(6.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.f.s(5.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.f.l(2.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.f.r(6.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.f.l(6.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.f.r(2.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.f.b.c)
                        iconBuilder.b()
                        (androidx.appcompat.view.menu.d.c(1, iconBuilder.i) as androidx.compose.ui.graphics.vector.d.a.a_2).j
                            .add(androidx.compose.ui.graphics.vector.u("", pathNodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2,
                                1.0f, 0.0f, 1.0f, 0.0f))
                        addIcon = iconBuilder.a()
                        androidx.compose.material.icons.filled.a.a = addIcon
                    }
                    androidx.compose.material3.m.b(addIcon, "", null, 0L, composer, 48, 12)
                }
            })
        // "Hide bottom sheet" button label
        androidx.compose.runtime.internal.b.c(1454365920, false,
            { buttonScope: androidx.compose.foundation.layout.Y, composer: androidx.compose.runtime.h, changed: Int ->
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.w()
                } else {
                    n0.b("Hide bottom sheet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
            })
    }
}
