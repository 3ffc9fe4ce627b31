package com.valmerix.model;

import java.io.Serializable;

public class OtherUsersTopResults implements Serializable {}
