package com.valmerix.datamodels;

import java.io.Serializable;

public class Content2 implements Serializable {}
