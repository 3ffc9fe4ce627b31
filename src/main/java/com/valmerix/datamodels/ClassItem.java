package com.valmerix.datamodels;

import java.io.Serializable;

public class ClassItem implements Serializable {}
