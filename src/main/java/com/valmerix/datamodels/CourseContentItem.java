package com.valmerix.datamodels;

import java.io.Serializable;

public class CourseContentItem implements Serializable {}
