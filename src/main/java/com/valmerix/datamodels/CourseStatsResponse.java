package com.valmerix.datamodels;

import java.io.Serializable;

public class CourseStatsResponse implements Serializable {}
