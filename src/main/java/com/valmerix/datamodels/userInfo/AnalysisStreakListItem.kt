/*
 * An AnalysisItem under a type of its own; it adds no fields and no behaviour.
 */
package com.valmerix.datamodels.userInfo

class AnalysisStreakListItem : AnalysisItem()
