package com.valmerix.datamodels;

import java.io.Serializable;

public class CourseListItem implements Serializable {}
