package com.valmerix.datamodels;

import java.io.Serializable;

public class ClassTestDetails implements Serializable {}
