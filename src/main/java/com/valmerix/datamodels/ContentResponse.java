package com.valmerix.datamodels;

import java.io.Serializable;

public class ContentResponse implements Serializable {}
