package com.valmerix.datamodels;

import java.io.Serializable;

public class UserLevelStats implements Serializable {}
