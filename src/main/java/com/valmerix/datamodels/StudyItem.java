package com.valmerix.datamodels;

import java.io.Serializable;

public class StudyItem implements Serializable {}
