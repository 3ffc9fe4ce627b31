package com.valmerix.datamodels;

import java.io.Serializable;

public class UserDynamicTestCount implements Serializable {}
