package com.valmerix.datamodels;

import java.io.Serializable;

public class CommonTest implements Serializable {}
