package com.valmerix.datamodels;

import java.io.Serializable;

public class GetStartedBlock implements Serializable {}
