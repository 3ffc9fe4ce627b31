package com.valmerix.datamodels;

import java.io.Serializable;

public class UserProfileData implements Serializable {}
