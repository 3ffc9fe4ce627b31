package com.valmerix.model;

import java.io.Serializable;

public class CourseCreatedTeacher implements Serializable {}
