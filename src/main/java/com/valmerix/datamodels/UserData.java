package com.valmerix.datamodels;

import java.io.Serializable;

public class UserData implements Serializable {}
