/*
 * An immutable holder for a Google account's email, first and last name, user id and photo URL,
 * each of which may be null.
 */
package com.valmerix.datamodels

data class GoogleAccountInfo(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val userId: String?,
    val photoUrl: String?
)
