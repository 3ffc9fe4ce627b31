package com.valmerix.datamodels;

import java.io.Serializable;

public class BundleResponse implements Serializable {}
