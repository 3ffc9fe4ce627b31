package com.valmerix.datamodels;

import java.io.Serializable;

public class ProfileTeacherCountsResponse implements Serializable {}
