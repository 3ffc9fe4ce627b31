package com.valmerix.datamodels;

import java.io.Serializable;

public class ClassTest implements Serializable {}
