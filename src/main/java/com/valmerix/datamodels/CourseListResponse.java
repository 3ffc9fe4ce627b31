package com.valmerix.datamodels;

import java.io.Serializable;

public class CourseListResponse implements Serializable {}
