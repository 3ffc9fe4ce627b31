package com.valmerix.datamodels;

import java.io.Serializable;

public class StudyPackage implements Serializable {}
