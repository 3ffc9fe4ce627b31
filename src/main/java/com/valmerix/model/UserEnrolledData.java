package com.valmerix.model;

import java.io.Serializable;

public class UserEnrolledData implements Serializable {}
