package com.valmerix.datamodels;

import java.io.Serializable;

public class ApiResponse implements Serializable {}
