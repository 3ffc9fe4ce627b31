package com.valmerix.datamodels;

import java.io.Serializable;

public class SearchCourseItem implements Serializable {}
