package com.valmerix.datamodels;

import java.io.Serializable;

public class CreateClassResponse implements Serializable {}
