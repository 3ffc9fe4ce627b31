package com.valmerix.model;

import java.io.Serializable;

public class AllCourse implements Serializable {}
