package com.valmerix.datamodels;

import java.io.Serializable;

public class CoursesResponse implements Serializable {}
