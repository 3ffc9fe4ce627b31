package com.valmerix.datamodels;

import java.io.Serializable;

public class DataResponse implements Serializable {}
