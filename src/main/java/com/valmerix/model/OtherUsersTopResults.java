/*
 * Lets Gson read a top-level JSON array straight into OtherUsersTopResultsItem entries.
 */
package com.valmerix.model;

import java.util.ArrayList;

public class OtherUsersTopResults extends ArrayList<OtherUsersTopResultsItem> {
}
