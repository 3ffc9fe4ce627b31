package com.valmerix.datamodels;

import java.io.Serializable;

public class ProfileImageResponse implements Serializable {}
