package com.valmerix.datamodels;

import java.io.Serializable;

public class CommonTest2 implements Serializable {}
