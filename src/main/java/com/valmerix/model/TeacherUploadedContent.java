package com.valmerix.model;

import java.io.Serializable;

public class TeacherUploadedContent implements Serializable {}
