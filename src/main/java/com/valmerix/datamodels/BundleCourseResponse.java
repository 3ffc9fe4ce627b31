package com.valmerix.datamodels;

import java.io.Serializable;

public class BundleCourseResponse implements Serializable {}
