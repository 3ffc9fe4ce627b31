package com.valmerix.model;

import java.io.Serializable;

public class OtherUsersTopResultsItem implements Serializable {}
