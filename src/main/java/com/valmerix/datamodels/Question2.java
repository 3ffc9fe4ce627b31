package com.valmerix.datamodels;

import java.io.Serializable;

public class Question2 implements Serializable {}
