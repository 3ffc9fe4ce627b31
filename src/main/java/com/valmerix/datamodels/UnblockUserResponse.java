package com.valmerix.datamodels;

import java.io.Serializable;

public class UnblockUserResponse implements Serializable {}
