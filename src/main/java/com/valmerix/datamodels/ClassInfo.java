package com.valmerix.datamodels;

import java.io.Serializable;

public class ClassInfo implements Serializable {}
