package com.valmerix.datamodels;

import java.io.Serializable;

public class TestFilter implements Serializable {}
