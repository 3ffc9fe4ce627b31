package com.valmerix.datamodels;

import java.io.Serializable;

public class CourseItem implements Serializable {}
