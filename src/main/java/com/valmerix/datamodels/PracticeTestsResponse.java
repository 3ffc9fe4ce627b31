package com.valmerix.datamodels;

import java.io.Serializable;

public class PracticeTestsResponse implements Serializable {}
