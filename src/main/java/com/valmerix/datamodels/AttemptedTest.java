package com.valmerix.datamodels;

import java.io.Serializable;

public class AttemptedTest implements Serializable {}
